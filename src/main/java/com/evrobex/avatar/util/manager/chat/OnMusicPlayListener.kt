/*
 * Receives one callback when a voice clip finishes or fails.
 */
package com.evrobex.avatar.util.manager.chat

interface OnMusicPlayListener {
    fun onCompleted()
}
