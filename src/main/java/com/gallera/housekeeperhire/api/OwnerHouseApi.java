package com.gallera.housekeeperhire.api;

import com.alibaba.fastjson.JSONObject;
import com.gallera.commonlib.retrofitnet.bean.RetrofitResult;
import com.gallera.housekeeperhire.model.ResponseCreateSurveyOrder;
import com.gallera.housekeeperhire.model.ownerhouse.CheckFirstFollowPageCompletedModel;
import com.gallera.housekeeperhire.model.ownerhouse.FollowQuestionInfoModel;
import com.gallera.housekeeperhire.model.ownerhouse.OtherHouseInfo;
import com.gallera.housekeeperhire.model.ownerhouse.OwnerHouseDetailModel;
import com.gallera.housekeeperhire.model.ownerhouse.OwnerHouseEditModel;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 *  房东房源相关接口
 */

public interface OwnerHouseApi {


    /**
     * 获取房东房源信息
     */
    @POST("yz-radar/proprietor-zo-restful/owner/portrait/editUI")
    @Headers("Domain-Name: zaldevex")
    Observable<RetrofitResult<OwnerHouseEditModel>> getOwnerHouseInfo(@Body JSONObject params);


    /**
     * 获取房东信息详情
     */
    @POST("yz-radar/proprietor-zo-restful/owner/portrait/query")
    @Headers("Domain-Name: zaldevex")
    Observable<RetrofitResult<OwnerHouseDetailModel>> getOwnerHouseDetail(@Body JSONObject params);



    /**
     * 编辑房东房源信息
     */
    @POST("yz-radar/proprietor-zo-restful/owner/portrait/save")
    @Headers("Domain-Name: zaldevex")
    Observable<RetrofitResult> editOwnerHouseInfo(@Body JSONObject params);

    /**
     * 获取房东房源列表
     */
    @POST("yz-radar/proprietor-zo-restful/owner/portrait/house/list/query")
    @Headers("Domain-Name: zaldevex")
    Observable<RetrofitResult<List<OtherHouseInfo>>> getQueryHouseList(@Body JSONObject params);

    /**
     * 获取首轮跟进问答信息
     */
    @POST("yz-radar/proprietor-zo-restful/bizoppFollow/first/follow/up/query")
    @Headers("Domain-Name: zaldevex")
    Observable<RetrofitResult<FollowQuestionInfoModel>>  getFollowInfo(@Body JSONObject params);

    /**
     * 提交首轮问答
     */
    @POST("yz-radar/proprietor-zo-restful/bizoppFollow/first/follow/up/save")
    @Headers("Domain-Name: zaldevex")
    Observable<RetrofitResult<ResponseCreateSurveyOrder>> submitFollow(@Body JSONObject params);


    /**
     * 检测是否填写完成首轮表单
     */
    @POST("yz-radar/proprietor-zo-restful/bizoppFollow/first/checkFirstFollowPageCompleted")
    @Headers("Domain-Name: zaldevex")
    Observable<RetrofitResult<CheckFirstFollowPageCompletedModel>> checkFirstFollowPageCompleted(@Body JSONObject params);

}
