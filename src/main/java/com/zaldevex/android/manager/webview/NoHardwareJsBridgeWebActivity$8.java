/*
 * Click handler for the enclosing activity's title-bar action, which picks the screen to open from
 * the current title text. "历史估价", "抽奖记录" and "订单查看" each map to a screen, and the prize-record
 * page is the fallback. Each click is reported to two analytics helpers, one before and one after
 * routing.
 */
package com.zaldevex.android.manager.webview;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.jaltero.baselibrary.prefs.UserPreferences;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.android.manager.azeroth.mall.PrizeRecordH5Activity;
import com.zaldevex.android.manager.pricemodel.CalculateHistoryH5Activity;
import com.zaldevex.android.manager.recommend.AgentPrizeRecordH5Activity;
import com.zaldevex.android.manager.utils.StringUtils;
import com.zaldevex.commonlib.utils.EnvironmentUtils;
import com.zaldevex.router.activityrouter.ActivityRouter;

class NoHardwareJsBridgeWebActivity$8 implements View.OnClickListener {
    final NoHardwareJsBridgeWebActivity this$0;

    NoHardwareJsBridgeWebActivity$8(NoHardwareJsBridgeWebActivity this$0) {
        this.this$0 = this$0;
    }
    @Override
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        // Branches are checked in order and the first match wins. A title holding both "历史估价" and
        // "抽奖记录" opens the history screen, and an empty or null title falls to the final else.
        if (!StringUtils.isEmpty(NoHardwareJsBridgeWebActivity.getTitleText(this.this$0)) && NoHardwareJsBridgeWebActivity.getTitleText(this.this$0).contains("历史估价")) {
            Intent intent = new Intent(this.this$0, CalculateHistoryH5Activity.class);
            this.this$0.startActivity(intent);
        } else if (!StringUtils.isEmpty(NoHardwareJsBridgeWebActivity.getTitleText(this.this$0)) && NoHardwareJsBridgeWebActivity.getTitleText(this.this$0).contains("抽奖记录")) {
            Intent intent = new Intent(this.this$0, AgentPrizeRecordH5Activity.class);
            this.this$0.startActivity(intent);
        } else if (!StringUtils.isEmpty(NoHardwareJsBridgeWebActivity.getTitleText(this.this$0)) && NoHardwareJsBridgeWebActivity.getTitleText(this.this$0).contains("订单查看")) {
            // order list host depends on the current environment (2 and 3 are test environments)
            String url = (2 == EnvironmentUtils.getsEnvironment() ? "http://hot.t.rental.example/2022/service_order/orderList" : (3 == EnvironmentUtils.getsEnvironment() ? "http://hot.q.rental.example/2022/service_order/orderList" : 1 != EnvironmentUtils.getsEnvironment() ? "https://hot.rental.example/2022/service_order/orderList" : "https://hot.rental.example/2022/service_order/orderList")) + "?userCode=" + UserPreferences.getUser_account() + "&token=" + UserPreferences.getAppToken();
            // Any environment value other than 2 or 3, including 1, yields the same production
            // host. For example, environment 3 gives the q host plus "?userCode=…&token=…" taken
            // from UserPreferences.
            Bundle bundle = new Bundle();
            bundle.putString("url", url);
            // The order page opens through the router URI with the built URL in the bundle under
            // "url", not by a direct Intent.
            ActivityRouter.open(this.this$0, "zaldevexCustomer://zrWJSFuctionsModule/mainPage", bundle);
        }else {
            Intent intent = new Intent(this.this$0, PrizeRecordH5Activity.class);
            this.this$0.startActivity(intent);
        }
        // Runs after whichever branch was taken, so every click is tracked once here.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
