/*
 * Click listener that opens its captured router URL through ActivityRouter, with the activity's
 * access$200 value as the third argument, then finishes the activity. VdsAgent and SensorsData
 * record the click.
 */
package com.zaldevex.player;

import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.router.activityrouter.ActivityRouter;

class ImVideoViewActivity$3 implements View.OnClickListener {
    final ImVideoViewActivity this$0;
    /**
     * The URL is fixed per instance at construction, so two of these listeners can point at
     * different targets.
     */
    final String val$router_url;

    ImVideoViewActivity$3(ImVideoViewActivity imVideoViewActivity, String routerUrl) {
        this.this$0 = imVideoViewActivity;
        this.val$router_url = routerUrl;
    }

    @Override
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        ActivityRouter.open(this.this$0, this.val$router_url, ImVideoViewActivity.access$200(this.this$0));
        this.this$0.finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
