/*
 * Stand-in for com.hjq.permissions.OnPermissionCallback of the XXPermissions library (not served by the registry).
 * onGranted gets the granted permissions and whether all asked ones were granted; onDenied gets the denied ones
 * and whether any of them may no longer be asked for (the user chose "don't ask again").
 */
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {

    void onGranted(List<String> permissions, boolean allGranted);

    default void onDenied(List<String> permissions, boolean doNotAskAgain) {
    }
}
