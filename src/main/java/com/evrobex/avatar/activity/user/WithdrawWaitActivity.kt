package com.evrobex.avatar.activity.user

import androidx.viewbinding.ViewBinding
import com.evrobex.avatar.activity.base.BaseActivity
import com.evrobex.avatar.databinding.ActivityWithdrawWaitBinding

/**
 * Waiting page whose one button closes it; it loads no data, and initView and requestData do
 * nothing.
 */
class WithdrawWaitActivity : BaseActivity() {
    private lateinit var mBindView: ActivityWithdrawWaitBinding

    override fun loadContentView(): ViewBinding {
        mBindView = ActivityWithdrawWaitBinding.inflate(layoutInflater)
        return mBindView
    }

    override fun pageStart() {
        // Uses mBindView here, so this relies on loadContentView having run before pageStart.
        mBindView.zztvAuth.setOnClickListener {
            finish()
        }
    }

    override fun initView() {

    }

    override fun requestData() {

    }
}
