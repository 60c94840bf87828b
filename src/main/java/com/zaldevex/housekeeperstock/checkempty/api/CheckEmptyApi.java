/*
 * Declares the Retrofit endpoints for the home-visit workflow; each one is a POST that returns an
 * RxJava Observable of RetrofitResult wrapping the response bean. Presenters pass these
 * Observables to getResponse together with an ApiResultCallback typed to the wrapped data. Every
 * method except checkEmptyManageStatus and checkEmptyIntroduce takes a fastjson JSONObject body
 * whose keys the caller fills in, and those two send no body. Some paths, such as
 * checkEmpty/reason and checkEmpty/houseInfoList, are declared twice, so one path is parsed into
 * whichever bean the calling method declares.
 */
package com.zaldevex.housekeeperstock.checkempty.api;

import com.alibaba.fastjson.JSONObject;
import com.gallera.commonlib.retrofitnet.bean.RetrofitResult;
import com.zaldevex.housekeeperstock.checkempty.model.CheckEmptyBuildingItemBean;
import com.zaldevex.housekeeperstock.checkempty.model.CheckEmptyCompleteInfoBean;
import com.zaldevex.housekeeperstock.checkempty.model.CheckEmptyCompleteItemBean;
import com.zaldevex.housekeeperstock.checkempty.model.CheckEmptyConfirmTripBean;
import com.zaldevex.housekeeperstock.checkempty.model.CheckEmptyHouseInfoItemBean;
import com.zaldevex.housekeeperstock.checkempty.model.CheckEmptyHouseNoteItemBean;
import com.zaldevex.housekeeperstock.checkempty.model.CheckEmptyHouseNoteSubmitResultBean;
import com.zaldevex.housekeeperstock.checkempty.model.CheckEmptyKeeperPhone;
import com.zaldevex.housekeeperstock.checkempty.model.CheckEmptyManageBean;
import com.zaldevex.housekeeperstock.checkempty.model.CheckEmptyManageIsShowShare;
import com.zaldevex.housekeeperstock.checkempty.model.CheckEmptyReasonBean;
import com.zaldevex.housekeeperstock.checkempty.model.CheckEmptyReasonItemBean;
import com.zaldevex.housekeeperstock.checkempty.model.CheckEmptyRecordItemBean;
import com.zaldevex.housekeeperstock.checkempty.model.CheckEmptyResblockCoordinateBean;
import com.zaldevex.housekeeperstock.checkempty.model.CheckEmptyResblockInfoBean;
import com.zaldevex.housekeeperstock.checkempty.model.CheckEmptyTripListModel;
import com.zaldevex.housekeeperstock.checkempty.model.CheckEmptyUnfinishedItemBean;
import com.zaldevex.housekeeperstock.checkempty.model.CheckKeeperBean;
import com.zaldevex.housekeeperstock.checkempty.model.CommunityRecommondBean;
import com.zaldevex.housekeeperstock.checkempty.model.HouseInfoBean;
import com.zaldevex.housekeeperstock.checkempty.model.HouseKeeperListBean;
import com.zaldevex.housekeeperstock.checkempty.model.KeeperStateBean;
import com.zaldevex.housekeeperstock.checkempty.model.SimpleHouseInfoBean;
import com.zaldevex.housekeeperstock.housecheck.model.SmartLockPwdBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * 到家看房接口列表
 */
public interface CheckEmptyApi {

    /*到家看房工作流加载管家*/
    @Headers({"Domain-Name: zaldevex"})
    @POST("censorService/api/inv/checkEmpty/peopleList")
    Observable<RetrofitResult<List<HouseKeeperListBean>>> getCheckEmptyKeepers(@Body JSONObject params);

    /*加载看房原因列表*/
    @Headers({"Domain-Name: zaldevex"})
    @POST("censorService/api/inv/checkEmpty/reason")
    Observable<RetrofitResult<List<CheckEmptyReasonItemBean>>> getCheckEmptyReason(@Body JSONObject params);

    /*选择核实空号标签页 & 到家看房选择原因标签页*/
    @Headers({"Domain-Name: zaldevex"})
    @POST("censorService/api/inv/checkEmpty/reason")
    Observable<RetrofitResult<List<CheckEmptyReasonBean>>> getCheckEmptySelectReason(@Body JSONObject params);

    /*提交查询的信息*/
    @Headers({"Domain-Name: zaldevex"})
    @POST("censorService/api/inv/checkEmpty/submit")
    Observable<RetrofitResult<CheckEmptyConfirmTripBean>> checkEmptySubmitTrip(@Body JSONObject params);

    /*到家看房流程提交按钮*/
    @Headers({"Domain-Name: zaldevex"})
    @POST("censorService/api/inv/checkEmpty/feel")
    Observable<RetrofitResult<Object>> getCheckEmptyFeel(@Body JSONObject params);

