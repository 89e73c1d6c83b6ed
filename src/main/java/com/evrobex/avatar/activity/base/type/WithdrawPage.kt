/*
 * Empty interface with no members, usable only as a type tag.
 */
package com.evrobex.avatar.activity.base.type

interface WithdrawPage
