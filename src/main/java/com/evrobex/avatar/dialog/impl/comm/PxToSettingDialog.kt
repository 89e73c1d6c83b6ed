/*
 * Tells the user that a permission is still not granted and offers to open its settings page. The
 * permission string picks the title and message, and anything unlisted gets a generic pair. The
 * right button dismisses the popup, calls the listener's onRight, then asks XXPermissions to open
 * the page for pxName. The left button dismisses the popup and calls onLeft only. The listener may
 * be null, in which case the buttons only dismiss the popup and, on the right, navigate.
 */
package com.evrobex.avatar.dialog.impl.comm

import android.Manifest
import android.content.Context
import android.view.View
import android.widget.TextView

import com.hjq.permissions.XXPermissions
import com.evrobex.avatar.R
import com.evrobex.avatar.databinding.DialogPxToSettingBinding
import com.evrobex.avatar.dialog.helper.OnDialogClickListener
import com.evrobex.avatar.util.helper.IntervalOnClickListener

import razerdp.basepopup.BasePopupWindow

class PxToSettingDialog(context: Context, pxName: String,listener: OnDialogClickListener?) : BasePopupWindow(context) {

    private val mBindView: DialogPxToSettingBinding

    //加载的具体页面
    init {
        //设置Window所对应view
        setContentView(R.layout.dialog_px_to_setting)
        mBindView = DialogPxToSettingBinding.bind(contentView)
        val tvTitle = findViewById<TextView>(R.id.tvTitle)
        val tvContent = findViewById<TextView>(R.id.tvContent)
        val tvRight = findViewById<TextView>(R.id.tvRight)
        val tvLeft = findViewById<TextView>(R.id.tvLeft)
        when (pxName) {
            Manifest.permission.ACCESS_COARSE_LOCATION -> {
                tvTitle.text="粗略定位服务未授权"
                tvContent.text= "请开启粗略定位服务授权以获取当前位置的任务信息"
            }
            Manifest.permission.ACCESS_FINE_LOCATION -> {
                tvTitle.text= "精确定位服务未授权"
                tvContent.text= "请开启精确定位服务授权以获取当前位置的任务信息"
            }

            Manifest.permission.WRITE_EXTERNAL_STORAGE -> {
                tvTitle.text="开启存储空间权限"
                tvContent.text= "你还没开启存储权限，开启后即可上传视频"
            }
            Manifest.permission.MANAGE_EXTERNAL_STORAGE -> {
                tvTitle.text= "开启存储空间权限"
                tvContent.text= "你还没开启存储权限，开启后即可上传视频"
            }
            Manifest.permission.RECORD_AUDIO -> {
                tvTitle.text= "开启录音权限"
                tvContent.text= "你还没有开启录音权限，开启后即可录音"
            }
            Manifest.permission.CAMERA -> {
                tvTitle.text= "相机权限使用说明"
                tvContent.text= "你还没开启相机权限，开启后即可拍照或录像"
            }else-> {
                tvTitle.text="开启权限"
                tvContent.text= "你还没开启app对应的权限，开启后即可正常使用相应功能"
            }
        }
        tvRight.setOnClickListener(object : IntervalOnClickListener() {
            override fun intervalOnClick(v: View) {
                // Dismiss is requested before the callback, so any dialog the listener opens comes
                // after this one is asked to close.
                dismiss()
                listener?.onRight()
                // This uses the constructor's context and the same pxName that chose the text, so
                // the page opened matches the message shown.
                XXPermissions.startPermissionActivity(context,pxName);

            }
        })
        tvLeft.setOnClickListener(object : IntervalOnClickListener() {
            override fun intervalOnClick(v: View) {
                // The left button closes and notifies only; it never opens a settings page.
                dismiss()
                listener?.onLeft()
            }
        })
    }
}
