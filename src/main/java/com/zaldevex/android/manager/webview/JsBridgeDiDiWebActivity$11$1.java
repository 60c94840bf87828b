/*
 * Click listener for the title-bar share button installed by showTitleBarBody. It logs a share
 * event with the captured title and URL, then opens the bottom share sheet for the captured
 * values. It reports the activity's own access$19700 value to access$17700, not the captured URL.
 */
package com.zaldevex.android.manager.webview;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.track.TrackManager;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.android.manager.sharebysdk.ShareUtil;

import org.json.JSONException;
import org.json.JSONObject;

class JsBridgeDiDiWebActivity$11$1 implements View.OnClickListener
{
    final JsBridgeDiDiWebActivity$11 handler;
    /**
     * The four share fields come from the shareParam object parsed in showTitleBarBody (title,
     * linkUrl, content, imageUrl). They stay fixed for the listener's lifetime.
     */
    final String shareTitle;
    final String shareUrl;
    final String shareContent;
    final String shareImageUrl;

    JsBridgeDiDiWebActivity$11$1(JsBridgeDiDiWebActivity$11 handler, String shareTitle, String shareUrl, String shareContent, String shareImageUrl)
    {
        this.handler = handler;
        this.shareTitle = shareTitle;
        this.shareUrl = shareUrl;
        this.shareContent = shareContent;
        this.shareImageUrl = shareImageUrl;
    }

    @Override
    public void onClick(View view)
    {
        VdsAgent.onClick(this, view);
        try
        {
            JSONObject properties = new JSONObject();
            properties.put("sharetitle", shareTitle);
            properties.put("shareurl", shareUrl);
            TrackManager.trackEvent("SZO_titlebar_share", properties);
        }
        catch (JSONException e)
        {
            // If the event properties cannot be built, only the event is skipped; the share below
            // still runs.
            e.printStackTrace();
        }
        ShareUtil instance = ShareUtil.getInstance();
        instance.setPaltFormShowFlag(2);
        instance.shareFromBottom((FragmentActivity) JsBridgeDiDiWebActivity.access$20800(handler.activity), shareUrl, shareTitle, shareContent, shareImageUrl);
        JsBridgeDiDiWebActivity.access$17700(handler.activity, JsBridgeDiDiWebActivity.access$19700(handler.activity));
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
