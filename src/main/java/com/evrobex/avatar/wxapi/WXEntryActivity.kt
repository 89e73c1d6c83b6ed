/*
 * Receives WeChat SDK callbacks. Each new or repeated intent goes to the API object from
 * WxManager, which calls back onReq or onResp on this handler. onResp passes every non-null
 * response to WxManager, and the activity closes after each intent.
 */
package com.evrobex.avatar.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler

import com.evrobex.avatar.sdk.achen.logger.YTLogger
import com.evrobex.avatar.sdk.tencent.weixin.WxManager

/**
 * 微信回调页（登录、分享、支付等结果）
 * WeChat starts this activity by its fixed name; it hands the response to WxManager.notifyResp
 * and closes at once.
 */
class WXEntryActivity : Activity(), IWXAPIEventHandler {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        handleIntent(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent makes getIntent return this newest intent rather than the one that first
        // started the activity.
        setIntent(intent)
        handleIntent(intent)
    }

    private fun handleIntent(intent: Intent?) {
        try {
            // If obtainApiFactory returns null, nothing is dispatched and the activity still
            // closes.
            WxManager.getInstance().obtainApiFactory(this)?.handleIntent(intent, this)
        } catch (e: Exception) {
            YTLogger.e("WXEntryActivity---handleIntent---" + e.message)
        }
        // This runs whether handling succeeded or threw, so the activity never stays open after an
        // intent.
        finish()
    }

    /**
     * Requests from WeChat are ignored; only responses are acted on.
     */
    override fun onReq(req: BaseReq?) {
    }

    override fun onResp(resp: BaseResp?) {
        YTLogger.d("WXEntryActivity---onResp---")
        resp?.let {
            WxManager.getInstance().notifyResp(it)
        }
    }
}
