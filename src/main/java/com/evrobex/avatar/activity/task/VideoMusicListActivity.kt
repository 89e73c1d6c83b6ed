/*
 * Shows a selectable, playable music list. pageStart fills the list with three locally built
 * items, restores the chosen item from TaskMusicPlayerManager and registers with MusicManager.
 * Adapter taps move the single "1" check flag or play flag and forward the choice to
 * TaskMusicPlayerManager or playback to MusicManager. taskMusicListSucc swaps in server items and
 * re-links both flags by id, and onDestroy unregisters and destroys the player.
 */
package com.evrobex.avatar.activity.task

import androidx.viewbinding.ViewBinding

import com.evrobex.avatar.activity.base.BaseActivity
import com.evrobex.avatar.activity.base.type.VideoPage
import com.evrobex.avatar.databinding.ActivityVideoMusicListBinding
import com.evrobex.avatar.iview.task.VideoMusicListView
import com.evrobex.avatar.model.bean.PageBean
import com.evrobex.avatar.model.vo.task.TaskMusicVo
import com.evrobex.avatar.presenter.task.VideoMusicListPresenter
import com.evrobex.avatar.recyclerview.adapter.task.TaskMusicAdapter
import com.evrobex.avatar.recyclerview.helper.RvEventCallback
import com.evrobex.avatar.recyclerview.holder.task.TaskMusicHolder
import com.evrobex.avatar.sdk.achen.logger.YTLogger
import com.evrobex.avatar.util.DtoGenUtil
import com.evrobex.avatar.util.manager.MusicManager
import com.evrobex.avatar.util.manager.OnMusicPlayListener
import com.evrobex.avatar.util.manager.task.TaskMusicPlayerManager

class VideoMusicListActivity : BaseActivity(), VideoMusicListView, VideoMusicListPresenter, OnMusicPlayListener, VideoPage {
    /** 页面视图绑定 */
    lateinit var mBindView: ActivityVideoMusicListBinding

    /** 正在播放的音乐Vo */
    internal var mPlayingMusicVo: TaskMusicVo? = null

    /** 选中的音乐Vo */
    internal var mSelectedMusicVo: TaskMusicVo? = null

    /** 音乐素材集合 */
    internal val mMusicList by lazy {
        mutableListOf<TaskMusicVo>()
    }
    val mTaskMusicAdapter by lazy {
        TaskMusicAdapter(mContext, mMusicList, object : RvEventCallback {
            override fun onClick(pos: Int, eventName: String) {
                // The old check is cleared before moving it, e.g. choosing position 2 after 0 sets
                // item 0 to "0" and item 2 to "1"; the manager keeps the choice for pageStart and
                // taskMusicListSucc to read back.
                if (eventName == TaskMusicHolder.TO_USE) {
                    mSelectedMusicVo?.isChecked = "0"
                    mSelectedMusicVo = mMusicList[pos]
                    mSelectedMusicVo?.isChecked = "1"

                    TaskMusicPlayerManager.getInstance().updateMusicVo(mSelectedMusicVo)
                } else if (eventName == TaskMusicHolder.TO_CANCEL) {
                    mSelectedMusicVo?.isChecked = "0"
                    mSelectedMusicVo = mMusicList[pos]
                    mSelectedMusicVo?.isChecked = "0"

                    TaskMusicPlayerManager.getInstance().updateMusicVo(null)

                }else if(eventName == TaskMusicHolder.TO_PLAY){
                    mPlayingMusicVo?.isPlaying="0"
                    mPlayingMusicVo = mMusicList[pos]
                    mPlayingMusicVo?.isPlaying="1"

                    MusicManager.getInstance().play(mContext,mPlayingMusicVo?.url.toString()+"")
                }else if(eventName == TaskMusicHolder.TO_PAUSE){
                    mPlayingMusicVo?.isPlaying="0"
                    mPlayingMusicVo = mMusicList[pos]
                    mPlayingMusicVo?.isPlaying="0"

                    MusicManager.getInstance().pause()
                }//if_else
                // Runs after every event name, including ones matching no branch.
                this@VideoMusicListActivity.showMusicView()
            }
        })
    }

    /**
     * mBindView is lateinit, so initView only works after this has run.
     */
    override fun loadContentView(): ViewBinding {
        mBindView = ActivityVideoMusicListBinding.inflate(layoutInflater)
        return mBindView
    }

