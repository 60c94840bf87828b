/*
 * Binds overview list items into the analysis grid, showing each item's text on a background
 * chosen by its position, and opens the item's route when it is tapped. openRoute turns a JSON
 * parameter string into a Bundle for the router, or, for other route types, builds a web page link
 * carrying the user's token and account.
 */
package com.norrilio.gvm.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.norrilio.R;
import com.norrilio.model.AchievementGvmOverviewModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.util.Set;

public class GvmAnalyseItemAdapter extends BaseQuickAdapter<AchievementGvmOverviewModel.ListDTO, BaseViewHolder> {
    public GvmAnalyseItemAdapter() {
        super(R.layout.item_gvm_analyse);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, AchievementGvmOverviewModel.ListDTO homeDataModel) {
        bindItem(baseViewHolder, homeDataModel);
    }

    @Override
    public int getItemPosition(AchievementGvmOverviewModel.ListDTO item) {
        return super.getItemPosition(item);
    }

    /**
     * Position 0 gets its own background resource and every later item shares another; a null item
     * is left unbound.
     */
    protected void bindItem(BaseViewHolder baseViewHolder, final AchievementGvmOverviewModel.ListDTO item) {
        if (item == null) return;
        if (getItemPosition(item) == 0) {
            baseViewHolder.setBackgroundResource(R.id.rl_content, R.mipmap.bg_apartment_430dp);
        } else {
            baseViewHolder.setBackgroundResource(R.id.rl_content, R.mipmap.bg_apartment_215dp);
        }
        baseViewHolder.setText(R.id.tv_text, item.getText());
        baseViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // An item without routing does nothing on tap apart from tracking; the type passed
                // is always "0", so routing data goes through the router branch of openRoute.
                if (item.getRouting() != null) {
                    openRoute(getContext(),
                            "0",
                            item.getRouting().getRouting(),
                            item.getRouting().getRoutingParam());
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * Type "0" opens data as a router path, with a non-blank value parsed as a JSON object into
     * Bundle extras; any other type opens a fixed web page route with the built link under "url".
     */
    private void openRoute(Context mContext, String routerType, String data, String value) {
        if ("0".equals(routerType)) {// 路由处理+参数值
            if (HousekeeperUtils.isEmpty(value) || HousekeeperUtils.isEmpty(value.trim())) {// 没有 参数，走正常的页面跳转
                ActivityRouter.open(mContext, data);
            } else {// 有对应的参数，则进行参数转换
                Bundle bundle = new Bundle();
                JSONObject jsonObject = JSONObject.parseObject(value.trim());// json转对象
                Set<String> keys = jsonObject.keySet();// 获取所有的key值
                for (String key : keys) {// 循环遍历所有的key=value
                    Object obj = jsonObject.get(key);
                    // Each number is stored as a long, so 2.5 arrives as 2; Booleans stay
                    // booleans, and any other value is cast to String.
                    if (obj instanceof Number) {
                        bundle.putLong(key, ((Number) obj).longValue());
                    } else if (obj instanceof Boolean) {
                        bundle.putBoolean(key, (boolean) obj);
                    } else {
                        bundle.putString(key, (String) obj);
                    }
                }
                ActivityRouter.open(mContext, data, bundle);
            }
        } else {// H5链接
            String redirectUrl;
            if (!HousekeeperUtils.isEmpty(data)) {
                // The separator depends on whether data already has a query: "page" becomes
                // "page?token=…&userCode=…", while "page?a=1" becomes
                // "page?a=1&token=…&userCode=…".
                if (data.contains("?")) {
                    redirectUrl = data + "&token=" + UserPreferences.getAppToken() + "&userCode=" + UserPreferences.getUser_account();
                } else {
                    redirectUrl = data + "?token=" + UserPreferences.getAppToken() + "&userCode=" + UserPreferences.getUser_account();
                }
            } else {
                // Empty data still opens the web page route, with an empty url.
                redirectUrl = "";
            }

            Bundle bundle = new Bundle();
            bundle.putString("url", redirectUrl);
            ActivityRouter.open(mContext, "zaldevexCustomer://zrWJSFuctionsModule/mainPage", bundle);
        }
    }
}
