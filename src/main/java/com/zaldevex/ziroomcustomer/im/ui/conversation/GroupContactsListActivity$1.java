/*
 * Back-button listener for GroupContactsListActivity. It notifies two analytics hooks around
 * closing the activity. It sets no result, so the caller gets none from this click.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation;

import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

class GroupContactsListActivity$1
  implements View.OnClickListener
{
  final GroupContactsListActivity activity;
  
  GroupContactsListActivity$1(GroupContactsListActivity paramGroupContactsListActivity)
  {
    this.activity = paramGroupContactsListActivity;
  }
  
  @Override
  public void onClick(View paramView)
  {
    VdsAgent.onClick(this, paramView);
    // Closing happens between the two analytics calls, so both still see the click.
    this.activity.finish();
    SensorsDataAutoTrackHelper.trackViewOnClick(paramView);
  }
}
