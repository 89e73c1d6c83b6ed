/*
 * Wraps the WeChat open SDK behind one process-wide object that launches mini programs, shares
 * mini-program cards and images, opens customer-service chat, and starts login and payment. Almost
 * every action lazily creates the shared IWXAPI for the app ID in WxConstants if it is absent,
 * stops with a toast when WeChat is not installed, builds an SDK request and hands it to sendReq.
 * Responses travel the other way: whoever receives them calls notifyResp, which passes each one to
 * the registered OnWxDataListener objects. init is the only method here that calls registerApp.
 */
package com.evrobex.avatar.sdk.tencent.weixin

import android.content.Context
import android.graphics.Bitmap
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject
import com.tencent.mm.opensdk.modelpay.JumpToOfflinePay
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.ralrenex.common.util.T
import com.evrobex.avatar.model.vo.mall.JumpPayVo
import com.evrobex.avatar.sdk.achen.logger.YTLogger
import java.io.ByteArrayOutputStream

/**
 * The constructor is private, so the only instance comes from getInstance.
 */
class WxManager private constructor() {

    companion object {
        /**
         * Without the JvmName rename, the JVM getter generated for this private property would
         * clash with the getInstance function. SYNCHRONIZED makes concurrent first calls build a
         * single instance.
         */
        @get:JvmName("instanceValue") private val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { WxManager() }
        fun getInstance() = instance
    }

    /**
     * Listeners are kept in registration order in a plain ArrayList that has no locking of its
     * own.
     */
    private val mContainer by lazy {
        ArrayList<OnWxDataListener>()
    }

    // sdk入口类
    private var mApi: IWXAPI? = null

    // 发送请求的目的场景
    private var mTargetScene: Int = 0

    /**
     * The api is created only once, but registerApp runs on every call.
     */
    fun init(context: Context) {
        if (mApi == null) {
            mApi = WXAPIFactory.createWXAPI(context, WxConstants.WxAppId.APP_ZHU_LI_JUN)
        }
        //将应用的appId注册到微信
        mApi?.registerApp(WxConstants.WxAppId.APP_ZHU_LI_JUN)
    }

    /**
     * A listener that is already present is ignored, so each one is notified at most once per
     * response.
     */
    fun addOnWxDataListener(listener: OnWxDataListener) {
        if (!mContainer.contains(listener)) {
            mContainer.add(listener)
        }
    }

    fun removeOnWxDataListener(listener: OnWxDataListener) {
        if (mContainer.contains(listener)) {
            mContainer.remove(listener)
        }
    }

    /**
     * 获取IWXAPI实例
     */
    fun obtainApiFactory(context: Context): IWXAPI? {
        // Returns the shared instance and creates it with the given context if needed. It is typed
        // nullable only because the field is.
        if (mApi == null) {
            mApi = WXAPIFactory.createWXAPI(context, WxConstants.WxAppId.APP_ZHU_LI_JUN)
        }
        return mApi
    }

    /**
     * 【唤起小程序】sdk的api类似于分享到朋友圈、朋友、收藏；所以并不知道小程序的打开时机唤起小程序能满足这一功能。例如通知跟进、直播预约等功能通过自己的服务器推送，点击后调起小程序；用户直接点击进入小程序。
     * @param ghid 小程序原始ID
     * @param path 拉起小程序页面的可带参路径，不填默认拉起小程序首页，对于小游戏，可以只传入 query 部分，来实现传参效果，如：传入 "?foo=bar"。
     */
    fun lanchMiniProgram(context: Context, ghid: String, path: String) {
        // ghid and path are copied into the request unchanged. miniprogramType 0 selects the
        // release build, as the comment below lists.
        YTLogger.d("lanchMiniProgram---path:${path}")
        // 1、判断是否安装应用
        if (mApi == null) {
            mApi = WXAPIFactory.createWXAPI(context, WxConstants.WxAppId.APP_ZHU_LI_JUN)
        }
        // 1、如果没安装微信客户端，则提示：请先安装微信
        if (mApi?.isWXAppInstalled == false) {
            // In every action that checks installation, a missing WeChat ends the call here with
            // this toast and no request is sent.
            T.showMessage("请先安装微信")
            return
        }
        // 2、构造req
        val req = WXLaunchMiniProgram.Req().apply {
            // 填小程序原始id
            this.userName = ghid
            // 拉起小程序页面的可带参路径，不填默认拉起小程序首页，
            // 对于小游戏，可以只传入 query 部分，来实现传参效果，
            // 如：传入 "?foo=bar"。
            this.path = path
            // <!-- 可选打开 开发版，体验版和正式版  0：正式版 1：开发版 2：体验版 -->
            this.miniprogramType = 0
        }
        // 3、发送请求mApi.sendReq(req);
        mApi?.sendReq(req)
    }

