/*
 * Click handler for a loaded link card that puts the message content in a Bundle under url and
 * opens the in-app web route through ActivityRouter.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation;

import android.os.Bundle;
import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.router.activityrouter.ActivityRouter;

class MessageAdapter$4$2 implements View.OnClickListener {
    final MessageAdapter$4 this$1;

    MessageAdapter$4$2(MessageAdapter$4 outer) {
        this.this$1 = outer;
    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        Bundle bundle = new Bundle();
        // The raw message content is passed as the url with no parsing or check.
        bundle.putString("url", this.this$1.val$message.getMsgContent());
        ActivityRouter.open(MessageAdapter.access$18000(this.this$1.this$0), "zaldevexCustomer://hybrid/common_web", bundle);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
