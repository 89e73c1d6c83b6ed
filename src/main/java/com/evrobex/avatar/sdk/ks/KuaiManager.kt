/*
 * Wraps the Kwai auth and open SDKs for authorization login, opening a profile and publishing one
 * video. init must run first with the application object: it initializes the auth API and builds
 * the open API client that showProfile and publishSingleVideo send their requests through. Login
 * goes through the auth API singleton and passes a successful result on to TaskThirdLoginManager
 * with the KS platform code.
 */
package com.evrobex.avatar.sdk.ks

import android.app.Activity
import android.content.Context
import com.kwai.auth.ILoginListener
import com.kwai.auth.KwaiAuthAPI
import com.kwai.auth.common.InternalResponse
import com.kwai.auth.login.kwailogin.KwaiAuthRequest
import com.kwai.opensdk.sdk.model.base.OpenSdkConfig
import com.kwai.opensdk.sdk.model.postshare.PostShareMediaInfo
import com.kwai.opensdk.sdk.model.postshare.SingleVideoPublish
import com.kwai.opensdk.sdk.model.socialshare.ShowProfile
import com.kwai.opensdk.sdk.openapi.IKwaiOpenAPI
import com.kwai.opensdk.sdk.openapi.KwaiOpenAPI
import com.ralrenex.common.util.T
import com.evrobex.avatar.app.BaseApplication
import com.evrobex.avatar.http.util.GsonUtil
import com.evrobex.avatar.model.enum_.PlatformType
import com.evrobex.avatar.sdk.achen.logger.YTLogger
import com.evrobex.avatar.util.manager.task.TaskThirdLoginManager

/**
 * 支持方法有哪些：
 * 1. 授权登录
 *
 * 2. 分享
 * 包括发布单个视频
 */
class KuaiManager private constructor() {
    private var mKwaiOpenAPI: IKwaiOpenAPI? = null
    companion object {
        val instance: KuaiManager by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            KuaiManager()
        }
        /**
         * The instance property already yields a JVM getter named getInstance, so this function is
         * renamed getInstanceFun to avoid a clashing signature.
         */
        @JvmName("getInstanceFun") fun getInstance() = instance
    }

    fun init(context: Context) {
        // The cast requires the passed context to be the BaseApplication; any other Context throws
        // ClassCastException.
        KwaiAuthAPI.init(context as BaseApplication);
        mKwaiOpenAPI = KwaiOpenAPI(context)

        openApiConfig(context);
    }

    private fun openApiConfig(context: Context) {
        val openSdkConfig = OpenSdkConfig.Builder()
            .setGoToMargetAppNotInstall(true) // 目标app未安装时跳转应用市场
            .setGoToMargetAppVersionNotSupport(true) // 目标app版本不支持时跳转应用市场
            .setSetNewTaskFlag(true) // 跳转的目标app是否使用NewTaskFlag值
            .setSetClearTaskFlag(true) // 跳转的目标app是否使用ClearTaskFlag值
            .setShowDefaultLoading(false)
            .build()
        mKwaiOpenAPI?.setOpenSdkConfig(openSdkConfig)

        // Responses to open API requests are only logged here, so callers of showProfile and
        // publishSingleVideo get no result back.
        mKwaiOpenAPI?.addKwaiAPIEventListerer { baseResp ->
            YTLogger.d("addKwaiAPIEventListerer---resp=" + GsonUtil.getGson().toJson(baseResp))
        }
    }

    fun kuaisLogin(activity: Activity) {
        // With auth mode code, the success response carries response.code, which is forwarded to
        // TaskThirdLoginManager together with the error code and platform code.
        val kwaiAuthRequest: KwaiAuthRequest = KwaiAuthRequest.Builder()
            .setState("state_str423424")
            .setAuthMode("code")
            .setLoginType(1)
            .setPlatformArray(arrayOf("kwai_app", "nebula_app"))
            .build()

        KwaiAuthAPI.getInstance().sendRequest(activity, kwaiAuthRequest,
            object : ILoginListener {
                override fun onSuccess(response: InternalResponse) {
                    //授权成功
                    YTLogger.d("KuaiManager---login---onSuccess---")
                    YTLogger.d("response:" + response.errorCode)

                    T.showMessage("授权成功---ks")

                    TaskThirdLoginManager.instance.notifySuccess(response.errorCode, "授权成功", response.code, PlatformType.KS.platformCode)
                }

                // A cancelled login only logs and notifies no one.
                override fun onCancel() {
                    //授权取消
                    YTLogger.d("KuaiManager---login---onCancel---")
                }

                override fun onFailed(errorMsg: String?, errorCode: Int, response: String?) {
                    //授权失败
                }
            }
        )
    }

    fun showProfile(context: Activity) {
        val showProfileReq: ShowProfile.Req = ShowProfile.Req()
        // The null-safe calls mean nothing is sent when init has not run.
        showProfileReq.sessionId = mKwaiOpenAPI?.getOpenAPISessionId()
        showProfileReq.transaction = "showProfile"
        val platformArray = arrayOf("kwai_app", "nebula_app")
        showProfileReq.setPlatformArray(platformArray)
        mKwaiOpenAPI?.sendReq(showProfileReq, context)
    }

    fun publishSingleVideo(activity: Activity) {
        val singleVideoPublishReq: SingleVideoPublish.Req = SingleVideoPublish.Req()
        // Unlike showProfile, this uses !!, so calling it before init throws a
        // NullPointerException.
        singleVideoPublishReq.sessionId = mKwaiOpenAPI!!.openAPISessionId
        singleVideoPublishReq.transaction = "SingleVideoPublish"

        //指定分享平台
        val platformArray = arrayOf("kwai_app", "nebula_app")
        singleVideoPublishReq.setPlatformArray(platformArray)

        val mediaInfo = PostShareMediaInfo()
        singleVideoPublishReq.mediaInfo = mediaInfo
        //设置视频地址
        val videoPaths = ArrayList<String>()
        // The request carries this single content URI as its only media asset.
        videoPaths.add("content://media/external/file/2630533")
        singleVideoPublishReq.mediaInfo.mMultiMediaAssets = videoPaths
        mKwaiOpenAPI!!.sendReq(singleVideoPublishReq, activity)
    }
}
