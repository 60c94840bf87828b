/*
 * Handles a tap on the activity's share button using the share settings held by the activity. It
 * fires the configured tracking event, then opens either the bottom share panel or a one-step
 * share. It counts the share afterwards.
 */
package com.zaldevex.android.manager.webview;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.track.TrackManager;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.android.manager.sharebysdk.ShareUtil;
import com.zaldevex.android.manager.utils.StringUtils;

class ShareButtonClickListener implements View.OnClickListener {
    final JsBridgeWebActivity hostActivity;

    ShareButtonClickListener(JsBridgeWebActivity jsBridgeWebActivity) {
        this.hostActivity = jsBridgeWebActivity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        // The event fires only when the activity has a non-empty tracking name.
        if (!StringUtils.isEmpty(JsBridgeWebActivity.getTrackName(this.hostActivity))) {
            TrackManager.trackEvent(JsBridgeWebActivity.getTrackName(this.hostActivity));
        }
        // Flag "1" selects the bottom panel with the activity's title, content and image URL.
        // Otherwise, a non-empty share URL selects the one-step share, which uses the icon URL
        // instead.
        if ("1".equals(JsBridgeWebActivity.getShareFlag(this.hostActivity))) {
            ShareUtil shareUtil = ShareUtil.getInstance();
            shareUtil.setPaltFormShowFlag(2);
            shareUtil.shareFromBottom((FragmentActivity) JsBridgeWebActivity.getActivityContext(this.hostActivity), JsBridgeWebActivity.getShareUrl(this.hostActivity), JsBridgeWebActivity.getShareTitle(this.hostActivity), JsBridgeWebActivity.getShareContent(this.hostActivity), JsBridgeWebActivity.getShareImageUrl(this.hostActivity));
        } else if (!StringUtils.isEmpty(JsBridgeWebActivity.getShareUrl(this.hostActivity))) {
            // Appends the web platform marker with the right separator: "page" becomes
            // "page?plat=web" and "page?id=7" becomes "page?id=7&plat=web".
            String shareUrl = JsBridgeWebActivity.getShareUrl(this.hostActivity).contains("?") ? JsBridgeWebActivity.getShareUrl(this.hostActivity) + "&plat=web" : JsBridgeWebActivity.getShareUrl(this.hostActivity) + "?plat=web";
            ShareUtil shareUtil2 = ShareUtil.getInstance();
            JsBridgeWebActivity jsBridgeWebActivity = this.hostActivity;
            shareUtil2.oneKeyShare(jsBridgeWebActivity, JsBridgeWebActivity.getShareTitle(jsBridgeWebActivity), JsBridgeWebActivity.getShareContent(this.hostActivity), shareUrl, JsBridgeWebActivity.getShareIconUrl(this.hostActivity));
        }
        JsBridgeWebActivity jsBridgeWebActivity2 = this.hostActivity;
        // Runs on every tap, including when the flag is not "1" and the share URL is empty, so
        // nothing was shared.
        JsBridgeWebActivity.statisticShareTimes(jsBridgeWebActivity2, JsBridgeWebActivity.getShareUrl(jsBridgeWebActivity2));
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
