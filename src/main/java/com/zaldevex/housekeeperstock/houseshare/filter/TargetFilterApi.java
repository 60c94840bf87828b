/*
 * Posts a JSON body holding only userCode to the filter-info gateway path and gives the caller's
 * LocalCallback straight to GateWayService, which delivers the reply to it.
 */
package com.zaldevex.housekeeperstock.houseshare.filter;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.LocalCallback;
import com.zaldevex.housekeeperstock.api.StockApiPaths;
import com.gallera.main.model.TargetFilterModel;

import java.util.List;

public class TargetFilterApi {

    /**
     * FilterPopup passes either the account or a parent option's code as userCode, which is how it
     * walks down the option tree.
     */
    public static void getTargetFilterData(Context context, String userCode,
                                           LocalCallback<List<TargetFilterModel>> callback) {
        JSONObject params = new JSONObject();
        params.put("userCode",userCode);
        GateWayService.requestGateWayService(context, ApiUrls.toreadUrl + StockApiPaths.filterInfoPath,
                params, callback);
    }
}
