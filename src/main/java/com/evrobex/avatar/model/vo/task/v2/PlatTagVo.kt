/*
 * Holds a tag with a fixed id and name; equals also compares the mutable isChecked flag.
 */
package com.evrobex.avatar.model.vo.task.v2

data class PlatTagVo (
           var isChecked:Boolean,
           val name:String,
           val id:String
        )
