/*
 * Click listener that finishes its activity without opening anything else, calling
 * VdsAgent.onClick before and SensorsDataAutoTrackHelper.trackViewOnClick after.
 */
package com.zaldevex.player;

import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

class ZrVideoViewActivity$4
  implements View.OnClickListener
{
  final ZrVideoViewActivity activity;
  
  ZrVideoViewActivity$4(ZrVideoViewActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public void onClick(View view)
  {
    VdsAgent.onClick(this, view);
    this.activity.finish();
    SensorsDataAutoTrackHelper.trackViewOnClick(view);
  }
}
