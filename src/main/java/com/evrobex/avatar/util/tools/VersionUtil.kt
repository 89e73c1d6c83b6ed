/*
 * Exposes a parameterless version-check entry point for callers.
 */
package com.evrobex.avatar.util.tools

object VersionUtil {
    fun checkVersion() {
    }
}
