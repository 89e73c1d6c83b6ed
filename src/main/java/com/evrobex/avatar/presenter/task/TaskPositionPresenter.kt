/*
 * Lets TaskPositionActivity submit a replacement position, signed the same way as in
 * TaskDetailActivity. The request goes out only when province, city and area are all non-empty.
 * Both callbacks are empty, so the result never reaches the activity.
 */
package com.evrobex.avatar.presenter.task

import com.evrobex.avatar.activity.task.TaskPositionActivity
import com.evrobex.avatar.iteractor.avatar.user.UserReplacePosIteractor
import com.evrobex.avatar.iteractor.base.NetAction
import com.evrobex.avatar.util.EncryptionUtil

interface TaskPositionPresenter {

    fun TaskPositionActivity.loadUserReplacePos(
        province: String,
        city: String,
        area: String,
        time: Long
    ) {

        if (province != "" && city != "" && area != "") {
            paramMap.clear()
            paramMap.put("province", province)
            paramMap.put("city", city)
            paramMap.put("area", area)
            paramMap.put("time", time)
            // The MD5 input joins time, province, area and city in that order, which differs from
            // the order the parameters are put.
            val signStr = time.toString() + "-" + province + "-" + area + "-" + city + "-YOUR_SIGN_SALT"
            val sign = EncryptionUtil.MD5Encode(signStr)
            paramMap.put("sign", sign + "")
            UserReplacePosIteractor().conn(mContext, paramMap, object : NetAction<Any>() {
                override fun succ(data: Any?) {
                }

                override fun fail(code: Int, message: String?) {
                }
            })

        }
    }
}
