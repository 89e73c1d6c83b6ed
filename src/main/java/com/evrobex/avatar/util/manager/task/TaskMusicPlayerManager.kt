/*
 * Shares one selected TaskMusicVo across the app through a lazily created singleton. updateMusicVo
 * replaces it, even with null, and obtainMusicVo returns the value stored last, or null before any
 * update.
 */
package com.evrobex.avatar.util.manager.task

import com.evrobex.avatar.model.vo.task.TaskMusicVo

class TaskMusicPlayerManager private constructor() {
    private var mSelectedMusicVo: TaskMusicVo? = null

    fun updateMusicVo(data: TaskMusicVo?) {
        mSelectedMusicVo = data
    }

    fun obtainMusicVo(): TaskMusicVo? {
        return mSelectedMusicVo
    }

    companion object {
        @get:JvmName("instanceValue") private val instance: TaskMusicPlayerManager by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            TaskMusicPlayerManager()
        }

        fun getInstance(): TaskMusicPlayerManager {
            return instance
        }
    }
}
