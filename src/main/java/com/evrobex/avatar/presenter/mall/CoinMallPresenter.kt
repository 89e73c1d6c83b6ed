/*
 * Drives three requests for the coin mall screen: category tabs, the current user's base data, and
 * the product list. Each is sent through an interactor with CoinMallActivity's mContext and its
 * shared paramMap. Non-null results go to mallCatListSucc, userBaseSucc or mallHomeListSucc. The
 * user request also stores userInfo in the UserManager singleton before notifying the activity.
 * None of these functions clears paramMap, so keys set by one call, such as type, stay in the map
 * for the next.
 */
package com.evrobex.avatar.presenter.mall

import com.evrobex.avatar.activity.mall.CoinMallActivity
import com.evrobex.avatar.iteractor.avatar.mall.MallCatListIteractor
import com.evrobex.avatar.iteractor.avatar.mall.MallHomeListIteractor
import com.evrobex.avatar.iteractor.avatar.user.UserBaseIteractor
import com.evrobex.avatar.iteractor.base.NetAction
import com.evrobex.avatar.model.bean.MallHomeListItem
import com.evrobex.avatar.model.bean.PageBean
import com.evrobex.avatar.model.bean.UserBaseBean
import com.evrobex.avatar.model.vo.mall.MallTabVo
import com.evrobex.avatar.sdk.achen.logger.YTLogger
import com.evrobex.avatar.util.manager.UserManager
import com.ralrenex.common.util.T

public interface CoinMallPresenter {

    /**
     * 商场分类列表
     */
    public fun CoinMallActivity.loadMallCatList() {
        // type is set to 2 without clearing the map, so any entries already present are sent too.
        paramMap.put("type", 2)
        MallCatListIteractor().conn(
            mContext,
            paramMap,
            object : NetAction<PageBean<MallTabVo>>() {

                override fun succ(data: PageBean<MallTabVo>?) {
                    if (data != null) {
                        mallCatListSucc(data)
                    }
                }

                override fun fail(code: Int, message: String) {
                }
            })
    }


    /**
     * 获取用户信息
     */
    public fun CoinMallActivity.loadUserBase() {

        // Writes a debug log entry for each user base request.
        YTLogger.d("loadUserBase---")
        // Unlike MainPresenter, this sends the activity's paramMap, so any keys left from the mall
        // requests go with it.
        UserBaseIteractor().conn(mContext, paramMap, object : NetAction<UserBaseBean>() {
            override fun succ(data: UserBaseBean?) {
                if (data != null) {
                    // UserManager is updated before the activity callback, so the shared user
                    // record is current by the time userBaseSucc runs.
                    UserManager.getInstance().updateUserInfo(data.userInfo)
                    userBaseSucc(data)
                }
            }

            override fun fail(code: Int, message: String) {
                T.showMessage(message)
            }

        });
    }

    /**
     * @desc 商场列表
     */
    fun CoinMallActivity.loadMallHomeList(catId: String) {
        // Uses the same type value as the category request, and again the map is not cleared
        // first.
        paramMap.put("type", 2)
        MallHomeListIteractor().conn(mContext, paramMap, object : NetAction<PageBean<MallHomeListItem>>() {
            override fun succ(data: PageBean<MallHomeListItem>?) {
                if (data != null) {
                    mallHomeListSucc(data)
                }
            }

            override fun fail(code: Int, message: String) {
                T.showMessage(message)
            }
        })
    }

}
