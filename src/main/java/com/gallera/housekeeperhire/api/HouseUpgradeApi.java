/*
 * Reads a house upgrade plan as a typed HouseUpgradePlanInfo and saves edits through the
 * quote/modifyMeasureOrder path, whose raw RetrofitResult carries no typed payload. The two calls
 * share no state, so everything to be saved travels in the caller's JSONObject.
 */
package com.gallera.housekeeperhire.api;

import com.alibaba.fastjson.JSONObject;
import com.gallera.commonlib.retrofitnet.bean.RetrofitResult;
import com.gallera.housekeeperhire.model.houseupgradeplan.HouseUpgradePlanInfo;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface HouseUpgradeApi {

    /**
     *  获取房屋升级方案信息
     */
    @POST("yz-radar/proprietor-zo-restful/quote/houseUpgrade")
    @Headers("Domain-Name: zaldevex")
    Observable<RetrofitResult<HouseUpgradePlanInfo>> getHouseUpgradeInfo(@Body JSONObject params);



    /**
     * 更新量房方案信息
     */
    @POST("yz-radar/proprietor-zo-restful/quote/modifyMeasureOrder")
    @Headers("Domain-Name: zaldevex")
    Observable<RetrofitResult> updateHouseUpgradePlan(@Body JSONObject params);
}
