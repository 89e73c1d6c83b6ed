/*
 * Shows one WsMessagePo chat message with its words text and, when audioUrl is non-empty, a play
 * control. The play button swaps its own icon as soon as it is tapped, then reports EVENT_PLAY or
 * EVENT_PAUSE through the callback. The icon therefore changes before the item is rebound. The
 * bound item is kept in mWsMessagePo so updateVoiceView can recheck audio visibility later without
 * a full rebind.
 */
package com.evrobex.avatar.recyclerview.holder.chat

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.evrobex.avatar.R
import com.evrobex.avatar.databinding.HolderSendMessageBinding
import com.evrobex.avatar.model.po.chat.WsMessagePo
import com.evrobex.avatar.recyclerview.helper.RvEventCallback
import com.evrobex.avatar.recyclerview.holder.base.BaseHolder
import com.evrobex.avatar.sdk.achen.logger.YTLogger
import com.evrobex.avatar.util.helper.IntervalOnClickListener

class HumanMessageHolder(context: Context, parent: ViewGroup) : BaseHolder(context, parent, R.layout.holder_send_message) {

    companion object{
        val EVENT_PLAY = "eventPlay"
        val EVENT_PAUSE = "eventPause"

    }

    private val mContext = context
    private var mBindView = HolderSendMessageBinding.bind(itemView)

    /**
     * Holds the last item bound. It stays null until the first bind with a WsMessagePo, and until
     * then updateVoiceView hides the play control.
     */
    private var mWsMessagePo: WsMessagePo? = null

    override fun initView() {
    }

    override fun bindDataByPos(data: Any, pos: Int, callback: RvEventCallback?) {
        if (data !is WsMessagePo) return

        mWsMessagePo = data

        YTLogger.d("WsMessagePo---" + pos)

        // The string template turns a null words value into the text "null".
        mBindView.zztvMessage.text = "${data.words}"

        // A null or an empty audioUrl both hide the play control, and GONE also removes its space
        // from the layout.
        if (data?.audioUrl != null && data?.audioUrl != "") {
            mBindView.llPlay.visibility = View.VISIBLE
        } else {
            mBindView.llPlay.visibility = View.GONE
        }


        // Only "1" means playing. A tap then shows the play icon at once and asks the receiver to
        // pause.
        if(data.isPlaying == "1"){

            mBindView.ivPlay.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.iv_pause_chat))




            mBindView.ivPlay.setOnClickListener(object : IntervalOnClickListener(){
                override fun intervalOnClick(view: View) {
                    if ((data as WsMessagePo).isPlaying == "0") {
                    } else {
                    }

                    mBindView.ivPlay.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.iv_play_chat))
                    callback?.onClick(pos, EVENT_PAUSE)
                }
            })

        }else{
            mBindView.ivPlay.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.iv_play_chat))

            mBindView.ivPlay.setOnClickListener(object : IntervalOnClickListener(){
                override fun intervalOnClick(view: View) {
                    if ((data as WsMessagePo).isPlaying == "1") {
                    } else {
                    }
                    // The pause icon appears right away. If the receiver does not set isPlaying to
                    // "1" and rebind, the next bind puts the play icon back.
                    mBindView.ivPlay.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.iv_pause_chat))
                    callback?.onClick(pos, EVENT_PLAY)
                }
            })
        }
    }

    /**
     * Recomputes only the play control's visibility from the stored item, for when audioUrl is
     * filled in after the row was bound. Text and icons are left as they were.
     */
    fun updateVoiceView(){
        YTLogger.d("updateVoiceView---")
        if (mWsMessagePo?.audioUrl != null && mWsMessagePo?.audioUrl != "") {

            mBindView.llPlay.visibility = View.VISIBLE

        } else {
            mBindView.llPlay.visibility = View.GONE
        }
    }


}
