/*
 * Extension helpers for ChatHomeActivity: showKeyboardView logs mIsVoice and switches the input
 * bar between its voice button and text field, while showPageView does nothing.
 */
package com.evrobex.avatar.iview.chat

import android.view.View
import com.evrobex.avatar.R
import com.evrobex.avatar.activity.chat.ChatHomeActivity
import com.evrobex.avatar.sdk.achen.logger.YTLogger

interface ChatHomeIView {
    fun ChatHomeActivity.showPageView() {

    }

    fun ChatHomeActivity.showKeyboardView() {
        YTLogger.d("showKeyboardView---"+mIsVoice)
        // Only "1" selects voice mode; any other value shows the text field.
        if (mIsVoice == "1") {
            mBindView.includeInputChat.ivChatType.setImageDrawable(mContext.getDrawable(R.drawable.iv_txt_type_chat))

            mBindView.includeInputChat.tvToVoice.visibility = View.VISIBLE
            mBindView.includeInputChat.tvInput.visibility = View.GONE

        } else {
            mBindView.includeInputChat.ivChatType.setImageDrawable(mContext.getDrawable(R.drawable.iv_voice_type_chat))

            mBindView.includeInputChat.tvToVoice.visibility = View.GONE
            mBindView.includeInputChat.tvInput.visibility = View.VISIBLE
        }
    }
}
