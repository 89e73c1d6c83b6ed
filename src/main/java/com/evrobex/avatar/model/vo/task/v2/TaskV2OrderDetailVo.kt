/*
 * Bundles one task order's detail data: its steps, step tabs, submission, audit and failure
 * records, and an optional order item.
 */
package com.evrobex.avatar.model.vo.task.v2

import com.evrobex.avatar.model.bean.AdplanUserOrderItem
import com.evrobex.avatar.model.vo.comm.TabVo

/**
 * Only auId, localType and the nullable order item must be passed in, while every list starts out
 * empty and mutable.
 */
data class TaskV2OrderDetailVo(
    var auId: String,// 投放参数
    val stepList: MutableList<TaskStepVo> = mutableListOf(),// 步骤列表
    val tablist: MutableList<TabVo> = mutableListOf(),// 顶部选项列表:用于对每一步的标题展示
    val submitRecordList: MutableList<Any> = mutableListOf(),// 提交记录列表
    val auditList: MutableList<Any> = mutableListOf(),// 审核结果列表
    val failList: MutableList<Any> = mutableListOf(),// 失败列表
    var localType: String,// 本地缓存的显示类型
    var adplanUserOrderItem: AdplanUserOrderItem?
) {
}
