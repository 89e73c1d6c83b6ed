package com.evrobex.avatar.activity.message

import android.os.Handler
import android.os.Looper
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding

import com.tencent.imsdk.v2.V2TIMMessage
import com.evrobex.avatar.R
import com.evrobex.avatar.activity.base.BaseActivity
import com.evrobex.avatar.databinding.ActivityMessageChatBinding
import com.evrobex.avatar.iview.message.MessageChatIView
import com.evrobex.avatar.presenter.message.MessageChatPresenter
import com.evrobex.avatar.recyclerview.adapter.base.CommAdapter
import com.evrobex.avatar.recyclerview.holder.base.BaseHolder
import com.evrobex.avatar.recyclerview.holder.message.MessageAccountItemHolder
import com.evrobex.avatar.recyclerview.holder.message.MessageActivityItemHolder
import com.evrobex.avatar.recyclerview.holder.message.MessageCommissionItemHolder
import com.evrobex.avatar.recyclerview.holder.message.MessageOrderItemHolder
import com.evrobex.avatar.recyclerview.holder.message.MessageSystemItemHolder
import com.evrobex.avatar.recyclerview.holder.message.MessageTaskItemHolder
import com.evrobex.avatar.sdk.achen.logger.YTLogger
import com.evrobex.avatar.sdk.tencent.im.TxImConversationManager
import com.evrobex.avatar.sdk.tencent.im.TxImManager
import com.evrobex.avatar.sdk.tencent.im.listener.OnMessageChangeListener
import com.evrobex.avatar.sdk.tencent.im.model.enum_.MessageType
import com.evrobex.avatar.util.NumberUtil
import com.evrobex.avatar.util.PageUtil

class MessageChatActivity : BaseActivity(),MessageChatPresenter,MessageChatIView,
    OnMessageChangeListener{
    lateinit var mBindView: ActivityMessageChatBinding
    private val mMessageList by lazy { mutableListOf<V2TIMMessage>() }
    private var mLastMessage:V2TIMMessage?=null
    val mMessageAdapter : CommAdapter<V2TIMMessage> by lazy {
        object : CommAdapter<V2TIMMessage>(mContext,mMessageList,null){
            override fun createHolder(parent: ViewGroup): BaseHolder {
                return when(NumberUtil.toIntSafeDefalutZero(mUid)){
                    MessageType.SYSTEM_MESSAGE.id->{MessageSystemItemHolder(mContext,parent)}
                    MessageType.TASK_MESSAGE.id->{MessageTaskItemHolder(mContext,parent)}
                    MessageType.ORDER_MESSAGE.id->{MessageOrderItemHolder(mContext,parent)}
                    MessageType.COMMISSION_MESSAGE.id->{MessageCommissionItemHolder(mContext,parent)}
                    MessageType.ACCOUNT_MESSAGE.id->{MessageAccountItemHolder(mContext,parent)}
                    MessageType.ACTIVITY_MESSAGE.id->{MessageActivityItemHolder(mContext,parent)}
                    else->{MessageOrderItemHolder(mContext,parent)}
                }
            }

        }
    }

    var mUid :String?=null
    private var mName:String?=null

    override fun loadContentView(): ViewBinding {
        mBindView = ActivityMessageChatBinding.inflate(layoutInflater)
        return mBindView
    }

    override fun pageStart() {
        mUid=PageUtil.getStringExtra("iUid",intent)
        mName=PageUtil.getStringExtra("iName",intent)
        TxImManager.getInstance().addOnMessageChangeListener(this)
        cleanConversationUnreadMessageCount()
        mLastMessage=null
        YTLogger.d("mUid:${mUid}")
        YTLogger.d("mUid:${mName}")
    }

    override fun initView() {
        mBindView.includeTitleNormal.titleName.text=mName
        mBindView.includeTitleNormal.root.setBackgroundColor(ContextCompat.getColor(mContext,R.color.c_grey_f3f3f3))
        mBindView.srlRoot.setOnRefreshListener{
            mLastMessage=null
            mBindView.srlRoot.setEnableLoadMore(true)
            getMessageHistoryList("$mUid",mLastMessage)
            Handler(Looper.getMainLooper()).postDelayed({
                mBindView.srlRoot.finishRefresh()
            },500)

        }
        mBindView.srlRoot.setOnLoadMoreListener {
            getMessageHistoryList("$mUid",mLastMessage)
            Handler(Looper.getMainLooper()).postDelayed({
                mBindView.srlRoot.finishLoadMore()
            },500)

        }
        mBindView.srlRoot.setEnableLoadMore(true)
    }

    override fun requestData() {
        getMessageHistoryList("$mUid",null)
    }

    fun getMessageHistoryListSucc(msgList: List<V2TIMMessage>?) {
        var isFirstPage=false
        if(null==mLastMessage){
            isFirstPage=true
            mMessageList.clear()
        }
        if(!msgList.isNullOrEmpty()){
            mMessageList.addAll(msgList)
            mLastMessage=msgList.last()
        }else{
            mBindView.srlRoot.setEnableLoadMore(false)
        }
        showChatView()
        if(isFirstPage){
            scrollTop()
        }


    }




    override fun onMessageRecv(msg: V2TIMMessage) {
        if(msg.userID == mUid){
            mMessageList.add(0,msg)
            showChatView()
            scrollTop()
            cleanConversationUnreadMessageCount()
        }
    }

    override fun onUnreadCount(unreadCount: Long) {

    }

    //清空当前会话 未读数
    private fun cleanConversationUnreadMessageCount(){
        TxImConversationManager.getInstance().cleanConversationUnreadMessageCount("c2c_$mUid")
    }

    override fun onDestroy() {
        super.onDestroy()
        TxImManager.getInstance().removeOnNewMessageReceiveListener(this)
    }
}
