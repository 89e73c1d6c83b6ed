/*
 * Explains why the app asks for one Android permission, chosen by the permission string passed in.
 * The title and body text are set once in the constructor, and any permission not listed gets a
 * generic explanation. The root view is made visible half a second after construction through a
 * main-thread Handler.
 */
package com.evrobex.avatar.dialog.impl.comm

import android.Manifest
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.TextView

import com.evrobex.avatar.R
import com.evrobex.avatar.databinding.DialogPxExplainBinding

import razerdp.basepopup.BasePopupWindow

class PxExplainDialog(context: Context, pxName: String) : BasePopupWindow(context) {

    private val mBindView: DialogPxExplainBinding

    //加载的具体页面
    init {
        //设置Window所对应view
        setContentView(R.layout.dialog_px_explain)
        mBindView = DialogPxExplainBinding.bind(contentView)
        val tvTitle = findViewById<TextView>(R.id.tvTitle)
        val tvContent = findViewById<TextView>(R.id.tvContent)
        // The post goes to the main looper, so the visibility change runs on the UI thread
        // whatever thread built the dialog. The 500 ms delay counts from construction, not from
        // when the popup is shown.
        Handler(Looper.getMainLooper()).postDelayed({
            mBindView.zzllRoot.visibility = View.VISIBLE
        }, 500)
        when (pxName) {
            Manifest.permission.ACCESS_COARSE_LOCATION -> {
                tvTitle.text="粗略定位权限使用说明"
                tvContent.text= "用于获取用户大致的定位信息"
            }
            Manifest.permission.ACCESS_FINE_LOCATION -> {
                tvTitle.text= "精确定位权限使用说明"
                tvContent.text= "用于获取用户定位信息，匹配更精准的任务"
            }

            // WRITE_EXTERNAL_STORAGE and MANAGE_EXTERNAL_STORAGE share the same title and text.
            Manifest.permission.WRITE_EXTERNAL_STORAGE -> {
                tvTitle.text="存储空间权限说明"
                tvContent.text= "用于在添加、制作、上传、发布、分享、下载等视频场景的读取和写入文件内容"
            }
            Manifest.permission.MANAGE_EXTERNAL_STORAGE -> {
                tvTitle.text= "存储空间权限说明"
                tvContent.text= "用于在添加、制作、上传、发布、分享、下载等视频场景的读取和写入文件内容"
            }
            Manifest.permission.RECORD_AUDIO -> {
                tvTitle.text= "麦克风权限使用说明"
                tvContent.text= "用于语音消息的识别"
            }
            Manifest.permission.CAMERA -> {
                tvTitle.text= "相机权限使用说明"
                tvContent.text= "用于拍照、录制视频、视频通话、直播、扫一扫等功能"
            }else-> {
                tvTitle.text="权限使用说明"
                tvContent.text= "用于保证app的功能正常运行"
            }
        }
    }
}
