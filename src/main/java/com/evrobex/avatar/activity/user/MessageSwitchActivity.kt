/*
 * Shows a notification settings screen whose switch reflects whether the app may post
 * notifications. The view binding is created in loadContentView and then used by initView and
 * updateSwitch. Tapping the switch, the voice row or the vibrate row opens a system settings page
 * instead of changing anything in place, and onResume re-reads the permission so the switch
 * matches whatever the user chose there.
 */
package com.evrobex.avatar.activity.user

import android.view.View
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import com.evrobex.avatar.activity.base.BaseActivity
import com.evrobex.avatar.databinding.ActivityMessageSwitchBinding
import com.evrobex.avatar.sdk.achen.logger.YTLogger
import com.evrobex.avatar.util.NotificationUtil
import com.evrobex.avatar.util.SystemUtil
import com.evrobex.avatar.util.helper.IntervalOnClickListener

class MessageSwitchActivity : BaseActivity() {
    /**
     * Assigned only in loadContentView, so initView and updateSwitch must run after it or the
     * lateinit access throws.
     */
    private lateinit var mBindView: ActivityMessageSwitchBinding

    override fun loadContentView(): ViewBinding {
        mBindView = ActivityMessageSwitchBinding.inflate(layoutInflater)
        return mBindView
    }

    override fun initView() {
        mBindView.includeTitleNormal.titleName.text = "通知设置"
        mBindView.includeTitleNormal.root.setBackgroundColor(
            ContextCompat.getColor(
                mContext,
                android.R.color.transparent
            )
        )

        // The tap's own visual toggle is temporary; updateSwitch overwrites it when this screen
        // resumes.
        mBindView.switchNotification.setOnClickListener(object : IntervalOnClickListener() {
            override fun intervalOnClick(v: View) {
                SystemUtil.launchSettingPage(mContext)
            }
        })

        mBindView.llVoice.setOnClickListener(object : IntervalOnClickListener() {
            override fun intervalOnClick(v: View) {
                SystemUtil.launchSettingPage(mContext)
            }
        })

        mBindView.llVibrate.setOnClickListener(object : IntervalOnClickListener() {
            override fun intervalOnClick(v: View) {
                SystemUtil.launchSettingPage(mContext)
            }
        })

        mBindView.tvSubMsg.setOnClickListener(object : IntervalOnClickListener(10) {
            override fun intervalOnClick(v: View) {
                YTLogger.d("tvSubMsg---")
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the return from the settings page.
        updateSwitch()
    }

    private fun updateSwitch() {
        // Both branches set isChecked to the same value as isEnable.
        val isEnable = NotificationUtil.checkNotificationPx(mContext)
        if (isEnable) {
            mBindView.switchNotification.isChecked = isEnable
        } else {
            mBindView.switchNotification.isChecked = false
        }
    }

    override fun pageStart() {

    }

    override fun requestData() {
    }
}
