/*
 * Stand-in for com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener of the PictureSelector library
 * (not served by the registry). A compress engine reports each source path with the path of its result.
 */
package com.luck.picture.lib.interfaces;

public interface OnKeyValueResultCallbackListener {

    void onCallback(String srcPath, String resultPath);
}
