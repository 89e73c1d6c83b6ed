/*
 * Tag entry with a nullable name and a mutable checked flag, unchecked by default.
 */
package com.evrobex.avatar.model.vo.guide

data class UserTagVo(val name: String?, var isChecked: Boolean = false)
