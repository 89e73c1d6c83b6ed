/*
 * Keeps one shared list of third-party login listeners and passes login results on to them.
 * Callers register through addOnLoginListener, then notifySuccess or notifyFail calls each
 * registered listener in the order it was added.
 */
package com.evrobex.avatar.util.manager.task

import com.evrobex.avatar.sdk.achen.logger.YTLogger
import com.evrobex.avatar.util.helper.OnThirdPlatLoginListener

class TaskThirdLoginManager private constructor() {
    companion object {
        /**
         * Created on first access under a lock, so threads that race on the first call get the
         * same object.
         */
        val instance by lazy(mode=LazyThreadSafetyMode.SYNCHRONIZED) {
            TaskThirdLoginManager()
        }
        /**
         * JvmName keeps this from clashing with the getter generated for instance, so Java code
         * calls getInstanceFun().
         */
        @JvmName("getInstanceFun") fun getInstance() = instance
    }

    private val mListenerContainer: MutableList<OnThirdPlatLoginListener> by lazy {
        mutableListOf<OnThirdPlatLoginListener>()
    }

    fun addOnLoginListener(listener: OnThirdPlatLoginListener) {
        // contains compares with equals, so adding a listener that is already present does
        // nothing.
        if (!mListenerContainer.contains(listener)) {
            mListenerContainer.add(listener)
        }
    }

    fun removeLoginListener(listener: OnThirdPlatLoginListener) {
        if (mListenerContainer.contains(listener)) {
            mListenerContainer.remove(listener)
        }
    }

    fun notifySuccess(code:Int, message: String, authCode: String, channelCode: String) {
        // Each listener is logged and then called; an exception from one is swallowed so the
        // remaining listeners still run.
        mListenerContainer.forEach{listener-> run {
            YTLogger.d("item:$listener")
            try {
                listener.onTaskLoginSucc(code, message, authCode, channelCode)
            }catch (e:Exception) {
                // exceptions thrown by a listener are ignored
            }
        }}
    }

    fun notifyFail(message: String, channelCode: String) {
        // There is no try/catch here, so an exception from a listener leaves this method and later
        // listeners are not called.
        mListenerContainer.forEach{listener->
            run{
                listener.onTaskLoginFail(message, channelCode)
            }
        }
    }
}
