/*
 * Retrofit interface for the manager to-do service. Each of its four calls POSTs a fastjson
 * JSONObject body and returns an RxJava Observable of a RetrofitResult wrapping the response
 * model. All four carry the same Domain-Name header.
 */
package com.gallera.main.api;

import com.alibaba.fastjson.JSONObject;
import com.gallera.commonlib.retrofitnet.bean.RetrofitResult;
import com.gallera.main.model.TodayWaitingModel;
import com.gallera.main.model.UndoRouterBean;
import com.gallera.main.model.WaitingEventStateListBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * 今日代办
 */
public interface ManagerUndoApi {

    @Headers({"Domain-Name: zaldevex"})
    @POST("calendar/todo/page/route")
    Observable<RetrofitResult<UndoRouterBean>> getManagerUndoTemplate(@Body JSONObject jsonObject);

    @Headers({"Domain-Name: zaldevex"})
    @POST("calendar/todo/manager/list")
    Observable<RetrofitResult<TodayWaitingModel>> getManagerUndoList(@Body JSONObject jsonObject);

    /**
     * The category and status filter calls share the same response type, a list of
     * WaitingEventStateListBean.
     */
    @Headers({"Domain-Name: zaldevex"})
    @POST("calendar/todo/manager/filter/twoCategory")
    Observable<RetrofitResult<List<WaitingEventStateListBean>>> getManagerUndoFilterCategory(
            @Body JSONObject jsonObject);

    @Headers({"Domain-Name: zaldevex"})
    @POST("calendar/todo/manager/status/list")
    Observable<RetrofitResult<List<WaitingEventStateListBean>>> getManagerUndoFilterStatus(
            @Body JSONObject jsonObject);

}
