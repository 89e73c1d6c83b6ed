/*
 * A process-wide singleton that holds eight chat background colors as hex strings.
 * shuffledChatColor reorders them in place, and getRadomColor maps any position onto the list by
 * wrapping, so each shuffle changes which color a given position gets.
 */
package com.evrobex.avatar.util.manager

import com.evrobex.avatar.sdk.achen.logger.YTLogger

class ColorManager private constructor() {

    companion object {
        @get:JvmName("instanceValue") private val instance: ColorManager by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {//线程安全，同一时刻只有一个线程初始化
            ColorManager()
        }
        fun getInstance() = instance
    }

    /**
     * 聊天颜色列表，只初始化一次
     */
    private val mChatColorList: MutableList<String> by lazy {
        mutableListOf(
            "#FFFCF5",
            "#FFF8F6",
            "#FFF8FA",
            "#F5FAFF",
            "#FFF8EA",
            "#FAF6FF",
            "#F6FFF5",
            "#FFF0F3",
        )
    }

    /**
     * 打乱颜色列表，呈现“随机形象”
     */
    fun shuffledChatColor(){
        YTLogger.d("shuffledChatColor---")
        // shuffled returns a new list, so the backing list is cleared and refilled to keep the
        // same mutable instance.
        var list = mChatColorList.shuffled()
        mChatColorList.clear()
        mChatColorList.addAll(list)

    }

    fun getRadomColor(pos : Int): String {
        // pos must be non-negative; for example, pos 10 with eight colors gives index 2.
        return mChatColorList[pos%mChatColorList.size]
    }

}
