/*
 * Holds one task's details, mostly as nullable strings, in a Java-serializable data class where
 * only a few var fields can change after construction.
 */
package com.evrobex.avatar.model.bean

import java.io.Serializable

/**
 * Serializing an instance with a non-null mountInfo fails unless MountInfo is itself serializable,
 * and equals and hashCode include the var fields, so changing status or expired changes equality.
 */
data class TaskInfoBean(
    val tid: String?,
    val cid: String?,
    val name: String?,
    val icon: String?,
    val startDate: String?,
    val endDate: String?,
    val taskNum: String?,
    val taskPrice: String?,
    val taskType: String?,
    val videoType: String?,
    val finishCount: String?,
    val received: String?,
    val finishRate: String?,
    val UserMaxMoney: String?,
    val tags: String?,
    var expired: Boolean?,
    val cover: String?,
    val type: String?,
    val content: String?,
    val ratio: String,
    val adText: String,
    val title: String,
    val sceneIds: MutableList<String>,
    var status: String?,
    var taskVideoUrl:String?,
    var taskCoverUrl:String?,
    var mountInfo: MountInfo?
):Serializable {
}
