/*
 * Holds web page addresses. Four protocol pages are formed by adding an HTML file name to
 * BambooWebPageJoint.PAGE_PROTOCOL, and seven mini-game pages are given as whole literal addresses
 * on a separate host.
 */
package com.ralrenex.common.constants.api

object WebPageConstant {

    const val WEBPAGE_CERTIFY = BambooWebPageJoint.PAGE_PROTOCOL + "certify.html"

    const val WEBPAGE_PRIVATE = BambooWebPageJoint.PAGE_PROTOCOL + "private.html"

    const val WEBPAGE_USER = BambooWebPageJoint.PAGE_PROTOCOL + "user.html"

    /**
     * 注销地址
     */
    const val WEBPAGE_UNREGISTER = BambooWebPageJoint.PAGE_PROTOCOL + "unregister.html"





    /**
     * These seven game entries are plain val and are not built from any joint object, so changing
     * a base address elsewhere leaves them as they are.
     */
    val GAME_HAIR = "https://static.minigame-cdn.example/minigame/hair/index.html"
    val GAME_NONESTOP = "https://static.minigame-cdn.example/minigame/nonestop/index.html"
    val GAME_DWARF_LEGEND = "https://static.minigame-cdn.example/minigame/dwarf-legend_1/index.html?5"
    val ELEMENT_BLOCKS = "https://static.minigame-cdn.example/minigame/element-blocks/index.html"
    val DRAGON_EGG = "https://static.minigame-cdn.example/minigame/dragon_egg/index.html"
    val MCAXC = "https://static.minigame-cdn.example/minigame/mcaxc/index.html"
    val CANDY_ALLIANCE = "https://static.minigame-cdn.example/minigame/tglm/index.html"

}
