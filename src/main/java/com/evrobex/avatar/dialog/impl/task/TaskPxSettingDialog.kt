/*
 * Explains to the user that a system permission is missing and offers two choices. The constructor
 * picks a title and message by matching the permission string. It then wires the right and left
 * buttons so each first dismisses the popup and then reports the choice to the optional listener.
 */
package com.evrobex.avatar.dialog.impl.task

import android.Manifest
import android.content.Context
import android.view.View
import android.widget.TextView

import com.evrobex.avatar.R
import com.evrobex.avatar.databinding.DialogPxToSettingBinding
import com.evrobex.avatar.dialog.helper.OnDialogClickListener
import com.evrobex.avatar.util.helper.IntervalOnClickListener

import razerdp.basepopup.BasePopupWindow

/**
 * 任务提醒-开启系统权限
 */
class TaskPxSettingDialog(
    context: Context,
    pxName: String,
    listener: OnDialogClickListener?
) : BasePopupWindow(context) {

    /**
     * Bound to the same content view, but the texts below are set through findViewById lookups
     * instead.
     */
    private val mBindView: DialogPxToSettingBinding

    init {
        setContentView(R.layout.dialog_px_to_setting)
        mBindView = DialogPxToSettingBinding.bind(contentView)

        val tvTitle = findViewById<TextView>(R.id.tvTitle)
        val tvContent = findViewById<TextView>(R.id.tvContent)
        val tvRight = findViewById<TextView>(R.id.tvRight)
        val tvLeft = findViewById<TextView>(R.id.tvLeft)

        // Matches the exact permission constant. For example, ACCESS_FINE_LOCATION gets the
        // precise-location wording, while any unlisted string falls to the generic else branch.
        when (pxName) {
            Manifest.permission.CAMERA -> {
                tvTitle.text = "相机权限使用说明"
                tvContent.text = "你还没开启相机权限，开启后即可拍照或录像"
            }

            Manifest.permission.RECORD_AUDIO -> {
                tvTitle.text = "开启录音权限"
                tvContent.text = "你还没有开启录音权限，开启后即可录音"
            }

            Manifest.permission.ACCESS_FINE_LOCATION -> {
                tvTitle.text = "精确定位服务未授权"
                tvContent.text = "请开启精确定位服务授权以获取当前位置的任务信息"
            }

            Manifest.permission.ACCESS_COARSE_LOCATION -> {
                tvTitle.text = "粗略定位服务未授权"
                tvContent.text = "请开启粗略定位服务授权以获取当前位置的任务信息"
            }

            // Both storage permissions share one title and message, so either string yields the
            // same upload-video text.
            Manifest.permission.MANAGE_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE -> {
                tvTitle.text = "开启存储空间权限"
                tvContent.text = "你还没开启存储权限，开启后即可上传视频"
            }

            else -> {
                tvTitle.text = "开启权限"
                tvContent.text = "你还没开启app对应的权限，开启后即可正常使用相应功能"
            }
        }

        tvRight.setOnClickListener(object : IntervalOnClickListener() {
            override fun intervalOnClick(v: View) {
                // Dismissing before the callback means the listener runs with the popup already
                // closing. With a null listener, the click only closes it.
                dismiss()
                listener?.onRight()
            }
        })
        tvLeft.setOnClickListener(object : IntervalOnClickListener() {
            override fun intervalOnClick(v: View) {
                dismiss()
                listener?.onLeft()
            }
        })
    }

}
