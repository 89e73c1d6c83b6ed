/*
 * Shows the chat rooms kept in the local database as a list over a dimmed backdrop, where the user
 * can reopen a room or delete it. Rows are loaded into mList, which the adapter holds by
 * reference, so every change to mList is followed by updateRecyclerView to redraw. Tapping a row
 * starts ChatAvatarActivity and closes this screen a second later, and the slide animations set on
 * opening and in finish mirror each other.
 */
package com.evrobex.avatar.activity.chat

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.evrobex.avatar.R
import com.evrobex.avatar.activity.base.BaseListActivity
import com.evrobex.avatar.databinding.ActivityChatHistoryBinding
import com.evrobex.avatar.http.util.GsonUtil
import com.evrobex.avatar.model.po.chat.RoomChatPo
import com.evrobex.avatar.recyclerview.adapter.base.CommAdapter
import com.evrobex.avatar.recyclerview.helper.RvEventCallback
import com.evrobex.avatar.recyclerview.holder.base.BaseHolder
import com.evrobex.avatar.recyclerview.holder.chat.ChatHistoryHolder
import com.evrobex.avatar.sdk.achen.logger.YTLogger
import com.evrobex.avatar.sdk.room.YtDataBase
import com.evrobex.avatar.util.helper.IntervalOnClickListener

class ChatHistoryActivity : BaseListActivity() {
    /**
     * The adapter reads this same list, so adds and removes here are exactly what the list shows.
     */
    private val mList: MutableList<RoomChatPo> by lazy { ArrayList() }
    private lateinit var mBindView: ActivityChatHistoryBinding

    override fun loadContentView(): ViewBinding {
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
        mBindView = ActivityChatHistoryBinding.inflate(layoutInflater)
        return mBindView
    }

    override fun pageStart() {
        mPageName = "chat_history";
    }

    override fun initView() {
        mBindView.titleName.text = "对话历史"
        mBindView.tvCancel.setOnClickListener { finish() }

        // The half-transparent black backdrop is set 500 ms after setup, so the screen first
        // slides in without it.
        obtainDefHandler().postDelayed({
            mBindView.llRoot.setBackgroundColor(ContextCompat.getColor(mContext, R.color.c_black_000000_rate50))
        }, 500)

        mBindView.viewHide.setOnClickListener(object: IntervalOnClickListener() {
            override fun intervalOnClick(view: View?) {
                finish()
            }
        })
    }

    override fun requestData() {
        // The rows are read 100 ms after the request and appended to mList without clearing it
        // first.
        obtainDefHandler().postDelayed({
            val list = YtDataBase.getInstance().RoomChatDao().getAllData()
            YTLogger.d(GsonUtil.toJson(list))
            mList.addAll(list)
            updateRecyclerView()
        }, 100)
    }

    private fun click2Room(pos: Int) {
        val po = mList[pos]
        val intent = Intent(mContext, ChatAvatarActivity::class.java)
        intent.putExtra("initTitle", po.roomName)
        // mTopicId carries the room id unchanged, while initChatId carries the same id as a
        // string.
        intent.putExtra("initInput", "0")
        intent.putExtra("mTopicId", po.id)
        intent.putExtra("initChatId", po.id.toString())
        startActivity(intent)
        // This screen closes 1000 ms after the chat screen starts rather than at once.
        obtainDefHandler().postDelayed({
            finish()
        }, 1000)
    }

    private fun clickDeleteItem(pos: Int) {
        val po = mList[pos]
        // The row is removed from the database first, then from mList by object equality, and only
        // then is the list redrawn.
        YtDataBase.getInstance().RoomChatDao().delete(po)
        mList.remove(po)
        updateRecyclerView()
    }

    private val mAdapter by lazy {
        object : CommAdapter<RoomChatPo>(mContext, mList, object : RvEventCallback {
            override fun onClick(pos: Int, eventName: String) {
                // Event names must match exactly, and any other event is ignored.
                if (eventName == "event2Room") {
                    click2Room(pos)
                } else if (eventName == "eventdeleteItem") {
                    clickDeleteItem(pos)
                }
            }
        }) {
            override fun createHolder(parent: ViewGroup): BaseHolder {
                return ChatHistoryHolder(mContext, parent)
            }
        }
    }

    override fun showRecyclerView(rv: RecyclerView) {
        // The first call attaches a vertical layout manager and the adapter, and later calls only
        // tell the adapter its data changed.
        if (rv.adapter == null) {
            setBackgroundColor(android.R.color.transparent)
            val layoutManager = LinearLayoutManager(mContext)
            layoutManager.orientation = LinearLayoutManager.VERTICAL
            rv.layoutManager = layoutManager
            rv.adapter = mAdapter
        } else {
            mAdapter.notifyDataSetChanged()
        }
    }

    override fun onRefresh() {
    }

    override fun loadMore(position: Int) {
    }



    override fun finish() {
        super.finish()
        // Clears the backdrop and plays the reverse slide, so the screen leaves the way it came
        // in.
        mBindView.llRoot.setBackgroundColor(ContextCompat.getColor(mContext, android.R.color.transparent))
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
    }
}
