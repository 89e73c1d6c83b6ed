package com.evrobex.avatar.http.cos;

import java.util.List;

/**
 * onSucc receives a one-element list holding the uploaded object key.
 * Written in Java (platform types) so that Kotlin implementations may take the list as List or MutableList.
 */
public interface OnCosListUploadCompleteListner {
    void onFail();

    void onSucc(List<String> cosPath);
}
