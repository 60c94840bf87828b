/*
 * Bridges calls from the web page to the owning activity. Each override first lets the base
 * handler run, then forwards the payload to an activity method. showTitleBar also drives the
 * native title bar: it sets the title text and the share button's visibility. When the page
 * supplies share parameters, it also replaces the button's click action with one that shares those
 * parameters. hideTitle hides the title layout given at construction.
 */
package com.zaldevex.android.manager.webview;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSONObject;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.track.TrackManager;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.android.manager.sharebysdk.ShareUtil;
import com.zaldevex.android.manager.utils.LogUtils;
import com.zaldevex.android.manager.utils.StringUtils;

class NoHardwareJsBridgeWebActivity$11
  extends JsBridgeHandler
{
  final NoHardwareJsBridgeWebActivity activity;
  /**
   * Title layout passed at construction; it may be null, which hideTitle tolerates.
   */
  final RelativeLayout titleLayout;

  NoHardwareJsBridgeWebActivity$11(NoHardwareJsBridgeWebActivity paramNoHardwareJsBridgeWebActivity, RelativeLayout paramRelativeLayout) {
    activity = paramNoHardwareJsBridgeWebActivity;
    titleLayout = paramRelativeLayout;
  }
  
  @Override
  protected void showTitleBar(JSONObject paramJSONObject)
  {
    super.showTitleBar(paramJSONObject);
    if (paramJSONObject != null)
    {

      String title = paramJSONObject.getString("title");
      // shareParam arrives as a JSON string nested inside the payload and is parsed separately.
      // When it yields null, the share section below is skipped.
      JSONObject shareParam = JSONObject.parseObject(paramJSONObject.getString("shareParam"));
      LogUtils.d("###", title);
      // Share type "1" means the activity owns the share setup, so the title bar is left as it is.
      if (!StringUtils.isEmpty(NoHardwareJsBridgeWebActivity.getShareType(activity))) {
        if (NoHardwareJsBridgeWebActivity.getShareType(activity).equals("1")) {
          return;
        }
      }
      // A configured share title takes priority over the page's own title.
      if (!StringUtils.isEmpty(NoHardwareJsBridgeWebActivity.getShareTitle(activity))) {
        NoHardwareJsBridgeWebActivity.getTitleTextView(activity).setText(NoHardwareJsBridgeWebActivity.getShareTitle(activity));
      } else {
        NoHardwareJsBridgeWebActivity.getTitleTextView(activity).setText(title);
      }
      // The button is hidden for pages whose title contains the fixed substring while the title
      // type is "2". Otherwise the activity's show-share flag decides.
      if ((title != null) && (title.contains("记录")) && ("2".equals(NoHardwareJsBridgeWebActivity.getTitleType(activity)))) {
        NoHardwareJsBridgeWebActivity.getShareButton(activity).setVisibility(View.GONE);
      } else if (NoHardwareJsBridgeWebActivity.isShowShare(activity)) {
        NoHardwareJsBridgeWebActivity.getShareButton(activity).setVisibility(View.VISIBLE);
      } else {
        NoHardwareJsBridgeWebActivity.getShareButton(activity).setVisibility(View.GONE);
      }
      // Page share parameters override the visibility decided above and force the button visible.
      if (shareParam != null)
      {
        NoHardwareJsBridgeWebActivity.getShareButton(activity).setVisibility(View.VISIBLE);
        final String shareContent = shareParam.getString("content");
        final String shareImageUrl = shareParam.getString("imageUrl");
        final String shareTitle = shareParam.getString("title");
        final String shareLinkUrl = shareParam.getString("linkUrl");
        // Replaces any earlier listener, so the latest showTitleBar call with share parameters
        // decides what is shared.
        NoHardwareJsBridgeWebActivity.getShareButton(activity).setOnClickListener(new View.OnClickListener()
        {

          @Override
          public void onClick(View view)
          {
            VdsAgent.onClick(this, view);
            // A tracking failure is only logged, so the share still proceeds.
            try
            {
              org.json.JSONObject jsonObject = new org.json.JSONObject();
              jsonObject.put("sharetitle", shareTitle);
              jsonObject.put("shareurl", shareLinkUrl);
              TrackManager.trackEvent("SZO_titlebar_share", jsonObject);
            }
            catch (org.json.JSONException e)
            {
              e.printStackTrace();
            }
            ShareUtil shareUtil = ShareUtil.getInstance();
            shareUtil.setPaltFormShowFlag(2);
            shareUtil.shareFromBottom((FragmentActivity) NoHardwareJsBridgeWebActivity.getCurrentActivity(activity), shareLinkUrl, shareTitle, shareContent, shareImageUrl);
            // Counts the share against the activity's share URL, not the page's linkUrl.
            NoHardwareJsBridgeWebActivity.statisticShareTimes(activity, NoHardwareJsBridgeWebActivity.getShareUrl(activity));
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
          }
        });
      }
    }
  }
  
  @Override
  protected void openWalletWithSchemeUrl(JSONObject paramJSONObject)
  {
    super.openWalletWithSchemeUrl(paramJSONObject);

    String orderId = paramJSONObject.getString("orderId");

      NoHardwareJsBridgeWebActivity.openWalletWithScheme(activity, orderId);

  }
  
  @Override
  protected void openWalletHome(JSONObject paramJSONObject)
  {
    super.openWalletHome(paramJSONObject);

    // Reads the url field and passes it on as the scheme target, despite the variable's name.
    String orderId = paramJSONObject.getString("url");

      NoHardwareJsBridgeWebActivity.openWalletWithSchemeHome(activity, orderId);

      LogUtils.e("openWalletWithSchemeHome========================",orderId);

  }
  
  @Override
  protected void selectImage(JSONObject paramJSONObject)
  {
    super.selectImage(paramJSONObject);

      // Passes the whole payload on, so option parsing happens in the activity.
      NoHardwareJsBridgeWebActivity.toSelectImage(activity, paramJSONObject);

  }
  
  @Override
  protected void hideTitle()
  {
    super.hideTitle();


    if (titleLayout != null) {
      titleLayout.setVisibility(View.GONE);
    }
      
  }
  
  @Override
  protected void getLocation(JSONObject paramJSONObject){

    super.getLocation(paramJSONObject);
    // Location and both Wi-Fi queries forward the raw payload to public activity methods that
    // produce the answer.
    activity.getCurrentLocation(paramJSONObject);
  }
  
  @Override
  protected void getConnectedWifi(JSONObject paramJSONObject){
    super.getConnectedWifi(paramJSONObject);
    activity.getCurrentConnectedWifi(paramJSONObject);
  }
  
  @Override
  protected void getWifiList(JSONObject paramJSONObject){
    super.getWifiList(paramJSONObject);
    activity.getCurrentWifiList(paramJSONObject);
  }
}
