/*
 * Collects the content a user submits for a task.
 */
package com.evrobex.avatar.model.vo.task.v2

/**
 * Every field defaults to empty, so an instance can be filled in later.
 */
data class TaskV2SubmitVo(
    var creativeType: String? = "",
    var auId: String? = "",
    var photoMaxLimited: String? = "",
    var imagePathList: MutableList<String> = mutableListOf(),
    var videoPath: String = "",
    var coverPath: String = "",
    var contentTxt: String = "",
) {
}
