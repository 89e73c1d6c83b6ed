/*
 * Shows VideoMusicListActivity's music list in a vertical RecyclerView backed by
 * mTaskMusicAdapter. It can rebuild the whole list, or rebind one row after a single item changes.
 */
package com.evrobex.avatar.iview.task

import androidx.recyclerview.widget.LinearLayoutManager
import com.evrobex.avatar.activity.task.VideoMusicListActivity

interface VideoMusicListView {
    /**
     * 音乐列表
     */
    fun VideoMusicListActivity.showMusicView(){
        if (mBindView.rvContainer.adapter == null) {
            mBindView.rvContainer.layoutManager = LinearLayoutManager(mContext).apply {
                orientation = LinearLayoutManager.VERTICAL
            }
            mBindView.rvContainer.adapter = mTaskMusicAdapter
        } else {
            mTaskMusicAdapter.notifyDataSetChanged()
        }
    }

    /**
     * 刷新
     */
    fun VideoMusicListActivity.flushMusicItem(pos:Int){
        // Rebinds only the row at pos. pos must be a valid adapter position for the adapter's
        // current data.
        mTaskMusicAdapter.notifyItemChanged(pos)
    }
}
