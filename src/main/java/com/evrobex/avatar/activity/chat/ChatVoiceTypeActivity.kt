/*
 * Shows a list of voices for the chat avatar and lets the user preview, pause or choose one. Each
 * data page passes through taskVoiceListSucc, which marks the voice saved for the current user
 * before handing the page to addData. Row events from ChatVoiceHolder reach clickPlaying,
 * clickPause and clickChecked through the adapter callback. These methods flip the "0"/"1" string
 * flags on items, drive the shared MusicManager and refresh the list. The mPlayingItem and
 * mCheckItem references are shared between them. The activity listens to MusicManager from
 * pageStart until onDestroy, so onMusicCompleted can clear the playing flag.
 */
package com.evrobex.avatar.activity.chat

import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.ralrenex.common.util.SpUtils
import com.evrobex.avatar.R
import com.evrobex.avatar.activity.base.BaseListActivity
import com.evrobex.avatar.databinding.ActivityChatVoiceBinding
import com.evrobex.avatar.model.bean.PageBean
import com.evrobex.avatar.model.vo.task.TaskSoundVo
import com.evrobex.avatar.presenter.chat.ChatVoicePresenter
import com.evrobex.avatar.recyclerview.adapter.base.CommAdapter
import com.evrobex.avatar.recyclerview.helper.RvEventCallback
import com.evrobex.avatar.recyclerview.holder.base.BaseHolder
import com.evrobex.avatar.recyclerview.holder.chat.ChatVoiceHolder
import com.evrobex.avatar.util.helper.IntervalOnClickListener
import com.evrobex.avatar.util.manager.MusicManager
import com.evrobex.avatar.util.manager.OnMusicPlayListener
import com.evrobex.avatar.util.manager.UserManager
import com.evrobex.avatar.util.manager.chat.ChatMessageManager

/**
 * 聊天语音类型
 */
class ChatVoiceTypeActivity : BaseListActivity(), ChatVoicePresenter, OnMusicPlayListener {

    override fun loadMore(position: Int) {
    }

    private lateinit var mBindView: ActivityChatVoiceBinding
    private val mList: MutableList<TaskSoundVo> by lazy { ArrayList<TaskSoundVo>() }
    private val mAdapter by lazy {
        // Events are dispatched by name, and any event name other than the three handled here is
        // ignored.
        object : CommAdapter<TaskSoundVo>(mContext, mList, RvEventCallback { pos, eventName->
            if(eventName == ChatVoiceHolder.EVENT_PLAY){
                clickPlaying(pos)

            }else if(eventName == ChatVoiceHolder.EVENT_PAUSE){
                clickPause(pos)

            }else if(eventName == ChatVoiceHolder.EVENT_CHECKED){
                clickChecked(pos)

            }
        }) {
            override fun createHolder(parent: ViewGroup): BaseHolder {
                return ChatVoiceHolder(mContext, parent)
            }
        }
    }
    /**
     * The row whose playing flag was last set to "1". It is reset on the next play or check, and
     * again when playback completes.
     */
    private var mPlayingItem: TaskSoundVo? = null
    /**
     * The chosen voice. Keeping this reference lets a new choice clear the old row's checked flag.
     */
    private var mCheckItem: TaskSoundVo? = null

    override fun loadContentView(): ViewBinding {
        //指定了Activity中页面进入和退出的动画
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
        mBindView = ActivityChatVoiceBinding.inflate(layoutInflater)
        return mBindView
    }

    override fun pageStart() {
        mPageName = "chat_voice"
        MusicManager.getInstance().addListener(this)
    }

    override fun initView() {
        mBindView.titleName.text = "AI语音"
        mBindView.tvCancel.setOnClickListener {
            finish()
        }
        // The dim background is applied 500 ms after setup rather than immediately.
        obtainDefHandler().postDelayed(
            { mBindView.llRoot.setBackgroundColor(ContextCompat.getColor(mContext, R.color.c_black_000000_rate50)) }, 500)
        mBindView.viewHide.setOnClickListener(object : IntervalOnClickListener() {
            override fun intervalOnClick(v: View?) {
                finish()
            }
        })
    }

