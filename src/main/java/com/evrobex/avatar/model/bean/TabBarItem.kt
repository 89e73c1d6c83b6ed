/*
 * Mutable tab state: both icons may be null, unread count starts at zero, and the tab starts
 * unchecked.
 */
package com.evrobex.avatar.model.bean

data class TabBarItem (var name:String, var unCheckedIcon:Int?, var checkedIcon:Int?,
                       var unReadCount:Long =0,
                       var isChecked:Boolean =false)
