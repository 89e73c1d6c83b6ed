/*
 * Gives KsAuthActivity two requests. One fetches a QR code and passes it to taskKsQrCodeSucc. The
 * other checks the channel profile and calls channelProfileSucc whenever a non-null body comes
 * back. Failures show the server message.
 */
package com.evrobex.avatar.presenter.task.v2.auth

import com.ralrenex.common.util.T
import com.evrobex.avatar.activity.task.v2.auth.KsAuthActivity
import com.evrobex.avatar.iteractor.avatar.task.TaskKsQrCodeIteractor
import com.evrobex.avatar.iteractor.avatar.user.UserChannelProfileIteractor
import com.evrobex.avatar.iteractor.base.NetAction
import com.evrobex.avatar.model.bean.KsQrCodeBean

interface KsAuthPresenter {

    /**
     * 获取快手登录信息
     */
    fun KsAuthActivity.loadChannelProfile(){
        // paramMap is not cleared here, so any entries it currently holds are sent with this
        // request.
        UserChannelProfileIteractor().conn(mContext, paramMap, object : NetAction<Any>() {

            override fun succ(data: Any?) {
                if (data != null){
                    channelProfileSucc()
                }
            }

            override fun fail(code: Int, message: String) {
                T.showMessage(message)
            }
        })
    }

    /**
     * 快手授权二维码
     */
    fun KsAuthActivity.loadTaskKsQrCode(){
        paramMap.clear()
        // The map is cleared and sent empty, so this request carries no parameters.
        TaskKsQrCodeIteractor().conn(mContext, paramMap, object : NetAction<KsQrCodeBean>(){

            override fun succ(data: KsQrCodeBean?) {
                if (data != null){
                    taskKsQrCodeSucc(data)
                }
            }

            override fun fail(code: Int, message: String) {
                T.showMessage(message)
            }
        })
    }
}
