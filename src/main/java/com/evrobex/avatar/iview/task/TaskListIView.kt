/*
 * Declares a title hook for TaskListActivity whose default body draws nothing.
 */
package com.evrobex.avatar.iview.task

import com.evrobex.avatar.activity.task.TaskListActivity

interface TaskListIView {

    /**
     * 显示标题
     */
    fun TaskListActivity.showTaskTitleView(){

    }
}
