/*
 * Sends two requests on behalf of MainActivity, written as extension functions so they can reach
 * the activity's members directly. One request fetches the user's base data and the other fetches
 * avatar model info. Each passes the activity's mContext and a parameter map to an interactor's
 * conn. Results come back through NetAction callbacks, which hand non-null data to userBaseSucc or
 * userDgModelInfoSucc on the activity.
 */
package com.evrobex.avatar.presenter.main

import com.evrobex.avatar.activity.main.MainActivity
import com.evrobex.avatar.iteractor.avatar.user.UserBaseIteractor
import com.evrobex.avatar.iteractor.avatar.user.UserDgModelInfoIteractor
import com.evrobex.avatar.iteractor.base.NetAction
import com.evrobex.avatar.model.bean.DgModeInfoBean
import com.evrobex.avatar.model.bean.UserBaseBean

public interface MainPresenter {

    /**
     * 获取头像相关数据
     */
    public fun MainActivity.loadUserBase() {
        // A fresh, empty map is sent, so this request has no caller-supplied parameters.
        // loadUserDgModelInfo instead reuses the activity's paramMap.
        val map = HashMap<String, Any>()
        UserBaseIteractor().conn(
            mContext, map, object : NetAction<UserBaseBean>() {
                override fun succ(data: UserBaseBean?) {
                    // Both the bean and its userInfo must be non-null. A response with a null
                    // userInfo never reaches userBaseSucc.
                    if (data?.userInfo != null) {
                        userBaseSucc(data)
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
        // paramMap is shared activity state, so it is cleared first to keep keys from earlier
        // requests from being sent along with tid.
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
