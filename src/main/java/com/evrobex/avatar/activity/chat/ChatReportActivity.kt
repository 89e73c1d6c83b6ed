/*
 * Presents a report form: a vertical list of seven fixed report categories, a question field, a
 * phone field and a submit button. mList is filled in initView and passed by reference to the
 * adapter, which showListView attaches to the RecyclerView. Focus listeners record which field has
 * focus in mIsQuesFocus and mIsPhoneFocus. Layout listeners, registered one second later, read
 * those flags to scroll the container while the soft keyboard is open. Submitting only checks that
 * some category is checked, then closes the screen and shows a toast.
 */
package com.evrobex.avatar.activity.chat

import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.ralrenex.common.util.T
import com.ralrenex.size.R
import com.evrobex.avatar.activity.base.BaseActivity
import com.evrobex.avatar.databinding.ActivityChatReportBinding
import com.evrobex.avatar.model.vo.chat.ChatReportVo
import com.evrobex.avatar.recyclerview.adapter.base.CommAdapter
import com.evrobex.avatar.recyclerview.helper.RvEventCallback
import com.evrobex.avatar.recyclerview.holder.base.BaseHolder
import com.evrobex.avatar.recyclerview.holder.chat.ChatReportHolder
import com.evrobex.avatar.sdk.achen.logger.YTLogger
import com.evrobex.avatar.util.KeyBoardUtil
import com.evrobex.avatar.util.SystemUtil
import com.evrobex.avatar.util.helper.IntervalOnClickListener

class ChatReportActivity : BaseActivity() {
    /**
     * Assigned in loadContentView; every other method reads it, so any access before that call
     * throws.
     */
    lateinit var mBindView: ActivityChatReportBinding

    override fun loadContentView(): ViewBinding {
        mBindView = ActivityChatReportBinding.inflate(layoutInflater)
        return mBindView
    }

    override fun pageStart() {
        mPageName = "chat_report"
        mBindView.includeTitleNormal.titleName.text = "举报"
    }

    /**
     * The adapter holds this same list. verify reads isChecked from these objects, so the check
     * state of the shown rows decides whether submission goes ahead.
     */
    private val mList by lazy{
        ArrayList<ChatReportVo>()
    }

