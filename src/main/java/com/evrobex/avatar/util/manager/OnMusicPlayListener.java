package com.evrobex.avatar.util.manager;

/**
 * Written in Java (platform types) so that Kotlin listeners may take the url as String or String?.
 */
public interface OnMusicPlayListener {
    void onMusicCompleted(String url);

    void onMusicUpdate(String url, long pos, long total);
}
