/*
 * Holds one game's catalog fields and local download state as a Java-serializable value, with
 * numeric-looking fields such as star and size kept as nullable strings.
 */
package com.ralrenex.common.model

import java.io.Serializable

/**
 * As a data class, equals and copy cover every constructor field, download state included.
 */
data class GameInfoItem(
    var gid: String?,
    var name: String?,
    var gameUrl: String?,
    var intro: String?,
    var icon: String?,
    var cover: String?,
    var star: String?,
    var banner: String?,
    var video: String?,
    var screenMode: String?,
    var size: String?,
    var type: String?,
    var packageName: String?,
    var loadingTime: String? = "0",
    var published: String?,
    var isHot: String?,
    var isNew: String?,
    var status: String?,
    var videoMd5: String?,
    var gameDownUrl: String?,
    var gameMd5: String?,
    var canPlayI: Boolean = true,
    var isLoadSuccI: Boolean = false,
    var iPath: String?, // 下载路径
    var iDwonStatus: String?, // 下载状态
    var iProgress: String? // 下载提示
) : Serializable
