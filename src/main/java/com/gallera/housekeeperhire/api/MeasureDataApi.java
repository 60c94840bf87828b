package com.gallera.housekeeperhire.api;

import com.alibaba.fastjson.JSONObject;
import com.gallera.commonlib.retrofitnet.bean.RetrofitResult;
import com.gallera.housekeeperhire.model.measuredata.MeasureDifferDetail;
import com.gallera.housekeeperhire.model.measuredata.MeasureKeeperData;
import com.gallera.housekeeperhire.model.measuredata.MeasureLeaderData;
import com.gallera.housekeeperhire.model.measuredata.MeasureLevelModel;
import com.gallera.housekeeperhire.model.measuredata.SurveyErrorCountModel;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * 管家，主管查看自己或者下属的量房数据
 */

public interface MeasureDataApi {


    /**
     * 查看管家量房数据
     */
    @POST("yz-radar/proprietor-zo-restful/measureData/listKeeper")
    @Headers("Domain-Name: zaldevex")
    Observable<RetrofitResult<MeasureKeeperData>> listKeeper(@Body JSONObject params);

    /**
     * 管家查看错误项对比
     */
    @POST("yz-radar/proprietor-zo-restful/measureData/listKeeperDifference")
    @Headers("Domain-Name: zaldevex")
    Observable<RetrofitResult<List<MeasureDifferDetail>>> listKeeperDifference(@Body JSONObject params);

    /**
     * 录入反馈申诉理由
     */
    @POST("yz-radar/proprietor-zo-restful/measureData/saveFeedback")
    @Headers("Domain-Name: zaldevex")
    Observable<RetrofitResult> saveFeedback(@Body JSONObject params);

    /**
     * 主管级别查看量房数据
     */
    @POST("yz-radar/proprietor-zo-restful/measureData/listManager")
    @Headers("Domain-Name: zaldevex")
    Observable<RetrofitResult<MeasureLeaderData>> listManage(@Body JSONObject params);

    /**
     * 管家，主管查詢自己的等级分
     */
    @POST("yz-radar/proprietor-zo-restful/measureData/keeperGrade")
    @Headers("Domain-Name: zaldevex")
    Observable<RetrofitResult<MeasureLevelModel>> keeperGrade(@Body JSONObject params);


    /**
     * 查询量房错误项数量
     */
    @POST("yz-radar/proprietor-zo-restful/measureData/surveyErrorCount")
    @Headers("Domain-Name: zaldevex")
    Observable<RetrofitResult<SurveyErrorCountModel>> surveyErrorCount(@Body JSONObject params);



}
