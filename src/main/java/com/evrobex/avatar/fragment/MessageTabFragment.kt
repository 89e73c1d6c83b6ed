/*
 * Keeps a paged list of chat conversations for the message tab, reloaded on pull-to-refresh,
 * resume, login success and each received message, and extended on load-more. Every reload goes
 * through initConversationList, which sets the cursor to 0 and requests the first page.
 * conversationListSucc treats a zero cursor as a fresh start and clears the list before appending.
 * The list instance is shared with the adapter, so it is only changed in place. pageStart passes
 * the fragment to addOnMessageChangeListener, and onDestroy passes it to
 * removeOnNewMessageReceiveListener.
 */
package com.evrobex.avatar.fragment

import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.imsdk.v2.V2TIMConversationResult
import com.tencent.imsdk.v2.V2TIMMessage
import com.evrobex.avatar.databinding.FragmentMessageTabBinding
import com.evrobex.avatar.fragment.base.BaseTabFragment
import com.evrobex.avatar.iview.fg.MessageTabIView
import com.evrobex.avatar.presenter.fg.MessageTabPresenter
import com.evrobex.avatar.recyclerview.adapter.message.MessageHomeAdapter
import com.evrobex.avatar.sdk.achen.logger.YTLogger
import com.evrobex.avatar.sdk.tencent.im.TxImConversationManager
import com.evrobex.avatar.sdk.tencent.im.TxImManager
import com.evrobex.avatar.sdk.tencent.im.listener.OnMessageChangeListener
import com.evrobex.avatar.util.NotificationUtil
import com.evrobex.avatar.util.SystemUtil
import com.evrobex.avatar.util.helper.IntervalOnClickListener

class MessageTabFragment : BaseTabFragment(), MessageTabIView, MessageTabPresenter, OnMessageChangeListener {

    /**
     * Cursor for the next page; 0 means start from the top, and conversationListSucc clears the
     * list before appending while it is 0.
     */
    private var mNextSeqId: Long = 0
    /**
     * Each request asks for this many conversations.
     */
    private var mLoadSize = 20 //先加载1页
    /**
     * The same instance is handed to the adapter, so it is only cleared and refilled, never
     * reassigned.
     */
    private val mConversationList: MutableList<V2TIMConversation> by lazy {
        mutableListOf()
    }
    val mAdapter: MessageHomeAdapter by lazy {
        MessageHomeAdapter(parentContext, mConversationList)
    }
    lateinit var mBindView: FragmentMessageTabBinding

    override fun loadContentView(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        mBindView = FragmentMessageTabBinding.inflate(inflater)
        return mBindView
    }

    override fun requestData() {

    }

    override fun pageStart() {
        YTLogger.d("MessageTabFragment---pageStart---")
        TxImManager.getInstance().addOnMessageChangeListener(this)
    }

    override fun initView() {
        mBindView.apply {
            srlRoot.setOnRefreshListener {
                // Turns load-more back on, since conversationListSucc turns it off once the last
                // page has arrived.
                srlRoot.setEnableLoadMore(true)
                initConversationList()
                // The spinner closes on a fixed 500 ms timer, not when the result arrives.
                Handler(Looper.getMainLooper()).postDelayed({
                    srlRoot.finishRefresh()
                }, 500)
            }
            srlRoot.setOnLoadMoreListener {
                // Continues from the cursor stored by the previous result.
                this@MessageTabFragment.getConversationList(mNextSeqId,mLoadSize)
                Handler(Looper.getMainLooper()).postDelayed({
                    srlRoot.finishLoadMore()
                }, 500)
            }
            //开启消息通知
            includeNotifyTip.zztvOpenMsg.setOnClickListener(object : IntervalOnClickListener() {
                override fun intervalOnClick(v: View) {
                    SystemUtil.launchSettingPage(parentContext)
                }
            })
            includeNotifyTip.ivCancelTip.setOnClickListener(object : IntervalOnClickListener() {

                override fun intervalOnClick(v: View) {
                    this@MessageTabFragment.showTip(false)
                }

            })
        }
    }

    /**
     * With a null result, the cursor and list are both reset. Otherwise a zero cursor marks a
     * first page, so the old list is replaced. For example, a refresh sets the cursor to 0, and a
     * result with nextSeq 20 replaces the list. The next load-more then asks from 20 and appends.
     */
    fun conversationListSucc(result: V2TIMConversationResult?) {
        if (result == null) {
            mNextSeqId = 0
            mConversationList.clear()
        } else {
            if (mNextSeqId == 0L) {
                mConversationList.clear()
            }
            mNextSeqId = result.nextSeq
            mConversationList.addAll(result.conversationList)
            //如果获取到最后了，就无需再尝试加载了
            if (result.isFinished) {
                mBindView.srlRoot.setEnableLoadMore(false)
            } else {
                mBindView.srlRoot.setEnableLoadMore(true)
            }
        }
        //去重
        val list = mConversationList.distinctBy { it.conversationID }
        mConversationList.clear()
        mConversationList.addAll(list)
        showMessageView()
    }
    /**
     * 自动更新数据
     */
    private fun autoUpdateData() {
        // When not logged in, login is started and no list is requested here.
        if (TxImManager.getInstance().checkLogin()) { //判断是否已登录
            initConversationList()
        }else{
            TxImManager.getInstance().loginPlus(parentContext)
        }
    }
    /**
     * 从头开始刷新通知列表
     */
    private fun initConversationList() {
        mNextSeqId = 0
        getConversationList(mNextSeqId,mLoadSize)
        // Unread count is refreshed together with the list, so the title count can update through
        // onUnreadCount.
        TxImConversationManager.getInstance().updateUnreadMessageCount()
    }

    override fun onLoginSucc() {
        super.onLoginSucc()
        YTLogger.d("MessageTabFragment---onLoginSucc---")
        initConversationList()
    }

    override fun onResume() {
        super.onResume()
        YTLogger.d("MessageTabFragment---onResume---")
        autoUpdateData()
        updateTipBar()
    }

    private fun updateTipBar() {
        // The tip bar is shown when checkNotificationPx returns false.
        showTip(!NotificationUtil.checkNotificationPx(parentContext))
    }

    override fun onMessageRecv(msg: V2TIMMessage) {
        //有新消息需要刷新
        mNextSeqId = 0
        initConversationList()
    }

    override fun onUnreadCount(count: Long) {
        // Caps the label, for example 99 gives 消息(99) and 100 gives 消息(99+).
        if(count<=99){
            mBindView.tvMessageCount.text = "消息(${count})"
        }else{
            mBindView.tvMessageCount.text = "消息(99+)"
        }
    }

    /**
     * 消息重登录
     */
    fun onReLogin() {
        // Same check as autoUpdateData, available to callers outside onResume.
        if(TxImManager.getInstance().checkLogin()){ //判断是否已登录
            initConversationList()
        }else{
            TxImManager.getInstance().loginPlus(parentContext)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        TxImManager.getInstance().removeOnNewMessageReceiveListener(this)
    }
}
