package com.evrobex.avatar.recyclerview.holder.base

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.evrobex.avatar.recyclerview.helper.RvEventCallback

/**
 * desc   :共同holder
 * Inflates layoutId against parent without attaching it, so the RecyclerView adds the row itself.
 * initView runs once at the end of construction, before subclass properties are set, so it must
 * not touch them.
 */
abstract class BaseHolder(context: Context, parent: ViewGroup, layoutId: Int) :
    RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(layoutId, parent, false)) {

    init {
        initView()
    }

    abstract fun initView()

    /**
     * @param data     本行数据
     * @param pos      本行位置
     * @param callback 点击事件回传，可为空
     */
    abstract fun bindDataByPos(data: Any, pos: Int, callback: RvEventCallback?)
}
