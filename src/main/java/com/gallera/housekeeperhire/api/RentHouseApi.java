package com.gallera.housekeeperhire.api;

import com.alibaba.fastjson.JSONObject;
import com.gallera.commonlib.retrofitnet.bean.RetrofitResult;
import com.gallera.housekeeperhire.model.DkPayInfoModel;
import com.gallera.housekeeperhire.model.fastrent.FastRentHouseInfo;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * 出租页面相关api
 */

public interface RentHouseApi {

    /**
     * 获取出租房屋信息
     */
    @POST("yz-radar/proprietor-zo-restful/{rentHouseInfoUrl}")
    @Headers("Domain-Name: zaldevex")
    Observable<RetrofitResult<FastRentHouseInfo>> getRentHouseInfo(@Body JSONObject params,@Path("rentHouseInfoUrl") String rentHouseInfoUrl);

    /**
     * 获取建议月租金
     */
    @POST("yz-radar/proprietor-zo-restful/cms/getMonthRent")
    @Headers("Domain-Name: zaldevex")
    Observable<RetrofitResult<DkPayInfoModel>> getSuggestedMonthRenCms(@Body JSONObject params);

    /**
     * 处理审批
     */
    @POST("yz-radar/proprietor-zo-restful/{handleApproveUrl}")
    @Headers("Domain-Name: zaldevex")
    Observable<RetrofitResult> handleApprove(@Body JSONObject params, @Path("handleApproveUrl") String handleApproveUrl);

    /**
     * 出租升级方案
     */
    @POST("yz-radar/proprietor-zo-restful/quote/fast/synchronous/designer/upgradeScheme")
    @Headers("Domain-Name: zaldevex")
    Observable<RetrofitResult<Object>> upgradeScheme(@Body JSONObject params);
}
