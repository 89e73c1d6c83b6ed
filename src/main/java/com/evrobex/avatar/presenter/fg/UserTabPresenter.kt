/*
 * Adds the user-tab network loads to UserTabFragment as extension functions, so a class that
 * implements this interface can call them with the fragment as receiver. Each load sends the
 * fragment's shared paramMap with parentContext through a new interactor. A non-null result goes
 * to the matching fragment callback, a null body is ignored, and a failure only shows the server
 * message as a toast. Because every load shares paramMap, a load that does not clear it also sends
 * whatever an earlier load left there.
 */
package com.evrobex.avatar.presenter.fg

import com.evrobex.avatar.fragment.UserTabFragment
import com.evrobex.avatar.iteractor.avatar.user.PrivReceiveInfoIteractor
import com.evrobex.avatar.iteractor.avatar.user.UserCashBindIteractor
import com.evrobex.avatar.iteractor.avatar.user.UserInviteStatIteractor
import com.evrobex.avatar.iteractor.avatar.user.UserMineIteractor
import com.evrobex.avatar.iteractor.base.NetAction
import com.evrobex.avatar.model.bean.PrivReceiveInfoBean
import com.evrobex.avatar.model.bean.UserCashBindInfoBean
import com.evrobex.avatar.model.bean.UserInviteStatBean
import com.evrobex.avatar.model.bean.UserMineBean
import com.evrobex.avatar.sdk.achen.logger.YTLogger
import com.evrobex.avatar.util.manager.UserManager
import com.ralrenex.common.util.T

interface UserTabPresenter {

    /**
     * Does not clear paramMap, so the request carries whatever the fragment last stored there. The
     * user info is pushed into UserManager before userMineSucc runs, so the callback can already
     * read the updated user.
     */
    fun UserTabFragment.loadUserMine() {
        YTLogger.d("loadUserMine---")
        UserMineIteractor().conn(parentContext, paramMap,
            object : NetAction<UserMineBean>() {
                override fun succ(bean: UserMineBean?) {
                    bean?.apply {
                        UserManager.getInstance().updateUserInfo(bean.mineInfo)
                        userMineSucc(bean)
                    }
                }

                override fun fail(code: Int, message: String) {
                    T.showMessage(message)
                }
            })
    }

    fun UserTabFragment.loadUserCashBind() {
        YTLogger.d("loadUserCashBind---")
        // Clearing first keeps keys from earlier loads out of this request, but the returnUrl set
        // next stays in paramMap after the call.
        paramMap.clear()
        paramMap["returnUrl"] = "evrobex://bindCardCompleted"
        UserCashBindIteractor().conn(parentContext, paramMap,
            object : NetAction<UserCashBindInfoBean>() {
                override fun succ(bean: UserCashBindInfoBean?) {
                    bean?.apply {
                        userCashBindSucc(bean)
                    }
                }

                override fun fail(code: Int, message: String) {
                    T.showMessage(message)
                }
            })
    }


    /**
     * Sends paramMap as it stands, so right after loadUserCashBind the request still holds
     * returnUrl.
     */
    fun UserTabFragment.loadUserInviteStat() {
        YTLogger.d("loadUserCashBind---")
        UserInviteStatIteractor().conn(parentContext, paramMap,
            object : NetAction<UserInviteStatBean>() {
                override fun succ(bean: UserInviteStatBean?) {
                    bean?.apply {
                        userInviteStatBeanSucc(bean)
                    }
                }

                override fun fail(code: Int, message: String) {
                    T.showMessage(message)
                }
            })
    }

    fun UserTabFragment.loadReceiveInfo() {
        paramMap.clear()
        PrivReceiveInfoIteractor().conn(parentContext, paramMap,
            object : NetAction<PrivReceiveInfoBean>() {
                override fun succ(bean: PrivReceiveInfoBean?) {
                    bean?.apply {
                        receiveInfoSucc(bean)
                    }
                }

                override fun fail(code: Int, message: String) {
                    T.showMessage(message)
                }
            })
    }
}
