package com.evrobex.avatar.sdk.xxpx.impl;

import java.util.List;

/**
 * 权限申请结果回调
 * Java on purpose: callers override onGranted with List or MutableList of String or String?,
 * which only Java's platform types accept all at once.
 */
public abstract class OnFastPermissionListener {

    /**
     * Called once per request.
     *
     * @param grantedList  已授权的权限
     * @param deniedList   未授权的权限
     * @param isAllGranted 是否全部授权
     */
    public void onGranted(List<String> grantedList, List<String> deniedList, boolean isAllGranted) {
    }

    /**
     * Called once per requested permission, after onGranted, with that permission's result.
     */
    public void onItemForceGranted(String pxName, boolean isGrant) {
    }
}
