/*
 * Wraps a nullable, mutable list of TaskListItem entries, so callers must handle null separately
 * from empty.
 */
package com.evrobex.avatar.model.bean

data class TaskListBean(
    val list: MutableList<TaskListItem>?
) {
}