    /**
     * Built lazily on first use in showListView. Its click callback is empty, so row events are
     * not handled in this class.
     */
    private val mAdapter by lazy {
        object :CommAdapter<ChatReportVo>(mContext,mList,object : RvEventCallback{
            override fun onClick(pos: Int, eventName: String) {

            }
        }){
            override fun createHolder(parent: ViewGroup): BaseHolder {
                return ChatReportHolder(mContext,parent)
            }
        }
    }
    /**
     * Appends the seven categories, all unchecked, without clearing the list first. Running this
     * again would show every category twice.
     */
    override fun initView() {
        mList.add(ChatReportVo("人身攻击",false))
        mList.add(ChatReportVo("谩骂反击",false))
        mList.add(ChatReportVo(" 涉政反动",false))

        mList.add(ChatReportVo("涉黄信息",false))
        mList.add(ChatReportVo("歧视言论",false))
        mList.add(ChatReportVo("血腥暴力",false))

        mList.add(ChatReportVo("其他",false))

        // The submit action runs only when verify passes; otherwise verify shows its own toast.
        mBindView.zztvSubmit.setOnClickListener(object :IntervalOnClickListener() {
            override fun intervalOnClick(v: View?) {
                if(verify()){
                    clickSubmit()
                }
            }
        })

        mBindView.etQues.onFocusChangeListener =
            object : View.OnFocusChangeListener{
                override fun onFocusChange(v: View?, hasFocus: Boolean) {
                    mIsQuesFocus = hasFocus
                    YTLogger.d("OnFocusChangeListener---etQues:$hasFocus")
                }

            }
        mBindView.etPhone.onFocusChangeListener =
            object : View.OnFocusChangeListener{
                override fun onFocusChange(v: View?, hasFocus: Boolean) {
                    mIsPhoneFocus = hasFocus
                    YTLogger.d("OnFocusChangeListener---etPhone:$hasFocus")
                }

            }

        // When the soft keyboard is shown over a focused input, scroll the form up by a fixed offset
        obtainDefHandler().postDelayed({
            // Global-layout callbacks fire on any layout pass in the tree. Each listener therefore
            // acts only when its own field has focus and the measured keyboard height is positive.
            // scrollTo sets an absolute position, so repeated passes leave the container at the
            // same place rather than scrolling further. For example, if the dimension resolves to
            // 100 px, the container is scrolled to y = 100.
            mBindView.etQues.viewTreeObserver.addOnGlobalLayoutListener(object :ViewTreeObserver.OnGlobalLayoutListener{
                override fun onGlobalLayout() {
                    YTLogger.d("onGlobalLayout----etQues")
                    if(mIsQuesFocus){
                        val kbHeight = KeyBoardUtil.getSoftBoardHeight(mBindView.root)
                        if(kbHeight>0){
                            // sHeight is only logged and plays no part in the scroll position.
                            val sHeight = SystemUtil.getScreenHeightDefault(mContext)
                            val offsetHeight = mContext.resources.getDimension(R.dimen.yssize_size_100)
                            YTLogger.d("etQues---kbHeight:$kbHeight")
                            YTLogger.d("etQues---sHeight:$sHeight")
                            YTLogger.d("etQues---offsetHeight:$offsetHeight")
                            if(offsetHeight>0){
                                mBindView.nsvContainer.scrollTo(0,offsetHeight.toInt())
                            }
                        }
                    }
                }

            })

            mBindView.etPhone.viewTreeObserver.addOnGlobalLayoutListener(object :ViewTreeObserver.OnGlobalLayoutListener{
                override fun onGlobalLayout() {
                    YTLogger.d("onGlobalLayout----etPhone")
                    if(mIsPhoneFocus){
                        val kbHeight = KeyBoardUtil.getSoftBoardHeight(mBindView.root)
                        if(kbHeight>0){
                            val sHeight = SystemUtil.getScreenHeightDefault(mContext)
                            // This listener uses a larger dimension than the question field's
                            // listener, so the container scrolls further down when the phone field
                            // has focus.
                            val offsetHeight = mContext.resources.getDimension(R.dimen.yssize_size_180)
                            YTLogger.d("etPhone---kbHeight:$kbHeight")
                            YTLogger.d("etPhone---sHeight:$sHeight")
                            YTLogger.d("etPhone---offsetHeight:$offsetHeight")
                            if(offsetHeight>0){
                                mBindView.nsvContainer.scrollTo(0,offsetHeight.toInt())
                            }
                        }
                    }
                }

            })


        },1000)
    }
    /**
     * Both flags start false, so no scroll happens until a field gains focus. Each is cleared
     * again when its field loses focus.
     */
    var mIsQuesFocus = false
    var mIsPhoneFocus = false

    override fun requestData() {
        showListView()
    }

    private fun showListView(){
        // The first call sets up the layout manager and adapter. Later calls only refresh the rows
        // from mList.
        if(mBindView.rvContainer.adapter==null){
            val manager = LinearLayoutManager(mContext)
            manager.orientation = LinearLayoutManager.VERTICAL
            mBindView.rvContainer.layoutManager = manager
            mBindView.rvContainer.adapter = mAdapter
        }else{
            mAdapter.notifyDataSetChanged()
        }
    }

    private fun verify():Boolean{
        // Returns true if at least one entry is checked. An empty list, or one with nothing
        // checked, shows a toast and returns false.
        if(mList.any {it.isChecked}){
            return true
        }else{
            T.showMessage("请选择举报的类型")
            return false
        }
    }

    private fun clickSubmit(){
        // Neither the selected category nor either field's text is read here; the screen just
        // closes and a toast is shown.
        finish()
        T.showMessage("举报完成")
    }
}