    /**
     * Follows the same flow as lanchMiniProgram, but with a fixed ghid, a fixed page path carrying
     * comeApp, and miniprogramType 1.
     */
    fun lanchMiniProgramTest(context: Context) {
        // 1、判断是否安装应用
        if (mApi == null) {
            mApi = WXAPIFactory.createWXAPI(context, WxConstants.WxAppId.APP_ZHU_LI_JUN)
        }
        // 1、如果没安装微信客户端，则提示：请先安装微信
        if (mApi?.isWXAppInstalled == false) {
            T.showMessage("请先安装微信")
            return
        }
        // 2、构造req
        val req = WXLaunchMiniProgram.Req().apply {
            // 填小程序原始id
            this.userName = WxConstants.WxGhid.MP_ZHU_LI_JUN
            // 拉起小程序页面的可带参路径，不填默认拉起小程序首页，
            // 对于小游戏，可以只传入 query 部分，来实现传参效果，
            // 如：传入 "?foo=bar"。
            this.path = "pages/mission/exclusive/index?comeApp=2030050"
            // <!-- 可选打开 开发版，体验版和正式版  体验版：1-->
            this.miniprogramType = 1
        }
        // 3、发送请求mApi.sendReq(req);
        mApi?.sendReq(req)
    }

    /**
     * 分享小程序到微信聊天界面
     * @param cache 缩略图
     * @param title 标题
     * @param path 小程序页面路径
     */
    fun shareMiniProgram(context: Context, cache: Bitmap, title: String, path: String) {
        YTLogger.d("shareMiniProgram---path:${path}")
        // 1、判断是否安装应用
        if (mApi == null) {
            mApi = WXAPIFactory.createWXAPI(context, WxConstants.WxAppId.APP_ZHU_LI_JUN)
        }
        // 1、如果没安装微信客户端，则提示：请先安装微信
        if (mApi?.isWXAppInstalled == false) {
            T.showMessage("请先安装微信")
            return
        }
        // 2、配置分享信息
        val miniProgramObj = WXMiniProgramObject().apply {
            this.webpageUrl = "https://eshop.example/index"
            // <!-- 可选打开 开发版，体验版和正式版  体验版：1-->
            this.miniprogramType = 0
            // 小程序原始id
            this.userName = WxConstants.WxGhid.MP_ZHU_LI_JUN
            // 分享时跳转的小程序页面
            this.path = path
        }
        val msg = WXMediaMessage(miniProgramObj)
        msg.title = title
        msg.description = ""
        // The thumbnail is forced to 250 by 250 whatever the aspect ratio. createScaledBitmap may
        // return cache itself, hence the identity check. If it returns a new object, cache is
        // recycled here; if it returns cache, bmpToByteArray recycles it. In both cases the
        // caller's bitmap is recycled by this call and must not be used afterwards.
        val bitmap = Bitmap.createScaledBitmap(cache, 250, 250, true)
        // 资源文件回收
        if (bitmap !== cache) cache.recycle()
        msg.thumbData = bmpToByteArray(bitmap, true)

        // 3、构造req
        val req = SendMessageToWX.Req()
        // 转换成唯一标识
        req.transaction = buildTransaction("miniProgram")
        req.message = msg
        // Always targets a single chat, whereas sharePicture uses mTargetScene.
        req.scene = SendMessageToWX.Req.WXSceneSession
        // 4、发送请求mApi.sendReq(req);
        mApi?.sendReq(req)
    }

