/*
 * Pairs a step number with whether that step is checked.
 */
package com.evrobex.avatar.model.vo.task.v2

data class TaskStepVo(
    val step: Int,
    val isChecked: Boolean,
)
