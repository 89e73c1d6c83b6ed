/*
 * Runs the mall search screen. Typing a query or tapping a history tag stores the tag through the
 * search-tag DAO, rebuilds the history chips and calls loadSearch, and searchSucc then shows
 * either the product list or the blank view. History chips are fitted line by line from estimated
 * text widths: the collapsed layout allows up to minLineCount lines, and the expanded layout
 * (isShowMaxLine) allows up to maxLineCount. mMallSearchVo and mRecordList are shared with the
 * record adapter and are changed in place, so the adapter always reads the current layout state.
 */
package com.evrobex.avatar.activity.mall

import android.app.Activity
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

import com.evrobex.avatar.R
import com.evrobex.avatar.activity.base.BaseActivity
import com.evrobex.avatar.databinding.ActivityMallV2SearchBinding
import com.evrobex.avatar.dialog.helper.OnDialogClickListener
import com.evrobex.avatar.dialog.util.NormalDialogUtil
import com.evrobex.avatar.http.util.GsonUtil
import com.evrobex.avatar.iview.mall.MallV2SearchIView
import com.evrobex.avatar.model.bean.MallProductItem
import com.evrobex.avatar.model.bean.PageBean
import com.evrobex.avatar.model.vo.mall.MallRecordItemVo
import com.evrobex.avatar.model.vo.mall.MallSearchVo
import com.evrobex.avatar.presenter.mall.MallV2SearchPresenter
import com.evrobex.avatar.recyclerview.adapter.base.CommAdapter
import com.evrobex.avatar.recyclerview.adapter.mall.MallV2RecordAdapter
import com.evrobex.avatar.recyclerview.helper.RvEventCallback
import com.evrobex.avatar.recyclerview.holder.base.BaseHolder
import com.evrobex.avatar.recyclerview.holder.mall.home.Mall2nProductItemHolder
import com.evrobex.avatar.sdk.achen.logger.YTLogger
import com.evrobex.avatar.sdk.room.YtDataBase
import com.evrobex.avatar.util.KeyBoardUtil
import com.evrobex.avatar.util.StrUtil
import com.evrobex.avatar.util.helper.IntervalOnClickListener

class MallV2SearchActivity : BaseActivity(), MallV2SearchIView, MallV2SearchPresenter {
    lateinit var mBindView: ActivityMallV2SearchBinding
    /**
     * Holds the line limits, the expanded flag and the resulting currLineCount; the same instance
     * is handed to the record adapter.
     */
    val mMallSearchVo by lazy { MallSearchVo() }

    /**
     * Filled by updateTagRecordData through clear and add rather than reassignment, because the
     * adapter keeps this exact list instance.
     */
    val mRecordList by lazy { mutableListOf<MallRecordItemVo>() }
    val mRecordAdapter: MallV2RecordAdapter by lazy {
        MallV2RecordAdapter(mContext, mRecordList, mMallSearchVo, object : RvEventCallback {
            override fun onClick(pos: Int, eventName: String) {
                when (eventName) {
                    "eventTag" -> {
                        // A tapped history tag goes into the input with the cursor at its end, is
                        // recorded again and then searched, the same path the search button takes.
                        val tag = "${mRecordList[pos].name}"
                        mBindView.etInput.setText(tag)
                        mBindView.etInput.setSelection(tag.length)
                        YtDataBase.getInstance().MallSearchTagDao().insertRecord("${tag}")
                        KeyBoardUtil.closeKeybord(mContext as Activity)
                        updateTagRecordData()
                        // updateTagRecordData only changes list contents, so the adapter must be
                        // notified here to redraw the chips.
                        mRecordAdapter.notifyDataSetChanged()
                        loadSearch("${tag}")
                    }

                    "eventEndArrow" -> {
                        clickMoreRecord()
                    }
                }
            }
        })
    }

    val mProductList by lazy { mutableListOf<MallProductItem>() }
    val mProductAdapter: CommAdapter<MallProductItem> by lazy {
        object : CommAdapter<MallProductItem>(mContext, mProductList, object : RvEventCallback {
            override fun onClick(pos: Int, eventName: String) {
            }
        }) {
            override fun createHolder(parent: ViewGroup): BaseHolder {
                // Every search result row is drawn by Mall2nProductItemHolder.
                return Mall2nProductItemHolder(this@MallV2SearchActivity.mContext, parent)
            }
        }
    }

    override fun loadContentView(): ViewBinding {
        // mBindView is lateinit, so it must be assigned here before any listener or view update
        // reads it.
        mBindView = ActivityMallV2SearchBinding.inflate(layoutInflater)
        return mBindView
    }

    override fun pageStart() {
        updateTagRecordView()
    }

