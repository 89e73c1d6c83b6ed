/*
 * Requests the invite code for ShareAppActivity and avatar model info for MainActivity. Both are
 * extension functions that pass mContext and a parameter map to an interactor's conn. Non-null
 * results are forwarded to shareCodeSucc or userDgModelInfoSucc on the receiving activity. The
 * second function has the same body as loadUserDgModelInfo in MainPresenter and also extends
 * MainActivity, so it can only be called with a MainActivity as receiver.
 */
package com.evrobex.avatar.presenter.main

import com.evrobex.avatar.activity.main.MainActivity
import com.evrobex.avatar.activity.main.ShareAppActivity
import com.evrobex.avatar.iteractor.avatar.user.UserDgModelInfoIteractor
import com.evrobex.avatar.iteractor.avatar.user.UserShareCodeIteractor
import com.evrobex.avatar.iteractor.base.NetAction
import com.evrobex.avatar.model.bean.DgModeInfoBean
import com.evrobex.avatar.model.bean.UserShareCodeBean

public interface ShareAppPresenter {

    /**
     * 获取邀请码
     */
    public fun ShareAppActivity.loadShareCode() {
        // The map stays empty, so the share code request carries no caller-supplied parameters.
        val map = HashMap<String, Any>()
        UserShareCodeIteractor().conn(
            mContext, map, object : NetAction<UserShareCodeBean>() {
                override fun succ(data: UserShareCodeBean?) {
                    // A null bean is dropped, and the activity gets no callback.
                    if (data != null) {
                        shareCodeSucc(data)
                    }
                }

                override fun fail(code: Int, message: String) {

                }
            }
        )
    }

    /**
     * 获取形象信息
     */
    public fun MainActivity.loadUserDgModelInfo() {
        // Clearing the shared paramMap keeps stale keys from earlier calls out of this request, so
        // tid is the only entry sent.
        paramMap.clear()
        paramMap.put("tid", 2000006)
        UserDgModelInfoIteractor().conn(
            mContext,
            paramMap,
            object : NetAction<DgModeInfoBean>() {

                override fun succ(data: DgModeInfoBean?) {
                    if (data != null) {

                        userDgModelInfoSucc(data)
                    }
                }

                override fun fail(code: Int, message: String) {

                }
            }
        )
    }
}
