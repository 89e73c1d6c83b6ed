/*
 * Gives DyAuthActivity two request steps for linking an account. loadPlatDyAuth exchanges an
 * authorization code for account data and passes that data to platDyAuthSucc. loadAuthAdd then
 * saves the link, using a home link and the activity's mPlatformId. Both clear the shared
 * paramMap, send it through a new interactor, and show the server message on failure.
 */
package com.evrobex.avatar.presenter.task.v2.auth

import com.ralrenex.common.util.T
import com.evrobex.avatar.activity.task.v2.auth.DyAuthActivity
import com.evrobex.avatar.iteractor.avatar.task.TaskAuthAddIteractor
import com.evrobex.avatar.iteractor.avatar.task.TaskPlatDyAuthIteractor
import com.evrobex.avatar.iteractor.base.NetAction
import com.evrobex.avatar.model.bean.AdplanDyAuthBean
import com.evrobex.avatar.model.enum_.PlatformType
import com.evrobex.avatar.util.NumberUtil

interface DyAuthPresenter {

    /**
     * 抖音授权码登录
     */
    fun DyAuthActivity.loadPlatDyAuth(authCode:String){
        paramMap.clear()
        // The code is sent exactly as given, without conversion.
        paramMap.put("code", authCode)
        TaskPlatDyAuthIteractor().conn(mContext, paramMap, object : NetAction<AdplanDyAuthBean>(){

            override fun succ(data: AdplanDyAuthBean?) {
                if (data != null){
                    platDyAuthSucc(data)
                }
            }

            override fun fail(code: Int, message: String) {
                T.showMessage(message)
            }
        })
    }


    /**
     * 抖音授权登录信息保存
     */
    fun DyAuthActivity.loadAuthAdd(homeLink:String){
        paramMap.clear()
        // mPlatformId is read from the activity at call time and sent as a long; the platform
        // field is fixed to PlatformType.DY's code.
        paramMap.put("uPlatformId", NumberUtil.toLongSafeDefalutZero(mPlatformId))
        paramMap.put("platform", PlatformType.DY.platformCode)
        paramMap.put("homeLink", homeLink)
        TaskAuthAddIteractor().conn(mContext, paramMap, object : NetAction<Any>(){

            override fun succ(data: Any?) {
                // The body is untyped and never read; a non-null body triggers channelProfileSucc,
                // while a null body shows neither success nor an error.
                if (data != null){
                    channelProfileSucc()
                }
            }

            override fun fail(code: Int, message: String) {
                T.showMessage(message)
            }
        })
    }


}
