/*
 * Binds one sound tile whose look and tap action follow two string flags, isChecked and isPlaying.
 * A selected tile is highlighted and shows a pause or play icon depending on isPlaying, while an
 * unselected tile is grey with a waiting icon. A tap reports the position with EVENT_CHECKED,
 * EVENT_PLAY or EVENT_PAUSE. The caller therefore drives selection and playback and rebinds to
 * refresh the icon.
 */
package com.evrobex.avatar.recyclerview.holder.task

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.evrobex.avatar.R
import com.evrobex.avatar.databinding.HolderTaskSoundBinding
import com.evrobex.avatar.model.vo.task.TaskSoundVo
import com.evrobex.avatar.recyclerview.helper.RvEventCallback
import com.evrobex.avatar.recyclerview.holder.base.BaseHolder
import com.evrobex.avatar.util.ErrLoggerUtil
import com.evrobex.avatar.util.helper.IntervalOnClickListener

class TaskSoundHolder (
    context: Context,
    parent: ViewGroup
) : BaseHolder(context, parent, R.layout.holder_task_sound) {

    /**
     * These are declared as plain vals rather than const, and callers compare the event argument
     * against these strings.
     */
    companion object {
        val EVENT_CHECKED = "eventChecked"

        val EVENT_PLAY = "eventPlay"
        val EVENT_PAUSE = "eventPause"
    }

    val mContext: Context = context

    private var mBindView: HolderTaskSoundBinding = HolderTaskSoundBinding.bind(itemView)

    override fun initView() {
    }


    override fun bindDataByPos(data: Any, pos: Int, callback: RvEventCallback?) {
        if (data !is TaskSoundVo) { // 无效data
            return
        }
        mBindView.let {
            if (data.isChecked == "1") {
                it.zzflSound.setBackgroundColor(ContextCompat.getColor(mContext, R.color.c_blue_ecf9fe))
                it.zzflSound.setStrokeColor(ContextCompat.getColor(mContext, R.color.c_blue_0088d2))
                it.zzflSound.setStrokeWidth(2f)

                it.tvName.setTextColor(ContextCompat.getColor(mContext, R.color.c_blue_0088d2))

                // The icon shows the action a tap will take: while isPlaying is "1" the pause icon
                // appears, and the tap then sends EVENT_PAUSE.
                if (data.isPlaying == "1") {
                    mBindView.ivSound.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.iv_sound_pause))
                } else {
                    mBindView.ivSound.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.iv_sound_playing))
                }

            } else {
                it.zzflSound.setBackgroundColor(ContextCompat.getColor(mContext, R.color.c_grey_f1f2f6))
                it.zzflSound.setStrokeColor(ContextCompat.getColor(mContext, R.color.c_grey_f1f2f6))
                it.zzflSound.setStrokeWidth(2f)

                it.tvName.setTextColor(ContextCompat.getColor(mContext, R.color.c_black_333333))

                it.ivSound.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.iv_sound_wait))
            }
            it.tvName.text = data.name

            it.root.setOnClickListener(object : IntervalOnClickListener() {
                override fun intervalOnClick(view: View) {
                    // The click test differs from the styling test: "0" or null request selection,
                    // "1" toggles playback, and any other value, such as "2", only logs through
                    // ErrLoggerUtil even though that tile is styled as unselected.
                    if (data.isChecked == "0" || data.isChecked == null) {
                        callback?.onClick(pos, EVENT_CHECKED)
                    } else if (data.isChecked == "1") {
                        if (data.isPlaying == "1") {
                            callback?.onClick(pos, EVENT_PAUSE)
                        } else {
                            callback?.onClick(pos, EVENT_PLAY)
                        }
                    } else {
                        ErrLoggerUtil.showErrLogger(mContext, "TaskSoundHolder")
                    }
                }
            })
        }
    }
}
