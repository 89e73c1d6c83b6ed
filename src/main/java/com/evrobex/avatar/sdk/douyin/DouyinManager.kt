/*
 * Wraps the Douyin open SDK for authorization and for sharing videos or images to the Douyin
 * publish page. init registers the client key with the factory that login and every share path
 * later use to create their API object. The public publish methods funnel into pubVideoReal or
 * pubImageReal. Those check that the app is installed, build a Share.Request with media, title,
 * optional POI and state, and hand it over with DouYinEntryActivity as the callback entry.
 * registerDyReceiver lets a caller listen for the ACTION_STAY_IN_TT broadcast.
 */
package com.evrobex.avatar.sdk.douyin

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.IntentFilter
import com.bytedance.sdk.open.aweme.authorize.model.Authorization
import com.bytedance.sdk.open.aweme.base.ImageObject
import com.bytedance.sdk.open.aweme.base.MediaContent
import com.bytedance.sdk.open.aweme.base.ShareParam
import com.bytedance.sdk.open.aweme.base.TitleObject
import com.bytedance.sdk.open.aweme.base.VideoObject
import com.bytedance.sdk.open.aweme.share.Share
import com.bytedance.sdk.open.douyin.DouYinOpenApiFactory
import com.bytedance.sdk.open.douyin.DouYinOpenConfig
import com.ralrenex.common.util.T
import com.evrobex.avatar.sdk.achen.logger.YTLogger

class DouyinManager private constructor() {
    companion object {
        /**
         * Created on first access under a lock, so concurrent callers get the same object.
         * getInstance gets a separate JVM name so it does not clash with the getter generated for
         * this property.
         */
        val instance: DouyinManager by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            DouyinManager()
        }
        @JvmName("getInstanceFun") fun getInstance() = instance

