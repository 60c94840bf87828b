/*
 * On click, shares the activity's page after an optional tracking event. Share type "1" opens the
 * bottom share sheet with the activity's share fields as given. Otherwise, a non-empty share URL
 * gets a plat=web query parameter and goes through one-key share. With neither, the click is only
 * tracked.
 */
package com.zaldevex.android.manager.stock;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.track.TrackManager;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.android.manager.sharebysdk.ShareUtil;
import com.zaldevex.android.manager.utils.StringUtils;

class HorizantalStockDataActivity$5
  implements View.OnClickListener
{
  final HorizantalStockDataActivity activity;
  
  HorizantalStockDataActivity$5(HorizantalStockDataActivity paramHorizantalStockDataActivity)
  {
    this.activity = paramHorizantalStockDataActivity;
  }
  
  @Override
  public void onClick(View view)
  {
    VdsAgent.onClick(this, view);
    // Tracking happens before the share branch, so it fires even when nothing ends up being
    // shared.
    if (!StringUtils.isEmpty(HorizantalStockDataActivity.getTrackEventId(this.activity))) {
      TrackManager.trackEvent(HorizantalStockDataActivity.getTrackEventId(this.activity));
    }
    if ("1".equals(HorizantalStockDataActivity.getShareType(this.activity)))
    {
      ShareUtil localShareUtil = ShareUtil.getInstance();
      localShareUtil.setPaltFormShowFlag(2);
      // The share context is cast to FragmentActivity, so on this path it must be one.
      localShareUtil.shareFromBottom((FragmentActivity)HorizantalStockDataActivity.getShareContext(this.activity), HorizantalStockDataActivity.getShareUrl(this.activity), HorizantalStockDataActivity.getShareTitle(this.activity), HorizantalStockDataActivity.getShareContent(this.activity), HorizantalStockDataActivity.getShareImageUrl(this.activity));
    }
    else if (!StringUtils.isEmpty(HorizantalStockDataActivity.getShareUrl(this.activity)))
    {
      String str;
      // Example: /page?id=5 becomes /page?id=5&plat=web, while /page becomes /page?plat=web.
      if (HorizantalStockDataActivity.getShareUrl(this.activity).contains("?")) {
        str = HorizantalStockDataActivity.getShareUrl(this.activity) + "&plat=web";
      } else {
        str = HorizantalStockDataActivity.getShareUrl(this.activity) + "?plat=web";
      }
      ShareUtil.getInstance().oneKeyShare(this.activity, HorizantalStockDataActivity.getShareTitle(this.activity), HorizantalStockDataActivity.getShareContent(this.activity), str, HorizantalStockDataActivity.getShareImage(this.activity));
    }
    SensorsDataAutoTrackHelper.trackViewOnClick(view);
  }
}
