package com.zaldevex.renew;

import com.alibaba.fastjson.JSONObject;
import com.gallera.commonlib.retrofitnet.bean.RetrofitResult;
import com.zaldevex.bean.CurrentCallRecordBean;
import com.zaldevex.bean.FollowUpDetailBean;
import com.zaldevex.bean.ReNewContactUserData;
import com.zaldevex.bean.ReNewContractDetailBean;
import com.zaldevex.bean.ReNewCustomerBaseInfo;
import com.zaldevex.bean.ReNewCustomerFollow;
import com.zaldevex.bean.RecordFollowInfoIInitBean;
import com.zaldevex.bean.RenewNoticeBean;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * Renewal (续约) requests of the keeper app, posted as JSON through the zaldevex gateway.
 */
public interface RenewApi {

    // Path not given by the tree: made up from the method name.
    @Headers({"Domain-Name: zaldevex"})
    @POST("yz-radar/proprietor-zo-restful/renew/notice/getRenewNotice")
    Observable<RetrofitResult<RenewNoticeBean>> getRenewNotice(@Body JSONObject body);

    // Path not given by the tree: made up from the method name.
    @Headers({"Domain-Name: zaldevex"})
    @POST("yz-radar/proprietor-zo-restful/renew/notice/confirmRenewNotice")
    Observable<RetrofitResult> confirmRenewNotice(@Body JSONObject body);

    // Path not given by the tree: made up from the method name.
    @Headers({"Domain-Name: zaldevex"})
    @POST("yz-radar/proprietor-zo-restful/renew/contract/getRenewInfoForZo")
    Observable<RetrofitResult<ReNewContractDetailBean>> getRenewInfoForZo(@Body JSONObject body);

    // Path not given by the tree: made up from the method name.
    @Headers({"Domain-Name: zaldevex"})
    @POST("yz-radar/proprietor-zo-restful/renew/customer/getReNewCustomerBaseInfo")
    Observable<RetrofitResult<ReNewCustomerBaseInfo>> getReNewCustomerBaseInfo(@Body JSONObject body);

    // Path not given by the tree: made up from the method name.
    @Headers({"Domain-Name: zaldevex"})
    @POST("yz-radar/proprietor-zo-restful/renew/customer/reNewContactUser")
    Observable<RetrofitResult<ReNewContactUserData>> reNewContactUser(@Body JSONObject body);

    // Path not given by the tree: made up from the method name.
    @Headers({"Domain-Name: zaldevex"})
    @POST("yz-radar/proprietor-zo-restful/renew/follow/getLastedABRecord")
    Observable<RetrofitResult<CurrentCallRecordBean>> getLastedABRecord(@Body JSONObject body);

    // Path not given by the tree: made up from the method name.
    @Headers({"Domain-Name: zaldevex"})
    @POST("yz-radar/proprietor-zo-restful/renew/follow/getRecordFollowInfoInit")
    Observable<RetrofitResult<RecordFollowInfoIInitBean>> getRecordFollowInfoInit(@Body JSONObject body);

    // Path not given by the tree: made up from the method name.
    @Headers({"Domain-Name: zaldevex"})
    @POST("yz-radar/proprietor-zo-restful/renew/follow/saveFollowUpInfo")
    Observable<RetrofitResult> saveFollowUpInfo(@Body JSONObject body);

    // Path not given by the tree: made up from the method name.
    @Headers({"Domain-Name: zaldevex"})
    @POST("yz-radar/proprietor-zo-restful/renew/follow/getFollowUpRecordList")
    Observable<RetrofitResult<List<ReNewCustomerFollow>>> getFollowUpRecordList(@Body JSONObject body);

    // Path not given by the tree: made up from the method name.
    @Headers({"Domain-Name: zaldevex"})
    @POST("yz-radar/proprietor-zo-restful/renew/follow/getFollowUpDetail")
    Observable<RetrofitResult<FollowUpDetailBean>> getFollowUpDetail(@Body JSONObject body);
}
