package com.evrobex.avatar.model.po

import androidx.room.Entity
import androidx.room.PrimaryKey

//渠道绑定信息
@Entity(tableName = "channel_bind_po")
data class ChannelBindPo(
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0,
    var platId: String?,   //渠道ID
    var platName: String?, //渠道名称
    var openId: String?,   //账号昵称
    var created: String?,  //创建时间
    var isChecked: String? = "0",   //是否勾选
    var hasAdd: String? = "0"   //本地添加
)
