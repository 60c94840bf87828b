/*
 * On click, opens the hire prize record H5 page and tags the intent with a user type when the
 * activity asks for it, then reports the click to analytics.
 */
package com.zaldevex.android.manager.stock;

import android.content.Intent;
import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.android.manager.recommend.HirePrizeRecordH5Activity;

class HorizantalStockDataActivity$4
  implements View.OnClickListener
{
  final HorizantalStockDataActivity activity;
  
  HorizantalStockDataActivity$4(HorizantalStockDataActivity paramHorizantalStockDataActivity)
  {
    this.activity = paramHorizantalStockDataActivity;
  }
  
  @Override
  public void onClick(View view)
  {
    VdsAgent.onClick(this, view);
    Intent localIntent = new Intent(this.activity, HirePrizeRecordH5Activity.class);
    // When the flag is off, the extra is never added, so the target page gets no userType value at
    // all.
    if (HorizantalStockDataActivity.shouldSendUserType(this.activity)) {
      localIntent.putExtra("userType", "4");
    }
    this.activity.startActivity(localIntent);
    SensorsDataAutoTrackHelper.trackViewOnClick(view);
  }
}
