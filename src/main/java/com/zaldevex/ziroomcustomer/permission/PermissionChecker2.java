/*
 * Checks whether the permissions in a PermissionRequest.Builder are granted and reports to the
 * builder's callback, either once for the whole set or once per permission depending on the
 * request mode. Camera, location, record-audio and phone-state permissions get an extra
 * PermissionUtils2 probe for pre-23 devices, while the rest rely on
 * PermissionUtils2.checkGrantCombine. Callers construct it with a context, the request and a
 * handler, then call check().
 */
package com.zaldevex.ziroomcustomer.permission;

import android.Manifest;
import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

class PermissionChecker2 {
    private PermissionHandler requester;
    private PermissionRequest.Builder request;
    private Context context;

    public PermissionChecker2(Context context, PermissionRequest.Builder request, PermissionHandler requester) {
        this.context = context;
        this.request = request;
        this.requester = requester;
    }

    public void check() {
        // 模式为0时整体检查，否则逐个检查并回调
        if (request.getMode() == 0) {
            checkAllGranted();
        }
        else checkIndividually();
    }

    private void checkIndividually() {
        // For a request of CAMERA and READ_CONTACTS this fires two callbacks, each with a
        // one-element list, and the results are independent, so one may be onGrant and the other
        // onDeny.
        for (String permission : request.getPermissions()) {
            boolean granted;
            switch (permission) {
                case Manifest.permission.CAMERA:
                    granted = PermissionUtils2.checkCameraBelow23();
                    break;
                case Manifest.permission.ACCESS_FINE_LOCATION:
                // Fine and coarse location use the same probe.
                case Manifest.permission.ACCESS_COARSE_LOCATION:
                    granted = PermissionUtils2.checkLocationBelow23(context);
                    break;
                case Manifest.permission.RECORD_AUDIO:
                    granted = PermissionUtils2.checkRecordAudioBelow23();
                    break;
                case Manifest.permission.READ_PHONE_STATE:
                    granted = PermissionUtils2.checkReadPhoneStateBelow23(context);
                    break;
                default:
                    granted = PermissionUtils2.checkGrantCombine(context, permission);
                    break;
            }
            notifyResult(Arrays.asList(permission), granted);
        }
    }

    private void checkAllGranted() {
        boolean granted;
        // The full requested list is copied once and passed to every outcome, so grant and denial
        // both report all permissions, not only the failed ones.
        List<String> rejected = new ArrayList<>(request.getPermissions());
        // The combined check covers every permission first; if it fails, the extra probes are
        // skipped.
        if (!PermissionUtils2.checkGrantCombine(context, request.getPermissions().toArray(new String[0]))) {
            notifyResult(rejected, false);
            return;
        }
        for (String permission : request.getPermissions()) {
            switch (permission) {
                case Manifest.permission.CAMERA:
                    granted = PermissionUtils2.checkCameraBelow23();
                    break;
                case Manifest.permission.ACCESS_FINE_LOCATION:
                case Manifest.permission.ACCESS_COARSE_LOCATION:
                    granted = PermissionUtils2.checkLocationBelow23(context);
                    break;
                case Manifest.permission.RECORD_AUDIO:
                    granted = PermissionUtils2.checkRecordAudioBelow23();
                    break;
                case Manifest.permission.READ_PHONE_STATE:
                    granted = PermissionUtils2.checkReadPhoneStateBelow23(context);
                    break;
                default:
                    // Permissions without a special probe were already covered by the combined
                    // check, so they are skipped here.
                    continue;
            }
            // The first failing probe ends the loop; e.g. CAMERA passes the combined check but
            // checkCameraBelow23 returns false, so onDeny gets the whole list.
            if (!granted) {
                notifyResult(rejected, false);
                return;
            }
        }
        notifyResult(rejected, true);
    }

    private void notifyResult(List<String> permissions, boolean success) {
        if (success) {
            request.getCallback().onGrant(permissions);
        }
        else {
            if (request.isSecondTipEnabled()) {
                request.getCallback().onDeny(permissions, true);
            }
            else {
                request.getCallback().onDeny(permissions, true);
            }
        }
    }

}
