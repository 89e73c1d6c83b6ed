/*
 * Pairs each platform constant with a short code and display name.
 */
package com.evrobex.avatar.model.enum_

enum class PlatformType(val platformCode: String, val platformName: String) {
    DY("dy","抖音"),
    KS("ks","快手"),
    XHS("xhs","小红书"),
    SPH("sph","视频号"),
    ZLJ("zlj","主力君站内")
}