    override fun initView() {
        mBindView.zzflSearch.setOnClickListener(object : IntervalOnClickListener() {
            override fun intervalOnClick(v: View?) {
                // When the trimmed input is empty, the hint text is written into the field and
                // then stored and searched as if the user had typed it.
                var tag = mBindView.etInput.text.toString().trim()
                if (tag.isEmpty()) {
                    tag = mBindView.etInput.hint.toString()
                    mBindView.etInput.setText(tag)
                    mBindView.etInput.setSelection(tag.length)
                }
                YtDataBase.getInstance().MallSearchTagDao().insertRecord("${tag}")
                KeyBoardUtil.closeKeybord(mContext as Activity)
                updateTagRecordData()
                loadSearch(tag)
            }
        })
        mBindView.ivDelete.setOnClickListener(object : IntervalOnClickListener() {
            override fun intervalOnClick(v: View?) {
                KeyBoardUtil.closeKeybord(mContext as Activity)
                clickDeleteRecord()
            }
        })
        mBindView.etInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Only a fully cleared field reacts here: it collapses the history and returns to
                // the search view, while partial edits change nothing.
                if (s?.isEmpty() == true) {
                    mMallSearchVo.isShowMaxLine = false
                    updateTagRecordView()
                    showSearchView()
                }
            }
        })
    }

    override fun requestData() {
        YTLogger.d("requestData")
        // Only logs the stored search records as JSON and makes no request.
        YTLogger.d(GsonUtil.toJson(YtDataBase.getInstance().MallSearchTagDao().getSearchRecord()))
    }

    fun searchSucc(data: PageBean<MallProductItem>) {
        // Clearing first means a null list leaves the product list empty and leads to the blank
        // view.
        mProductList.clear()
        if (data.list != null) {
            mProductList.addAll(data.list)
        }
        if (mProductList.size > 0) {
            showProductView()
            showProductList()
        } else {
            showBlankView()
        }
    }

    private fun updateTagRecordView() {
        updateTagRecordData()
        showRecordView()
    }

    /**
     * Each tag's width is estimated as calculateLength(tag) * 14 + 16 + 8, so a tag whose length
     * counts as 4 takes 80. A tag wraps to a new line when the remaining width is less than or
     * equal to its width. For example, with 100 left, an 80-wide tag fits and leaves 20, and the
     * next tag of 80 starts a new line.
     */
    private fun updateTagRecordData() {
        mRecordList.clear()
        var recordList = YtDataBase.getInstance().MallSearchTagDao().getSearchRecord()
        var lineCount = 1
        var lineRemain = mMallSearchVo.maxLineSize
        val DIV_WIDTH = 8
        val ITEM_SYMBOLS = 16
        val ITEM_SIZE = 14
        if (mMallSearchVo.isShowMaxLine) {
            for (vo in recordList) {
                val tag = vo.tag
                val tagWidth = StrUtil.calculateLength(tag).times(ITEM_SIZE).plus(ITEM_SYMBOLS).plus(DIV_WIDTH)
                if (lineRemain <= tagWidth) {
                    lineCount++
                    lineRemain = mMallSearchVo.maxLineSize
                }
                lineRemain -= tagWidth
                // Tags are kept until one would start beyond maxLineCount. The loop then stops and
                // pins currLineCount to maxLineCount.
                if (lineCount <= mMallSearchVo.maxLineCount) {
                    mMallSearchVo.currLineCount = lineCount
                    mRecordList.add(MallRecordItemVo(tag))
                } else {
                    mMallSearchVo.currLineCount = mMallSearchVo.maxLineCount
                    break
                }
            }
        } else {
            for (vo in recordList) {
                val tag = vo.tag
                val tagWidth = StrUtil.calculateLength(tag).times(ITEM_SIZE).plus(ITEM_SYMBOLS).plus(DIV_WIDTH)
                // keep room for the end arrow in the collapsed layout
                val endArrowWidth = 31
                // The wrap test reserves 31 for the end arrow, but only tagWidth is subtracted.
                // With 100 left, an 80-wide tag already wraps because 100 <= 111.
                if (lineRemain <= tagWidth + endArrowWidth) {
                    lineCount++
                    lineRemain = mMallSearchVo.maxLineSize
                }
                lineRemain -= tagWidth
                if (lineCount <= mMallSearchVo.minLineCount) {
                    mMallSearchVo.currLineCount = lineCount
                    mRecordList.add(MallRecordItemVo(tag))
                } else {
                    // A value of minLineCount + 1 records that more tags exist than the collapsed
                    // lines show.
                    mMallSearchVo.currLineCount = mMallSearchVo.minLineCount + 1
                    break
                }
            }
        }
        if (mRecordList.size > 0) {
            // Only the last kept chip gets isEnd, and the adapter reads it through the shared
            // list.
            mRecordList.last().isEnd = true
        }
    }

    private fun clickMoreRecord() {
        updateTagRecordView()
    }

    private fun clickDeleteRecord() {
        // A two-button confirmation dialog. Only the right button clears every stored record and
        // rebuilds the history view; the left button does nothing.
        NormalDialogUtil.showTwoBtn(mContext, "确定删除全部历史搜索记录吗？", "", object : OnDialogClickListener {
            override fun onRight() {
                YtDataBase.getInstance().MallSearchTagDao().clearRecord()
                updateTagRecordView()
            }

            override fun onLeft() {
            }
        }, "取消", "确定", R.color.c_black_0f1017, R.color.c_orange_ff8f1f, 0, com.ralrenex.size.R.dimen.yssize_size_15, com.ralrenex.size.R.dimen.yssize_size_15)
    }
}
