/*
 * Loads a page of TaskSoundVo voice entries for VideoStep1Activity through TaskVoiceListIteractor.
 * A non-null page goes to taskVoiceListSucc, and a failure shows the server message as a toast.
 */
package com.evrobex.avatar.presenter.task

import com.evrobex.avatar.activity.task.VideoStep1Activity
import com.evrobex.avatar.iteractor.avatar.task.TaskVoiceListIteractor
import com.evrobex.avatar.iteractor.base.NetAction
import com.evrobex.avatar.model.bean.PageBean
import com.evrobex.avatar.model.vo.task.TaskSoundVo
import com.ralrenex.common.util.T

interface VideoStep1Presenter {

    fun VideoStep1Activity.taskVoiceList() {
        paramMap.clear();
        // The map is cleared first, so scene = 1 is the only field sent.
        paramMap["scene"] = 1;
        TaskVoiceListIteractor().conn(mContext,paramMap,object : NetAction<PageBean<TaskSoundVo>>(){
            override fun succ(data: PageBean<TaskSoundVo>?) {
                data?.let { taskVoiceListSucc(it) }
            }

            override fun fail(code: Int, message: String) {
                T.showMessage(message);
            }

        });
    }
}
