/*
 * Works like the login manager but for share results. Listeners added through addOnLoginListener,
 * with duplicates skipped by equals, receive onShareSucc or onShareFail in the order they were
 * added.
 */
package com.evrobex.avatar.util.manager.task

import com.evrobex.avatar.util.helper.OnThirdPlatShareListener

class TaskThirdShareManager private constructor() {
    companion object {
        val instance by lazy(mode=LazyThreadSafetyMode.SYNCHRONIZED) {
            TaskThirdShareManager()
        }
        @JvmName("getInstanceFun") fun getInstance() = instance
    }

    private val mListenerContainer: MutableList<OnThirdPlatShareListener> by lazy {
        mutableListOf<OnThirdPlatShareListener>()
    }

    fun addOnLoginListener(listener: OnThirdPlatShareListener) {
        if (!mListenerContainer.contains(listener)) {
            mListenerContainer.add(listener)
        }
    }

    /**
     * The listener is matched with equals, and one that was never added is ignored.
     */
    fun removeLoginListener(listener: OnThirdPlatShareListener) {
        if (mListenerContainer.contains(listener)) {
            mListenerContainer.remove(listener)
        }
    }

    fun notifySuccess(code: Int, message: String, channelCode: String) {
        // There is no exception handling here, so a listener that throws stops delivery to the
        // listeners after it.
        mListenerContainer.forEach{listener-> run {
            listener.onShareSucc(code, message, channelCode)
        }}
    }

    fun notifyFail(message: String, channelCode: String) {
        mListenerContainer.forEach{listener->
            run{
                listener.onShareFail(message, channelCode)
            }
        }
    }
}
