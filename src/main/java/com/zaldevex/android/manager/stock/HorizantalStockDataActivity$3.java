/*
 * Handles a click by opening one of three H5 record pages, chosen from the activity's page title,
 * and reports the click to both analytics helpers. The title is tested against two fixed fragments
 * in turn. Any other title, including an empty one, falls through to the prize record page.
 */
package com.zaldevex.android.manager.stock;

import android.content.Intent;
import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.android.manager.azeroth.mall.PrizeRecordH5Activity;
import com.zaldevex.android.manager.pricemodel.CalculateHistoryH5Activity;
import com.zaldevex.android.manager.recommend.AgentPrizeRecordH5Activity;
import com.zaldevex.android.manager.utils.StringUtils;

class HorizantalStockDataActivity$3
  implements View.OnClickListener
{
  final HorizantalStockDataActivity activity;
  
  HorizantalStockDataActivity$3(HorizantalStockDataActivity paramHorizantalStockDataActivity)
  {
    this.activity = paramHorizantalStockDataActivity;
  }
  
  @Override
  public void onClick(View view)
  {
    // The first analytics hook runs before any navigation, and the matching track call ends every
    // branch.
    VdsAgent.onClick(this, view);
    Intent localIntent;
    Intent localIntent2;
    // Each check runs isEmpty before contains. If a title holds both fragments, this first branch
    // wins.
    if ((!StringUtils.isEmpty(HorizantalStockDataActivity.getPageTitle(this.activity))) && (HorizantalStockDataActivity.getPageTitle(this.activity).contains("\u5386\u53f2\u4f30\u4ef7")))
    {
      localIntent = new Intent(this.activity, CalculateHistoryH5Activity.class);
      this.activity.startActivity(localIntent);
    }
    else if ((!StringUtils.isEmpty(HorizantalStockDataActivity.getPageTitle(this.activity))) && (HorizantalStockDataActivity.getPageTitle(this.activity).contains("\u62bd\u5956\u8bb0\u5f55")))
    {
      localIntent2 = new Intent(this.activity, AgentPrizeRecordH5Activity.class);
      this.activity.startActivity(localIntent2);
    }
    else
    {
      Intent localIntent1 = new Intent(this.activity, PrizeRecordH5Activity.class);
      this.activity.startActivity(localIntent1);
    }
    SensorsDataAutoTrackHelper.trackViewOnClick(view);
  }
}
