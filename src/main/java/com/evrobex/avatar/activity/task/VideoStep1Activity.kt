/*
 * Lets the user pick one avatar and one voice sample, then passes both ids on to
 * VideoStep2Activity. A task handed in as a JSON string is parsed at start and sent onward as JSON
 * again. Sound rows arrive through taskVoiceListSucc after taskVoiceList runs. Taps on rows change
 * their "0"/"1" string flags and drive the shared MusicManager, whose completion callback clears
 * the playing flag. The listener added in pageStart is removed in onDestroy.
 */
package com.evrobex.avatar.activity.task

import android.content.Intent
import android.view.View

import androidx.viewbinding.ViewBinding

import com.evrobex.avatar.activity.base.BaseActivity
import com.evrobex.avatar.activity.base.type.VideoPage
import com.evrobex.avatar.databinding.ActivityVideoStep1Binding
import com.evrobex.avatar.http.util.GsonUtil
import com.evrobex.avatar.iview.task.VideoStep1IView
import com.evrobex.avatar.model.bean.PageBean
import com.evrobex.avatar.model.bean.TaskInfoBean
import com.evrobex.avatar.model.vo.task.TaskAvatarVo
import com.evrobex.avatar.model.vo.task.TaskSoundVo
import com.evrobex.avatar.model.vo.task.TaskVideoCreateVo
import com.evrobex.avatar.presenter.task.VideoStep1Presenter
import com.evrobex.avatar.recyclerview.adapter.task.TaskAvatarAdapter
import com.evrobex.avatar.recyclerview.adapter.task.TaskSoundAdapter
import com.evrobex.avatar.recyclerview.helper.RvEventCallback
import com.evrobex.avatar.recyclerview.holder.task.TaskSoundHolder
import com.evrobex.avatar.util.DtoGenUtil
import com.evrobex.avatar.util.helper.IntervalOnClickListener
import com.evrobex.avatar.util.manager.MusicManager
import com.evrobex.avatar.util.manager.OnMusicPlayListener
import com.ralrenex.common.util.T

class VideoStep1Activity: BaseActivity(),VideoStep1IView,VideoStep1Presenter,OnMusicPlayListener,VideoPage {
    lateinit var mBindView: ActivityVideoStep1Binding
    private var mTaskInfo:TaskInfoBean?=null
    private val mSoundList : MutableList<TaskSoundVo> by lazy {
        arrayListOf()
    }
    val mTaskSoundAdapter : TaskSoundAdapter by lazy {
        // Rewrites the flags of every row, not only the tapped one, so at most one row is checked
        // and playing after a tap. It then redraws the list through showSound.
        TaskSoundAdapter(mContext,mSoundList,object : RvEventCallback{
            override fun onClick(pos: Int, eventName: String) {
                for (taskSoundBean in mSoundList) {
                    // Example: with three rows, an EVENT_CHECKED tap at pos 1 sets row 1 to
                    // "1"/"1" and starts its sound, and sets rows 0 and 2 to "0"/"0".
                    if (pos == mSoundList.indexOf(taskSoundBean)) {
                        if (eventName == TaskSoundHolder.EVENT_CHECKED){
                            taskSoundBean.isChecked = "1"
                            taskSoundBean.isPlaying = "1"
                            // Only the checked event records the selected sound. Play and pause
                            // taps act on the player but keep the earlier selection.
                            mPlayingItem = taskSoundBean
                            MusicManager.getInstance().play(mContext,""+taskSoundBean.sound)
                        }else if (eventName == TaskSoundHolder.EVENT_PLAY){
                            taskSoundBean.isChecked = "1"
                            taskSoundBean.isPlaying = "1"
                            MusicManager.getInstance().resume()
                        }else {
                            taskSoundBean.isChecked = "1"
                            taskSoundBean.isPlaying = "0"
                            MusicManager.getInstance().pause()
                        }
                    } else {
                        taskSoundBean.isChecked = "0"
                        taskSoundBean.isPlaying = "0"
                    }
                }
                this@VideoStep1Activity.showSound()
            }

        })
    }
    var mPlayingItem: TaskSoundVo?=null

