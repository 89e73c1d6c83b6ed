/*
 * Fetches the task voice list for ChatVoiceTypeActivity and passes a non-null page to
 * taskVoiceListSucc; on failure it shows the error message to the user.
 */
package com.evrobex.avatar.presenter.chat

import com.ralrenex.common.util.T
import com.evrobex.avatar.activity.chat.ChatVoiceTypeActivity
import com.evrobex.avatar.iteractor.avatar.task.TaskVoiceListIteractor
import com.evrobex.avatar.iteractor.base.NetAction
import com.evrobex.avatar.model.bean.PageBean
import com.evrobex.avatar.model.vo.task.TaskSoundVo

interface ChatVoicePresenter {
    fun ChatVoiceTypeActivity.loadTaskVoice() {
        // The map is cleared first, so the request carries only the scene key, whatever earlier
        // calls left in the activity's shared paramMap.
        paramMap.clear()
        paramMap["scene"] = 2
        TaskVoiceListIteractor().conn(
            mContext,
            paramMap,
            object : NetAction<PageBean<TaskSoundVo>?>() {
                override fun succ(data: PageBean<TaskSoundVo>?) {
                    // A null page ends here, and the activity gets no callback.
                    data?.apply {
                        taskVoiceListSucc(data)
                    }
                }

                override fun fail(code: Int, message: String) {
                    T.showMessage(message)
                }
            })
    }
}
