/*
 * An Exception subclass that takes a required message and adds nothing else.
 */
package com.evrobex.avatar.util.exception

class ViewNullException(message:String): Exception(message) {
}
