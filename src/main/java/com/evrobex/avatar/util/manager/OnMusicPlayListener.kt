package com.evrobex.avatar.util.manager

interface OnMusicPlayListener {
    /**
     * onMusicCompleted gets a nullable url; onMusicUpdate's url is non-null.
     */
    fun onMusicCompleted(url: String?)
    fun onMusicUpdate(url: String, pos: Long, total: Long)
}
