/*
 * Declares the clue pool's HTTP calls as a Retrofit interface, each a POST to a relative path
 * under order/clue/pool. Every call returns an RxJava Observable that wraps the server reply in
 * RetrofitResult, and Retrofit sends the request only once that Observable is subscribed. Request
 * bodies are fastjson JSONObjects built by the caller. The calls cover pool access requests and
 * their status, clue lists, allocation and allocation limits, clue details, contacts, user
 * portraits, coupon counts, follow-up setup, saving and history, and keeper and manager
 * statistics.
 */
package com.gallera.housekeeperrent.highsea.cluepool;

import com.alibaba.fastjson.JSONObject;
import com.gallera.commonlib.retrofitnet.bean.RetrofitResult;
import com.gallera.housekeeperrent.bean.ApplyStatusBean;
import com.gallera.housekeeperrent.bean.ClueContactUserData;
import com.gallera.housekeeperrent.bean.ClueCouponNum;
import com.gallera.housekeeperrent.bean.ClueDetailBaseData;
import com.gallera.housekeeperrent.bean.ClueFollowRecordData;
import com.gallera.housekeeperrent.bean.ClueGetWayData;
import com.gallera.housekeeperrent.bean.ClueListData;
import com.gallera.housekeeperrent.bean.ClueOrgData;
import com.gallera.housekeeperrent.bean.DistributeClueExtremalNumBean;
import com.gallera.housekeeperrent.bean.DistributeClueResultBean;
import com.gallera.housekeeperrent.bean.FollowResultsData;
import com.gallera.housekeeperrent.bean.IntentionData;
import com.gallera.housekeeperrent.bean.ManagerClueTabModel;
import com.gallera.housekeeperrent.bean.UserPortraitBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * Every method except getDistributeClueExtremalNum adds a Domain-Name header, so that one request
 * is built without it. getClueFollowInit is the only call that sends no body. applyCluePool and
 * saveFollowUp return a RetrofitResult with no type argument, so callers get the wrapper without a
 * typed payload. The interface sets no threading, so subscribeOn and observeOn are chosen by each
 * caller.
 */
public interface CluePoolApi {

    /**
     * 线索池申请权限
     */
    @Headers("Domain-Name: zaldevex")
    @POST("order/clue/pool/apply")
    Observable<RetrofitResult> applyCluePool(@Body JSONObject jsonObject);

    /**
     * 线索池申请权限状态
     */
    @Headers("Domain-Name: zaldevex")
    @POST("order/clue/pool/applyStatus")
    Observable<RetrofitResult<ApplyStatusBean>> applyCluePoolStatus(@Body JSONObject jsonObject);

    /**
     * 线索池管家跟进结果统计
     */
    @Headers("Domain-Name: zaldevex")
    @POST("order/clue/pool/keeper/statistics")
    Observable<RetrofitResult<FollowResultsData>> getFollowResults(@Body JSONObject body);


    /**
     * 线索池分配线索
     */
    @Headers("Domain-Name: zaldevex")
    @POST(value = "order/clue/pool/allocate")
    Observable<RetrofitResult<DistributeClueResultBean>> allocateClue(@Body JSONObject jsonObject);

    /**
     * 分配线索数量最大最小值
     */
    @POST(value = "order/clue/pool/allocationCount")
    Observable<RetrofitResult<DistributeClueExtremalNumBean>> getDistributeClueExtremalNum(@Body JSONObject jsonObject);

    /**
     * 线索获取方式
     */
    @Headers("Domain-Name: zaldevex")
    @POST("order/clue/pool/getWay")
    Observable<RetrofitResult<List<ClueGetWayData>>> getClueGetWay(@Body JSONObject object);

    /**
     * 线索池组织列表
     */
    @Headers("Domain-Name: zaldevex")
    @POST(value = "order/clue/pool/orgList")
    Observable<RetrofitResult<ClueOrgData>> getClueOrgList(@Body JSONObject jsonObject);

    /**
     * 线索池详情基本信息
     */
    @Headers("Domain-Name: zaldevex")
    @POST("order/clue/pool/detail/basic")
    Observable<RetrofitResult<ClueDetailBaseData>> getClueDetailBaseInfo(@Body JSONObject object);

    /***
     * 保存跟进结果
     * */
    @Headers("Domain-Name: zaldevex")
    @POST("order/clue/pool/saveFollowUp")
    Observable<RetrofitResult> saveFollowUp(@Body JSONObject object);

    /**
     * 跟进结果初始化
     */
    @Headers("Domain-Name: zaldevex")
    @POST("order/clue/pool/followUp/init")
    Observable<RetrofitResult<IntentionData>> getClueFollowInit();

    /**
     * 跟进记录列表
     */
    @Headers("Domain-Name: zaldevex")
    @POST("order/clue/pool/followUp/list")
    Observable<RetrofitResult<List<ClueFollowRecordData>>> getClueFollowList(@Body JSONObject object);

    /**
     * 线索券数量
     */
    @Headers("Domain-Name: zaldevex")
    @POST("order/clue/pool/couponNum")
    Observable<RetrofitResult<ClueCouponNum>> getClueCouponNum(@Body JSONObject jsonObject);

    /**
     * 线索池 线索联系人
     */
    @Headers("Domain-Name: zaldevex")
    @POST("order/clue/pool/contact/user")
    Observable<RetrofitResult<ClueContactUserData>> contactUser(@Body JSONObject jsonObject);

    /**
     * 用户画像
     */
    @Headers("Domain-Name: zaldevex")
    @POST("order/clue/pool/userPortrait")
    Observable<RetrofitResult<UserPortraitBean>> getUserPortrait(@Body JSONObject jsonObject);

    /**
     * 线索池经理统计数据
     */
    @Headers("Domain-Name: zaldevex")
    @POST("order/clue/pool/manager/statistics")
    Observable<RetrofitResult<ManagerClueTabModel>> getManagerStatistics(@Body JSONObject jsonObject);


    /**
     * 线索池-线索列表
     */
    @Headers("Domain-Name: zaldevex")
    @POST("order/clue/pool/clue/list")
    Observable<RetrofitResult<ClueListData>> getClueList(@Body JSONObject object);
}
