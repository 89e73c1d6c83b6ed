/*
 * Holds one tag category: its name, id, child TaskTagItem list, and flags for checked and open
 * state.
 */
package com.evrobex.avatar.model.vo.task

import com.evrobex.avatar.model.bean.TaskTagItem

data class TaskTagTypeVo (
        var name:String?,//标签类型名称

        var id:String = "",//类型id

        var subList:MutableList<TaskTagItem> = ArrayList(), //标签组

        //额外需要的字段
        var isChecked:Boolean = false,//是否选中

        var isOpen:Boolean = false, //是否打开
)
