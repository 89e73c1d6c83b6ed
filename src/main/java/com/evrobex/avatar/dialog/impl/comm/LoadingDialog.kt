/*
 * Shows a progress popup whose caption is picked from the channel code when the dialog is built.
 * Callers then push progress through updateTaskLoading. A code that matches none of the four
 * PlatformType entries leaves the layout's own tvContent text unchanged.
 */
package com.evrobex.avatar.dialog.impl.comm

import android.content.Context
import android.widget.TextView

import com.evrobex.avatar.R
import com.evrobex.avatar.databinding.DialogLoadingBinding
import com.evrobex.avatar.model.enum_.PlatformType
import com.evrobex.avatar.sdk.achen.logger.YTLogger

import razerdp.basepopup.BasePopupWindow

class LoadingDialog(context: Context, channelCode: String) : BasePopupWindow(context) {
    private val mBindView: DialogLoadingBinding

    init {
        setContentView(R.layout.dialog_loading)
        mBindView = DialogLoadingBinding.bind(contentView)
        val tvContent = findViewById<TextView>(R.id.tvContent)
        // Each branch compares the code with one platform's platformCode string, and the first
        // match wins.
        when (channelCode) {
            PlatformType.DY.platformCode -> {
                tvContent.text = "内容奋力加载中...\n即将前往抖音发布"
            }

            PlatformType.KS.platformCode -> {
                tvContent.text = "内容奋力加载中...\n即将前往快手发布"
            }

            PlatformType.XHS.platformCode -> {
                tvContent.text = "内容奋力加载中...\n即将前往小红书发布"
            }

            PlatformType.SPH.platformCode -> {
                tvContent.text = "内容奋力加载中...\n即将前往视屏号发布"
            }
        }
    }

    /**
     * Writes the same value to both the bar and the label without clamping. For example, 45 sets
     * progress to 45 and the text to "45%".
     */
    fun updateTaskLoading(percent: Int) {
        YTLogger.d("updateTaskLoading---$percent")
        mBindView.progressBar.progress = percent
        mBindView.tvPercent.text = "$percent%"
    }
}