    /**
     * Test variant of shareMiniProgram with a fixed page path and miniprogramType 1. The caller's
     * bitmap is recycled in the same way.
     */
    fun shareMiniProgramTest(context: Context, cache: Bitmap, title: String) {
        // 1、判断是否安装应用
        if (mApi == null) {
            mApi = WXAPIFactory.createWXAPI(context, WxConstants.WxAppId.APP_ZHU_LI_JUN)
        }
        // 1、如果没安装微信客户端，则提示：请先安装微信
        if (mApi?.isWXAppInstalled == false) {
            T.showMessage("请先安装微信")
            return
        }
        // 2、配置分享信息
        val miniProgramObj = WXMiniProgramObject().apply {
            this.webpageUrl = "https://eshop.example/index"
            // <!-- 可选打开 开发版，体验版和正式版  体验版：1-->
            this.miniprogramType = 1
            // 小程序原始id
            this.userName = WxConstants.WxGhid.MP_ZHU_LI_JUN
            // 分享时跳转的小程序页面
            this.path = "pages/mission/exclusive/index?aaa=999"
        }
        val msg = WXMediaMessage(miniProgramObj)
        msg.title = title
        msg.description = ""
        val bitmap = Bitmap.createScaledBitmap(cache, 250, 250, true)
        // 资源文件回收
        if (bitmap !== cache) cache.recycle()
        msg.thumbData = bmpToByteArray(bitmap, true)

        // 3、构造req
        val req = SendMessageToWX.Req()
        // 转换成唯一标识
        req.transaction = buildTransaction("miniProgram")
        req.message = msg
        req.scene = SendMessageToWX.Req.WXSceneSession
        // 4、发送请求mApi.sendReq(req);
        mApi?.sendReq(req)
    }

    /**
     * 【打开微信】
     */

    fun openWechat(context: Context) {
        // 1、创建api实例
        mApi = WXAPIFactory.createWXAPI(context, WxConstants.WxAppId.APP_ZHU_LI_JUN)
        // 2、判断是否安装应用
        if (mApi?.isWXAppInstalled == false) {
            // Unlike the other actions, openWechat always replaces the existing api instance and
            // returns without a toast when WeChat is missing.
            return
        }
        //3、打开微信
        mApi?.openWXApp()
    }

    /**
     * [sharePicture]
     * 直接分享图片到微信聊天界面
     *
     * @param bm Bitmap
     */
    fun sharePicture(context: Context, bm: Bitmap) {
        // createBitmap may return bm itself instead of a copy, so bitmap and bm can be the same
        // object. The identity check below relies on this.
        val bitmap = Bitmap.createBitmap(bm)
        // 1、判断是否安装应用
        if (mApi == null) {
            mApi = WXAPIFactory.createWXAPI(context, WxConstants.WxAppId.APP_ZHU_LI_JUN)
        }
        // 2、如果没安装微信客户端，则提示：请先安装微信
        if (mApi?.isWXAppInstalled == false) {
            T.showMessage("请先安装微信")
            return
        }
        val webpage = WXImageObject(bitmap)
        // 3、构造msg并设置属性
        val msg = WXMediaMessage()
        // 设置媒体，这里就是WXImageObject对象，
        msg.mediaObject = webpage
        // The preview is scaled to 88 wide by 150 high, and bmpToByteArray recycles thumbBmp after
        // encoding it.
        val thumbBmp = Bitmap.createScaledBitmap(bitmap, 88, 150, true)
        // The copy is recycled only after the image object and thumbnail have been built from it.
        // When createBitmap returned bm, nothing is recycled here and the caller keeps its bitmap.
        if (bitmap !== bm) bitmap.recycle()
        // 设置预览的缩略图
        msg.thumbData = bmpToByteArray(thumbBmp, true)

        // 4、构造req
        val req = SendMessageToWX.Req()
        // 转换成唯一标识
        req.transaction = buildTransaction("img")
        req.message = msg
        // mTargetScene starts at 0 and supplies the scene for image shares.
        req.scene = mTargetScene
        // 5、发送请求mApi.sendReq(req);
        mApi?.sendReq(req)
    }

    private fun buildTransaction(type: String?): String {
        // Appends the current time in milliseconds to the type: type "img" at millis 1234 gives
        // "img1234", and a null type yields only the digits. Two calls with the same type in the
        // same millisecond produce equal strings.
        return if (type == null) System.currentTimeMillis().toString() else type + System.currentTimeMillis()
    }

    /**
     * [bmpToByteArray]
     *
     * @param bmp Bitmap
     * @param needRecycle Boolean
     * @return ByteArray
     */
    private fun bmpToByteArray(bmp: Bitmap, needRecycle: Boolean): ByteArray {
        val output = ByteArrayOutputStream()
        // PNG is lossless, so the quality value 100 does not change the output. Compression must
        // happen before the recycle below, because a recycled bitmap can no longer be read.
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output)
        if (needRecycle) {
            bmp.recycle()
        }
        // The bytes are copied out before close, so a failure while closing cannot affect the
        // returned array.
        val result = output.toByteArray()
        try {
            output.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return result
    }

