/*
 * Keeps a process-wide list of bridge requests that are answered later, such as the loginApp
 * request that EventDispather stores before starting login. One lazily created instance is shared,
 * and the list has no locking of its own.
 */
package com.evrobex.avatar.webapp.helper

import com.ralrenex.common.webapp.helper.JsBridgeCallbackData
import com.evrobex.avatar.webapp.constants.EventConstant

/**
 * 异步事件管理器
 */
class AsynEventManager {

    companion object {
        val instance : AsynEventManager by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED, initializer = {
            AsynEventManager()
        })
        @JvmName("getInstanceFun") fun getInstance() = instance
    }

    private val mContainerList: MutableList<JsBridgeCallbackData> by lazy {
        mutableListOf()
    }

    fun addItem(data : JsBridgeCallbackData) {
        mContainerList.add(data)
    }

    fun removeItem(data: JsBridgeCallbackData) {
        if (mContainerList.contains(data)) {
            mContainerList.remove(data)
        }
    }

    fun obtainLoginVo(): JsBridgeCallbackData? {
        val findList = mContainerList.filter { it.methodName == EventConstant.LOGIN_APP }
        return if (mContainerList.isNotEmpty()) {
            mContainerList.first()
        } else {
            null
        }
    }

}
