package com.evrobex.avatar.model.bean

/**
 * 品牌活动列表中单个活动的信息
 */
data class AplanListItem(
        val adId: String?,              //广告Id
        val name: String?,              //活动名称
        val logo: String?,              //品牌Logo
        val brandName: String?,         //品牌名字
        var briefInfo: String?,         //简介
        var redMaxAmount: String?,      //红包最高金额
        val hot: String?,               //热度值
        var creativeSource: String?,    //内容来源
        val platform: String?,          //推广平台
        var budgetType: String?,        //预算类型
        var bid: String?,               //报价
        var cpm: String?,               //CPM报价
        val receiveNum: String?,        //已被领取
        val totalNum: String?,          //总数
        var progress: String?,       //已被领取和总数的比率 要Mutable
        var isEnd: Boolean?,            //是否是已经结束的广告
        var incomeMax: String?,         //能获得的最大收益
        val tags: List<AplanTagItem>
)
