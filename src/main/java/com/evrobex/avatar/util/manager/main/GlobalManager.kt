/*
 * Keeps one app-wide splash flag in a lazily created, synchronized singleton: isOpenSplash reads
 * it, and hasOpenSplash sets it later.
 */
package com.evrobex.avatar.util.manager.main

import android.os.Handler
import android.os.Looper

class GlobalManager private constructor() {
    private var mHasOpenSplash = true


    fun isOpenSplash() :Boolean{
        return mHasOpenSplash
    }

    fun hasOpenSplash(){
        // The write is posted to the main looper, so it runs on the UI thread two seconds after
        // the call, whatever thread calls it.
        Handler(Looper.getMainLooper()).postDelayed({
            mHasOpenSplash = true
        },2000)
    }

    companion object{
        @get:JvmName("instanceValue") private val instance: GlobalManager by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            GlobalManager()
        }

        fun getInstance(): GlobalManager {
            return instance
        }
    }
}
