package com.gallera.housekeeperhire.api;

import com.alibaba.fastjson.JSONObject;
import com.gallera.commonlib.retrofitnet.bean.RetrofitResult;
import com.gallera.housekeeperhire.model.ExperientBodyModel;
import com.gallera.housekeeperhire.model.SurveyAssignmentBean;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * Both calls use the shaco path prefix, not yz-radar, and take a caller-built JSONObject under the
 * "zaldevex" domain.
 */
public interface AssignmentApi {
    //a/b测分组
    @POST("shaco/api/assignments")
    @Headers("Domain-Name: zaldevex")
    Observable<RetrofitResult<SurveyAssignmentBean>> getAbGroup(@Body JSONObject jsonObject);

    //实验列表
    @POST("shaco/api/v2/experiments")
    @Headers("Domain-Name: zaldevex")
    Observable<RetrofitResult<ExperientBodyModel>> getExperiments(@Body JSONObject jsonObject);
}
