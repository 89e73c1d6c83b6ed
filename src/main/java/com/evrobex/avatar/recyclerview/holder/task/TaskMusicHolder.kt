/*
 * Binds a TaskMusicVo row showing a cover, name, singer and duration, plus a use/cancel toggle and
 * a play/pause control. Taps are reported to the RvEventCallback as the row position plus one of
 * the companion action strings, and all three listeners are IntervalOnClickListener instances. The
 * string flag "1" marks the checked and playing states. This holder never changes those flags, so
 * the callback owner must update the item and rebind for the buttons and icon to change.
 */
package com.evrobex.avatar.recyclerview.holder.task

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.evrobex.avatar.R
import com.evrobex.avatar.databinding.HolderTaskMusicBinding
import com.evrobex.avatar.model.vo.task.TaskMusicVo
import com.evrobex.avatar.recyclerview.helper.RvEventCallback
import com.evrobex.avatar.recyclerview.holder.base.BaseHolder
import com.evrobex.avatar.util.GlideNetUtil
import com.evrobex.avatar.util.NumberUtil
import com.evrobex.avatar.util.TimeUtils
import com.evrobex.avatar.util.helper.IntervalOnClickListener

import java.text.SimpleDateFormat

class TaskMusicHolder(context: Context, parent: ViewGroup)
    :BaseHolder(context,parent, R.layout.holder_task_music) {

    private val mContext = context
    private var mBindView: HolderTaskMusicBinding = HolderTaskMusicBinding.bind(itemView)

    /**
     * These strings are passed as the second argument of callback.onClick, and receivers tell the
     * actions apart by them.
     */
    companion object{
        val TO_USE = "toUse"
        val TO_CANCEL = "toCancel"
        val TO_PLAY = "toPlay"
        val TO_PAUSE = "toPause"
    }

    override fun bindDataByPos(data: Any, pos: Int, callback: RvEventCallback?) {
        if (data !is TaskMusicVo) return

        // Exactly one of the use and cancel buttons is visible. Any isChecked other than "1", null
        // included, counts as unchecked.
        if(data!!.isChecked == "1"){
            mBindView.zztvToUse.visibility = View.GONE
            mBindView.zztvToCancel.visibility = View.VISIBLE
        } else {
            mBindView.zztvToUse.visibility = View.VISIBLE
            mBindView.zztvToCancel.visibility = View.GONE
        }

        GlideNetUtil.loadUrl(mContext, data!!.cover, mBindView.ivCover)

        mBindView.tvName.text = data!!.name
        mBindView.tvSinger.text = data!!.singer
        // duration is in seconds and is scaled to milliseconds before TimeUtils.getTime formats it
        // with the mm:ss pattern, so "95" is passed on as 95000.
        mBindView.tvDuration.text = TimeUtils.getTime(NumberUtil.toLongSafeDefalutZero(data!!.duration) * 1000L, SimpleDateFormat("mm:ss"))

        if(data!!.isPlaying == "1"){
            mBindView.ivPlayStatus.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.iv_replay_white))
        }else{
            mBindView.ivPlayStatus.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.iv_playing_white))
        }

        mBindView.zztvToUse.setOnClickListener(object :IntervalOnClickListener(){
            override fun intervalOnClick(v: View) {
                callback?.onClick(pos, TO_USE)
            }

        })
        mBindView.zztvToCancel.setOnClickListener(object : IntervalOnClickListener(){
            override fun intervalOnClick(v: View) {
                callback?.onClick(pos, TO_CANCEL)
            }
        })

        mBindView.zzflMusic.setOnClickListener(object : IntervalOnClickListener(){
            override fun intervalOnClick(v: View) {
                // isPlaying is read when the tap happens, from the item bound at that moment. The
                // tap sends TO_PAUSE while the item is playing and TO_PLAY otherwise.
                if(data!!.isPlaying == "1"){
                    callback?.onClick(pos, TO_PAUSE)
                }else{
                    callback?.onClick(pos, TO_PLAY)
                }
            }

        })
    }

    override fun initView() {
    }
}
