package com.evrobex.avatar.http.model

/**
 * 接口返回的外层结构（code / msg / data），与 BambooCommon 是同一个东西
 */
typealias AvatarCommon<T> = BambooCommon<T>
