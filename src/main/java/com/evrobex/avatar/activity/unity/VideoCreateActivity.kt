/*
 * A screen that only inflates ActivityVideoCreateBinding and returns it as its content view; its
 * other lifecycle hooks are empty, and onDestroy only calls the base implementation.
 */
package com.evrobex.avatar.activity.unity

import androidx.viewbinding.ViewBinding

import com.evrobex.avatar.activity.base.BaseActivity
import com.evrobex.avatar.databinding.ActivityVideoCreateBinding

class VideoCreateActivity : BaseActivity() {
    private lateinit var mBindView: ActivityVideoCreateBinding
    override fun pageStart() {

    }

    override fun loadContentView(): ViewBinding {
        mBindView = ActivityVideoCreateBinding.inflate(layoutInflater)
        return mBindView
    }

    override fun initView() {

    }

    override fun requestData() {

    }


    override fun onDestroy() {
        super.onDestroy()

    }
}
