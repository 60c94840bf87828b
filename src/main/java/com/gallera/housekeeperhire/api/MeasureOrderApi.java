/*
 * Covers the life of a designer measurement order: cancel reasons, create, modify, read and
 * cancel, an offer update, creating an order while submitting a quote price, and an upgrade
 * scheme. Four of these calls take the tail of the URL as a @Path string, so the caller picks the
 * endpoint at run time while the yz-radar/proprietor-zo-restful prefix and the zaldevex header
 * stay fixed. Retrofit fails such a request if that string is null. upgradeScheme posts to the
 * same path as RentHouseApi, but here the result is a raw RetrofitResult instead of
 * RetrofitResult<Object>.
 */
package com.gallera.housekeeperhire.api;

import com.alibaba.fastjson.JSONObject;
import com.gallera.commonlib.retrofitnet.bean.RetrofitResult;
import com.gallera.housekeeperhire.model.CreateDesignOrderAndSubmitQuoteModel;
import com.gallera.housekeeperhire.model.CreateDesignOrderModel;
import com.gallera.housekeeperhire.model.DesignerOrderModel;
import com.gallera.housekeeperhire.model.ModifyMeasureOrderModel;
import com.gallera.housekeeperhire.model.UpdateLatestMeasureOrderModel;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * Each method only describes a POST, and the Observable it returns sends the request again on
 * every subscription. Subscribing twice to createMeasureOrder or
 * createMeasureOrderAndSubmitQuotePrice therefore sends two create requests.
 */
public interface MeasureOrderApi {


    /**
     * 查询取消理由
     */
    @POST("yz-radar/proprietor-zo-restful/quote/measureOrder/cancelReason")
    @Headers("Domain-Name: zaldevex")
    Observable<RetrofitResult<List<String>>> cancelReason(@Body JSONObject params);

    /**
     * 创建设计师订单
     */
    @POST("yz-radar/proprietor-zo-restful/{createMeasureOrderUrl}")
    @Headers("Domain-Name: zaldevex")
    Observable<RetrofitResult<CreateDesignOrderModel>> createMeasureOrder(@Body JSONObject params, @Path(value = "createMeasureOrderUrl") String createMeasureOrderUrl);

    /**
     * 更新订单信息
     */
    @POST("yz-radar/proprietor-zo-restful/{modifyMeasureOrderUrl}")
    @Headers("Domain-Name: zaldevex")
    Observable<RetrofitResult<ModifyMeasureOrderModel>> modifyMeasureOrder(@Body JSONObject params, @Path(value = "modifyMeasureOrderUrl") String modifyMeasureOrderUrl);

    /**
     * 获取量房订单信息
     */
    @POST("yz-radar/proprietor-zo-restful/{measureOrderUrl}")
    @Headers("Domain-Name: zaldevex")
    Observable<RetrofitResult<DesignerOrderModel>> getMeasureOrder(@Body JSONObject params, @Path(value = "measureOrderUrl") String measureOrderUrl);

    /**
     * 取消量房/设计
     */
    @POST("yz-radar/proprietor-zo-restful/{cancelMeasureUrl}")
    @Headers("Domain-Name: zaldevex")
    Observable<RetrofitResult> cancelMeasure(@Body JSONObject params, @Path(value = "cancelMeasureUrl") String cancelMeasureUrl);

    /**
     * 更新最新量房订单信息
     */
    @POST("yz-radar/proprietor-zo-restful/configure/designer/offer/update")
    @Headers("Domain-Name: zaldevex")
    Observable<RetrofitResult<UpdateLatestMeasureOrderModel>> offerUpdate(@Body JSONObject params);

    /**
     * 创建设计师订单并提交报价
     */
    @POST("yz-radar/proprietor-zo-restful/quote/fast/addDesignerOrder/submitQuotePrice")
    @Headers("Domain-Name: zaldevex")
    Observable<RetrofitResult<CreateDesignOrderAndSubmitQuoteModel>> createMeasureOrderAndSubmitQuotePrice(@Body JSONObject params);

    /**
     * 升级方案
     */
    @POST("yz-radar/proprietor-zo-restful/quote/fast/synchronous/designer/upgradeScheme")
    @Headers("Domain-Name: zaldevex")
    Observable<RetrofitResult> upgradeScheme(@Body JSONObject params);

}
