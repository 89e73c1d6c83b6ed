/*
 * Declares title and list hooks for UserTaskListActivity; both default bodies do nothing.
 */
package com.evrobex.avatar.iview.task

import com.evrobex.avatar.activity.task.UserTaskListActivity

interface UserTaskListIView {


    /**
     * 显示标题
     */
    fun UserTaskListActivity.showTitleView(){

    }

    /**
     * 显示列表
     */
    fun UserTaskListActivity.showListView(){
    }
}
