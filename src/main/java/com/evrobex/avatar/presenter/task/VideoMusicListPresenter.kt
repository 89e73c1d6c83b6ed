/*
 * Loads the background music list for VideoMusicListActivity through TaskBgmListIteractor. A
 * non-null page is passed to taskMusicListSucc, and a failure shows the server message as a toast.
 */
package com.evrobex.avatar.presenter.task

import com.evrobex.avatar.activity.task.VideoMusicListActivity
import com.evrobex.avatar.iteractor.avatar.task.TaskBgmListIteractor
import com.evrobex.avatar.iteractor.base.NetAction
import com.evrobex.avatar.model.bean.PageBean
import com.evrobex.avatar.model.vo.task.TaskMusicVo
import com.ralrenex.common.util.T

interface VideoMusicListPresenter {

    fun VideoMusicListActivity.taskMusicList() {
        // Clearing the shared paramMap means the request is sent with no parameters at all.
        paramMap.clear();
        TaskBgmListIteractor().conn(mContext,paramMap,object : NetAction<PageBean<TaskMusicVo>>(){
            override fun succ(data: PageBean<TaskMusicVo>?) {
                data?.let { taskMusicListSucc(it) }
            }

            override fun fail(code: Int, message: String) {
                T.showMessage(message);
            }

        });
    }
}
