/*
 * Stand-in for com.luck.picture.lib.entity.LocalMedia of the PictureSelector library (not served by the registry).
 * One picked item. The callers read realPath: a readable file path (a copy in the app's cache when the picker
 * returned a content URI). path is the URI the picker returned.
 */
package com.luck.picture.lib.entity;

public class LocalMedia {

    private String path;
    private String realPath;
    private String mimeType;
    private String fileName;
    private long size;

    public LocalMedia() {
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getRealPath() {
        return realPath;
    }

    public void setRealPath(String realPath) {
        this.realPath = realPath;
    }

    public String getMimeType() {
        return mimeType;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }
}
