/*
 * Sends in-app event URIs to listeners registered on one lazily created, synchronized singleton.
 * Each listener gets the URI host as the event name plus the full URI. Listeners are added once
 * even if registered twice, and must be removed by the caller when no longer needed.
 */
package com.evrobex.avatar.webapp.util

import android.net.Uri

class WebviewEventManager private constructor() {

    private val mListenerContainer :MutableList<OnEventChangeListener> by lazy {
        mutableListOf()
    }

    companion object {
        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            WebviewEventManager()
        }
        @JvmName("getInstanceFun") fun getInstance() = instance
    }

    /**
     * 分发
     */
    fun dispacth(uri:Uri){
        // A URI with no host, such as evrobex:foo, is dropped without notifying anyone.
        if(uri.host !=null){
            mListenerContainer.forEach {
                it.onChange(uri.host!! ,uri)
            }
        }
    }

    fun addEventListener(listener: OnEventChangeListener){
        if(!mListenerContainer.contains(listener)){
            mListenerContainer.add(listener)
        }
    }

    fun removeEventListener(listener: OnEventChangeListener){
        if(mListenerContainer.contains(listener)){
            mListenerContainer.remove(listener)
        }
    }
}
