/*
 * Sends a page request for AdpUserItem entries through TaskUserListIteractor using the activity's
 * mContext. Unlike the other presenters here, it leaves the activity's paramMap alone; the caller
 * builds and owns the map passed to taskUserList.
 */
package com.evrobex.avatar.presenter.task

import com.evrobex.avatar.activity.task.UserTaskListActivity
import com.evrobex.avatar.iteractor.avatar.task.TaskUserListIteractor
import com.evrobex.avatar.iteractor.base.NetAction
import com.evrobex.avatar.model.bean.AdpUserItem
import com.evrobex.avatar.model.bean.PageBean

import java.util.HashMap

interface UserTaskListPrestener {

    fun UserTaskListActivity.taskUserList(paramMap:HashMap<String ,Any>){
        TaskUserListIteractor().conn(mContext,paramMap,object :NetAction<PageBean<AdpUserItem>>(){
            override fun succ(data: PageBean<AdpUserItem>?) {
            }
            override fun fail(code: Int, message: String) {
            }

        })
    }
}
