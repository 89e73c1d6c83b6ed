/*
 * Shows a titled three-column grid of image previews handed over in the launching intent.
 * pageStart reads the title and a JSON array string from the extras and parses it with Gson into
 * mList. initView then writes the title into the header, and requestData attaches the grid adapter
 * over that list. mBindView is only set in loadContentView, so it must have run before initView or
 * showListView touch the views.
 */
package com.evrobex.avatar.activity.task.v2

import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewbinding.ViewBinding
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.evrobex.avatar.activity.base.BaseActivity
import com.evrobex.avatar.databinding.ActivityTaskMediaPreviewBinding
import com.evrobex.avatar.model.vo.task.v2.TaskImagePreViewVo
import com.evrobex.avatar.recyclerview.adapter.base.CommAdapter
import com.evrobex.avatar.recyclerview.holder.base.BaseHolder
import com.evrobex.avatar.recyclerview.holder.task.v2.TaskImageAllHolder
import com.evrobex.avatar.sdk.achen.logger.YTLogger
import com.evrobex.avatar.util.PageUtil
import java.lang.reflect.Type

class TaskMediaPreviewActivity : BaseActivity() {

    private lateinit var mBindView: ActivityTaskMediaPreviewBinding
    var mTitle:String ? = null
    //图片数据集合
    val mList: MutableList<TaskImagePreViewVo> by lazy { ArrayList() }
    override fun loadContentView(): ViewBinding {
        mBindView = ActivityTaskMediaPreviewBinding.inflate(layoutInflater)
        return mBindView
    }

    override fun pageStart() {
        mTitle = PageUtil.getStringExtra("ititle", intent)
        val listStr = PageUtil.getStringExtra("iList", intent)
        // If the extra is missing or the JSON does not parse, the exception is swallowed and mList
        // stays empty, so the grid shows nothing.
        try {
            val listType: Type = object : TypeToken<List<TaskImagePreViewVo?>?>() {}.type
            val list= Gson().fromJson<Any>(
                listStr,
                listType
            ) as List<TaskImagePreViewVo>
            mList.addAll(list)
        }catch (e:Exception){ }
        YTLogger.d("listStr---" + listStr)
    }

    override fun initView() {
        mBindView.includeTitleNormal.titleName.text = mTitle
    }

    override fun requestData() {
        showListView()
    }

    /**
     * Created on first access from showListView, with mList as its data and TaskImageAllHolder
     * drawing each cell.
     */
    private val mPreViewAdapter by lazy {
        object: CommAdapter<TaskImagePreViewVo>(mContext,mList,null){
            override fun createHolder(parent: ViewGroup): BaseHolder {
                return TaskImageAllHolder(this@TaskMediaPreviewActivity.mContext,parent)
            }
        }
    }
    /**
     * The first call sets up the layout manager and adapter; later calls only refresh the adapter
     * already attached.
     */
    private fun showListView() {
        if (mBindView.rvContainer.adapter == null) {
            val gridLayoutManager = GridLayoutManager(mContext,3)
            // Every item takes one of the three spans, so each row holds three items; for example,
            // 7 images give rows of 3, 3 and 1.
            gridLayoutManager.spanSizeLookup = object: GridLayoutManager.SpanSizeLookup(){
                override fun getSpanSize(position: Int): Int {
                    return 1
                }
            }
            mBindView.rvContainer.layoutManager =gridLayoutManager
            mBindView.rvContainer.adapter = mPreViewAdapter
        } else {
            mPreViewAdapter.notifyDataSetChanged()
        }
    }

}