    /**
     * 【获取联系客服】
     * @param context
     * @param url 客服链接
     */
    fun launchKfc(context: Context, url: String) {
        // 1、判断是否安装应用
        if (mApi == null) {
            mApi = WXAPIFactory.createWXAPI(context, WxConstants.WxAppId.APP_ZHU_LI_JUN)
        }
        // 1、如果没安装微信客户端，则提示：请先安装微信
        if (mApi?.isWXAppInstalled == false) {
            T.showMessage("请先安装微信")
            return
        }
        //启动微信内置H5、小程序时支持个个版本通过此接口来判断微信支持的功能列表。
        // 微信版本需支持打开客服会话
        if (mApi!!.wxAppSupportAPI >= 671090490) {
            // The request is sent only when the installed WeChat reports wxAppSupportAPI of at
            // least 671090490. Below that, the method returns with no request and no message. The
            // !! above relies on mApi having been created earlier in this method.
            val req = WXOpenCustomerServiceChat.Req().apply {
                //企业ID
                corpId = "YOUR_CORP_ID" //企业微信ID ，必填
                // 客服URL
                this.url = url
            }
            mApi?.sendReq(req)
        }
    }

    /**
     * 【微信授权登录】
     * @param context
     */
    fun login(context: Context) {
        // 1、判断是否安装应用
        if (mApi == null) {
            mApi = WXAPIFactory.createWXAPI(context, WxConstants.WxAppId.APP_ZHU_LI_JUN)
        }
        // 1、如果没安装微信客户端，则提示：请先安装微信
        if (mApi?.isWXAppInstalled == false) {
            T.showMessage("请先安装微信")
            return
        }
        // 2、构造req
        val req = SendAuth.Req().apply {
            // The fixed state string is echoed back in the SendAuth response, so a listener can
            // match it.
            scope = "snsapi_userinfo"
            state = "wechat_sdk_demo_test"
        }
        // 3、发送请求mApi.sendReq(req);
        mApi?.sendReq(req)
    }

    /**
     * 【跳转到支付结果页面】
     * @param context
     */
    fun jumpToOfflinePay(context: Context) {
        // 1、判断是否安装应用
        if (mApi == null) {
            mApi = WXAPIFactory.createWXAPI(context, WxConstants.WxAppId.APP_ZHU_LI_JUN)
        }
        // 1、如果没安装微信客户端，则提示：请先安装微信
        if (mApi?.isWXAppInstalled == false) {
            T.showMessage("请先安装微信")
            return
        }
        val req = JumpToOfflinePay.Req()
        mApi?.sendReq(req)
    }

    /**
     * 【PAY-跳转到Sdk支付页面】
     * @param context
     */
    fun jumpToSdkPay(context: Context, payVo: JumpPayVo) {
        // 1、判断是否安装应用
        if (mApi == null) {
            mApi = WXAPIFactory.createWXAPI(context, WxConstants.WxAppId.APP_ZHU_LI_JUN)
        }
        // 1、如果没安装微信客户端，则提示：请先安装微信
        if (mApi?.isWXAppInstalled == false) {
            T.showMessage("请先安装微信")
            return
        }
        //原生支付
        val req = PayReq().apply {
            // appId comes from the constant rather than payVo, packageValue is always Sign=WXPay,
            // and the other fields are copied unchanged from payVo.
            appId = WxConstants.WxAppId.APP_ZHU_LI_JUN
            partnerId = payVo.partnerId      //商户号
            prepayId = payVo.prepayId    //预支付订单，通过统一下单接口返回
            packageValue = "Sign=WXPay"
            nonceStr = payVo.nonceStr         //随机数（小于三十二位，数字，字母，符号都可以）
            timeStamp = payVo.timeStamp
            sign = payVo.sign
        }
        mApi?.sendReq(req)
    }

    /**
     * 【分享到微信或回调】
     * @param resp
     */
    fun notifyResp(resp: BaseResp) {
        // Listeners are called synchronously, in registration order, on the caller's thread. A
        // listener that adds or removes listeners inside onResp would make the ArrayList iterator
        // throw ConcurrentModificationException.
        mContainer.forEach {
            it.onResp(resp)
        }
    }

    /**
     * Receives every BaseResp passed to notifyResp, whichever request produced it, so implementers
     * must check what kind of response arrived.
     */
    interface OnWxDataListener {

        fun onResp(resp: BaseResp)

    }
}
