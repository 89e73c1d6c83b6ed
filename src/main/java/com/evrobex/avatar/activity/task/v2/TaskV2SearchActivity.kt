/*
 * Task search screen that keeps search history in YtDataBase, shows it as a wrapped tag list, and
 * passes each chosen query to TaskV2SearchStep2Activity. Submitting text or tapping a history tag
 * stores the string through TaskSearchTagDao and then launches the next step through
 * startForResult. The result code that comes back either empties the input or closes this screen.
 * mRecordList and mMallSearchVo are the same objects mRecordAdapter reads, so the history is
 * rebuilt in place rather than replaced.
 */
package com.evrobex.avatar.activity.task.v2

import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.view.View

import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.viewbinding.ViewBinding

import com.evrobex.avatar.R
import com.evrobex.avatar.activity.base.BaseActivity
import com.evrobex.avatar.databinding.ActivityTaskV2SearchBinding
import com.evrobex.avatar.dialog.helper.OnDialogClickListener
import com.evrobex.avatar.dialog.util.NormalDialogUtil
import com.evrobex.avatar.http.util.GsonUtil
import com.evrobex.avatar.iview.task.v2.TaskV2SearchIView
import com.evrobex.avatar.model.vo.mall.MallRecordItemVo
import com.evrobex.avatar.model.vo.mall.MallSearchVo
import com.evrobex.avatar.presenter.task.v2.TaskV2SearchPresenter
import com.evrobex.avatar.recyclerview.adapter.mall.MallV2RecordAdapter
import com.evrobex.avatar.recyclerview.helper.RvEventCallback
import com.evrobex.avatar.sdk.achen.logger.YTLogger
import com.evrobex.avatar.sdk.room.YtDataBase
import com.evrobex.avatar.util.KeyBoardUtil
import com.evrobex.avatar.util.PageUtil
import com.evrobex.avatar.util.StrUtil
import com.evrobex.avatar.util.helper.IntervalOnClickListener
import com.evrobex.avatar.view.component.group.YtSearchView

class TaskV2SearchActivity : BaseActivity(), TaskV2SearchIView, TaskV2SearchPresenter {

    lateinit var mBindView: ActivityTaskV2SearchBinding

    private var mHintStr = ""
    val mMallSearchVo by lazy {
        MallSearchVo()
    }

