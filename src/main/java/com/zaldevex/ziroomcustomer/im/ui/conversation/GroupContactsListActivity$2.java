/*
 * Row-click listener for the contacts list. It returns the tapped contact's account ID and
 * username to the caller in a result Intent, then closes the activity.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.ziroomcustomer.im.bean.AccountInfo2;

class GroupContactsListActivity$2
  implements AdapterView.OnItemClickListener
{
  final GroupContactsListActivity activity;
  
  GroupContactsListActivity$2(GroupContactsListActivity paramGroupContactsListActivity)
  {
    this.activity = paramGroupContactsListActivity;
  }
  
  @Override
  public void onItemClick(AdapterView<?> paramAdapterView, View paramView, int paramInt, long paramLong)
  {
    VdsAgent.onItemClick(this, paramAdapterView, paramView, paramInt, paramLong);
    Intent localIntent = new Intent();
    // paramInt indexes accountList directly, which holds because getView fills each row from the
    // same list at the same index. Both extras read the entry through access$17400, so each read
    // passes through the aspect.
    localIntent.putExtra("accountId", ((AccountInfo2)GroupContactsListActivity.access$17400(this.activity).get(paramInt)).getAccountId());
    localIntent.putExtra("username", ((AccountInfo2)GroupContactsListActivity.access$17400(this.activity).get(paramInt)).getUsername());
    // The caller receives this intent in onActivityResult once finish
    // runs.
    this.activity.setResult(Activity.RESULT_OK, localIntent);
    this.activity.finish();
    // List analytics are reported after finish is requested, using the same view and position.
    SensorsDataAutoTrackHelper.trackListView(paramAdapterView, paramView, paramInt);
  }
}
