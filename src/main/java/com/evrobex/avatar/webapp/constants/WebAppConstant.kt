/*
 * Holds one bridge-related string constant shared within the webapp package.
 */
package com.evrobex.avatar.webapp.constants

object WebAppConstant {
    const val JsInterfaceName = "BambooSdk"
}
