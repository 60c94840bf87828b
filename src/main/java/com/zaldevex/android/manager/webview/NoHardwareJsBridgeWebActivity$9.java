/*
 * Click handler that opens HirePrizeRecordH5Activity from the enclosing activity and records the
 * click with both analytics helpers. It tags the launch when the user is type 4.
 */
package com.zaldevex.android.manager.webview;

import android.content.Intent;
import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.android.manager.recommend.HirePrizeRecordH5Activity;

class NoHardwareJsBridgeWebActivity$9 implements View.OnClickListener {
    final NoHardwareJsBridgeWebActivity this$0;

    NoHardwareJsBridgeWebActivity$9(NoHardwareJsBridgeWebActivity this$0) {
        this.this$0 = this$0;
    }
    @Override
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        Intent intent = new Intent(this.this$0, HirePrizeRecordH5Activity.class);
        // The extra is added only for type-4 users. For anyone else the screen is started with no
        // "userType" extra at all, not with a default value.
        if (NoHardwareJsBridgeWebActivity.isUserType4(this.this$0)) {
            intent.putExtra("userType", "4");
        }
        this.this$0.startActivity(intent);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
