package com.evrobex.avatar.activity.message

import androidx.viewbinding.ViewBinding

import com.evrobex.avatar.activity.base.BaseActivity
import com.evrobex.avatar.databinding.ActivityOfflinePushBinding
import com.evrobex.avatar.http.util.GsonUtil
import com.evrobex.avatar.sdk.achen.logger.YTLogger

class OfflinePushActivity : BaseActivity(){
    private lateinit var mBindView: ActivityOfflinePushBinding

    override fun loadContentView(): ViewBinding {
        mBindView = ActivityOfflinePushBinding.inflate(layoutInflater)
        return mBindView
    }

    override fun pageStart() {
        YTLogger.d("OfflinePushActivity---")
        YTLogger.d(GsonUtil.toJson(intent))
    }

    override fun initView() {
    }

    override fun requestData() {
    }



}
