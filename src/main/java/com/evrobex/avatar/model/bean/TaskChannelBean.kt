/*
 * Container for a list of TaskChannelItem entries; the list itself is declared non-null.
 */
package com.evrobex.avatar.model.bean

data class TaskChannelBean(val list:List<TaskChannelItem>)
