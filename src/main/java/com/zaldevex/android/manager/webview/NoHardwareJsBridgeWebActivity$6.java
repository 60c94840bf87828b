/*
 * Handles a location permission request for the enclosing activity. On full grant it either starts
 * the location service or reports back to H5, and every other outcome reports status "101" through
 * doCallH5 "getLocationFinished".
 */
package com.zaldevex.android.manager.webview;

import com.hjq.permissions.OnPermissionCallback;
import com.zaldevex.android.manager.bean.TimeCardBean;

import java.util.List;

class NoHardwareJsBridgeWebActivity$6 implements OnPermissionCallback {
    final NoHardwareJsBridgeWebActivity this$0;
    final boolean startLocation;
    /**
     * Mutated with a status before being sent to H5, so the caller's TimeCardBean instance changes
     * too.
     */
    final TimeCardBean timeCard;

    NoHardwareJsBridgeWebActivity$6(NoHardwareJsBridgeWebActivity this$0, boolean startLocation, TimeCardBean timeCard) {
        this.this$0 = this$0;
        this.startLocation = startLocation;
        this.timeCard = timeCard;
    }
    @Override
    public void onGranted(List<String> list, boolean all) {
        // A partial grant (all false) counts as a failure and reports "101", the same as a denial.
        if (all) {
            // With startLocation true, nothing is sent to H5 here; the reply is left to the
            // location service. Otherwise the grant alone is reported as "102".
            if (startLocation) {
                NoHardwareJsBridgeWebActivity.getLocationService(this.this$0).start();
            } else {
                timeCard.setStatus("102");
                NoHardwareJsBridgeWebActivity.getJsBridgeHelper(this.this$0).doCallH5("getLocationFinished", timeCard);
            }
        } else {
            timeCard.setStatus("101");
            NoHardwareJsBridgeWebActivity.getJsBridgeHelper(this.this$0).doCallH5("getLocationFinished", timeCard);
        }
    }
    @Override
    public void onDenied(List<String> list, boolean never) {
        timeCard.setStatus("101");
        NoHardwareJsBridgeWebActivity.getJsBridgeHelper(this.this$0).doCallH5("getLocationFinished", timeCard);
    }
}
