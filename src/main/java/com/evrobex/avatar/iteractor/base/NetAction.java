package com.evrobex.avatar.iteractor.base;

/**
 * Callback for one request: succ gets the parsed data, fail gets the code and message.
 * Written in Java (platform types) so that Kotlin implementations may take the data as nullable or not.
 */
public abstract class NetAction<T> {
    public abstract void succ(T data);

    public abstract void fail(int code, String message);
}
