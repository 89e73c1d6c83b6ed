package com.evrobex.avatar.model.bean

/**
 * Every field is a nullable var, and prices, fees and counts are strings, so callers must
 * null-check and parse them before any arithmetic or comparison.
 */
data class MallProductDetail(
    var pid: String?,   //商品ID
    var mallType:String?,   //项目ID
    var title:String?,  //商品名称
    var pic: String?,    //商品Logo
    var status: String?, //商品状态
    var priceMin: String?,  //商品最低价
    var priceReTail: String?,   //商品零售价
    var priceMax: String?, //商品最高价
    var priceMarket: String?,   //市场价格
    var gold: String?, //交易积分
    var saleTotal: String?,    //商品的销售量
    var storeNum: String?, //商品的库存
    var catId: String?, //商品所属的一级分类
    var subCatId: String?, //商品所属的二级分类
    var expressType: String?,   //快递运费类型
    var expressTypeStr: String?,//快递运费类型说明
    var expressFee: String?,    //快递费用
    var picList: MutableList<String>?,

    var detailPicList: MutableList<String>?,
    var isGroup: String?, //是否团购产品
    var detailText: String?,  //商品详情
    var shareFee: String?, //红包奖励

    var privilegeFee: String?,    //特权金
    var iPayChannel: String?   //支付方式
)
