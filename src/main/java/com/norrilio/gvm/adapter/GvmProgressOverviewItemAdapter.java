/*
 * Shows progress overview rows with a title, a value and a target value, each row opening a route
 * when tapped. The click handler reports to the GrowingIO and Sensors Data click trackers and,
 * when the item carries routing data, calls openRoute with kind "0". That branch parses the
 * routing parameter string as a JSON object into a Bundle and opens the route through
 * ActivityRouter. The other branch, which appends the app token and user account to a web URL, is
 * not reached from this class's own click handler.
 */
package com.norrilio.gvm.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.norrilio.R;
import com.norrilio.model.GainHomeChartModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.util.Set;

/**
 * GVM进度总览item
 */
public class GvmProgressOverviewItemAdapter extends BaseQuickAdapter<GainHomeChartModel.ListDTO, BaseViewHolder> {

    public GvmProgressOverviewItemAdapter() {
        super(R.layout.item_gvm_progress_overview);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, GainHomeChartModel.ListDTO item) {
        bindItem(helper, item);
    }

    protected void bindItem(@NonNull BaseViewHolder helper, GainHomeChartModel.ListDTO item) {
        // A null item binds nothing and attaches no click listener.
        if (item == null) {
            return;
        }

        helper.setText(R.id.tv_title, item.getText());
        helper.setText(R.id.tv_value, item.getValue());
        helper.setText(R.id.tv_target_text, item.getTargetValue());

        // The listener is replaced on every bind and captures the current item, so a recycled row
        // routes for the item it now shows.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if (item.getRouting() != null) {
                    // Items without routing still record the click but navigate nowhere.
                    openRoute(getContext(), "0", item.getRouting().getRouting(), item.getRouting().getRoutingParam());
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * 路由跳转
     *
     * @param context        上下文
     * @param kind           跳转类型 0：私有 其他：公共
     * @param url            跳转路径
     * @param routerJsonType 跳转参数
     */
    private void openRoute(Context context, String kind, String url, String routerJsonType) {
        //私有跳转
        if ("0".equals(kind)) {
            // A null, empty or whitespace-only parameter string opens the route with no extras.
            if (!HousekeeperUtils.isEmpty(routerJsonType) && !HousekeeperUtils.isEmpty(routerJsonType.trim())) {
                Bundle bundle = new Bundle();
                // Each JSON value type maps to a Bundle type. For {"id":12,"vip":true,"name":"x"},
                // id becomes a long 12, vip a boolean and name a string. Any number is stored as a
                // long, so 1.5 arrives as 1.
                JSONObject jo = JSONObject.parseObject(routerJsonType.trim());
                Set<String> keySet = jo.keySet();
                for (String key : keySet) {
                    Object value = jo.get(key);
                    if (value instanceof Number) {
                        bundle
                            .putLong(key, ((Number) value).longValue());
                    } else if (value instanceof Boolean) {
                        bundle
                            .putBoolean(key, (boolean) value);
                    } else {
                        bundle
                            .putString(key, (String) value);
                    }
                }
                ActivityRouter.open(context, url, bundle);
            } else {
                ActivityRouter.open(context, url);
            }
            //公共跳转
        } else {
            // The user's app token and account are added as query parameters, joined with "&" when
            // the URL already has a "?" and with "?" otherwise, e.g. "page" becomes
            // "page?token=T&userCode=U". An empty URL is passed as "".
            Bundle bundle = new Bundle();
            bundle
                .putString("url", HousekeeperUtils.isEmpty(url) ? "" : (url.contains("?") ? url + "&token=" + UserPreferences.getAppToken() + "&userCode=" + UserPreferences.getUser_account()
                    : url + "?token=" + UserPreferences.getAppToken() + "&userCode=" + UserPreferences.getUser_account()));

            // The built URL goes in the "url" extra of a fixed route; only this string names the
            // target.
            ActivityRouter.open(context, "zaldevexCustomer://zrWJSFuctionsModule/mainPage", bundle);
        }
    }

}
