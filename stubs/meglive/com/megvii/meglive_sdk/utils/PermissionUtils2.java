// Stand-in for the MegLive SDK (com.megvii.meglive_sdk.utils.PermissionUtils2): whether the camera permission is granted.
package com.megvii.meglive_sdk.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

public final class PermissionUtils2 {
    public static boolean hasCameraPermission(Context context) {
        return context != null && context.checkCallingOrSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
    }
}
