package com.evrobex.avatar.model.vo.mall

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Description: 收货地址
 */
data class MallAddressVo(
    var address: String?,
    var name: String?,
    @SerializedName("mobile")
    var phone: String?,
    var proviceId: String?, //省
    var provice: String?,//省
    var cityId: String?,//市
    var city: String?,//市
    var zoneId: String?, //区
    var zone: String?, //区
    var streetAddr: String?,//详细地址
    @SerializedName("aid")
    var addressId: String?, //地址ID
    @SerializedName("status")
    var isDefault: String = "0", //是否默认地址
    var isShowPhone: Boolean = false//是否显示电话号码
) : Serializable
