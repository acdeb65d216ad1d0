// Stand-in for RxTool's permission helper (not served): asks the system for the permissions
// that are not granted yet.
package com.vondear.rxtool;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public class RxPermissionsTool {

    public static Builder with(Activity activity) {
        return new Builder(activity);
    }

    public static class Builder {
        private final Activity activity;
        private final List<String> permissions = new ArrayList<>();

        Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder addPermission(String permission) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(permission);
            }
            return this;
        }

        public void initPermission() {
            if (!permissions.isEmpty()) {
                ActivityCompat.requestPermissions(activity, permissions.toArray(new String[0]), 1);
            }
        }
    }
}
