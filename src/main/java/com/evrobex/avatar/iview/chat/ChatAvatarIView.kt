/*
 * View helpers for ChatAvatarActivity that read its state fields (mTitle, mIsVoice, mIsSending,
 * mVoiceStatus, mVoiceStr) and set the title, input controls, placeholder heights and voice panels
 * to match. They hold no state of their own, so the activity must update those fields before
 * calling the matching helper. The input bar and the keyboard spacing both branch on mIsVoice, and
 * showVoiceView switches on mVoiceStatus.
 */
package com.evrobex.avatar.iview.chat

import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.evrobex.avatar.R
import com.evrobex.avatar.activity.chat.ChatAvatarActivity
import com.evrobex.avatar.util.KeyBoardUtil

interface ChatAvatarIView {
    fun ChatAvatarActivity.showPageView(){
        // A null or empty title falls back to the default new-conversation text.
        if(mTitle != null && !mTitle.equals("")){
            mBindView.includeTitleNormal.titleName.text = mTitle
        } else {
            mBindView.includeTitleNormal.titleName.text = "新对话"
        }
    }

    fun ChatAvatarActivity.showMessageView() {
        // The first call attaches a default vertical layout manager and mAdapter; later calls
        // redraw the whole list.
        if (mBindView.rvContainer.adapter == null) {
            val manager = LinearLayoutManager(mContext)
            mBindView.rvContainer.layoutManager = manager
            mBindView.rvContainer.adapter = mAdapter
        } else {
            mAdapter.notifyDataSetChanged()
        }
    }

    fun ChatAvatarActivity.updateInputBtn() {
        // In voice mode only the voice button shows, the text field and clear icon are hidden, and
        // the send button is left as it is.
        if (mIsVoice == "1") {
            mBindView.tvToVoice.visibility = View.VISIBLE
            mBindView.ivClearData.visibility = View.GONE
            mBindView.etInput.visibility = View.GONE

            mBindView.ivChatType.setImageDrawable(mContext.getDrawable(R.drawable.iv_txt_type_chat))

        } else {
            mBindView.tvToVoice.visibility = View.GONE
            mBindView.etInput.visibility = View.VISIBLE

            mBindView.ivChatType.setImageDrawable(mContext.getDrawable(R.drawable.iv_voice_type_chat))

            // The clear icon appears from four lines of input on; three lines keep it hidden.
            if (mBindView.etInput.getLineCount() > 3) {
                mBindView.ivClearData.visibility = View.VISIBLE
            } else {
                mBindView.ivClearData.visibility = View.GONE
            }

            // While sending, the button stays enabled in orange with the stop label.
            if(mIsSending){
                mBindView.zztvSend.setEnabled(true)
                mBindView.zztvSend.setBackgroundColor(ContextCompat.getColor(mContext, R.color.c_orange_fa9550))
                mBindView.zztvSend.setText("停止")
            }else{
                val str = mBindView.etInput.text
                // Any character, whitespace included, enables send in dark blue; an empty field
                // disables it in pale blue.
                if(str.length > 0){
                    mBindView.zztvSend.setEnabled(true)
                    mBindView.zztvSend.setBackgroundColor(ContextCompat.getColor(mContext, R.color.c_blue_0088d2))
                    mBindView.zztvSend.setText("发送")
                }else{
                    mBindView.zztvSend.setEnabled(false)
                    mBindView.zztvSend.setBackgroundColor(ContextCompat.getColor(mContext, R.color.c_blue_99cfed))
                    mBindView.zztvSend.setText("发送")
                }
            }
        }
    }

    fun ChatAvatarActivity.updateKeyBoardView() {
        val contentView: View = mBindView.root
        val contentHeight = KeyBoardUtil.getSoftBoardHeight(contentView)
        // In text mode the main placeholder takes the full soft keyboard height and the voice
        // placeholder collapses.
        if (mIsVoice == "0") { // 软键盘
            var lp = mBindView.viewPlaceHolder.layoutParams
            lp.height = contentHeight
            mBindView.viewPlaceHolder.layoutParams = lp

            lp = mBindView.includeVoiceInput.ivVoicePlaceHolder.layoutParams
            lp.height = 0
            mBindView.includeVoiceInput.ivVoicePlaceHolder.layoutParams = lp
        } else { // 语音输入
            var lp = mBindView.viewPlaceHolder.layoutParams
            lp.height = 0
            mBindView.viewPlaceHolder.layoutParams = lp

            lp = mBindView.includeVoiceInput.ivVoicePlaceHolder.layoutParams
            // The voice placeholder gets the keyboard height minus the dimension in pixels, never
            // below zero; if the dimension were 300 px, 800 gives 500 and 200 gives 0.
            lp.height = (contentHeight - mContext.resources.getDimension(com.ralrenex.size.R.dimen.yssize_size_150)).toInt().coerceAtLeast(0)
            mBindView.includeVoiceInput.ivVoicePlaceHolder.layoutParams = lp
        }
    }

    fun ChatAvatarActivity.showVoiceView() {
        // Values other than 0 to 3 leave every panel unchanged; state 3 only shows the full-screen
        // layer and touches nothing else.
        when (mVoiceStatus) {
            0 -> {
                //结束语音识别
                mBindView.includeVoiceInput.flRoot.visibility = View.GONE
            }
            1 -> {
                //开始语音识别
                mBindView.includeVoiceInput.flRoot.visibility = View.VISIBLE

                mBindView.includeVoiceInput.zzllVoice.visibility = View.VISIBLE
                mBindView.includeVoiceInput.flSpeakView.visibility = View.VISIBLE
                mBindView.includeVoiceInput.flNoTxt.visibility = View.GONE
                mBindView.includeVoiceInput.flHasTxt.visibility = View.GONE
            }
            2 -> {
                //正在语音识别中
                mBindView.includeVoiceInput.llFullScreen.visibility = View.GONE
                mBindView.includeVoiceInput.flSpeakView.visibility = View.GONE
                // Shows the empty-hint panel while nothing has been recognized yet, and the text
                // panel once mVoiceStr has content.
                if (mVoiceStr.length == 0) {
                    mBindView.includeVoiceInput.flNoTxt.visibility = View.VISIBLE
                    mBindView.includeVoiceInput.flHasTxt.visibility = View.GONE
                } else {
                    mBindView.includeVoiceInput.flNoTxt.visibility = View.GONE
                    mBindView.includeVoiceInput.flHasTxt.visibility = View.VISIBLE
                }
            }
            3 -> {
                //语音识别全屏模式
                mBindView.includeVoiceInput.llFullScreen.visibility = View.VISIBLE
            }
            else -> {
            }
        }
    }

    fun ChatAvatarActivity.clearMessage() {
        // Resets both input fields and both stored voice strings together, so no recognized text
        // is left behind.
        mBindView.etInput.setText("")
        mVoiceStr = ""
        mVoiceTmpStr = ""
        mBindView.includeVoiceInput.etVoiceInput.setText("")
    }

}
