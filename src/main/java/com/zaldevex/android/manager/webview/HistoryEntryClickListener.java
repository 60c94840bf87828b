/*
 * Sends a click on the web activity's right-hand title to one of three record screens, chosen by
 * the keyword that activity.rightTitle contains. The choice is made between the two analytics
 * calls.
 */
package com.zaldevex.android.manager.webview;

import android.content.Intent;
import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.android.manager.azeroth.mall.PrizeRecordH5Activity;
import com.zaldevex.android.manager.pricemodel.CalculateHistoryH5Activity;
import com.zaldevex.android.manager.recommend.AgentPrizeRecordH5Activity;
import com.zaldevex.android.manager.utils.StringUtils;

class HistoryEntryClickListener implements View.OnClickListener {
    final JsBridgeDiDiWebActivity activity;
    HistoryEntryClickListener(JsBridgeDiDiWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        //历史估价入口
        if(!StringUtils.isEmpty(activity.rightTitle)
                && activity.rightTitle.contains("历史估价")){
            // This check runs first, so a title that contains both "历史估价" and "抽奖记录" opens this
            // screen.
            Intent intent = new Intent(activity, CalculateHistoryH5Activity.class);
            activity.startActivity(intent);
        }else if(!StringUtils.isEmpty(activity.rightTitle)
                && activity.rightTitle.contains("抽奖记录")){
            Intent intent = new Intent(activity, AgentPrizeRecordH5Activity.class);
            activity.startActivity(intent);
        }
        else {
            // A title that StringUtils.isEmpty rejects, or one with neither keyword, ends up here,
            // so every click starts some activity.
            Intent intent = new Intent(activity, PrizeRecordH5Activity.class);
            activity.startActivity(intent);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
