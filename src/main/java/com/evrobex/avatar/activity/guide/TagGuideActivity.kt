/*
 * Lets the user pick interest tags (pid "1", left tab) and career tags (pid "2", right tab) from
 * one shared list shown by AllTagAdapter, while a separate checked list is kept for each tab.
 * pageStart shows a loading overlay and fills the lists from UserTagManager. requestData then
 * either asks the manager to update or shows the list. A refresh event from EventBus repeats the
 * load after delays. Each tag tap toggles the tag and calls updateBtnView, which sets the bottom
 * button's label, colour, enabled state and click action, and hides the loading overlay.
 */
package com.evrobex.avatar.activity.guide

import android.view.KeyEvent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import com.ralrenex.common.util.T
import com.evrobex.avatar.R
import com.evrobex.avatar.activity.base.BaseActivity
import com.evrobex.avatar.activity.base.type.GuidePage
import com.evrobex.avatar.app.AppManager
import com.evrobex.avatar.constants.MessageEvent
import com.evrobex.avatar.databinding.ActivityTagGuideBinding
import com.evrobex.avatar.dialog.manager.LoadingManager
import com.evrobex.avatar.iview.guide.TagGuideIView
import com.evrobex.avatar.model.bean.UserTagItem
import com.evrobex.avatar.presenter.guide.TagGuidePresenter
import com.evrobex.avatar.recyclerview.adapter.guide.AllTagAdapter
import com.evrobex.avatar.recyclerview.helper.RvEventCallback
import com.evrobex.avatar.sdk.achen.data.YtDataSender
import com.evrobex.avatar.sdk.achen.logger.YTLogger
import com.evrobex.avatar.util.PageUtil
import com.evrobex.avatar.util.helper.IntervalOnClickListener
import com.evrobex.avatar.util.manager.UserTagManager
import com.evrobex.avatar.view.OnClickTagListener
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class TagGuideActivity: BaseActivity(), TagGuideIView, TagGuidePresenter , GuidePage{


    lateinit var mBindView: ActivityTagGuideBinding

    /**
     * Only compared with "1", which means the page is part of the start flow: the back arrow is
     * hidden and HOME/BACK keys are swallowed.
     */
    private var mIsStart: String? = null

    /**
     * Becomes true once the shared list holds at least one tag and is never set back to false.
     * requestData uses it to choose between requesting an update and showing the list.
     */
    private var mIsInited = false
    /**
     * Marks the active tab, which selects the checked list that clickTagChecked edits and the rule
     * updateBtnView applies. It starts true, so the first initTagData fills the shared list with
     * left-tab tags.
     */
    private var mIsLeft: Boolean = true

    /**
     * Selections are kept per tab, so they survive tab switches even though mAllTagList is
     * replaced each time.
     */
    private val mLeftCheckedList: MutableList<UserTagItem> by lazy{ ArrayList<UserTagItem>() }
    private val mRightCheckedList: MutableList<UserTagItem> by lazy{ ArrayList<UserTagItem>() }
    /**
     * Backing list handed to the adapter. It is cleared and refilled in place so the adapter keeps
     * referring to the same list.
     */
    val mAllTagList: MutableList<UserTagItem> by lazy {ArrayList<UserTagItem>()}
    val mAllTagAdapter: AllTagAdapter by lazy {
        AllTagAdapter(mContext, mAllTagList, object : RvEventCallback {
            override fun onClick(pos: Int, eventName:String) {
                clickTagChecked(pos)
                updateBtnView()
            }
        })
    }



    override fun loadContentView(): ViewBinding {
        mBindView = ActivityTagGuideBinding.inflate(layoutInflater)
        return mBindView
    }

    override fun pageStart() {
        mPageName = "tag_guide"

        // Registration is what lets onMessageEvent receive the tag refresh event.
        EventBus.getDefault().register(this)

        // Hidden again at the end of updateBtnView, so the overlay stays until the button state
        // has been computed.
        LoadingManager.getInstance().showBlackLoading(mContext, "加载中...")
        initTagData()
        // initView reads this value, so it has to be set before initView runs.
        mIsStart = PageUtil.getStringExtra("isStart", intent)
    }

    override fun initView() {

        if(mIsStart == "1"){
            mBindView.titleBack.visibility = View.GONE
        }

        mBindView.ttv.addOnClickTagListener(object : OnClickTagListener {
            override fun onLeft() {
                mIsLeft = true
                this@TagGuideActivity.showLeftTab()
                // The shared list is swapped to the tapped tab's tags before showAllTagView
                // redraws it.
                clickChangeType("1")
                this@TagGuideActivity.showAllTagView()
                updateBtnView()
            }

            override fun onRight() {
                mIsLeft = false
                this@TagGuideActivity.showRightTab()
                clickChangeType("2")
                this@TagGuideActivity.showAllTagView()
                updateBtnView()
            }

        })
    }




    /**
     * Reloads both checked lists from the manager but refreshes the shared list only while the
     * left tab is active. If the right tab is showing, its current tags are left in place.
     */
    private fun initTagData() {
        mLeftCheckedList.clear()
        mRightCheckedList.clear()

        mLeftCheckedList.addAll(UserTagManager.getInstance().getSubCheckedTagByPid("1"))
        mRightCheckedList.addAll(UserTagManager.getInstance().getSubCheckedTagByPid("2"))

        if(mIsLeft){
            mAllTagList.clear()
            mAllTagList.addAll(UserTagManager.getInstance().getSubTagByPid("1"))
        }

        if(mAllTagList.size>0){
            mIsInited = true
        }


        YTLogger.d("TagGuideActivity---initTagData")
    }

    override fun requestData() {

        YTLogger.d("requestData---$mIsInited")

        // With no tags loaded yet, an update is requested instead of showing an empty list.
        if(!mIsInited){
            UserTagManager.getInstance().update(mContext)
        }else{
            showAllTagView()
            // updateBtnView runs one second later and also hides the loading overlay, so the
            // overlay stays for about that long.
            obtainDefHandler().postDelayed({
                updateBtnView()
            },1000)
        }
    }


    fun editTagSucc(){
        AppManager.getInstance().finishGuideActivity()
    }

    /**
     * Joins the ids of all checked tags, left first, with commas. For example, left ids 3 and 7
     * plus right id 12 give "3,7,12", which is passed to loadEditTag.
     */
    private fun clickNext(){
        val list = ArrayList<UserTagItem>()
        list.addAll(mLeftCheckedList)
        list.addAll(mRightCheckedList)

        val builder = StringBuilder()
        list.forEach{
            builder.append(it.id)
            if(list.last() != it){
                builder.append(",")
            }
        }

        val tagIds = builder.toString()
        loadEditTag(tagIds)
    }

    /**
     * Toggles the tag at pos and mirrors the change in the active tab's checked list. Unchecking
     * always succeeds. Checking is refused with a toast once the cap is reached: 20 for the left
     * tab, 5 for the right. For example, with 20 interest tags checked, tapping an unchecked one
     * leaves it unchecked, but tapping a checked one still removes it.
     */
    fun clickTagChecked(pos: Int) {
        val item = mAllTagList[pos]

        if(item.isChecked){
            item.isChecked = false
            mAllTagAdapter.notifyItemChanged(pos)
            if(mIsLeft){
                mLeftCheckedList.remove(item)
            }else{
                mRightCheckedList.remove(item)
            }
        }else{

            if(mIsLeft){
                if(mLeftCheckedList.size>=20){
                    T.showMessage("兴趣标签不能超过20个")
                    return
                }
            }else{
                if(mRightCheckedList.size>=5){
                    T.showMessage("职业标签不能超过5个")
                    return
                }
            }

            item.isChecked = true
            mAllTagAdapter.notifyItemChanged(pos)

            if(mIsLeft){
                mLeftCheckedList.add(item)
            }else{
                mRightCheckedList.add(item)
            }
        }
    }

    /**
     * Has three outcomes. With at least 3 left and 1 right checked, the button reads "完成" and
     * submits through clickNext. Otherwise it reads "下一步". On the left tab it is disabled below 3;
     * from 3 up it logs like_tag_submit and switches to the right tab. On the right tab it is
     * disabled below 1; otherwise it logs career_tag_submit and switches back to the left tab. For
     * example, 4 left and 0 right on the left tab gives an enabled "下一步" that opens the career
     * tab.
     */
    fun updateBtnView() {
        YTLogger.d("updateBtnView---")
        if (mLeftCheckedList.size >= 3 && mRightCheckedList.size >= 1) {
            mBindView.zztvNext.text = "完成"
            mBindView.zztvNext.setBackgroundColor(ContextCompat.getColor(mContext, R.color.c_orange_ff8f1f))
            mBindView.zztvNext.isEnabled = true

            // Each call sets a new listener, so only the action from the latest state applies.
            mBindView.zztvNext.setOnClickListener(object : IntervalOnClickListener() {
                override fun intervalOnClick(v: View?) {
                    if (verify()) {
                        clickNext()
                    }
                }
            })
        } else {
            mBindView.zztvNext.text = "下一步"

            if(mIsLeft){

                if (mLeftCheckedList.size < 3) {
                    mBindView.zztvNext.setBackgroundColor(ContextCompat.getColor(mContext, R.color.c_orange_ff8f1f_rate50))
                    mBindView.zztvNext.isEnabled = false
                } else {
                    mBindView.zztvNext.isEnabled = true
                    mBindView.zztvNext.setBackgroundColor(ContextCompat.getColor(mContext, R.color.c_orange_ff8f1f))
                    mBindView.zztvNext.setOnClickListener(object : IntervalOnClickListener() {
                        override fun intervalOnClick(v: View?) {
                            YtDataSender.getInstance().sendEvent("like_tag_submit")
                            mBindView.ttv.checkedRight()
                        }
                    })
                }

            }else{


                if (mRightCheckedList.size < 1) {
                    mBindView.zztvNext.setBackgroundColor(ContextCompat.getColor(mContext, R.color.c_orange_ff8f1f_rate50))
                    mBindView.zztvNext.isEnabled = false
                } else {
                    mBindView.zztvNext.isEnabled = true
                    mBindView.zztvNext.setBackgroundColor(ContextCompat.getColor(mContext, R.color.c_orange_ff8f1f))
                    mBindView.zztvNext.setOnClickListener(object : IntervalOnClickListener() {
                        override fun intervalOnClick(v: View?) {
                            YtDataSender.getInstance().sendEvent("career_tag_submit")
                            mBindView.ttv.checkedLeft()
                        }
                    })
                }
            }
        }

        LoadingManager.getInstance().hideBlackLoading()
    }



    private fun verify(): Boolean {
        return true
    }

    /**
     * type is the parent id passed to UserTagManager, "1" for interest tags and "2" for career
     * tags.
     */
    private fun clickChangeType(type: String) {
        mAllTagList.clear()
        mAllTagList.addAll(UserTagManager.getInstance().getSubTagByPid(type))
    }


    /**
     * Runs on the main thread, so the handler posts and view updates below happen on the UI
     * thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEvent) {
        when (event.id) {

           MessageEvent.EVENT_REFRESH_USER_TAG -> {

                    // Waits one second before reloading the tags, then another second before
                    // updating the button, which also hides the loading overlay.
                    obtainDefHandler().postDelayed({
                        YTLogger.d("EVENT_REFRESH_USER_TAG---")
                        initTagData()
                        showAllTagView()
                        obtainDefHandler().postDelayed({
                            updateBtnView()
                        },1000)

                    },1000)

            }
            else -> {
            }
        }
    }

    /**
     * In the start flow, HOME and BACK are consumed so the user cannot leave this page by key. All
     * other keys, and all keys outside the start flow, go to the default handling.
     */
    override fun onKeyDown(keycode: Int, event: KeyEvent?): Boolean {

        if(mIsStart == "1"){
            if(keycode == KeyEvent.KEYCODE_HOME){
                return true
            }
            if(keycode == KeyEvent.KEYCODE_BACK){
                return true
            }
        }

        return super.onKeyDown(keycode, event)
    }




}
