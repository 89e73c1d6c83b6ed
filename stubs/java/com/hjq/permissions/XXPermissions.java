/*
 * Stand-in for com.hjq.permissions.XXPermissions of the XXPermissions library, which the registry does not serve.
 * Written from the app's callers: isGranted(Context, permission) and startPermissionActivity(Context, permission);
 * plus with(..).permission(..).request(callback) for the app's permission wrapper. Requests go through Android's
 * runtime-permission dialog (Activity.requestPermissions from a headless fragment); the result reaches the
 * callback on the main looper. Permissions already granted are reported without asking.
 */
package com.hjq.permissions;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class XXPermissions {

    private final Context context;
    private final List<String> permissions = new ArrayList<>();

    private XXPermissions(Context context) {
        this.context = context;
    }

    public static XXPermissions with(Context context) {
        return new XXPermissions(context);
    }

    public XXPermissions permission(String... names) {
        if (names != null) {
            for (String name : names) {
                addPermission(name);
            }
        }
        return this;
    }

    public XXPermissions permission(List<String> names) {
        if (names != null) {
            for (String name : names) {
                addPermission(name);
            }
        }
        return this;
    }

    private void addPermission(String name) {
        if (name != null && !permissions.contains(name)) {
            permissions.add(name);
        }
    }

    /** Asks for the permissions not yet granted, then reports granted and denied ones to the callback. */
    public void request(OnPermissionCallback callback) {
        // Nothing here checks that the permissions are declared in the manifest; XXPermissions
        // runs that check in debug builds and throws when one is missing.
        final List<String> asked = new ArrayList<>(permissions);
        final List<String> missing = new ArrayList<>();
        for (String p : asked) {
            if (!isGranted(context, p)) {
                missing.add(p);
            }
        }
        Handler main = new Handler(Looper.getMainLooper());
        if (missing.isEmpty()) {
            main.post(() -> {
                if (callback != null) {
                    callback.onGranted(asked, true);
                }
            });
            return;
        }
        Activity activity = findActivity(context);
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            // No Activity to show the system dialog from: report what the app holds now.
            main.post(() -> deliver(null, asked, missing, callback));
            return;
        }
        main.post(() -> {
            FragmentManager fm = activity.getFragmentManager();
            PermissionFragment fragment = new PermissionFragment();
            fragment.setup(asked, missing, callback);
            fm.beginTransaction().add(fragment, "XXPermissions-" + System.identityHashCode(fragment))
                    .commitAllowingStateLoss();
        });
    }

    public static boolean isGranted(Context context, String... names) {
        if (context == null || names == null) {
            return false;
        }
        for (String name : names) {
            // Every name goes through checkSelfPermission here, whereas XXPermissions checks
            // special permissions such as SYSTEM_ALERT_WINDOW or MANAGE_EXTERNAL_STORAGE through
            // their own system settings.
            if (context.checkSelfPermission(name) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /** Opens this app's page in the system settings, where the user can switch the permission on. */
    public static void startPermissionActivity(Context context, String permission) {
        if (context == null) {
            return;
        }
        // This stub always opens the app's details page, whatever the permission; XXPermissions
        // opens the settings page that matches the permission, such as the overlay page for
        // SYSTEM_ALERT_WINDOW.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null));
        if (findActivity(context) == null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Intent fallback = new Intent(Settings.ACTION_SETTINGS);
            if (findActivity(context) == null) {
                fallback.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(fallback);
        }
    }

    private static Activity findActivity(Context context) {
        Context c = context;
        while (c instanceof ContextWrapper) {
            if (c instanceof Activity) {
                return (Activity) c;
            }
            c = ((ContextWrapper) c).getBaseContext();
        }
        return null;
    }

    private static void deliver(Activity activity, List<String> asked, List<String> requested,
                                OnPermissionCallback callback) {
        if (callback == null) {
            return;
        }
        Context check = activity;
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        for (String p : asked) {
            boolean ok = check != null ? isGranted(check, p) : !requested.contains(p);
            (ok ? granted : denied).add(p);
        }
        boolean doNotAskAgain = false;
        if (activity != null) {
            for (String p : denied) {
                if (!activity.shouldShowRequestPermissionRationale(p)) {
                    doNotAskAgain = true;
                    break;
                }
            }
        }
        if (!granted.isEmpty()) {
            callback.onGranted(Collections.unmodifiableList(granted), denied.isEmpty());
        }
        if (!denied.isEmpty()) {
            callback.onDenied(Collections.unmodifiableList(denied), doNotAskAgain);
        }
    }

    /** Headless fragment that asks for the permissions and hands the answer back. */
    public static final class PermissionFragment extends Fragment {
        private static final int REQUEST_CODE = 0x5050;

        private List<String> asked = new ArrayList<>();
        private List<String> missing = new ArrayList<>();
        private OnPermissionCallback callback;
        private boolean requested;

        public PermissionFragment() {
        }

        void setup(List<String> asked, List<String> missing, OnPermissionCallback callback) {
            this.asked = asked;
            this.missing = missing;
            this.callback = callback;
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (callback == null) {
                // Re-created by the system without its request: nothing to answer.
                getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                return;
            }
            if (!requested) {
                requested = true;
                requestPermissions(missing.toArray(new String[0]), REQUEST_CODE);
            }
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] names, int[] results) {
            if (requestCode != REQUEST_CODE) {
                return;
            }
            Activity activity = getActivity();
            OnPermissionCallback cb = callback;
            callback = null;
            if (getFragmentManager() != null) {
                getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            }
            if (activity != null) {
                deliver(activity, asked, Arrays.asList(names), cb);
            }
        }
    }
}
