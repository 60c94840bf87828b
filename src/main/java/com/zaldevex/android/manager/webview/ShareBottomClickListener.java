/*
 * Handles a tap on the title-bar share icon when the page supplied its own share fields. It
 * records a tracking event with the title and link, opens the bottom share panel with those
 * fields, then counts the share on the activity.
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

class ShareBottomClickListener implements View.OnClickListener {
    final WalletJsBridgeHandler owner;
    final String title;
    final String linkUrl;
    final String content;
    final String imageUrl;

    ShareBottomClickListener(WalletJsBridgeHandler owner, String title, String linkUrl, String content, String imageUrl) {
        this.owner = owner;
        this.title = title;
        this.linkUrl = linkUrl;
        this.content = content;
        this.imageUrl = imageUrl;
    }

    @Override
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        try {
            // A JSONException here only skips the tracking event; the share still proceeds.
            JSONObject jSONObject = new JSONObject();
            jSONObject.put("sharetitle", this.title);
            jSONObject.put("shareurl", this.linkUrl);
            TrackManager.trackEvent("SZO_titlebar_share", jSONObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ShareUtil shareUtil = ShareUtil.getInstance();
        shareUtil.setPaltFormShowFlag(2);
        // Shares the page-supplied fields captured at construction, not the activity's own share
        // settings.
        shareUtil.shareFromBottom((FragmentActivity) JsBridgeWebActivity.getHostContext(this.owner.activity), this.linkUrl, this.title, this.content, this.imageUrl);
        // The share count uses the activity's share URL, which can differ from linkUrl.
        JsBridgeWebActivity.statisticShareTimes(this.owner.activity, JsBridgeWebActivity.getShareUrl(this.owner.activity));
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
