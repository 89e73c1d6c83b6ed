/*
 * Loads, edits and uploads the head image for the profile shown in UserInfoEditActivity.
 * loadUserBase writes the fetched userInfo into UserManager before handing the bean to the
 * activity, and loadUserEdit sends only the filled-in fields, then mirrors them into the
 * activity's mUserBaseBean and refreshes UserManager.
 */
package com.evrobex.avatar.presenter.user

import com.ralrenex.common.util.T
import com.evrobex.avatar.activity.user.UserInfoEditActivity
import com.evrobex.avatar.iteractor.avatar.upload.UploadHeadIteractor
import com.evrobex.avatar.iteractor.avatar.user.UserBaseIteractor
import com.evrobex.avatar.iteractor.avatar.user.UserEditIteractor
import com.evrobex.avatar.iteractor.base.NetAction
import com.evrobex.avatar.model.bean.UploadHeadBean
import com.evrobex.avatar.model.bean.UserBaseBean
import com.evrobex.avatar.util.NumberUtil
import com.evrobex.avatar.util.manager.UserManager

interface UserInfoEditPrestener {
    fun UserInfoEditActivity.loadUserBase() {
        // paramMap is not cleared first, so any keys already in it are sent too.
        UserBaseIteractor().conn(mContext, paramMap, object : NetAction<UserBaseBean?>() {
            override fun succ(data: UserBaseBean?) {
                if (data != null) {
                    UserManager.getInstance().updateUserInfo(data.userInfo)
                    userBaseSucc(data)
                }
            }

            override fun fail(code: Int, message: String) {
                T.showMessage(message)
            }

        })
    }

    //上传头像
    fun UserInfoEditActivity.loadUploadHead(type: String) {
        paramMap.clear()
        paramMap["format"] = type
        UploadHeadIteractor().conn(mContext, paramMap, object : NetAction<UploadHeadBean?>() {
            override fun succ(data: UploadHeadBean?) {
                data?.apply {
                    uploadHeadSucc(this)
                }
            }

            override fun fail(code: Int, message: String) {
                T.showMessage(message)
            }

        })

    }

    //编辑用户信息
    fun UserInfoEditActivity.loadUserEdit(name: String?, gender: String?, birthday: String?, head: String?) {
        paramMap.clear()
        // Each field is added only when non-null and non-empty; for example name "Ann", gender "",
        // birthday null and head "h.png" send just nick and head.
        if (null != name && name != "") {
            paramMap["nick"] = name
        }

        if (null != gender && gender != "") {

            // sex is sent as an Int converted from the gender string.
            paramMap["sex"] = NumberUtil.toIntSafeDefalutZero(gender)
        }
        if (null != birthday && birthday != "") {
            paramMap["birthday"] = birthday
        }

        if (null != head && head != "") {
            paramMap["head"] = head
        }

        UserEditIteractor().conn(mContext, paramMap, object : NetAction<Any?>() {
            override fun succ(data: Any?) {
                // name and gender are copied back when non-null, birthday only when also
                // non-empty; head is not copied into mUserBaseBean.
                if (null != name) {
                    mUserBaseBean?.userInfo?.nick = name
                }
                if (null != gender) {
                    mUserBaseBean?.userInfo?.gender = gender!!
                }
                if (null != birthday && birthday != "") {
                    mUserBaseBean?.userInfo?.birthday = birthday

                }

                // The UserManager refresh is posted with zero delay, so it runs from the handler's
                // queue after this callback returns.
                obtainDefHandler().postDelayed({
                    UserManager.getInstance().updateUserInfo(mContext)
                }, 0)

            }


            override fun fail(code: Int, message: String) {
                T.showMessage(message)
            }

        })

    }
}