    /*行程页*/
    @Headers({"Domain-Name: zaldevex"})
    @POST("censorService/api/inv/checkEmpty/trip/list")
    Observable<RetrofitResult<CheckEmptyTripListModel>> getCheckEmptyTripList(@Body JSONObject params);

    /*未完成页面*/
    @Headers({"Domain-Name: zaldevex"})
    @POST("censorService/api/inv/checkEmpty/unFinish/check")
    Observable<RetrofitResult<List<CheckEmptyUnfinishedItemBean>>> getCheckEmptyUnFinishList(@Body JSONObject params);

    /*未完成输入未完成原因*/
    @Headers({"Domain-Name: zaldevex"})
    @POST("censorService/api/inv/checkEmpty/unFinish/submit")
    Observable<RetrofitResult<Object>> submitCheckEmptyUnFinishReason(@Body JSONObject params);

    /*到家看房取消询问取消原因*/
    @Headers({"Domain-Name: zaldevex"})
    @POST("censorService/api/inv/checkEmpty/cancel/submit")
    Observable<RetrofitResult<Object>> submitCheckEmptyCancelReason(@Body JSONObject params);

    /*加载管家核实人列表*/
    @Headers({"Domain-Name: zaldevex"})
    @POST("censorService/api/inv/checkEmpty/people/select")
    Observable<RetrofitResult<List<KeeperStateBean>>> checkEmptyManageKeeper(@Body JSONObject params);

    /*加载管家核实列表*/
    @Headers({"Domain-Name: zaldevex"})
    @POST("censorService/api/inv/checkEmpty/checkInfoList")
    Observable<RetrofitResult<List<CheckEmptyManageBean>>> checkEmptyManageList(@Body JSONObject params);

    /*加载管家核实状态*/
    @Headers({"Domain-Name: zaldevex"})
    @POST("censorService/api/inv/checkEmpty/status/select")
    Observable<RetrofitResult<List<KeeperStateBean>>> checkEmptyManageStatus();

    /*管家核实状态开始结束*/
    @Headers({"Domain-Name: zaldevex"})
    @POST("censorService/api/inv/checkEmpty/status/update")
    Observable<RetrofitResult<Object>> updateCheckEmptyStatus(@Body JSONObject params);

    /*核验取消询问取消原因 & 管家填写核实原因*/
    @Headers({"Domain-Name: zaldevex"})
    @POST("censorService/api/inv/checkEmpty/verifyReason")
    Observable<RetrofitResult<CheckKeeperBean>> checkEmptyVerifyKeeper(@Body JSONObject params);

    /*加载空看到家的已完成页面数据*/
    @Headers({"Domain-Name: zaldevex"})
    @POST("censorService/api/inv/checkEmpty/complete/list")
    Observable<RetrofitResult<List<CheckEmptyCompleteItemBean>>> getCheckEmptyCompleteList(@Body JSONObject params);

    /*空看到家加载已完成详情页面*/
    @Headers({"Domain-Name: zaldevex"})
    @POST("censorService/api/inv/checkEmpty/completeInfo")
    Observable<RetrofitResult<CheckEmptyCompleteInfoBean>> getCheckEmptyCompleteInfo(@Body JSONObject params);

    /*空看到家加载房屋情况*/
    @Headers({"Domain-Name: zaldevex"})
    @POST("censorService/api/inv/checkEmpty/houseInfoList")
    Observable<RetrofitResult<List<CheckEmptyHouseInfoItemBean>>> getCheckEmptyHouseInfoList(@Body JSONObject params);

    /*空看到家房屋信息填录(查询已填录房屋信息列表)*/
    @Headers({"Domain-Name: zaldevex"})
    @POST("censorService/api/inv/checkEmpty/houseInfoList")
    Observable<RetrofitResult<List<HouseInfoBean>>> checkEmptyHasSelectHouse(@Body JSONObject params);

    /*空看到家房屋信息填录(提交房屋信息录入)*/
    @Headers({"Domain-Name: zaldevex"})
    @POST("censorService/api/inv/checkEmpty/houseNote/submit")
    Observable<RetrofitResult<CheckEmptyHouseNoteSubmitResultBean>> submitCheckEmptyHouseNote(@Body JSONObject params);

    /*房屋信息录入列表*/
    @Headers({"Domain-Name: zaldevex"})
    @POST("censorService/api/inv/checkEmpty/houseNoteList")
    Observable<RetrofitResult<CheckEmptyHouseNoteItemBean>> getCheckEmptyHouseNote(@Body JSONObject params);

    /*加载小区坐标*/
    @Headers({"Domain-Name: zaldevex"})
    @POST("censorService/api/inv/checkEmpty/resblock/coordinate")
    Observable<RetrofitResult<List<CheckEmptyResblockCoordinateBean>>> getCheckEmptyResblockCoordinate(@Body JSONObject params);