    /**
     * Registered as a field initializer so the launcher exists before the activity starts, as the
     * Activity Result API requires; result codes other than the two constants, such as a plain
     * back press, fall through and do nothing.
     */
    private val startForResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ActivityResultCallback { result ->
            YTLogger.d("result.resultCode---${result.resultCode}")
            when (result.resultCode) {
                CODE_CLEAR -> {
                    mBindView.ytSearch.setInputTxt("")
                }
                CODE_FINISH -> {
                    finish()
                }
            }
        })
    override fun loadContentView(): ViewBinding {
        mBindView = ActivityTaskV2SearchBinding.inflate(layoutInflater)
        return mBindView
    }

    override fun pageStart() {
        // The string template always yields a String, so a null extra would become the text null
        // and show up as the hint.
        mHintStr = "${PageUtil.getStringExtra("iSearchStr", intent)}"
        updateTagRecordView()
    }

    override fun initView() {
        mBindView.ytSearch.canInput(true)
        mBindView.ytSearch.setHint(mutableListOf(mHintStr))
        mBindView.ytSearch.setOnSeachChangeListener(object : YtSearchView.OnSeachChangeListener {
            override fun onSearchClick(searchString: String, hintTxt: String) {
                var searchStr = searchString
                // A blank submit falls back to the hint, so with hint "abc" and empty input the
                // search and the stored record are "abc"; if both are empty, an empty string is
                // stored and passed on.
                if (searchStr == "" && hintTxt.isNotEmpty()) {
                    searchStr = hintTxt
                }
                YtDataBase.getInstance().TaskSearchTagDao().insertRecord("$searchStr")
                KeyBoardUtil.closeKeybord(mContext as Activity)
                // This runs half a second later on the main thread, while clickToNextStep below
                // launches the next screen immediately, so the history refresh happens after the
                // launch.
                Handler(mainLooper).postDelayed({
                    updateTagRecordData()
                    this@TaskV2SearchActivity.showSearchView()
                }, 500)
                clickToNextStep(searchStr)
            }

            override fun onTextChange(searchString: String?) {
                // Clearing the input collapses the history back to the short layout before
                // rebuilding it.
                if (searchString.isNullOrEmpty()) {
                    mMallSearchVo.isShowMaxLine = false
                    updateTagRecordView()
                    this@TaskV2SearchActivity.showSearchView()
                }
            }
        })

        mBindView.ivDelete.setOnClickListener(object : IntervalOnClickListener() {
            override fun intervalOnClick(v: View?) {
                KeyBoardUtil.closeKeybord(mContext as Activity)
                clickDeleteRecord()
            }
        })
    }

    override fun requestData() {
        YTLogger.d("requestData")
        // Only logs the stored records as JSON; nothing is loaded into the list here.
        YTLogger.d(GsonUtil.toJson(YtDataBase.getInstance().TaskSearchTagDao().getSearchRecord()))
    }

    fun clickToNextStep(searchStr: String){
        val intent = Intent(mContext, TaskV2SearchStep2Activity::class.java)
        intent.putExtra("iSearchStr", searchStr)
        startForResult.launch(intent)

    }

    private fun updateTagRecordView() {
        updateTagRecordData()
        showRecordView()
    }

    val mRecordList: MutableList<MallRecordItemVo> by lazy {
        ArrayList()
    }
    /**
     * Clears and refills the shared list in place so mRecordAdapter keeps the same reference.
     */
    fun updateTagRecordData(){
        mRecordList.clear()
        val list = YtDataBase.getInstance().TaskSearchTagDao().getSearchRecord()
        var lineSize = mMallSearchVo.maxLineSize
        if (mMallSearchVo.isShowMaxLine) {
            var count = 1
            for (po in list) {
                val str = po.tag
                // estimated tag width; starts a new line when it no longer fits
                val itemW = StrUtil.calculateLength(str) * 14 + 16 + 8
                // Example with a maxLineSize of 300: a 4-length tag is 4*14+24 = 80 wide, so three
                // tags leave 60. The fourth tag does not fit, since 60 <= 80, so count becomes 2
                // and the line restarts at 300-80 = 220.
                if (lineSize <= itemW) {
                    count++
                    lineSize = mMallSearchVo.maxLineSize
                }
                lineSize = lineSize - itemW
                if (count <= mMallSearchVo.maxLineCount) {
                    mMallSearchVo.currLineCount = count
                    mRecordList.add(MallRecordItemVo(str))
                } else {
                    // Once the expanded limit is passed, the line count is capped at maxLineCount
                    // and the remaining tags are dropped.
                    mMallSearchVo.currLineCount = mMallSearchVo.maxLineCount
                    break
                }
            }

        } else {
            var count = 1
            for (po in list) {
                val str = po.tag
                val itemW = StrUtil.calculateLength(str) * 14 + 16 + 8
                // The collapsed layout needs 31 more units free on a line before a tag counts as
                // fitting, so lines break sooner than in the expanded branch.
                if (lineSize <= itemW + 31) {
                    count++
                    lineSize = mMallSearchVo.maxLineSize
                }
                lineSize = lineSize - itemW
                if (count <= mMallSearchVo.minLineCount) {
                    mMallSearchVo.currLineCount = count
                    mRecordList.add(MallRecordItemVo(str))
                } else {
                    // Storing one more than minLineCount, unlike the expanded branch, is what
                    // records that some tags were cut off.
                    mMallSearchVo.currLineCount = mMallSearchVo.minLineCount + 1
                    break
                }
            }
        }
        if (mRecordList.size > 0) {
            // Only the last kept tag is flagged as the end item.
            mRecordList[mRecordList.size - 1].isEnd = true
        }
    }

    /**
     * Rebuilds with whatever isShowMaxLine currently holds; the flag is not changed here.
     */
    fun clickMoreRecord() {
        updateTagRecordView()
    }

    val mRecordAdapter: MallV2RecordAdapter by lazy {
        MallV2RecordAdapter(mContext, mRecordList, mMallSearchVo, object : RvEventCallback {
            override fun onClick(pos: Int, eventName: String) {
                if (eventName == "eventTag") {
                    // The tapped tag is written into the input and stored again, then the list is
                    // refreshed and the adapter notified before the next screen launches.
                    val str = "" + mRecordList[pos].name
                    mBindView.ytSearch.setInputTxt("$str")
                    YtDataBase.getInstance().TaskSearchTagDao().insertRecord("$str")
                    KeyBoardUtil.closeKeybord(mContext as Activity)
                    updateTagRecordData()
                    mRecordAdapter.notifyDataSetChanged()
                    clickToNextStep("$str")
                } else if (eventName == "eventEndArrow") {
                    clickMoreRecord()
                }
            }
        })
    }

    private fun clickDeleteRecord() {
        // Confirmation prompt for deleting all history: the left button does nothing, and the
        // right button clears every record and rebuilds the view.
        NormalDialogUtil.showTwoBtn(mContext, "确定删除全部历史搜索记录吗？", "", object : OnDialogClickListener {
                    override fun onLeft() {

                    }

                    override fun onRight() {
                        YtDataBase.getInstance().TaskSearchTagDao().clearRecord()
                        updateTagRecordView()
                    }
                }, "取消", "确定", R.color.c_black_0f1017, R.color.c_orange_ff8f1f)
    }

    companion object {
        /**
         * Result codes this screen acts on when the next step returns.
         */
        const val CODE_CLEAR = 1001
        const val CODE_FINISH = 1002
    }
}
