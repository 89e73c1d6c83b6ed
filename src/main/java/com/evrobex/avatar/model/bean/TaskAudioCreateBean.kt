/*
 * Holds one nullable audio task id, so callers must handle a missing id.
 */
package com.evrobex.avatar.model.bean

data class TaskAudioCreateBean(val audioTaskId:String?)
