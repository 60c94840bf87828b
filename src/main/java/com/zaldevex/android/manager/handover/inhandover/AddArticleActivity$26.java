/*
 * Click listener that hides selectArticleNameLin with View.GONE, so the panel takes no layout
 * space; it changes no selection state.
 */
package com.zaldevex.android.manager.handover.inhandover;

import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

class AddArticleActivity$26
  implements View.OnClickListener
{
  final AddArticleActivity activity;
  
  AddArticleActivity$26(AddArticleActivity paramAddArticleActivity)
  {
    this.activity = paramAddArticleActivity;
  }
  
  @Override
  public void onClick(View paramView)
  {
    VdsAgent.onClick(this, paramView);
    this.activity.selectArticleNameLin.setVisibility(View.GONE);
    SensorsDataAutoTrackHelper.trackViewOnClick(paramView);
  }
}