        /**
         * Broadcast action that registerDyReceiver filters on.
         */
        val ACTION_STAY_IN_TT = "com.aweme.opensdk.action.stay.in.dy"
    }
    //填写申请应用接入时获取的 ClientKey
    val CLIENT_KEY = "YOUR_DOUYIN_CLIENT_KEY"

    /**
     * Turns on SDK debug output before registering CLIENT_KEY; call this once before login or any
     * share.
     */
    fun init() {
        DouYinOpenApiFactory.setDebuggable(true)
        DouYinOpenApiFactory.init(DouYinOpenConfig(CLIENT_KEY))
    }

    /**
     * If Douyin is not installed, this shows a prompt and returns without sending a request.
     * Otherwise it asks for the comma-separated scopes below and only logs whether authorize
     * accepted the request.
     */
    fun login(activity: Activity) {
        val douYinOpenApi = DouYinOpenApiFactory.create(activity)
        val isInstall = douYinOpenApi.isAppInstalled
        if (!isInstall) {
            T.showMessage("请安装抖音app")
            return
        }
        val req: Authorization.Request = Authorization.Request()
        req.scope =
            "user_info,data.external.item,data.external.user,data.external.fans_favourite,item.comment"
        req.callerLocalEntry = "com.evrobex.avatar.sdk.douyin.DouYinEntryActivity"
        val flag = douYinOpenApi.authorize(req)
        YTLogger.d("authorize---flag---${flag}")
    }

    /**
     * path：/storage/emulated/0/DCIM/小相机/VIDEO_20240327_155120.mp4
     * shareId：abcdefgh13579
     * shareContent：这是我创作的视频
     */
    fun easyShare(
        activity: Activity,
        path: String,
        shareContent: String
    ) {
        // Passes null as shareId, so the request carries no state, and uses the default empty poi,
        // so no POI is set.
        pubVideoReal(activity,path,null,shareContent)
    }

    /**
     * 发布视频
     * path：/storage/emulated/0/DCIM/小相机/VIDEO_20240327_155120.mp4
     * shareId：abcdefgh13579
     * shareContent：这是我创作的视频
     */
    fun pubVideo(
        activity: Activity,
        path: String,
        shareId: String,
        shareContent: String
    ) {
        pubVideoReal(activity,path,shareId,shareContent)
    }

    /**
     * This is the only video path where a caller supplies a POI. An empty poi behaves like
     * pubVideo, because pubVideoReal skips empty values.
     */
    fun pubVideoPoi(
        activity: Activity,
        path: String,
        shareId: String,
        shareContent: String,
        poi: String
    ) {
        pubVideoReal(activity,path,shareId,shareContent,poi)
    }

    /**
     * poi defaults to empty, which pubImageReal leaves unset. shareId is always passed, so image
     * shares always carry a state.
     */
    fun pubImage(
        activity: Activity,
        imageList: List<String>,
        shareId: String,
        shareContent: String,
        poi:String = "") {
        pubImageReal(activity,imageList,shareId,shareContent,poi)
    }

    /**
     * path：/storage/emulated/0/DCIM/小相机/VIDEO_20240327_155120.mp4
     * shareId：abcdefgh13579
     * shareContent：这是我创作的视频
     * poi:710007383319390470
     */
    @kotlin.Deprecated("废弃，用pubVideoReal")
    fun pubContianPoi(
        activity: Activity,
        path: String,
        shareId: String,
        shareContent: String,
        poi:String = ""
    ) {
        YTLogger.d("douyinmanager---pub")
        YTLogger.d("path---${path}")
        YTLogger.d("shareId---${shareId}")
        YTLogger.d("poi---${poi}")
        val douYinOpenApi = DouYinOpenApiFactory.create(activity)
        val isInstall = douYinOpenApi.isAppInstalled
        if (!isInstall) {
            T.showMessage("请安装抖音app")
            return
        }
        val req = Share.Request()

        val ats = ArrayList<String>()
        ats.add(path)
        val videoObject = VideoObject()
        videoObject.mVideoPaths = ats
        val mediaContent = MediaContent()
        mediaContent.mMediaObject = videoObject
        req.mMediaContent = mediaContent
        val atsTag = ArrayList<String>()
        req.mHashTagList = atsTag
        //若要跳转到发布页，请使用 req.newShare = true
        req.newShare = true

        val titleObject = TitleObject()
        titleObject.title = shareContent
        val param = ShareParam()
        param.titleObject = titleObject
        req.shareParam = param
        if (douYinOpenApi.isAppSupportShareToPublish) {
            req.shareToPublish = true
        } else {
            T.showMessage("该抖音版本不支持分享")
        }

        //授权登录时需要传递，在获取到的access_token中携带
        req.mState = shareId
        // poiId is written even when poi is empty, unlike pubVideoReal, which skips empty values.
        param.poiId = poi
        req.shareParam = param
        req.callerLocalEntry = "com.evrobex.avatar.sdk.douyin.DouYinEntryActivity"
        douYinOpenApi.share(req)
        YTLogger.d("离开主力去抖音")
    }

    /**
     * path：/storage/emulated/0/DCIM/小相机/VIDEO_20240327_155120.mp4
     * shareId：abcdefgh13579
     * shareContent：这是我创作的视频
     * poi:本地生活id，需要去POI地址簿中查找
     */
    private fun pubVideoReal(
        activity: Activity,
        path: String,
        shareId: String?,
        shareContent: String,
        poi:String = ""
    ) {
        YTLogger.d("douyinmanager---pub")
        YTLogger.d("path---${path}")
        YTLogger.d("shareId---${shareId}")
        // A new API object is created from the activity on every call; nothing is kept between
        // shares.
        val douYinOpenApi = DouYinOpenApiFactory.create(activity)
        val isInstall = douYinOpenApi.isAppInstalled
        if (!isInstall) {
            T.showMessage("请安装抖音app")
            return
        }
        val req = Share.Request()

        // The video list always holds exactly one path.
        val ats = ArrayList<String>()
        ats.add(path)
        val videoObject = VideoObject()
        videoObject.mVideoPaths = ats
        val mediaContent = MediaContent()
        mediaContent.mMediaObject = videoObject
        req.mMediaContent = mediaContent
        // The hashtag list is always empty here.
        val atsTag = ArrayList<String>()
        req.mHashTagList = atsTag
        //若要跳转到发布页，请使用 req.newShare = true
        req.newShare = true

        val titleObject = TitleObject()
        titleObject.title = shareContent
        val param = ShareParam()
        param.titleObject = titleObject
        // When the installed version cannot share to publish, a message is shown but the request
        // is still sent without shareToPublish.
        if (douYinOpenApi.isAppSupportShareToPublish) {
            req.shareToPublish = true
        } else {
            T.showMessage("该抖音版本不支持分享")
        }

        // Example: a poi of "123" is set as poiId, while "" leaves poiId unset.
        if (poi.length > 0) {
            param.poiId = poi
        }
        req.shareParam = param
        // mState carries the share id; the null passed by easyShare leaves it unset.
        if (shareId != null) {
            req.mState = shareId
        }

        // The entry activity is named by its full class string, so renaming that class means
        // changing this string too.
        req.callerLocalEntry = "com.evrobex.avatar.sdk.douyin.DouYinEntryActivity"
        douYinOpenApi.share(req)
        YTLogger.d("离开主力去抖音")
    }

    /**
     * Same flow as pubVideoReal, but with an ImageObject holding every path from imageList in
     * order; an empty list still produces a request.
     */
    private fun pubImageReal(
        activity: Activity,
        imageList: List<String>,
        shareId: String?,
        shareContent: String,
        poi:String
    ) {
        YTLogger.d("shareId---${shareId}")
        val douYinOpenApi = DouYinOpenApiFactory.create(activity)
        val isInstall = douYinOpenApi.isAppInstalled
        if (!isInstall) {
            T.showMessage("请安装抖音app")
            return
        }
        val req = Share.Request()

        val ats = ArrayList<String>()
        // addAll copies the entries into a new list, so later changes to imageList do not affect
        // the request.
        ats.addAll(imageList)
        val imageObject = ImageObject()
        imageObject.mImagePaths = ats
        val mediaContent = MediaContent()
        mediaContent.mMediaObject = imageObject
        req.mMediaContent = mediaContent
        val atsTag = ArrayList<String>()
        req.mHashTagList = atsTag
        //若要跳转到发布页，请使用 req.newShare = true
        req.newShare = true

        val titleObject = TitleObject()
        titleObject.title = shareContent
        val param = ShareParam()
        param.titleObject = titleObject
        if (douYinOpenApi.isAppSupportShareToPublish) {
            req.shareToPublish = true
        } else {
            T.showMessage("该抖音版本不支持分享")
        }

        if (poi.length > 0) {
            param.poiId = poi
        }
        req.shareParam = param
        if (shareId != null) {
            req.mState = shareId
        }

        req.callerLocalEntry = "com.evrobex.avatar.sdk.douyin.DouYinEntryActivity"
        douYinOpenApi.share(req)
        YTLogger.d("离开主力去抖音")
    }

    /**
     * Registers receiver for ACTION_STAY_IN_TT only. The caller owns the receiver and must
     * unregister it with the same context.
     */
    fun registerDyReceiver(context: Context, receiver: BroadcastReceiver) {
        val filter = IntentFilter()
        filter.addAction(ACTION_STAY_IN_TT)
        context.registerReceiver(receiver, filter)
    }
}
