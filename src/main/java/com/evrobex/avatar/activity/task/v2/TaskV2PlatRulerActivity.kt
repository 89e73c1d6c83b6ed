/*
 * Shows a static platform rules page. It inflates its binding and sets the title, and it loads no
 * data because pageStart and requestData are left empty.
 */
package com.evrobex.avatar.activity.task.v2

import androidx.viewbinding.ViewBinding
import com.evrobex.avatar.activity.base.BaseActivity
import com.evrobex.avatar.databinding.ActivityTaskV2PlatRulerBinding

class TaskV2PlatRulerActivity : BaseActivity() {

    private lateinit var mBindView: ActivityTaskV2PlatRulerBinding


    override fun loadContentView(): ViewBinding {mBindView = ActivityTaskV2PlatRulerBinding.inflate(layoutInflater);return mBindView }

    override fun initView() {
        mBindView.includeTitleNormal.titleName.text = "平台规则"
    }

    override fun pageStart() {
    }

    override fun requestData() {
    }

}
