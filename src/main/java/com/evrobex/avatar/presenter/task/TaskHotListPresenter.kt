/*
 * Loads the hot task list for TaskHotListActivity and passes a non-null page to taskListSucc. On
 * failure it only shows the server message.
 */
package com.evrobex.avatar.presenter.task

import com.evrobex.avatar.activity.task.TaskHotListActivity
import com.evrobex.avatar.iteractor.avatar.task.TaskListIteractor
import com.evrobex.avatar.iteractor.base.NetAction
import com.evrobex.avatar.model.bean.PageBean
import com.evrobex.avatar.model.bean.TaskListItem
import com.ralrenex.common.util.T

interface TaskHotListPresenter {
    fun TaskHotListActivity.taskList() {
        // paramMap is not cleared first, so the activity's current entries become the request
        // parameters.
        TaskListIteractor().conn(mContext, paramMap,
            object : NetAction<PageBean<TaskListItem>>() {
                override fun succ(data: PageBean<TaskListItem>?) {
                    if (data != null) {
                        taskListSucc(data)
                    }
                }

                override fun fail(code: Int, message: String) {
                    T.showMessage(message)
                }
            })
    }
}
