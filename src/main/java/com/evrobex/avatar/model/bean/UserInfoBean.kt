/*
 * Holds a user's identity, profile, level, role and money figures as nullable strings in one
 * serializable data class, so every field may be absent and numeric values must be parsed by
 * callers.
 */
package com.evrobex.avatar.model.bean

import java.io.Serializable

/**
 * Fields declared var can be changed in place, while val fields need copy(); equality, hashCode
 * and copy cover every constructor field, and Serializable lets java.io serialization write the
 * whole object.
 */
data class UserInfoBean(
        val uid: String?, val mobile: String?, val head: String?,
        var nick: String?,
        var gender: String?,
        var birthday: String?,
        var realAuth: String?,
        var parentUid: String?, var levelType: String?, var levelTime: String?, var role: String?,
        var imSig: String?, var roleSource: String?, val levelScore: String?,
        val exp: String?,
        val score: String?,
        var money: String?,
        var mcid: String?, var cashBind: String?, val level: String?,
        val levelExp: String?,
        val provinceId: String?,
        val cityId: String?,
        val districtId: String?, var trial: String?,
        val trialExpired: String?,
        val LevelMaxExp: String?,
        val curPrivelegeName: String?,
        val nextPrivelegeName: String?,
        var proxierAmount: String?,
        var agentAmount: String?,
        val monthMoney: String?,
        val todayMoney: String?,
        val totalMoney: String?,
        val inviteCode: String?,
        var moneyFrozen: String?
): Serializable
