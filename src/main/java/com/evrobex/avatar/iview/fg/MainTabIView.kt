/*
 * Empty interface for the main tab view, with no members to implement.
 */
package com.evrobex.avatar.iview.fg

interface MainTabIView {
}
