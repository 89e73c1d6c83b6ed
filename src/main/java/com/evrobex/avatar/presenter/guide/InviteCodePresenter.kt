/*
 * Looks up and binds an invite code for InviteCodeActivity. Each call clears the shared paramMap
 * and sends the code under "code". A failed lookup calls inviteCodeFail without the server
 * message. A failed bind shows that message instead.
 */
package com.evrobex.avatar.presenter.guide

import com.ralrenex.common.util.T
import com.evrobex.avatar.activity.guide.InviteCodeActivity
import com.evrobex.avatar.iteractor.avatar.user.UserInviteCodeInfoIteractor
import com.evrobex.avatar.iteractor.avatar.user.UserInviteCodeIteractor
import com.evrobex.avatar.iteractor.base.NetAction
import com.evrobex.avatar.model.bean.UserInfoBean
import com.evrobex.avatar.model.vo.guide.InviteCodeBean
import com.evrobex.avatar.util.manager.UserManager

interface InviteCodePresenter {
	//获取邀请码信息
	fun InviteCodeActivity.loadInviteCodeInfo(vCode: String){
		paramMap.clear()
		paramMap["code"] = vCode
		UserInviteCodeInfoIteractor().conn(mContext, paramMap, object: NetAction<UserInfoBean?>() {
			override fun succ(data: UserInfoBean?) {
				inviteCodeSucc(data)
			}
			override fun fail(code: Int, message: String) {
				// The failure code and message are ignored here.
				inviteCodeFail()
			}
		})
	}

	//绑定邀请码
	fun InviteCodeActivity.loadInviteCode(vCode: String){
		paramMap.clear()
		paramMap["code"] = vCode
		UserInviteCodeIteractor().conn(mContext, paramMap, object: NetAction<InviteCodeBean?>() {
			override fun succ(data: InviteCodeBean?) {
				// A null response or a null isYt sets mIsShowAgentObtain to false, and the flag is
				// stored before bindSucc runs.
				UserManager.getInstance().mIsShowAgentObtain = data?.isYt ?: false
				bindSucc()
			}
			override fun fail(code: Int, message: String) {
				T.showMessage(message)
			}
		})
	}
}
