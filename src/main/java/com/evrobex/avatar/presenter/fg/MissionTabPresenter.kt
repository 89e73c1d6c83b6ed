/*
 * Requests the task channels for MissionTabFragment and passes a non-null result to
 * taskChannelSucc.
 */
package com.evrobex.avatar.presenter.fg

import com.evrobex.avatar.fragment.MissionTabFragment
import com.evrobex.avatar.iteractor.avatar.task.TaskChannelIteractor
import com.evrobex.avatar.iteractor.base.NetAction
import com.evrobex.avatar.model.bean.TaskChannelBean
import com.evrobex.avatar.sdk.achen.logger.YTLogger

interface MissionTabPresenter {
    fun MissionTabFragment.loadTaskChannel() {
        YTLogger.d("loadTaskChannel---")
        // paramMap is sent as it stands, without being cleared, so it carries whatever keys
        // earlier code put there. A failed or null response is dropped silently.
        TaskChannelIteractor().conn(parentContext, paramMap,
            object : NetAction<TaskChannelBean?>() {
                override fun succ(data: TaskChannelBean?) {
                    data?.apply {
                        taskChannelSucc(data)
                    }
                }

                override fun fail(code: Int, message: String) {
                }
            })
    }
}
