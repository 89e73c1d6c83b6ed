/*
 * Sends the chosen tags string under "tag" on a freshly cleared paramMap through
 * UserEditTagIteractor. Success calls editTagSucc and schedules a UserTagManager refresh, and
 * failures are only logged.
 */
package com.evrobex.avatar.presenter.guide

import android.os.Handler
import com.evrobex.avatar.activity.guide.TagGuideActivity
import com.evrobex.avatar.iteractor.avatar.user.UserEditTagIteractor
import com.evrobex.avatar.iteractor.base.NetAction
import com.evrobex.avatar.sdk.achen.logger.YTLogger
import com.evrobex.avatar.util.manager.UserTagManager

interface TagGuidePresenter {
	//编辑任务标签
	fun TagGuideActivity.loadEditTag(tags: String){
		paramMap.clear()
		paramMap["tag"] = tags
		UserEditTagIteractor().conn(mContext, paramMap, object: NetAction<Any?>() {
			override fun succ(data: Any?) {
				YTLogger.d("checkToken---succ")
				// The refresh runs 500 ms later on the main looper, so editTagSucc runs before the
				// tag data is reloaded.
				Handler(mainLooper).postDelayed({
					UserTagManager.getInstance().update(mContext)
				}, 500)
				editTagSucc()
			}
			override fun fail(code: Int, message: String) {
				YTLogger.d("checkToken---fail")
			}
		})
	}
}
