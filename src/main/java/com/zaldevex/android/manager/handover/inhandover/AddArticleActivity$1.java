/*
 * Click listener that closes the owning AddArticleActivity; the calls before and after finish()
 * pass the click to the GrowingIO and Sensors Data tracking hooks.
 */
package com.zaldevex.android.manager.handover.inhandover;

import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

class AddArticleActivity$1
  implements View.OnClickListener
{
  final AddArticleActivity activity;
  
  AddArticleActivity$1(AddArticleActivity paramAddArticleActivity)
  {
    this.activity = paramAddArticleActivity;
  }
  
  @Override
  public void onClick(View paramView)
  {
    VdsAgent.onClick(this, paramView);
    this.activity.finish();
    SensorsDataAutoTrackHelper.trackViewOnClick(paramView);
  }
}
