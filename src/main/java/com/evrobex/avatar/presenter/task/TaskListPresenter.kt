/*
 * Gives TaskListActivity a taskList extension that sends the activity's paramMap unchanged to
 * TaskListIteractor, so the activity must fill it first. A non-null page goes to taskListSucc, and
 * a failure shows the server message.
 */
package com.evrobex.avatar.presenter.task

import com.evrobex.avatar.activity.task.TaskListActivity
import com.evrobex.avatar.iteractor.avatar.task.TaskListIteractor
import com.evrobex.avatar.iteractor.base.NetAction
import com.evrobex.avatar.model.bean.PageBean
import com.evrobex.avatar.model.bean.TaskListItem
import com.ralrenex.common.util.T

interface TaskListPresenter {

    fun TaskListActivity.taskList() {
        TaskListIteractor().conn(mContext, paramMap, object : NetAction<PageBean<TaskListItem>?>() {
            override fun succ(data: PageBean<TaskListItem>?) {
                if (data != null) {
                    taskListSucc(data)
                }
            }

            override fun fail(code: Int, message: String?) {
                T.showMessage(message)
            }
        })
    }
}
