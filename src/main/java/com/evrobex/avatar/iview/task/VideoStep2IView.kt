/*
 * Extension functions on VideoStep2Activity that drive its screen from the activity's own fields.
 * They size the Unity container and attach mUnityPlayer, bind the background-music list, fill the
 * selected-music card, toggle the compound, loading and upload panels, and draw two progress bars.
 * The functions keep no state of their own; each reads mBindView, mContext and the adapters from
 * the activity. showPlayView and showPauseView each rebind the same play button, so that one
 * button alternates between clickPause and clickResume.
 */
package com.evrobex.avatar.iview.task

import android.os.Handler
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evrobex.avatar.R
import com.evrobex.avatar.activity.task.VideoStep2Activity
import com.evrobex.avatar.util.GlideNetUtil
import com.evrobex.avatar.util.NumberUtil
import com.evrobex.avatar.util.SystemUtil
import com.evrobex.avatar.util.TimeUtils
import com.evrobex.avatar.util.helper.IntervalOnClickListener
import java.text.SimpleDateFormat

interface VideoStep2IView {

    /**
     * Horizontal mode sets a 16:9 box across the screen width, e.g. a width of 1080 gives 1080x607
     * after integer division; vertical mode keeps the height at the screen width and narrows the
     * width to 607, giving a 9:16 box.
     */
    fun VideoStep2Activity.showUnity(isHorizon: Boolean) {
        mBindView.flContainerWrap.layoutParams.let {
            val width = SystemUtil.getScreenWidthDefault(mContext)
            if (isHorizon) {
                it.width = width
                it.height = width * 9 / 16
            } else {
                it.height = width
                it.width = width * 9 / 16
            }
        }
        mBindView.flContainer.addView(mUnityPlayer)
        Handler(mainLooper).postDelayed({ }, 100L)
    }

    fun VideoStep2Activity.showSceneView() {
        // The layout manager and adapter are attached only on the first call, while the list has
        // no adapter; later calls only refresh the existing adapter.
        if (mBindView.rvBgm.adapter == null) {
            mBindView.rvBgm.layoutManager = LinearLayoutManager(mContext).also {
                it.orientation = RecyclerView.HORIZONTAL
            }
            mBindView.rvBgm.adapter = mBgmAdapter
        } else {
            mBgmAdapter.notifyDataSetChanged()
        }
    }

    fun VideoStep2Activity.showMusic() {
        // With no selected music, the card shows fixed placeholder labels and the default disc
        // image.
        mSelectedMusicVo.let {
            if (it == null) {
                mBindView.ivMusic.setImageDrawable(
                    ContextCompat.getDrawable(mContext, R.drawable.iv_sound_cd)
                )
                mBindView.tvName.setText("未添加音乐")
                mBindView.tvSinger.setText("未知歌手")
                mBindView.tvDuration.setText("00:00")
            } else {
                GlideNetUtil.loadUrl(mContext, it?.cover, mBindView.ivMusic)
                mBindView.tvName.setText(it?.name)
                mBindView.tvSinger.setText(it?.singer)
                // Duration is parsed to a double (zero when it can't be parsed), truncated to a
                // Long and formatted as mm:ss; any exception leaves the duration text as it was.
                try {
                    mBindView.tvDuration.setText(
                        TimeUtils.getTime(
                            NumberUtil.toDoubleSafeDefalutZero(it?.duration).toLong(),
                            SimpleDateFormat("mm:ss")
                        )
                    )
                } catch (e: Exception) {
                }
            }
        }
    }

    fun VideoStep2Activity.showCompoundView() {
        mBindView.includeVideoCompound.root.visibility = View.VISIBLE
    }

    fun VideoStep2Activity.hideCompoundView() {
        mBindView.includeVideoCompound.root.visibility = View.GONE
    }

    fun VideoStep2Activity.showLoadingView() {
        mBindView.llLoadView.visibility = View.VISIBLE
    }

    fun VideoStep2Activity.hideLoadingView() {
        mBindView.llLoadView.visibility = View.GONE
    }

    /**
     * Progress above total is clamped for the bar and shown as 100%; otherwise the percent uses
     * integer math, e.g. 50 of 200 gives 25% and a bar a quarter of the yssize_size_311 dimension
     * wide.
     */
    fun VideoStep2Activity.showRecordProgressView(progress: Long, total: Long) {
        val current = if (progress > total) total else progress
        if (progress > total) {
            mBindView.includeVideoCompound.tvProgress.setText("加载中... 100%")
        } else {
            mBindView.includeVideoCompound.tvProgress.setText("加载中... ${(progress * 100 / total).toInt()}%")
        }
        val layoutParams = mBindView.includeVideoCompound.zztvProgress.layoutParams
        layoutParams.width = (mContext.resources.getDimension(com.ralrenex.size.R.dimen.yssize_size_311) * current / total).toInt()
        mBindView.includeVideoCompound.zztvProgress.layoutParams = layoutParams
    }

    /**
     * Clamps progress to total, writes both times as mm:ss with a slash before the total, and
     * scales the bar width the same way as showRecordProgressView.
     */
    fun VideoStep2Activity.showProgressView(progress: Long, total: Long) {
        var progress = progress
        if (progress > total) {
            progress = total
        }
        mBindView.tvProgress.setText(TimeUtils.getTime(progress, SimpleDateFormat("mm:ss")))
        mBindView.tvTotal.setText("/" + TimeUtils.getTime(total, SimpleDateFormat("mm:ss")))

        val layoutParams = mBindView.zztvProgress.layoutParams
        layoutParams.width = (mContext.resources.getDimension(com.ralrenex.size.R.dimen.yssize_size_311) * progress / total).toInt()
        mBindView.zztvProgress.layoutParams = layoutParams
    }

    /**
     * While playing, the button shows the pause icon and its listener is replaced to call
     * clickPause; showPauseView does the reverse, so whichever was called last decides what a tap
     * does.
     */
    fun VideoStep2Activity.showPlayView() {
        mBindView.ivPlayBtn.setImageDrawable(
            ContextCompat.getDrawable(mContext, R.drawable.iv_sound_pause)
        )
        mBindView.ivPlayBtn.setOnClickListener(object : IntervalOnClickListener() {
            override fun intervalOnClick(v: View?) {
                clickPause()
            }
        })
    }

    fun VideoStep2Activity.showPauseView() {
        mBindView.ivPlayBtn.setImageDrawable(
            ContextCompat.getDrawable(mContext, R.drawable.iv_sound_playing)
        )
        mBindView.ivPlayBtn.setOnClickListener(object : IntervalOnClickListener() {
            override fun intervalOnClick(v: View?) {
                clickResume()
            }
        })
    }

    fun VideoStep2Activity.showUpPlatView() {
        mBindView.includeVideoCompound.tvProgress.setText("视频上传中。。。")
    }

}
