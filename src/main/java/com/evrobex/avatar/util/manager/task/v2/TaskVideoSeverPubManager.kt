/*
 * Declares a class with no body, members or behavior.
 */
package com.evrobex.avatar.util.manager.task.v2

class TaskVideoSeverPubManager
