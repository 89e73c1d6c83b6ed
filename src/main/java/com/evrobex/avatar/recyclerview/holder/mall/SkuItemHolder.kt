/*
 * Shows one product attribute as a title above a grid of its values; picking a value clears the
 * others. bindDataByPos copies the attribute's values into mList and calls showList, which sets up
 * the grid on first use and refreshes it after that. Taps on SubSkuItemHolder rows come back
 * through the inner adapter's callback. updateData then flips the isChecked flags in mList, a
 * refresh is posted to the main thread, and the holder's own callback receives the tapped
 * position.
 */
package com.evrobex.avatar.recyclerview.holder.mall

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager

import com.evrobex.avatar.R
import com.evrobex.avatar.databinding.HolderSkuItemBinding
import com.evrobex.avatar.model.bean.AttralItem
import com.evrobex.avatar.model.bean.MallProductAttrItem
import com.evrobex.avatar.recyclerview.adapter.base.CommAdapter
import com.evrobex.avatar.recyclerview.helper.RvEventCallback
import com.evrobex.avatar.recyclerview.holder.base.BaseHolder
import com.evrobex.avatar.sdk.achen.logger.YTLogger
import com.evrobex.avatar.util.StrUtil

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class SkuItemHolder(
    context: Context,
    parent: ViewGroup
) : BaseHolder(context, parent, R.layout.holder_sku_item) {

    private val mBindView: HolderSkuItemBinding = HolderSkuItemBinding.bind(itemView)
    private var mParentCallback: RvEventCallback?= null
    private val mList :MutableList<AttralItem> by lazy { arrayListOf<AttralItem>() }
    private val mContext = context
    private val mAdapter by lazy {
        object : CommAdapter<AttralItem>(mContext, mList, object :RvEventCallback{
            override fun onClick(pos: Int, eventName: String) {
                YTLogger.d("pos---"+pos)
                updateData(pos)
                // The refresh runs on a later main-thread pass, after this handler returns and
                // updateData has finished.
                Handler(Looper.getMainLooper()).post {
                    showList()
                }
                mParentCallback?.onClick(pos, "")
            }

        }){
            override fun createHolder(parent: ViewGroup): BaseHolder {
                return SubSkuItemHolder(mContext, parent)
            }
        }
    }
    override fun bindDataByPos(data: Any, pos: Int, callback: RvEventCallback?) {

        // Any other data type leaves the row as it was, including the previous callback.
        if (data !is MallProductAttrItem) return
        mParentCallback = callback
        mBindView.tvSkuTitle.text = data.attrName
        // The list is refilled in place, so it stays the same reference that was handed to the
        // adapter's constructor.
        mList.clear()
        mList.addAll(data.attrVals)
        showList()
    }

    fun showList(){
        // The layout manager and adapter are attached only on the first call for this holder;
        // later calls only notify the adapter that the contents changed.
        if (null == mBindView.rvSubTitle.adapter) {
            val gm = GridLayoutManager(mContext, 340)
            gm.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // Example: a value of text length 3 is raised to 5, which gives 5*13+30 = 95
                    // of the 340 spans; length 25 gives 355, which is cut to 310. Positions past
                    // mList get 86.
                    return if (position < mList.size) {
                        val attralItem = mList[position]
                        val length = StrUtil.getTxtLength(attralItem.attrVal).let {
                            if (it <= 5) 5 else it
                        }
                        // 13 spans per character plus 30 for padding, capped at 310
                        val spanSize = length*13+30
                        return if (spanSize>310) 310 else spanSize
                    } else {
                        86
                    }
                }
            }
            mBindView.rvSubTitle.layoutManager = gm
            mBindView.rvSubTitle.adapter = mAdapter
        }else{
            mAdapter?.notifyDataSetChanged()

        }
    }

    private fun updateData(pos:Int){
        // runBlocking with join makes updateData return only after the IO job has changed the
        // flags, so the posted refresh sees the new state.
        runBlocking {
            val job = launch(Dispatchers.IO) {
                //取反操作
                if(mList[pos].isChecked == "1") mList[pos].isChecked = "0"
                else{
                    // An unchecked tap checks the tapped value and clears every other one; tapping
                    // a checked value clears only that value.
                    mList.forEach {
                        if(pos == mList.indexOf(it)){
                            it.isChecked = "1"
                        }else{
                            it.isChecked = "0"
                        }
                    }
                }
            }
            job.join()

        }
        YTLogger.d("updateData---end")
    }

    override fun initView() {

    }
}
