/*
 * Renders one TaskSoundVo as a voice option row with a title, a checked or unchecked marker, and a
 * play or pause button. State comes from string flags on the item, where "1" means on. Taps do not
 * change that state here. They are forwarded to RvEventCallback with the position and one of the
 * companion event names, leaving the receiver to update the item and rebind the row.
 */
package com.evrobex.avatar.recyclerview.holder.chat

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.evrobex.avatar.R
import com.evrobex.avatar.databinding.HolderChatVoiceBinding
import com.evrobex.avatar.model.vo.task.TaskSoundVo
import com.evrobex.avatar.recyclerview.helper.RvEventCallback
import com.evrobex.avatar.recyclerview.holder.base.BaseHolder
import com.evrobex.avatar.util.helper.IntervalOnClickListener

class ChatVoiceHolder(context: Context, parent: ViewGroup) : BaseHolder(context, parent, R.layout.holder_chat_voice) {

    /**
     * These are the event names passed as the second argument of RvEventCallback.onClick, so the
     * receiver can tell which control in the row was tapped.
     */
    companion object{
        val EVENT_CHECKED = "eventChecked"
        val EVENT_PLAY = "eventPlay"
        val EVENT_PAUSE = "eventPause"

    }

    private val mContext = context
    private var mBindView = HolderChatVoiceBinding.bind(itemView)

    override fun initView() {
    }

    override fun bindDataByPos(data: Any, pos: Int, callback: RvEventCallback?) {
        if (data !is TaskSoundVo) return
        mBindView.tvTitle.text = data.name

        // Any value other than "1", including null, counts as unchecked.
        if(data.isChecked == "1"){
            mBindView.zzflChecked.visibility = View.VISIBLE
            mBindView.zztvUnChecked.visibility = View.GONE
        } else {
            mBindView.zzflChecked.visibility = View.GONE
            mBindView.zztvUnChecked.visibility = View.VISIBLE
        }


        // The icon and the event it sends are chosen together: "1" shows the stop drawable and
        // sends EVENT_PAUSE, and any other value shows play and sends EVENT_PLAY. Setting the
        // listener on every bind replaces the one left from the item this view held before.
        if(data.isPlaying == "1") {
            mBindView.ivPlayStatus.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.iv_voice_stop_chat))
            mBindView.ivPlayStatus.setOnClickListener(object : IntervalOnClickListener(){
                override fun intervalOnClick(view: View) {
                    callback?.onClick(pos, EVENT_PAUSE)
                }
            })
        } else {
            mBindView.ivPlayStatus.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.iv_voice_play_chat))
            mBindView.ivPlayStatus.setOnClickListener(object : IntervalOnClickListener(){
                override fun intervalOnClick(view: View) {
                    callback?.onClick(pos, EVENT_PLAY)
                }
            })
        }

        // Only the unchecked view gets a listener, so no tap in this row emits a request to
        // uncheck.
        mBindView.zztvUnChecked.setOnClickListener(object : IntervalOnClickListener(){
            override fun intervalOnClick(view: View) {
                callback?.onClick(pos, EVENT_CHECKED)
            }
        })


    }

}
