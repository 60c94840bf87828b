package com.gallera.housekeeperownerreport.api;

import com.alibaba.fastjson.JSONObject;
import com.gallera.commonlib.retrofitnet.bean.RetrofitResult;
import com.gallera.housekeeperownerreport.model.SceneEvaluatePriceModel;
import com.gallera.housekeeperownerreport.model.ShareContentModel;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * 业主估价报告
 */
public interface OwnerReportApi {
    /**
     * 现场估价（及快租估价）报告详情
     */
    // Path not given by the tree: made up.
    @Headers("Domain-Name: zaldevex")
    @POST("yz-radar/proprietor-zo-restful/evaluate/sceneEvaluateDetail")
    Observable<RetrofitResult<SceneEvaluatePriceModel>> getSceneEvaluatePriceModel(@Body JSONObject params);

    /**
     * 直达业主：取分享给业主的报告内容
     */
    @Headers("Domain-Name: zaldevex")
    @POST("yz-radar/proprietor-zo-restful/evaluate/directToOwner")
    Observable<RetrofitResult<ShareContentModel>> directToOwner(@Body JSONObject params);
}
