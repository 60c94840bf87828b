/*
 * Serves the flow around location and measurement checks: counting down application times,
 * appealing a recorded location, fetching building info for a business opportunity, checking and
 * submitting an approval, loading the rangefinder banner and checking a whitelist.
 * checkoutSubmitApprove and submitApprove both depend on CheckoutSubmitApproveData, so changing
 * that model or its nested DialogInfoBean changes two responses at once. Each call is a stateless
 * POST that is sent when its Observable is subscribed. The interface enforces no order between
 * checking and submitting an approval, so any such order lies with the caller.
 */
package com.gallera.housekeeperhire.api;

import com.alibaba.fastjson.JSONObject;
import com.gallera.commonlib.retrofitnet.bean.RetrofitResult;
import com.gallera.housekeeperhire.model.BusOppPartDto;
import com.gallera.housekeeperhire.model.measuredistance.CheckoutSubmitApproveData;
import com.gallera.housekeeperhire.model.measuredistance.MeasureWhiteModel;
import com.gallera.housekeeperhire.model.measuredistance.RangeBannerModel;
import com.gallera.housekeeperhire.model.measuredistance.SurplusTimeAndApproveNodeData;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * Every call posts a JSONObject under the "zaldevex" domain. decreaseTimes and submitLoactionAppeal
 * return untyped results. submitApprove returns DialogInfoBean, a type nested in the
 * checkoutSubmitApprove response.
 */
public interface MeasureDistanceApi {


    /**
     * 扣减申请次数
     */
    @POST("yz-radar/proprietor-zo-restful/operatePower/v1/decreaseTimes")
    @Headers("Domain-Name: zaldevex")
    Observable<RetrofitResult> decreaseTimes(@Body JSONObject params);

    /**
     * 提交定位申诉
     */
    @POST("yz-radar/proprietor-zo-restful/busopp/survey/v2/record/location/appeal")
    @Headers("Domain-Name: zaldevex")
    Observable<RetrofitResult> submitLoactionAppeal(@Body JSONObject params);


    /**
     * Grouped under operatePower/v1 with decreaseTimes, checkoutSubmitApprove and submitApprove,
     * and it is the only call here that returns SurplusTimeAndApproveNodeData.
     */
    @POST("yz-radar/proprietor-zo-restful/operatePower/v1/surplusTimeAndApproveNode")
    @Headers("Domain-Name: zaldevex")
    Observable<RetrofitResult<SurplusTimeAndApproveNodeData>> surplusTimeAndApproveNode(@Body JSONObject params);

    /**
     * 获取楼盘信息接口
     */
    @POST("yz-radar/proprietor-zo-restful/busopp/survey/v2/record/location/building")
    @Headers("Domain-Name: zaldevex")
    Observable<RetrofitResult<BusOppPartDto>> getBuildingInfo(@Body JSONObject params);

    /**
     * 校验是否可提交审批
     */
    @POST("yz-radar/proprietor-zo-restful/operatePower/v1/checkoutSubmitApprove")
    @Headers("Domain-Name: zaldevex")
    Observable<RetrofitResult<CheckoutSubmitApproveData>> checkoutSubmitApprove(@Body JSONObject params);

    /**
     * 提交审批
     */
    @POST("yz-radar/proprietor-zo-restful/operatePower/v1/submitApprove")
    @Headers("Domain-Name: zaldevex")
    Observable<RetrofitResult<CheckoutSubmitApproveData.DialogInfoBean>> submitApprove(@Body JSONObject params);


    /**
     * 测距仪banner信息
     */
    @POST("yz-radar/proprietor-zo-restful/cms/v1/getRangefinderInfo")
    @Headers("Domain-Name: zaldevex")
    Observable<RetrofitResult<RangeBannerModel>> getRangefinderInfo(@Body JSONObject params);

    /**
     * 白名单检入校验
     */
    @POST("yz-radar/proprietor-zo-restful/measureHouse/checkInWhiteList")
    @Headers("Domain-Name: zaldevex")
    Observable<RetrofitResult<MeasureWhiteModel>> whiteList(@Body JSONObject parmas);

}
