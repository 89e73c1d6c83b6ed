/*
 * Sends the activity's paramMap, which the caller must fill because it is not cleared here,
 * through UserEditIteractor, passes any result to userEditSucc, even null, and shows failures
 * through T.showMessage.
 */
package com.evrobex.avatar.presenter.guide

import com.ralrenex.common.util.T
import com.evrobex.avatar.activity.guide.BirthdayGuideActivity
import com.evrobex.avatar.iteractor.avatar.user.UserEditIteractor
import com.evrobex.avatar.iteractor.base.NetAction

interface BirthdayGuidePresenter {
	//编辑用户信息
	fun BirthdayGuideActivity.loadUserEdit(){
		UserEditIteractor().conn(mContext, paramMap, object: NetAction<Any?>() {
			override fun succ(data: Any?) {
				userEditSucc(data)
			}
			override fun fail(code: Int, message: String) {
				T.showMessage(message)
			}
		})
	}
}
