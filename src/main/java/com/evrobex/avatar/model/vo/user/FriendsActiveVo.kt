/*
 * Holds nullable FansActiveBean values for three periods, each paired with a Left flag defaulting
 * to true.
 */
package com.evrobex.avatar.model.vo.user

import com.evrobex.avatar.model.bean.FansActiveBean

class FriendsActiveVo(
    var todayData: FansActiveBean?=null,
    var yesterdayData: FansActiveBean?=null,
    var sevenData: FansActiveBean?=null,
    var todayLeft:Boolean=true,
    var yesterdayLeft:Boolean=true,
    var sevenLeft:Boolean=true)
