/*
 * Holds one task entry in nullable fields, with counts, price, rate and dates all kept as strings;
 * only taskNum, received and expired can be reassigned after construction.
 */
package com.evrobex.avatar.model.bean

data class TaskListItem(
    val tid: String?,
    val cid: String?,
    val name: String?,
    val icon: String?,
    val startDate: String?,
    val endDate: String?,
    var taskNum: String?,
    val taskPrice: String?,
    val taskType: String?,
    val videoType: String?,
    val type: String?,
    val finishCount: String?,
    var received: String?,
    val finishRate: String?,
    val UserMaxMoney: String?,
    val tags: String?,
    var expired: Boolean?
)
