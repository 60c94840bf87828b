/*
 * Click handler that shares the page held by a JsBridgeDiDiWebActivity and records the click. It
 * may first fire a tracking event, then picks either a bottom-sheet share or a one-key share of a
 * URL tagged with plat=web. Whatever branch ran, it finally passes the activity's access$19700
 * value to access$17700.
 */
package com.zaldevex.android.manager.webview;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.track.TrackManager;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.android.manager.sharebysdk.ShareUtil;
import com.zaldevex.android.manager.utils.StringUtils;

class JsBridgeDiDiWebActivity$10 implements View.OnClickListener
{
    final JsBridgeDiDiWebActivity activity;

    JsBridgeDiDiWebActivity$10(JsBridgeDiDiWebActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View view)
    {
        // The VdsAgent call here and the SensorsData call at the end bracket the handler for the
        // two analytics SDKs.
        VdsAgent.onClick(this, view);
        if (!StringUtils.isEmpty(JsBridgeDiDiWebActivity.access$19100(activity)))
        {
            TrackManager.trackEvent(JsBridgeDiDiWebActivity.access$19100(activity));
        }
        // The value "1" selects the bottom sheet with display flag 2. showTitleBarBody also
        // returns early on this same value.
        if ("1".equals(JsBridgeDiDiWebActivity.access$19400(activity)))
        {
            ShareUtil instance = ShareUtil.getInstance();
            instance.setPaltFormShowFlag(2);
            instance.shareFromBottom((FragmentActivity) JsBridgeDiDiWebActivity.access$19500(activity), JsBridgeDiDiWebActivity.access$19700(activity), JsBridgeDiDiWebActivity.access$19900(activity), JsBridgeDiDiWebActivity.access$20000(activity), JsBridgeDiDiWebActivity.access$20100(activity));
        }
        else if (!StringUtils.isEmpty(JsBridgeDiDiWebActivity.access$19700(activity)))
        {
            String str;
            StringBuilder builder;
            // The separator depends on whether a '?' already appears: "page" becomes
            // "page?plat=web", while "page?id=3" becomes "page?id=3&plat=web".
            if (JsBridgeDiDiWebActivity.access$19700(activity).contains("?"))
            {
                builder = new StringBuilder();
                builder.append(JsBridgeDiDiWebActivity.access$19700(activity));
                builder.append("&plat=web");
                str = builder.toString();
            }
            else
            {
                builder = new StringBuilder();
                builder.append(JsBridgeDiDiWebActivity.access$19700(activity));
                builder.append("?plat=web");
                str = builder.toString();
            }
            ShareUtil.getInstance().oneKeyShare(activity, JsBridgeDiDiWebActivity.access$19900(activity), JsBridgeDiDiWebActivity.access$20000(activity), str, JsBridgeDiDiWebActivity.access$20200(activity));
        }
        // Runs after either share path, and also when neither ran because the URL was empty.
        JsBridgeDiDiWebActivity.access$17700(activity, JsBridgeDiDiWebActivity.access$19700(activity));
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
