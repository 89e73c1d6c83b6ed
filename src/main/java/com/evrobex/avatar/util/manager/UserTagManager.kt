/*
 * Keeps a shared cache of the full tag catalog and the logged-in user's chosen tags, filled by two
 * independent network requests started from init or update. Each successful response refills its
 * own list, bumps a shared counter and calls updateCheckedItem, which flags catalog entries whose
 * id appears in the user's list; once both have arrived, a refresh event is posted. The user-tag
 * response may also open the tag guide and, half a second later, posts an edit-refresh event. The
 * getters only filter the cached catalog.
 */
package com.evrobex.avatar.util.manager

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import com.evrobex.avatar.activity.guide.TagGuideActivity
import com.evrobex.avatar.constants.MessageEvent
import com.evrobex.avatar.iteractor.avatar.user.UserAllTagListIteractor
import com.evrobex.avatar.iteractor.avatar.user.UserTagListIteractor
import com.evrobex.avatar.iteractor.base.NetAction
import com.evrobex.avatar.model.bean.PageBean
import com.evrobex.avatar.model.bean.UserTagItem
import com.evrobex.avatar.sdk.achen.logger.YTLogger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.EventBus

/**
 * 用户标签管理
 */
class UserTagManager {
    companion object {

        /**
         * JvmName renames the generated getter so it does not clash with getInstance on the JVM.
         */
        @get:JvmName("instanceValue") private val instance by lazy { UserTagManager() }

        fun getInstance() = instance
    }

    /**
     * Counts successful responses since the last init or update; a failed request adds nothing, so
     * it never reaches 2 and the refresh event is not posted.
     */
    private var mCheckCount = 0

    /**
     * Only read by checkUserTag: init sets it false and update sets it true, so only the init path
     * can open the tag guide.
     */
    private var mIsCheckedTag = false

    private val mAllTagList by lazy { mutableListOf<UserTagItem>() }
    private val mTmpTagList by lazy { mutableListOf<UserTagItem>() }



    /**
     * 初始化用户标签信息
     */
    fun init(context: Context) {
        mAllTagList.clear()
        mTmpTagList.clear()

        mCheckCount = 0
        mIsCheckedTag = false

        YTLogger.d("UserTagManager---init")

        // Both lists are already cleared here, so while logged out every getter returns an empty
        // list.
        if (!UserManager.getInstance().isLogin()) return

        initAllTagList(context)
        initUserTagList(context)
    }

    /**
     * 重新获取用户标签信息
     */
    fun update(context: Context) {
        mAllTagList.clear()
        mTmpTagList.clear()

        mIsCheckedTag = true

        mCheckCount = 0

        YTLogger.d("UserTagManager---init")
        if (!UserManager.getInstance().isLogin()) return

        initAllTagList(context)
        initUserTagList(context)
    }


    /**
     * 获取所有标签信息
     */
    private fun initAllTagList(context: Context) {
        val param = hashMapOf<String, Any>()
        UserAllTagListIteractor().conn(context, param, object : NetAction<PageBean<UserTagItem>>() {
            override fun succ(data: PageBean<UserTagItem>?) {
                if (data?.list != null) {
                    mAllTagList.clear()
                    mAllTagList.addAll(data.list)

                    // The counter is raised before updateCheckedItem runs, so the second response
                    // to arrive sees 2 and posts the refresh.
                    mCheckCount++

                    updateCheckedItem(context)
                }
            }

            override fun fail(code: Int, message: String) { }

        })
    }

    /**
     * 获取用户当前的标签
     */
    private fun initUserTagList(context: Context) {
        val param = hashMapOf<String, Any>()
        UserTagListIteractor().conn(context, param, object : NetAction<PageBean<UserTagItem>>() {
            override fun succ(data: PageBean<UserTagItem>?) {
                if (data?.list != null) {
                    mTmpTagList.clear()
                    mTmpTagList.addAll(data.list)

                    mCheckCount++

                    updateCheckedItem(context)

                    checkUserTag(context, data)

                    // Posted on the main thread after 500 ms, whichever thread delivered the
                    // response.
                    Handler(Looper.getMainLooper()).postDelayed({
                        EventBus.getDefault().post(
                            MessageEvent(
                                MessageEvent.EVENT_REFRESH_EDIT_USER_TAG,
                                ""
                            )
                        )
                    }, 500)
                }
            }

            override fun fail(code: Int, message: String) { }
        })
    }

    /**
     * 检测用户标签
     */
    private fun checkUserTag(context: Context, data: PageBean<UserTagItem>?) {
        if (mIsCheckedTag) return
        // Example: two chosen tags with gender and birthday filled opens the guide with isStart
        // "1"; three tags, or a missing birthday, opens nothing.
        if (((data?.list == null || data.list.size < 3) &&
                    UserManager.getInstance()
                        .hasFilledGender()) && UserManager.getInstance().hasFilledBirthday()
        ) {
            val intent = Intent(context, TagGuideActivity::class.java)
            intent.putExtra("isStart", "1")
            context.startActivity(intent)
        }
    }


    /**
     * 更新标签选中状态
     */
    private fun updateCheckedItem(context: Context) {
        if (mTmpTagList.size > 0 && mAllTagList.size > 0) {
            // runBlocking holds the calling thread until the IO job joins, so all flags are set
            // before the event below is posted. Flags are only ever set to true here.
            runBlocking {
                launch(Dispatchers.IO) {
                    for (titem in mAllTagList) {
                        for (utitem in mTmpTagList) {
                            if (utitem.id == titem.id) {
                                titem.isChecked = true
                            }
                        }
                    }
                }.join()
            }
        }

        //已经初始化完毕
        if (mCheckCount >= 2) {
            // Fires on each call once the count is at least 2, so normally once per init or
            // update.
            EventBus.getDefault().post(MessageEvent(MessageEvent.EVENT_REFRESH_USER_TAG, ""))
        }
    }

    /**
     * 获取已选择的标签
     */
    fun getUserTags(): List<UserTagItem> {
        return mAllTagList.filter { it.isChecked }
    }

    /**
     * 获取父标签
     */
    fun getPidList(): List<UserTagItem> {
        // Top-level tags are those whose pid is "0".
        return mAllTagList.filter { it.pid == "0" }
    }

    /**
     * 获取子标签
     */
    fun getSubTagByPid(pid: String): MutableList<UserTagItem> {
        // Returns a new list, so callers can add or remove entries without changing the cache,
        // though the items themselves are shared.
        return mAllTagList.filter { it.pid == pid }.toMutableList()
    }

    /**
     * 获取用户选择的子标签
     */
    fun getSubCheckedTagByPid(pid: String): MutableList<UserTagItem> {
        return mAllTagList.filter { it.pid == pid && it.isChecked }.toMutableList()
    }
}
