/*
 * Requests a task list page for TaskHotListActivity and hands a non-null PageBean to taskListSucc;
 * a failure passes its message to T.showMessage.
 */
package com.evrobex.avatar.presenter.user

import com.evrobex.avatar.activity.task.TaskHotListActivity
import com.evrobex.avatar.iteractor.avatar.task.TaskListIteractor
import com.evrobex.avatar.iteractor.base.NetAction
import com.evrobex.avatar.model.bean.PageBean
import com.evrobex.avatar.model.bean.TaskListItem
import com.ralrenex.common.util.T

interface AgentIndetityPersenter {
    fun TaskHotListActivity.taskList() {
        // paramMap is sent as the activity left it, without clearing, so any keys set beforehand
        // go with the request. A null page triggers no callback at all.
        TaskListIteractor().conn(mContext, paramMap, object : NetAction<PageBean<TaskListItem>?>() {
            override fun succ(data: PageBean<TaskListItem>?) {
                data?.apply {
                    taskListSucc(this)
                }
            }

            override fun fail(code: Int, message: String) {
                T.showMessage(message)
            }

        })
    }
}
