/*
 * Declares the main module's Retrofit endpoints as RxJava Observables: each method POSTs its
 * argument as the request body to a relative path and yields a RetrofitResult wrapping the typed
 * payload. All ten methods carry the same Domain-Name header. With Retrofit's RxJava call adapter
 * a method call only builds the request, which runs on subscription.
 */
package com.gallera.main;

import com.alibaba.fastjson.JSONObject;
import com.gallera.commonlib.retrofitnet.bean.RetrofitResult;
import com.gallera.main.model.AdjustRecordBean;
import com.gallera.main.model.AdjustRecordParam;
import com.gallera.main.model.ApprovalRejectedBean;
import com.gallera.main.model.ApprovalRejectedParam;
import com.gallera.main.model.CurBuildBean;
import com.gallera.main.model.CurBuildParam;
import com.gallera.main.model.CurHouseSourceBean;
import com.gallera.main.model.CurHouseSourceParam;
import com.gallera.main.model.HireContractInfoBean;
import com.gallera.main.model.HireContractInfoParam;
import com.gallera.main.model.HousePriceApprovalDetailBean;
import com.gallera.main.model.HousePriceApprovalDetailParam;
import com.gallera.main.model.OwnerRenewalHomeData;
import com.gallera.main.model.RentDetailEnumBean;
import com.gallera.main.model.RentDetailEnumParam;
import com.gallera.main.model.SubmitApprovalParam;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * @描述 main module api接口对象
 */
public interface HouseKeeperApi {
    /**
     * 工作台更新主接口
     *
     * @param searchEmpId 员工工号参数
     */
    @Headers({"Domain-Name: zaldevex"})
    @POST("zo-mbs/api/module/homeDataDashboardHireRenewal")
    Observable<RetrofitResult<OwnerRenewalHomeData>> getHomeDataDashboardHireRenewal(@Body JSONObject searchEmpId);

    /**
     * The adjustprice endpoints take dedicated *Param bodies instead of a raw JSONObject, so their
     * request fields are fixed by those model classes.
     */
    @Headers({"Domain-Name: zaldevex"})
    @POST("price/backend/zo/adjustprice/getZRRentDetail")
    Observable<RetrofitResult<CurBuildBean>> getZRRentDetail(@Body CurBuildParam param);

    @Headers({"Domain-Name: zaldevex"})
    @POST("price/backend/zo/adjustprice/getZRRentDetailEnum")
    Observable<RetrofitResult<RentDetailEnumBean>> getZRRentDetailEnum(@Body RentDetailEnumParam param);

    @Headers({"Domain-Name: zaldevex"})
    @POST("price/backend/zo/adjustprice/getRentRecords")
    Observable<RetrofitResult<CurHouseSourceBean>> getRentRecords(@Body CurHouseSourceParam param);

    @Headers({"Domain-Name: zaldevex"})
    @POST("price/backend/zo/adjustprice/getAdjustRecord")
    Observable<RetrofitResult<AdjustRecordBean>> getAdjustRecord(@Body AdjustRecordParam param);

    /**
     * Method name and final path segment are spelled differently; only the path string reaches the
     * server, so it must stay as written.
     */
    @Headers({"Domain-Name: zaldevex"})
    @POST("price/backend/zo/adjustprice/getApprovalDedail")
    Observable<RetrofitResult<HousePriceApprovalDetailBean>> getApprovalDetail(@Body HousePriceApprovalDetailParam param);

    /**
     * The payload here is a list, as it is for getRejectedReason.
     */
    @Headers({"Domain-Name: zaldevex"})
    @POST("price/backend/zo/adjustprice/getHireContractInfo")
    Observable<RetrofitResult<List<HireContractInfoBean>>> getHireContractInfo(@Body HireContractInfoParam param);

    /**
     * Raw RetrofitResult: no payload type is declared, so nothing is parsed into a typed body for
     * callers.
     */
    @Headers({"Domain-Name: zaldevex"})
    @POST("price/backend/zo/adjustprice/submitApprove")
    Observable<RetrofitResult> submitApprove(@Body SubmitApprovalParam param);

    @Headers({"Domain-Name: zaldevex"})
    @POST("price/backend/zo/adjustprice/getRejectRemark")
    Observable<RetrofitResult<List<ApprovalRejectedBean>>> getRejectedReason(@Body ApprovalRejectedParam param);

    /**
     * Payload typed as Object, so callers get whatever structure the converter builds and must
     * cast or re-parse it.
     */
    @Headers({"Domain-Name: zaldevex"})
    @POST("zo-mbs/api/zo/honor/rank/overview")
    Observable<RetrofitResult<Object>> overview(@Body JSONObject param);
}
