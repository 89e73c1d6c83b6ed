/*
 * Draws the avatar and voice pickers of VideoStep1Activity as two horizontal RecyclerViews backed
 * by mTaskAvatarAdapter and mTaskSoundAdapter. Each list is set up on its first call and refreshed
 * after that. flushSoundItem rebinds a single voice row, for example after the selection changes.
 */
package com.evrobex.avatar.iview.task

import androidx.recyclerview.widget.LinearLayoutManager
import com.evrobex.avatar.activity.task.VideoStep1Activity

/**
 * 视频第一步的视图
 */
interface VideoStep1IView {

    /**
     * 形象列表
     */
    fun VideoStep1Activity.showAvatar(){
        // A horizontal layout makes the avatars scroll sideways. The null adapter marks the first
        // call.
        if (mBindView.rvAvatar.adapter == null) {
            mBindView.rvAvatar.layoutManager = LinearLayoutManager(mContext).apply {
                orientation = LinearLayoutManager.HORIZONTAL
            }
            mBindView.rvAvatar.adapter = mTaskAvatarAdapter
        } else {
            mTaskAvatarAdapter.notifyDataSetChanged()
        }
    }

    /**
     * 音色
     */
    fun VideoStep1Activity.showSound(){
        // Same lazy setup for the voice list. Later calls refresh all voice rows through
        // mTaskSoundAdapter.
        if (mBindView.rvSound.adapter == null) {
            mBindView.rvSound.layoutManager = LinearLayoutManager(mContext).apply {
                orientation = LinearLayoutManager.HORIZONTAL
            }
            mBindView.rvSound.adapter = mTaskSoundAdapter
        } else {
            mTaskSoundAdapter.notifyDataSetChanged()
        }
    }

    /**
     * 刷新某个位置的
     */
    fun VideoStep1Activity.flushSoundItem(pos:Int){
        // Only the voice row at pos is rebound. pos must be within the adapter's current item
        // count.
        mTaskSoundAdapter.notifyItemChanged(pos)
    }

}
