package com.evrobex.avatar.model.bean

import com.evrobex.avatar.model.vo.task.v2.PlatTagVo

/**
 * 平台绑定信息
 */
data class PlatformBindInfoBean(

    val uPlatformId: String?,
    val uid: String?,
    val platform: String?,

    /**
     * 抖音号，String类型。
     */
    val cid: String?,

    /**
     * 创建时间。
     */
    val created: String?,

    /**
     * 用户昵称，String类型。
     */
    val nickname: String?,

    /**
     * 用户头像地址，String类型。
     */
    val head: String?,

    /**
     * 用户获赞数量，String类型。
     */
    val like: String?,

    /**
     * 用户粉丝数量，String类型。
     */
    val fans: String?,

    /**
     * 用户等级，String类型。
     */
    val level: String?,

    /**
     * 用户标签。
     */
    val tags: List<PlatTagVo>?,

    /**
     * 电商等级。
     */
    val shopLvl: String?,

    /**
     * 团长等级。
     */
    val groupLvl: String?,

    /**
     * 游戏等级。
     */
    val gameLvl: String?,

    /**
     * 电商等级对应的图片。
     */
    val shopLvlPic: String?,

    /**
     * 团长等级对应的图片。
     */
    val groupLvlPic: String?,

    /**
     * 游戏等级对应的图片。
     */
    val gameLvlPic: String?,

    /**
     * 从当前时间到授权token过期时间，秒。
     */
    val expireSecs: String?,

    /**
     * 授权是否过期。
     */
    val isExpired: String?,

    /**
     * 平台绑定的状态。
     */
    val status: String?,

    /**
     * 授权用户标识。
     */
    val openId: String?,

    /**
     * 授权token。
     */
    val accessToken: String?,

    /**
     * Access token过期时间
     */
    val expiresIn: String?,

    )