    override fun onRefresh() {
    }

    override fun requestData() {
        loadTaskVoice()
    }

    fun taskVoiceListSucc(data: PageBean<TaskSoundVo>) {
        // The saved voice id is stored per user under a key ending in the uid, with an
        // empty-string default. The cast below throws if the stored value is not a String.
        val param = SpUtils.getParam(
            SpUtils.FILE_NAME_APP, mContext, "chatRobotVoice_" + UserManager.getInstance().uid,"")
        param as String
        // Every item whose platVoiceId equals the saved id is marked checked, so with several
        // matches mCheckItem ends on the last one.
        data?.list?.forEach {
            if(param == it.platVoiceId){
                it.isChecked = "1"
                mCheckItem = it
            }
        }
        addData(data, mList)
    }

    fun clickPause(pos:Int){
        // The paused row stays as mPlayingItem, so onMusicCompleted and the next play still target
        // it.
        mPlayingItem = mList[pos]
        mList[pos].isPlaying = "0"
        MusicManager.getInstance().pause()
        updateRecyclerView()
    }

    fun clickPlaying(pos:Int){
        // The previous row is cleared first so only one row shows as playing. For example, if row
        // 2 is playing and row 5 is tapped, row 2 becomes "0" and row 5 becomes "1".
        mPlayingItem?.isPlaying = "0"
        mPlayingItem = mList[pos]
        mList[pos].isPlaying = "1"
        MusicManager.getInstance().play(mContext, mPlayingItem?.sound+"")
        updateRecyclerView()
    }

    fun clickChecked(pos:Int){
        // Both resets must run before the references are reassigned, because they act through the
        // old items. The tapped row then becomes both checked and playing, and its platVoiceId is
        // sent to changeAvatarVoice.
        mCheckItem?.isChecked = "0"
        mPlayingItem?.isPlaying = "0"
        mCheckItem = mList[pos]
        mPlayingItem = mList[pos]
        mList[pos].isChecked = "1"
        mCheckItem?.isPlaying = "1"
        MusicManager.getInstance().play(mContext, mCheckItem?.sound+"")
        ChatMessageManager.getInstance().changeAvatarVoice(mContext, mPlayingItem?.platVoiceId+"")
        updateRecyclerView()
    }

    override fun showRecyclerView(rv: RecyclerView) {
        // The layout manager and adapter are set up only on the first call. Later calls just
        // notify the adapter.
        if (rv.adapter == null) {
            setBackgroundColor(android.R.color.transparent)
            //LayoutManager
            val mLayoutManager = LinearLayoutManager(mContext)
            mLayoutManager.orientation = LinearLayoutManager.VERTICAL
            rv.layoutManager = mLayoutManager
            //Adapter
            rv.adapter = mAdapter
        } else {
            mAdapter.notifyDataSetChanged()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The listener is removed before the manager is destroyed, so no callback reaches this
        // finished activity.
        MusicManager.getInstance().removeListener(this)
        MusicManager.getInstance().destroy()
    }

    override fun onMusicUpdate(curUrl: String?, cur: Long, total: Long) {
    }

    override fun onMusicCompleted(curUrl: String?) {
        if(mPlayingItem != null){
            mPlayingItem?.isPlaying = "0"
            mAdapter.notifyItemChanged(mList.indexOf(mPlayingItem))
        }
    }

    /**
     * The background is restored to transparent, and the reverse slide animation is played on
     * exit.
     */
    override fun finish() {
        super.finish()
        mBindView.llRoot.setBackgroundColor(ContextCompat.getColor(mContext, android.R.color.transparent))
        //finish()销毁界面透明度恢复
        //指定了Activity中页面进入和退出的动画
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
    }
}
