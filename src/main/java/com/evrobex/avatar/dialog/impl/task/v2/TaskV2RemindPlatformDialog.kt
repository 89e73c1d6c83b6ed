/*
 * A one-button popup whose message puts in the display name that TaskPlatUtil gives for the
 * platform string; its only button closes the popup.
 */
package com.evrobex.avatar.dialog.impl.task.v2

import android.content.Context
import android.view.View
import com.evrobex.avatar.R
import com.evrobex.avatar.databinding.DialogTaskV2RemindPlatformBinding
import com.evrobex.avatar.util.helper.IntervalOnClickListener
import com.evrobex.avatar.util.tools.TaskPlatUtil
import razerdp.basepopup.BasePopupWindow

class TaskV2RemindPlatformDialog(context: Context, platform: String) : BasePopupWindow(context) {

    private val mBindView: DialogTaskV2RemindPlatformBinding

    init {
        setContentView(R.layout.dialog_task_v2_remind_platform)
        mBindView = DialogTaskV2RemindPlatformBinding.bind(contentView)
        // The message is fixed when the popup is built, so a different platform needs a new
        // instance.
        mBindView.tvDesc.text = "您有一个${TaskPlatUtil.getPlatName(platform)}账号正在认证，请获取认证结果后再添加~"

        mBindView.tvGet.setOnClickListener(object : IntervalOnClickListener() {
            override fun intervalOnClick(v: View?) {
                dismiss()
            }
        })
    }

}
