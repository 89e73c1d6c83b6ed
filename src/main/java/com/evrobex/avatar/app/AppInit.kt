/*
 * Gates third-party SDK setup on the user's privacy consent, which is stored through SpUtils under
 * "firstOpenApp". At app creation the SDKs start only if the value is already "1". Otherwise
 * onUserAgree writes "1" and starts them, so later cold starts initialize in onCreate. initSdk
 * casts its context to BaseApplication, so it must receive the application object.
 */
package com.evrobex.avatar.app

import android.content.Context

import com.hjq.toast.ToastUtils
import com.lzy.okgo.OkGo
import com.ralrenex.common.Common
import com.ralrenex.common.util.SpUtils
import com.evrobex.avatar.sdk.achen.data.YtDataManager
import com.evrobex.avatar.sdk.achen.data.YtDataSender
import com.evrobex.avatar.sdk.achen.logger.YTLogger
import com.evrobex.avatar.sdk.bytedance.volc.VolcDataManager
import com.evrobex.avatar.sdk.douyin.DouyinManager
import com.evrobex.avatar.sdk.ks.KuaiManager
import com.evrobex.avatar.sdk.onekey.TxOneKeyManager
import com.evrobex.avatar.sdk.red.RedShareManager
import com.evrobex.avatar.sdk.tencent.im.TxImManager
import com.evrobex.avatar.sdk.tencent.lbs.TxMapManager
import com.evrobex.avatar.sdk.tencent.weixin.WxManager
import com.evrobex.avatar.util.manager.task.v2.TaskKsVideoTmpPubManager

object AppInit {
    fun onCreate(mContext: Context?) {
        if (mContext == null) {
            return
        }
        //用户此前已同意隐私条款时才初始化SDK的相关事项，否则在用户同意隐私条款时初始化
        val param = SpUtils.getParam(SpUtils.FILE_NAME_APP, mContext, "firstOpenApp", "0")
        // The default "0" covers both a first install and a user who never agreed, so no SDK is
        // touched before consent.
        if ("1" == param) {
            initSdk(mContext)
        }
    }

    fun onApplicationAttachBaseContext(context: Context) {
        // This runs from attachBaseContext, and the cast requires the BaseApplication instance
        // itself.
        ToastUtils.init(context as BaseApplication)
    }

    fun onMainPageCreate(mContext: Context) {

    }

    private fun initNoPx(mContext: Context) {
        YTLogger.debug("initNoPx--")
        // Failures here are swallowed so the SDK initializations after initNoPx in initSdk still
        // run.
        try {
            Common.INSTANCE.init(mContext)
        } catch (_: Exception) {

        }
    }

    /**
     * 用户同意隐私协议回调
     */
    fun onUserAgree() {
        YtDataSender.getInstance().sendEvent("app_agree")
        // 记录用户已同意，并初始化三方SDK
        val baseApplication = BaseApplication.mBaseApplication ?: return
        if (baseApplication is Context) {
            // The flag is written before initSdk, so consent stays recorded even if an SDK init
            // below throws.
            SpUtils.setParam(SpUtils.FILE_NAME_APP, baseApplication, "firstOpenApp", "1")
            initSdk(baseApplication)
        }
    }

    /**
     * 初始化SDK
     */
    private fun initSdk(mContext: Context) {
        // Apart from initNoPx, none of these calls catch exceptions, so a throw from one skips
        // every init after it.
        YTLogger.debug("initSdk---")
        VolcDataManager.getInstance().init(mContext)
        OkGo.getInstance().init(mContext as BaseApplication)
        DouyinManager.getInstance().init()
        KuaiManager.getInstance().init(mContext)
        TaskKsVideoTmpPubManager.getInstance().init()
        initNoPx(mContext)
        TxOneKeyManager.getInstance().init(mContext)
        YtDataManager.getInstance().init(mContext)
        TxMapManager.getInstance().init(mContext)
        RedShareManager.getInstance().init(mContext)
        TxImManager.getInstance().init(mContext)

        WxManager.getInstance().init(mContext)
    }

    fun onUserLogin(mContext: Context) {

    }
}
