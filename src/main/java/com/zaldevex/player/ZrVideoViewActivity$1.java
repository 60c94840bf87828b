/*
 * Click listener that calls ActivityRouter.open with its activity, the router URL it was built
 * with, and the value ZrVideoViewActivity.access$000 returns for that activity, then finishes the
 * activity. VdsAgent.onClick runs first and SensorsDataAutoTrackHelper.trackViewOnClick runs last.
 */
package com.zaldevex.player;

import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.router.activityrouter.ActivityRouter;

class ZrVideoViewActivity$1
  implements View.OnClickListener
{
  final ZrVideoViewActivity activity;
  final String routerUrl;
  
  ZrVideoViewActivity$1(ZrVideoViewActivity activity, String routerUrl)
  {
    this.activity = activity;
    this.routerUrl = routerUrl;
  }
  
  @Override
  public void onClick(View view)
  {
    VdsAgent.onClick(this, view);
    ActivityRouter.open(this.activity, this.routerUrl, ZrVideoViewActivity.access$000(this.activity));
    this.activity.finish();
    SensorsDataAutoTrackHelper.trackViewOnClick(view);
  }
}
