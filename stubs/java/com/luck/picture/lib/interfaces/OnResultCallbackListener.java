/*
 * Stand-in for com.luck.picture.lib.interfaces.OnResultCallbackListener of the PictureSelector library (not served
 * by the registry). Written from the app's callers: onResult gets the picked items, onCancel when none were picked.
 */
package com.luck.picture.lib.interfaces;

import java.util.ArrayList;

public interface OnResultCallbackListener<T> {

    void onResult(ArrayList<T> result);

    void onCancel();
}
