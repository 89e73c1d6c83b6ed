/*
 * Wraps a single nullable, reassignable string named show.
 */
package com.evrobex.avatar.model.bean

data class AppTrialMgrBean(
    var show: String?
)
