/*
 * Declares the Retrofit calls for the warden stop-collecting service. Each one POSTs a JSON object
 * body to a path under wardenservice/api/inv/warden and emits the reply, wrapped in
 * RetrofitResult, through an RxJava Observable. Two calls return FilterItemBean lists, the item
 * type that CommonTabAdapter shows as tabs. The rest return rules, manager or leader statistics,
 * detail rows or an authority bean.
 */
package com.zaldevex.housekeeperstock.stopcolleting;

import com.alibaba.fastjson.JSONObject;
import com.gallera.commonlib.retrofitnet.bean.RetrofitResult;
import com.zaldevex.housekeeperstock.model.FilterItemBean;
import com.zaldevex.housekeeperstock.stopcolleting.model.AuthorityBean;
import com.zaldevex.housekeeperstock.stopcolleting.model.LeaderStatisticBean;
import com.zaldevex.housekeeperstock.stopcolleting.model.ManagerStatisticBean;
import com.zaldevex.housekeeperstock.stopcolleting.model.StopCollectingDetailBean;
import com.zaldevex.housekeeperstock.stopcolleting.model.StopCollectingRuleBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * As with any Retrofit Observable call, no request goes out until the returned Observable is
 * subscribed.
 */
public interface StopCollectingApi {

    /**
     * Each method adds the same static header Domain-Name: zaldevex. A new endpoint here should
     * carry it too, so it is handled like the others.
     */
    @Headers("Domain-Name: zaldevex")
    @POST("wardenservice/api/inv/warden/product/select")
    Observable<RetrofitResult<List<FilterItemBean>>> getProductTypes(@Body JSONObject param);

    @Headers("Domain-Name: zaldevex")
    @POST("wardenservice/api/inv/warden/pattern/select")
    Observable<RetrofitResult<List<FilterItemBean>>> getTrusteeshipTypes(@Body JSONObject param);

    @Headers("Domain-Name: zaldevex")
    @POST("wardenservice/api/inv/warden/rules")
    Observable<RetrofitResult<List<StopCollectingRuleBean>>> getWardenRules(@Body JSONObject param);

    /**
     * Statistics come in a manager form and a leader form on separate paths, and each is parsed
     * into its own bean.
     */
    @Headers("Domain-Name: zaldevex")
    @POST("wardenservice/api/inv/warden/manager/statistics")
    Observable<RetrofitResult<ManagerStatisticBean>> getManagerStatistic(@Body JSONObject param);

    @Headers("Domain-Name: zaldevex")
    @POST("wardenservice/api/inv/warden/leader/statistics")
    Observable<RetrofitResult<LeaderStatisticBean>> getLeaderStatistic(@Body JSONObject param);

    /**
     * Its StopCollectingDetailBean list is the data type that StopCollectingDetailAdapter renders
     * row by row.
     */
    @Headers("Domain-Name: zaldevex")
    @POST("wardenservice/api/inv/warden/list")
    Observable<RetrofitResult<List<StopCollectingDetailBean>>> getWardenList(@Body JSONObject param);

    @Headers("Domain-Name: zaldevex")
    @POST("wardenservice/api/inv/warden/authority")
    Observable<RetrofitResult<AuthorityBean>> getWardenAuthority(@Body JSONObject param);
}
