/*
 * Composes the protocol page folder as base address plus "app/" from M1 plus "protocol/" from M2,
 * each piece ending in a slash.
 */
package com.ralrenex.common.constants.api

object BambooWebPageJoint {

    const val BASE_ADDRESS = "https://h5-static.game-platform.example/"

    object M1 {
        const val APP = "app/"
    }

    object M2 {
        const val PROTOCOL = "protocol/"
    }

    /** 拼接地址 */
    const val PAGE_PROTOCOL = BASE_ADDRESS + M1.APP + M2.PROTOCOL

}
