/*
 * Handles an invite code for InviteCodeUserActivity in two calls, both of which clear the shared
 * paramMap first. loadInviteCodeInfo posts the code and returns the UserInfoBean to
 * inviteCodeSucc. loadInviteCode posts it through UserInviteCodeIteractor and ends with bindSucc.
 */
package com.evrobex.avatar.presenter.user

import android.os.Handler
import com.evrobex.avatar.activity.user.InviteCodeUserActivity
import com.evrobex.avatar.dialog.manager.LoadingManager
import com.evrobex.avatar.iteractor.avatar.user.UserInviteCodeInfoIteractor
import com.evrobex.avatar.iteractor.avatar.user.UserInviteCodeIteractor
import com.evrobex.avatar.iteractor.base.NetAction
import com.evrobex.avatar.model.bean.UserInfoBean
import com.evrobex.avatar.model.vo.guide.InviteCodeBean
import com.ralrenex.common.util.T

interface InviteCodeUserPresenter {
    fun InviteCodeUserActivity.loadInviteCodeInfo(vCode: String) {
        paramMap.clear()
        paramMap["code"] = vCode
        UserInviteCodeInfoIteractor().conn(mContext, paramMap, object : NetAction<UserInfoBean?>() {
            override fun succ(data: UserInfoBean?) {
                // inviteCodeSucc is called even with null data, so the activity must accept a null
                // UserInfoBean. On failure only inviteCodeFail runs, and the message is dropped.
                inviteCodeSucc(data)
            }

            override fun fail(code: Int, message: String) {
                inviteCodeFail()
            }

        })
    }
    fun InviteCodeUserActivity.loadInviteCode(vCode: String) {
        paramMap.clear()
        paramMap["code"] = vCode
        UserInviteCodeIteractor().conn(mContext, paramMap, object : NetAction<InviteCodeBean?>() {
            override fun succ(data: InviteCodeBean?) {
                // On success the loading stays up for 1500 ms more, after which hideBlackLoading
                // and bindSucc run together on the main looper.
                Handler(mainLooper).postDelayed({
                    LoadingManager.getInstance().hideBlackLoading()
                    bindSucc()
                },1500)

            }

            override fun fail(code: Int, message: String) {
                // On failure hideBlackLoading runs at once, with no delay, before the message goes
                // to T.showMessage.
                LoadingManager.getInstance().hideBlackLoading()
                T.showMessage(message)
            }

        })
    }
}
