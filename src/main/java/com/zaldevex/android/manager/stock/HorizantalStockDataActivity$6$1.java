/*
 * The title-bar bridge handler builds this click listener for one share payload sent by the page.
 * It holds the link, title, content and image URL read from that payload, and a tap opens the
 * bottom share sheet with them.
 */
package com.zaldevex.android.manager.stock;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.android.manager.sharebysdk.ShareUtil;

class HorizantalStockDataActivity$6$1
  implements View.OnClickListener
{
  final HorizantalStockDataActivity$6 handler;
  final String linkUrl;
  final String title;
  final String content;
  final String imageUrl;
  
  HorizantalStockDataActivity$6$1(HorizantalStockDataActivity$6 paramHandler, String paramString1, String paramString2, String paramString3, String paramString4)
  {
    this.handler = paramHandler;
    this.linkUrl = paramString1;
    this.title = paramString2;
    this.content = paramString3;
    this.imageUrl = paramString4;
  }
  
  @Override
  public void onClick(View view)
  {
    VdsAgent.onClick(this, view);
    ShareUtil localShareUtil = ShareUtil.getInstance();
    localShareUtil.setPaltFormShowFlag(2);
    // The arguments go in the same order the activity's own share listener uses: link, title,
    // content, image. The page context is cast to FragmentActivity.
    localShareUtil.shareFromBottom((FragmentActivity)HorizantalStockDataActivity.getPageContext(this.handler.activity), this.linkUrl, this.title, this.content, this.imageUrl);
    SensorsDataAutoTrackHelper.trackViewOnClick(view);
  }
}
