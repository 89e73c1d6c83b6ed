/*
 * Both methods send the same UserEditIteractor request with the activity's paramMap, which is not
 * cleared here, so the caller fills it first.
 */
package com.evrobex.avatar.presenter.guide

import com.ralrenex.common.util.T
import com.evrobex.avatar.activity.guide.GenderGuideActivity
import com.evrobex.avatar.iteractor.avatar.user.UserEditIteractor
import com.evrobex.avatar.iteractor.base.NetAction

interface GenderGuidePresenter {
	//编辑用户信息
	fun GenderGuideActivity.loadUserEdit(){
		UserEditIteractor().conn(mContext, paramMap, object: NetAction<Any?>() {
			override fun succ(data: Any?) {
				userEditSucc(data)
			}
			override fun fail(code: Int, message: String) {
				T.showMessage(message)
			}
		})
	}

	//编辑用户出生时间
	fun GenderGuideActivity.loadUserBirthday(){
		// Only the success callback differs from loadUserEdit: the result goes to
		// UserBirthdaySucc.
		UserEditIteractor().conn(mContext, paramMap, object: NetAction<Any?>() {
			override fun succ(data: Any?) {
				UserBirthdaySucc(data)
			}
			override fun fail(code: Int, message: String) {
				T.showMessage(message)
			}
		})
	}
}
