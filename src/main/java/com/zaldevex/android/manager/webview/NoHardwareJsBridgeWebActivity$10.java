/*
 * Handles a tap on the page's share control. It fires a tracking event when a track URL is set,
 * then picks one of two share paths from the activity's share type and share fields, and always
 * records a share count at the end. All values are read from the owning activity at tap time, so
 * they reflect whatever it holds when the tap happens.
 */
package com.zaldevex.android.manager.webview;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.track.TrackManager;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.android.manager.sharebysdk.ShareUtil;
import com.zaldevex.android.manager.utils.StringUtils;

class NoHardwareJsBridgeWebActivity$10
  implements View.OnClickListener
{
  /**
   * Owning activity whose share fields are read on every tap.
   */
  final NoHardwareJsBridgeWebActivity activity;

  NoHardwareJsBridgeWebActivity$10(NoHardwareJsBridgeWebActivity paramNoHardwareJsBridgeWebActivity) {
    activity = paramNoHardwareJsBridgeWebActivity;
  }
  
  public void onClick(View paramView)
  {
    // Two analytics click hooks wrap the handler, one at entry and one as the very last step.
    VdsAgent.onClick(this, paramView);
    if (!StringUtils.isEmpty(NoHardwareJsBridgeWebActivity.getTrackUrl(activity))) {
      TrackManager.trackEvent(NoHardwareJsBridgeWebActivity.getTrackUrl(activity));
    }
    // Share type "1" opens the bottom share sheet with an image URL. Any other type falls back to
    // one-key share, and only when a share URL exists.
    if ("1".equals(NoHardwareJsBridgeWebActivity.getShareType(activity)))
    {
      ShareUtil shareUtil = ShareUtil.getInstance();
      shareUtil.setPaltFormShowFlag(2);
      shareUtil.shareFromBottom((FragmentActivity)NoHardwareJsBridgeWebActivity.getShareActivity(activity), 
                                NoHardwareJsBridgeWebActivity.getShareUrl(activity), NoHardwareJsBridgeWebActivity.getShareTitle(activity), NoHardwareJsBridgeWebActivity.getShareContent(activity), NoHardwareJsBridgeWebActivity.getShareImageUrl(activity));
    }
    else if (!StringUtils.isEmpty(NoHardwareJsBridgeWebActivity.getShareUrl(activity)))
    {
      String str = "";
      // Adds the plat=web marker with & or ? depending on whether a query string is already
      // present. For example, a.html?id=3 becomes a.html?id=3&plat=web, and a.html becomes
      // a.html?plat=web.
      if (NoHardwareJsBridgeWebActivity.getShareUrl(activity).contains("?")) {
        str = NoHardwareJsBridgeWebActivity.getShareUrl(activity) + "&plat=web";
      } else {
        str = NoHardwareJsBridgeWebActivity.getShareUrl(activity) + "?plat=web";
      }
      ShareUtil.getInstance().oneKeyShare(activity, NoHardwareJsBridgeWebActivity.getShareTitle(activity), 
                                          NoHardwareJsBridgeWebActivity.getShareContent(activity), str, 
                                          NoHardwareJsBridgeWebActivity.getShareIcon(activity));
    }
    // Counting runs after both branches, so it also runs when no share was shown. It is given the
    // raw share URL, without the plat marker.
    NoHardwareJsBridgeWebActivity.statisticShareTimes(activity, NoHardwareJsBridgeWebActivity.getShareUrl(activity));
    SensorsDataAutoTrackHelper.trackViewOnClick(paramView);
  }
}