    override fun pageStart() {
        //本地测试音乐列表
        var taskMusicVo = DtoGenUtil.toDto(TaskMusicVo::class.java)
        taskMusicVo.id="1"
        taskMusicVo.name="青花瓷"
        taskMusicVo.singer="周杰伦"
        taskMusicVo.cover="https://gd-hbimg.huaban.com/f5e8373e546902d7a6c3b3819edec7d011e25bb6bad90-WJ0tLI_fw658webp"
        taskMusicVo.duration="100"
        taskMusicVo.url="https://static.music-demo.example/media/test/20230912/0912-1.mp3"

        mMusicList.add(taskMusicVo)

        var taskMusicVo2 = DtoGenUtil.toDto(TaskMusicVo::class.java)
        taskMusicVo2.id="2"
        taskMusicVo2.singer="红花郎"
        taskMusicVo2.name="西北狼"
        taskMusicVo2.cover="https://gd-hbimg.huaban.com/f5e8373e546902d7a6c3b3819edec7d011e25bb6bad90-WJ0tLI_fw658webp"
        taskMusicVo2.duration="100"
        taskMusicVo2.url="https://static.music-demo.example/media/test/20230912/0912-2.mp3"
        mMusicList.add(taskMusicVo2)


        var taskMusicVo3 = DtoGenUtil.toDto(TaskMusicVo::class.java)
        taskMusicVo3.id="3"
        taskMusicVo3.singer="灰太狼"
        taskMusicVo3.name="喜洋洋正好吃"
        taskMusicVo3.cover="https://gd-hbimg.huaban.com/f5e8373e546902d7a6c3b3819edec7d011e25bb6bad90-WJ0tLI_fw658webp"
        taskMusicVo3.duration="300"
        taskMusicVo3.url="https://static.music-demo.example/media/test/20230912/0912-3.mp3"

        mMusicList.add(taskMusicVo3)

        //初始化已选中的音乐
        var selectedMusic = TaskMusicPlayerManager.getInstance().obtainMusicVo()
        // Matching is by id because the stored Vo may be a different object; the manager is reset
        // and then given this list's own instance.
        if(selectedMusic!=null){
            for(item in mMusicList){
                if(item.id==selectedMusic.id){
                    item.isChecked="1"

                    mSelectedMusicVo = item

                    TaskMusicPlayerManager.getInstance().updateMusicVo(null)
                    TaskMusicPlayerManager.getInstance().updateMusicVo(item)
                }//if
            }//for
        }//if

        // Completion callbacks arrive from here on until onDestroy removes the listener.
        MusicManager.getInstance().addListener(this)
    }

    override fun initView() {
        mBindView.run {
            includeTitleNormal.run {
                titleName.setText("音乐")
            }//run
        }//run

        showMusicView()
    }

    override fun requestData() {
        taskMusicList()
    }

    /**
     * A null list keeps the current items, but showMusicView is still called.
     */
    fun taskMusicListSucc(data: PageBean<TaskMusicVo>) {
        if(data.list!=null){
            mMusicList.clear()
            mMusicList.addAll(data.list)

            // Re-link the chosen and playing music to the new list items by id.
            val selectedMusic = TaskMusicPlayerManager.getInstance().obtainMusicVo()
            mSelectedMusicVo = if (selectedMusic != null) mMusicList.firstOrNull { it.id == selectedMusic.id } else null
            // If the stored id is not in the new page, mSelectedMusicVo becomes null and the
            // manager keeps its old value.
            if (mSelectedMusicVo != null) {
                mSelectedMusicVo?.isChecked = "1"
                TaskMusicPlayerManager.getInstance().updateMusicVo(mSelectedMusicVo)
            }
            val playingMusic = mPlayingMusicVo
            // Only an item flagged as playing is carried over, so a paused item loses its link.
            mPlayingMusicVo = if (playingMusic != null && playingMusic.isPlaying == "1") mMusicList.firstOrNull { it.id == playingMusic.id } else null
            mPlayingMusicVo?.isPlaying = "1"
        }

        showMusicView()
    }

    override fun onDestroy() {
        super.onDestroy()
        MusicManager.getInstance().removeListener(this)
        // The listener is removed first, so teardown sends no callbacks to this finished activity.
        MusicManager.getInstance().destroy()
    }

    override fun onMusicCompleted(url: String?) {
        YTLogger.d("${this.toString()}--${url}")
        if(mPlayingMusicVo!=null){
            mPlayingMusicVo?.isPlaying="0"

            // indexOf compares by equality; if the item is absent, -1 is passed on.
            flushMusicItem(mMusicList.indexOf(mPlayingMusicVo))
        }//if
    }

    /**
     * Progress updates are ignored here.
     */
    override fun onMusicUpdate(url: String, pos: Long, total: Long) {

    }
}//class