    private val mTaskAvatarList : MutableList<TaskAvatarVo> by lazy {
        arrayListOf()
    }
    val mTaskAvatarAdapter : TaskAvatarAdapter by lazy {
        TaskAvatarAdapter(mContext,mTaskAvatarList,object : RvEventCallback{
            override fun onClick(pos: Int, eventName: String) {
                // On the first tap the previous selection is null, so only the new row is marked.
                mSelectedAvatarVo?.isChecked= "0"
                mSelectedAvatarVo = mTaskAvatarList[pos]
                mSelectedAvatarVo?.isChecked= "1"
                this@VideoStep1Activity.showAvatar()
            }

        })
    }
    /**
     * Stays null until an avatar row is tapped, so verify blocks submission until then.
     */
    private var mSelectedAvatarVo : TaskAvatarVo?= null

    override fun loadContentView(): ViewBinding {
        mBindView = ActivityVideoStep1Binding.inflate(layoutInflater)
        return mBindView
    }

    override fun pageStart() {
        // Only a String extra is parsed. Any other type leaves mTaskInfo null, and the taskInfo
        // extra is then left off the next intent.
        val task =  intent.getSerializableExtra("taskInfo")
        if (task is String){
            mTaskInfo = GsonUtil.gson.fromJson(task,TaskInfoBean::class.java)
        }
        initData()
        // Registered after the data is set up. It is paired with removeListener in onDestroy.
        MusicManager.getInstance().addListener(this)
    }

    private fun initData() {
        mTaskAvatarList.add(TaskAvatarVo("1", "Annie", "https://static.avatar.example/task/avatar/iv_avatar_0915_1.png", "0"))
    }


    override fun initView() {
        mBindView.includeTitleNormal.titleName.text = "选择你的数字人"
        showAvatar()

        mBindView.zztvSubmit.setOnClickListener(object : IntervalOnClickListener(){
            override fun intervalOnClick(view: View) {
                if (verify()){
                    val intent = Intent(mContext, VideoStep2Activity::class.java)
                    if (null != mTaskInfo) {
                        intent.putExtra("taskInfo", GsonUtil.gson.toJson(mTaskInfo))
                    }
                    // The avatar's id and the sound's vid become the create payload, which is sent
                    // as JSON under the VideoStep2 key.
                    var videoStep2 = DtoGenUtil.toDto(TaskVideoCreateVo::class.java)

                    videoStep2.avatarId = mSelectedAvatarVo?.id
                    videoStep2.soundId = mPlayingItem?.vid
                    videoStep2?.let {
                        intent.putExtra("VideoStep2",GsonUtil.gson.toJson(videoStep2))
                    }
                    startActivity(intent)
                    // Releases the shared player once the next screen has been launched.
                    MusicManager.getInstance().destroy()
                }
            }
        })
        mBindView.zztvPlay.setOnClickListener {
            MusicManager.getInstance().play(mContext,"https://static.avatar.example/test/20230912/0912-1.mp3")
        }
        mBindView.zztvPause.setOnClickListener {
            MusicManager.getInstance().pause()
        }
        mBindView.zztvResume.setOnClickListener {
            MusicManager.getInstance().resume()
        }
    }

    override fun requestData() {
        taskVoiceList()
    }

    /**
     * Checks the avatar first, so only one message shows even when both choices are missing.
     */
    private fun verify():Boolean{
        if (null==mSelectedAvatarVo){
            T.showMessage("请选择数字人模型")
            return false
        }
        if(null ==mPlayingItem){
            T.showMessage("请选择数字人配音")
            return false
        }
        return true
    }

    fun taskVoiceListSucc(data: PageBean<TaskSoundVo>) {
        // Replaces the rows in place so the adapter keeps the same list instance. A null list
        // leaves the rows empty.
        mSoundList.clear()
        if (data.list!=null){
            mSoundList.addAll(data.list)
        }
        showSound()
    }

    override fun onDestroy() {
        super.onDestroy()
        MusicManager.getInstance().removeListener(this)
        MusicManager.getInstance().destroy()
    }

    override fun onMusicCompleted(url: String?) {
        if (mPlayingItem != null){
            mPlayingItem?.isPlaying = "0"
            // The row stays checked and only its playing flag is cleared. indexOf gives -1 if the
            // item is no longer in mSoundList, for example after a reload replaced the rows.
            flushSoundItem(mSoundList.indexOf(mPlayingItem))
        }
    }

    override fun onMusicUpdate(url: String, pos: Long, total: Long) {
    }
}
