/*
 * Supports DataCardDetailActivity with two requests: loading card bag host data and searching
 * users by phone number. Both clear the shared paramMap first and pass only non-null results to
 * the activity, so a null body on success leaves the screen as it was. Errors in either request
 * only show the server message.
 */
package com.evrobex.avatar.presenter.main

import com.evrobex.avatar.activity.main.DataCardDetailActivity
import com.evrobex.avatar.iteractor.avatar.user.UserCardBagHostIteractor
import com.evrobex.avatar.iteractor.avatar.user.UserSearchMobileIteractor
import com.evrobex.avatar.iteractor.base.NetAction
import com.evrobex.avatar.model.bean.CardBagHostBean
import com.evrobex.avatar.model.bean.PageBean
import com.evrobex.avatar.model.bean.UserInfoBean
import com.ralrenex.common.util.T

/**
 * @describe 卡牌详情
 */
interface DataCardDetailPresenter {

    fun DataCardDetailActivity.loadCardBagHost() {
        // Nothing is added after clearing, so this request is sent with an empty parameter map.
        paramMap.clear()

        UserCardBagHostIteractor()
            .conn(mContext, paramMap, object : NetAction<CardBagHostBean>() {
                override fun succ(data: CardBagHostBean?) {
                    // Only a non-null body reaches cardBagHostostSucc.
                    data?.let {
                        cardBagHostostSucc(it)
                    }
                }

                override fun fail(code: Int, message: String) {
                    T.showMessage(message)
                }
            })
    }

    fun DataCardDetailActivity.loadSearchMobile(phone: String) {
        paramMap.clear()
        // The phone text is sent as given, without trimming or checks.
        paramMap["mobile"] = phone

        UserSearchMobileIteractor()
            .conn(mContext, paramMap, object : NetAction<PageBean<UserInfoBean>>() {
                override fun succ(data: PageBean<UserInfoBean>?) {
                    // searchMobileSucc is skipped when the page is null, so an empty reply gives
                    // no feedback.
                    data?.let {
                        searchMobileSucc(it)
                    }
                }

                override fun fail(code: Int, message: String) {
                    T.showMessage(message)
                }
            })
    }

}
