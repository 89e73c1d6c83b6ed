/*
 * Routes each bridge call from the page by its method name. loginApp is stored in AsynEventManager
 * and starts login, saveImgLocal decodes and stores an image, finishWebview closes the hosting
 * activity, and showReport opens ChatReportActivity. Every call except loginApp, including unknown
 * method names, is answered right away through JsUtil.callBack2Js using the values held in its
 * JsBridgeCallbackData.
 */
package com.evrobex.avatar.webapp.helper

import android.content.Context
import android.content.Intent
import android.webkit.WebView
import com.ralrenex.common.webapp.helper.JsBridgeCallbackData
import com.evrobex.avatar.activity.base.BaseActivity
import com.evrobex.avatar.activity.chat.ChatReportActivity
import com.evrobex.avatar.sdk.achen.logger.YTLogger
import com.evrobex.avatar.sdk.xxpx.XxPxManager
import com.evrobex.avatar.sdk.xxpx.impl.OnFastPermissionListener
import com.evrobex.avatar.util.FileUtil
import com.evrobex.avatar.util.manager.UserManager
import com.evrobex.avatar.webapp.constants.EventConstant
import android.graphics.BitmapFactory
import android.util.Base64
import com.evrobex.avatar.sdk.achen.data.YtDataSender
import org.json.JSONObject

/**---------------------
 * 事件分发器
 *---------------------*/
object EventDispather {
    fun dispatch(context : Context, webview : WebView, method: String, request: String, callbackId: String) {
        val data = JsBridgeCallbackData("", "", method, request, "", callbackId)
        YTLogger.d("网页传给sdk---method:${method}===request:${data.requestData}")
        when(method) {
            EventConstant.INIT_SDK -> {
                if (method == EventConstant.INIT_SDK) {
                }
            }
            EventConstant.LOGIN_APP -> {
                // The early return means no callback is sent now; the request stays in
                // AsynEventManager.
                AsynEventManager.instance.addItem(data)
                UserManager.instance.toLogin(context)
                return
            }
            EventConstant.SAVE_IMG_LOCAL -> {
                saveImgLocal(context, data)
            }
            EventConstant.FINISH_WEBVIEW -> {
                closeWebview(context)
            }
            EventConstant.SHOW_REPORT -> {
                showReportReportDialog(context)
            }
        }
        //回调给js端
        JsUtil.callBack2Js(context = context , webview = webview, code = data.code, message = data.message,methodName = data.methodName,params = data.params,callBackId = data.callBackId)

    }

    /**
     * 显示反馈dialog
     */
    private fun showReportReportDialog(context: Context) {
        val intent = Intent(context, ChatReportActivity::class.java)
        context.startActivity(intent)
    }

    /**
     * The cast requires the context passed in by the bridge to be a BaseActivity.
     */
    private fun closeWebview(context: Context) {
        (context as BaseActivity).finish()

    }

    /**
     * 保存图片至本地  - web调用native端接口
     */
    private fun saveImgLocal(context: Context, data: JsBridgeCallbackData) {
        // getString throws JSONException when requestData is not JSON or has no imgBase64 field.
        val jsonObject = JSONObject(data.requestData)
        val imgBase64 = jsonObject.getString("imgBase64");
        //开始解密base64图片，然后再保存到本地
        var imgBase64Str = imgBase64.replace("data:image/png;base64,","")
        YTLogger.d("saveImgLocal---imgBase64Str")
        YTLogger.d("imgBase64Str:$imgBase64Str")

        //判断是否需要申请权限
        XxPxManager.getInstance().requestPx(context,
            mutableListOf("android.permission.WRITE_EXTERNAL_STORAGE"),
            object: OnFastPermissionListener() {

                override fun onGranted(
                    grantedList: MutableList<String>,
                    deniedList: MutableList<String>,
                    isAllGranted: Boolean
                ) {
                    if (isAllGranted) {
                        // Decoding waits for the permission result. If BitmapFactory cannot read
                        // the bytes it returns null, and nothing is saved or reported.
                        val zcImgByteArr = Base64.decode(""+imgBase64Str, Base64.DEFAULT)
                        val bitmap = BitmapFactory.decodeByteArray(zcImgByteArr, 0, zcImgByteArr.size)
                        if (null != bitmap) {
                            FileUtil.saveImageToGallery(context, bitmap)
                            // The analytics event fires only after a bitmap has been passed to
                            // saveImageToGallery.
                            YtDataSender.instance.sendEvent("invite_save_pic")
                        }
                    }
                }

            })

    }

}
