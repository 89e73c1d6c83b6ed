/*
 * Runs a two-step code exchange for ExchangeCenterActivity. loadCodeGet posts the code and hands
 * the returned PrivCodeGetBean to codeGetSucc. loadCodeConfirm then sends that bean's privType and
 * privSource with the same code, and on success passes the bean back to codeConfirmSucc. Failures
 * in both steps go to the activity's own fail callbacks with the message.
 */
package com.evrobex.avatar.presenter.user

import com.evrobex.avatar.activity.user.ExchangeCenterActivity
import com.evrobex.avatar.iteractor.avatar.user.PrivCodeConfirmIteractor
import com.evrobex.avatar.iteractor.avatar.user.PrivCodeGetIteractor
import com.evrobex.avatar.iteractor.base.NetAction
import com.evrobex.avatar.model.bean.PrivCodeGetBean
import com.evrobex.avatar.util.NumberUtil

interface ExchangeCenterPresenter {
    fun ExchangeCenterActivity.loadCodeGet(vCode: String) {
        paramMap.clear()
        paramMap["privCode"] = vCode
        PrivCodeGetIteractor().conn(mContext, paramMap, object : NetAction<PrivCodeGetBean?>() {
            override fun succ(data: PrivCodeGetBean?) {
                data?.apply {
                    codeGetSucc(data)
                }
            }

            override fun fail(code: Int, message: String) {
                codeGetFail(message)
            }

        })
    }
    fun ExchangeCenterActivity.loadCodeConfirm(privCodeGetBean: PrivCodeGetBean,vCode: String) {
        paramMap.clear()
        paramMap["privType"] = NumberUtil.toLongSafeDefalutZero(privCodeGetBean.privType)
        paramMap["privSource"] = NumberUtil.toLongSafeDefalutZero(privCodeGetBean.privSource)
        paramMap["privCode"] = vCode
        // confirm is 1 only when privSource equals the string "2", and any other value sends 0.
        // For example, privSource "2" gives confirm 1, while "02" or "1" gives 0.
        if (privCodeGetBean.privSource=="2") {
            paramMap["confirm"] = 1
        }else{
            paramMap["confirm"] = 0
        }

        PrivCodeConfirmIteractor().conn(mContext, paramMap, object : NetAction<Any?>() {
            override fun succ(data: Any?) {
                // codeConfirmSucc receives the bean from the first step, not this response, which
                // is never read.
                codeConfirmSucc(privCodeGetBean)
            }

            override fun fail(code: Int, message: String) {
                codeConfirmFail(message)
            }

        })
    }
}
