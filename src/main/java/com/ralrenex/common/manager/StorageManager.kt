/*
 * Provides one shared StorageManager through INSTANCE, created on first read under a lock; the
 * constructor is private.
 */
package com.ralrenex.common.manager

import kotlin.LazyThreadSafetyMode

class StorageManager private constructor() {

    companion object {

        val INSTANCE: StorageManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            StorageManager()
        }

    }

    fun saveAppStorage(key: String, value: String) {

    }

}