    /*加载空看小区信息*/
    @Headers({"Domain-Name: zaldevex"})
    @POST("censorService/api/inv/checkEmpty/resblockInfo")
    Observable<RetrofitResult<CheckEmptyResblockInfoBean>> getCheckEmptyResblockInfo(@Body JSONObject params);

    /*加载资源条坐标*/
    @Headers({"Domain-Name: zaldevex"})
    @POST("pallas-api/api/resb/run/resblockGate")
    Observable<RetrofitResult<List<CheckEmptyResblockCoordinateBean>>> getEntrance(@Body JSONObject params);

    /*加载小区信息*/
    @Headers({"Domain-Name: zaldevex"})
    @POST("pallas-api/api/resb/run/resblockInfo")
    Observable<RetrofitResult<CheckEmptyResblockInfoBean>> getXiaoquInfo(@Body JSONObject params);

    /*加载楼座信息列表*/
    @Headers({"Domain-Name: zaldevex"})
    @POST("pallas-api/api/resb/run/resblockBuilding")
    Observable<RetrofitResult<List<CheckEmptyBuildingItemBean>>> getBuildingLatLng(@Body JSONObject params);

    /*房屋信息录入楼座列表*/
    @Headers({"Domain-Name: zaldevex"})
    @POST("censorService/api/inv/checkEmpty/building/list")
    Observable<RetrofitResult<List<CheckEmptyBuildingItemBean>>> getCheckEmptyBuildingList(@Body JSONObject params);

    /*获取到家的管家手机号*/
    @Headers({"Domain-Name: zaldevex"})
    @POST("censorService/api/inv/checkEmpty/houseKeeper/phone")
    Observable<RetrofitResult<CheckEmptyKeeperPhone>> checkEmptyHouseKeeperPhone(@Body JSONObject params);

    /*到家看房管家工作流介绍*/
    @Headers({"Domain-Name: zaldevex"})
    @POST("censorService/api/inv/checkEmpty/introduce/flow")
    Observable<RetrofitResult<String>> checkEmptyIntroduce();

    /*判断管理流程是否需要展示分享*/
    @Headers({"Domain-Name: zaldevex"})
    @POST("censorService/api/inv/checkEmpty/verifyUserCode")
    Observable<RetrofitResult<CheckEmptyManageIsShowShare>> checkEmptyManageIsNeedShare(@Body JSONObject params);

    /*到家看房空看记录页*/
    @Headers({"Domain-Name: zaldevex"})
    @POST("censorService/api/inv/checkEmpty/record")
    Observable<RetrofitResult<List<CheckEmptyRecordItemBean>>> getCheckEmptyRecord(@Body JSONObject params);

    /*管家核实（管理人核实开始前）*/
    @Headers({"Domain-Name: zaldevex"})
    @POST("censorService/api/inv/checkEmpty/manager/checkInfoList")
    Observable<RetrofitResult<List<CheckEmptyManageBean>>> checkEmptyManagerCheckInfoList(@Body JSONObject params);

    /*获取单条管家核实信息*/
    @Headers({"Domain-Name: zaldevex"})
    @POST("censorService/api/inv/checkEmpty/simpleHouseInfo")
    Observable<RetrofitResult<SimpleHouseInfoBean>> getCheckEmptySimpleHouseInfo(@Body JSONObject params);

    /**
     * Like the other endpoints here, this one carries the Domain-Name: zaldevex header and sends the
     * fastjson JSONObject as the POST body. The body keys are whatever the caller puts into the
     * object. It returns one CommunityRecommondBean wrapped in RetrofitResult, not a list. The
     * path is under censorService/api/inv/checkEmpty, unlike the resblock lookups above, which use
     * the pallas-api prefix.
     */
    @Headers({"Domain-Name: zaldevex"})
    @POST("censorService/api/inv/checkEmpty/recommendHouseList")
    Observable<RetrofitResult<CommunityRecommondBean>> checkEmptyCommunityRecommond(@Body JSONObject object);

    /**
     * Posts to the house/showMore path and yields a list of HouseInfoBean, the same element type
     * that checkEmptyHasSelectHouse returns, whereas checkEmptyCommunityRecommond above returns a
     * single wrapped bean.
     */
    @Headers({"Domain-Name: zaldevex"})
    @POST("censorService/api/inv/checkEmpty/house/showMore")
    Observable<RetrofitResult<List<HouseInfoBean>>> checkEmptyCommunityHouseLoadMore(@Body JSONObject object);

    /*加载房屋的智能锁密码*/
    @Headers({"Domain-Name: zaldevex"})
    @POST("tradeintell/lock/business/add")
    Observable<RetrofitResult<SmartLockPwdBean>> getHouseLockPwd(@Body JSONObject params);
}
