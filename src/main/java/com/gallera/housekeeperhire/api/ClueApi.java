/*
 * Declares the Retrofit calls that read and change sales clues: their detail, owner, life cycle
 * and last follow-up, plus saving follow-up records, marking a clue read, changing its owner and
 * cancelling it. Each method only describes an HTTP POST, and Retrofit builds the request from its
 * annotations. Because each returns an RxJava Observable, the request goes out when that
 * Observable is subscribed, not when the method is called. The interface holds no state and needs
 * no order among its calls. In the form-encoded calls, a null key or null value in the HashMap
 * makes Retrofit fail the request with an IllegalArgumentException.
 */
package com.gallera.housekeeperhire.api;

import com.alibaba.fastjson.JSONObject;
import com.gallera.commonlib.retrofitnet.bean.OldNetResult;
import com.gallera.commonlib.retrofitnet.bean.RetrofitResult;
import com.gallera.housekeeperhire.model.BusOPPTrackInfoJson;
import com.gallera.housekeeperhire.model.BusoppProgress;
import com.gallera.housekeeperhire.model.ClueTrueInfo;
import com.gallera.housekeeperhire.model.OwnerMessage;
import com.gallera.housekeeperhire.model.QueryClewDetailByClewId;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * Two kinds of call live here. The first three are form-encoded posts of a HashMap under the "crm"
 * domain and return OldNetResult. The rest post a JSONObject under the "zaldevex" domain and return
 * RetrofitResult. Changing a call between the two groups means changing the annotations, the
 * parameter type and the result type together.
 */
public interface ClueApi {

    /**
     * 添加跟进信息
     */
    @FormUrlEncoded
    @POST("busopp/addTrackByKeeper")
    @Headers("Domain-Name: crm")
    Observable<OldNetResult> addTrackByKeeper(@FieldMap HashMap<String, String> params);


    /**
     * 标记已读线索
     */
    @FormUrlEncoded
    @POST("clew/changeClewHasLookOver")
    @Headers("Domain-Name: crm")
    Observable<OldNetResult> changeClewHasLookOver(@FieldMap HashMap<String, String> params);


    /**
     * 获取线索上次跟进信息
     */
    @FormUrlEncoded
    @POST("busopp/queryLastTimeBusOPPTrackInfo")
    @Headers("Domain-Name: crm")
    Observable<OldNetResult<BusOPPTrackInfoJson.BusOPPTrackInfo>> queryLastTimeBusOPPTrackInfo(@FieldMap HashMap<String, String> params);


    /**
     * 查询线索生命周期
     */
    @POST("yz-radar/proprietor-zo-restful/clew/new/v1/queryClewLifeCycleNew")
    @Headers("Domain-Name: zaldevex")
    Observable<RetrofitResult<BusoppProgress.Data>> queryClewLifeCycleNew(@Body JSONObject params);


    /**
     * 根据线索id获取线索详情
     */
    @POST("yz-radar/proprietor-zo-restful/clew/queryClewDetailByClewId")
    @Headers("Domain-Name: zaldevex")
    Observable<RetrofitResult<QueryClewDetailByClewId.DataEntity>> queryClewDetailByClewId(@Body JSONObject params);


    /**
     * 根据线索id查询业主信息
     */
    @POST("yz-radar/proprietor-zo-restful/clew/new/v1/queryClewOwnerByClewId")
    @Headers("Domain-Name: zaldevex")
    Observable<RetrofitResult<List<OwnerMessage.Data>>> queryClewOwnerByClewId(@Body JSONObject params);


    /**
     * 保存线索跟进记录
     */
    @POST("yz-radar/proprietor-zo-restful/clew/new/v1/saveClewTrack")
    @Headers("Domain-Name: zaldevex")
    Observable<RetrofitResult> saveClewTrack(@Body JSONObject params);


    /**
     * 保存有效线索跟进
     */
    @POST("yz-radar/proprietor-zo-restful/bizopp/saveValidClewTrack")
    @Headers("Domain-Name: zaldevex")
    Observable<RetrofitResult> saveValidClewTrack(@Body JSONObject params);


    /**
     * 获取跟进所需的线索信息
     */
    @POST("yz-radar/proprietor-zo-restful/clew/new/v1/getClewInfoForTrack")
    @Headers("Domain-Name: zaldevex")
    Observable<RetrofitResult<ClueTrueInfo.Data>> getClewInfoForTrack(@Body JSONObject params);


    /**
     * Changes the owner details of a clue. Like saveClewTrack, saveValidClewTrack and
     * cancelClewByClewId, it returns a raw RetrofitResult, so callers get no typed payload. Which
     * owner fields are sent is decided entirely by the JSONObject the caller builds.
     */
    @POST("yz-radar/proprietor-zo-restful/clew/new/v1/modifyClewOwnerById")
    @Headers("Domain-Name: zaldevex")
    Observable<RetrofitResult> modifyClewOwnerById(@Body JSONObject params);


    /**
     * 取消线索
     */
    @POST("yz-radar/proprietor-zo-restful/clew/new/v1/cancelClewByClewId")
    @Headers("Domain-Name: zaldevex")
    Observable<RetrofitResult> cancelClewByClewId(@Body JSONObject params);
}
