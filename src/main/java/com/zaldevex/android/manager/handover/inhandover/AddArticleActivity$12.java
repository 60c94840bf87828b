/*
 * Checked-change listener for a yes/no switch. It shows the matching label in textYn and stores
 * the flag as the string "1" when checked and "0" when not.
 */
package com.zaldevex.android.manager.handover.inhandover;

import android.widget.CompoundButton;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

class AddArticleActivity$12
  implements CompoundButton.OnCheckedChangeListener
{
  final AddArticleActivity activity;
  
  AddArticleActivity$12(AddArticleActivity paramAddArticleActivity)
  {
    this.activity = paramAddArticleActivity;
  }
  
  @Override
  public void onCheckedChanged(CompoundButton paramCompoundButton, boolean paramBoolean)
  {
    VdsAgent.onCheckedChanged(this, paramCompoundButton, paramBoolean);
    // The boolean is the new checked state, so the label and flag always follow the switch as it
    // now stands.
    if (paramBoolean)
    {
      this.activity.textYn.setText("是");
      this.activity.setIsControl("1");
    }
    else
    {
      this.activity.textYn.setText("否");
      this.activity.setIsControl("0");
    }
    SensorsDataAutoTrackHelper.trackViewOnClick(paramCompoundButton);
  }
}
