/*
 * Loads the configuration item details for a quote by posting the config code and quote order id
 * to the gateway. The resulting list goes to the caller's callback, and a failure is shown as a
 * toast without calling the callback.
 */
package com.gallera.housekeeperhire.utils;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.LocalCallback;
import com.gallera.housekeeperhire.model.ConfigurationBean;
import com.gallera.housekeeperhire.utils.text.ConfigCallback;

import java.util.List;

/**
 * desc:获取提升项列表
 */
public class ConfigDataLoader {
    public static void getExData(Context mContext, String quoteOrderId, String configCode, ConfigCallback callback) {
        JSONObject param = new JSONObject();
        param.put("configCode", configCode);
        param.put("quoteOrderId", quoteOrderId);
        GateWayService.requestGateWayService(mContext, ApiUrls.toreadUrl + "proprietor-zo-restful/quote/getConfigurationItemDetailsByPage", param
                , new LocalCallback<List<ConfigurationBean>>() {
                    @Override
                    public void onResult(List<ConfigurationBean> result) {
                        super.onResult(result);
                        // The list is passed on as received. The callback runs only on success, so
                        // callers get no signal on failure beyond the toast.
                        callback.onResult(result);
                    }

                    @Override
                    public void onFailure(String errorMsg) {
                        super.onFailure(errorMsg);
                        ToastUtils2.showToast(errorMsg);
                    }
                });
    }
}
