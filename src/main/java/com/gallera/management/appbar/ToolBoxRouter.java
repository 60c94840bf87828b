package com.gallera.management.appbar;

import android.content.Context;
import android.os.Bundle;

import com.alibaba.fastjson.JSONObject;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.util.Set;

/**
 * Opens the page a management tool or card button points at. routingType "0" is a native page:
 * routing is its router address and routingParam an optional JSON object whose fields go into the
 * extras (numbers as long, booleans, the rest as strings). Any other type is a web page: routing
 * is its url, opened in the web container with the user's token and account added to the query,
 * and with the tool's title when one is given.
 */
public class ToolBoxRouter {

    private static final String WEB_PAGE = "zaldevexCustomer://zrWJSFuctionsModule/mainPage";

    public static void toolBoxRoute2Page(Context context, String routingType, String routing, String routingParam) {
        toolBoxRoute2Page(context, null, routingType, routing, routingParam);
    }

    public static void toolBoxRoute2Page(Context context, String title, String routingType, String routing, String routingParam) {
        if (context == null) {
            return;
        }
        if ("0".equals(routingType)) {
            if (HousekeeperUtils.isEmpty(routingParam) || HousekeeperUtils.isEmpty(routingParam.trim())) {
                ActivityRouter.open(context, routing);
                return;
            }
            Bundle bundle = new Bundle();
            JSONObject params = JSONObject.parseObject(routingParam.trim());
            Set<String> keys = params.keySet();
            for (String key : keys) {
                Object param = params.get(key);
                if (param instanceof Number) {
                    bundle.putLong(key, ((Number) param).longValue());
                } else if (param instanceof Boolean) {
                    bundle.putBoolean(key, (Boolean) param);
                } else {
                    bundle.putString(key, param == null ? null : String.valueOf(param));
                }
            }
            ActivityRouter.open(context, routing, bundle);
        } else {
            Bundle bundle = new Bundle();
            String url = "";
            if (!HousekeeperUtils.isEmpty(routing)) {
                url = routing + (routing.contains("?") ? "&" : "?") + "token=" + UserPreferences.getAppToken()
                        + "&userCode=" + UserPreferences.getUser_account();
            }
            bundle.putString("url", url);
            if (!HousekeeperUtils.isEmpty(title)) {
                bundle.putString("title", title);
            }
            ActivityRouter.open(context, WEB_PAGE, bundle);
        }
    }
}
