/*
 * Declares the Retrofit endpoints for the house-check feature and a few neighbouring services.
 * Every method posts a fastjson JSONObject as the request body, sends the same Domain-Name header,
 * and returns an RxJava Observable of RetrofitResult wrapping the typed payload. With Retrofit's
 * RxJava adapter the request is only sent once that Observable is subscribed. Presenters build the
 * JSON keys themselves, so the interface fixes paths and response types but not the body fields.
 */
package com.zaldevex.housekeeperstock.housecheck.api;

import com.alibaba.fastjson.JSONObject;
import com.gallera.commonlib.model.CommonTableModel;
import com.gallera.commonlib.retrofitnet.bean.RetrofitResult;
import com.zaldevex.housekeeperstock.housecheck.model.ActionDetailsBean;
import com.zaldevex.housekeeperstock.housecheck.model.CheckHouseActionsBean;
import com.zaldevex.housekeeperstock.housecheck.model.CheckHouseAuthorityBean;
import com.zaldevex.housekeeperstock.housecheck.model.CheckHouseDataOverviewBean;
import com.zaldevex.housekeeperstock.housecheck.model.CheckHouseDistributionBean;
import com.zaldevex.housekeeperstock.housecheck.model.CheckHouseItemBean;
import com.zaldevex.housekeeperstock.housecheck.model.CheckHouseListStepBean;
import com.zaldevex.housekeeperstock.housecheck.model.CheckHouseRecordDetailBean;
import com.zaldevex.housekeeperstock.housecheck.model.CheckHouseRecordsItemBean;
import com.zaldevex.housekeeperstock.housecheck.model.CheckHouseVerifyUpgradeKeyLineBean;
import com.zaldevex.housekeeperstock.housecheck.model.CheckListCommonBean;
import com.zaldevex.housekeeperstock.housecheck.model.CheckListHouseBean;
import com.zaldevex.housekeeperstock.housecheck.model.CheckListLayoutBean;
import com.zaldevex.housekeeperstock.housecheck.model.CheckListLesseeBean;
import com.zaldevex.housekeeperstock.housecheck.model.CheckListPubBean;
import com.zaldevex.housekeeperstock.housecheck.model.CheckListRoomBean;
import com.zaldevex.housekeeperstock.housecheck.model.CheckListSummaryBean;
import com.zaldevex.housekeeperstock.housecheck.model.HouseItemInfoBean;
import com.zaldevex.housekeeperstock.housecheck.model.SmartLockPwdBean;
import com.zaldevex.housekeeperstock.houseinfo.model.Houseflowbean;
import com.zaldevex.housekeeperstock.houseinfo.model.RoommateBean;
import com.zaldevex.housekeeperstock.model.CheckHouseApplyBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface HouseCheckApi {
    /**
     * Most paths sit under censorService/api/inv/houseCheck. The exceptions are the traffic,
     * lessee and lock endpoints below, which use other path prefixes under the same header.
     */
    @Headers("Domain-Name: zaldevex")
    @POST("censorService/api/inv/houseCheck/newActions")
    Observable<RetrofitResult<CheckHouseActionsBean>> getHouseCheckActions(@Body JSONObject param);

    /**
     * Returns a list payload, unlike most calls here, which return a single bean.
     */
    @Headers("Domain-Name: zaldevex")
    @POST("censorService/api/inv/houseCheck/list")
    Observable<RetrofitResult<List<CheckHouseItemBean>>> getHouseCheckList(@Body JSONObject param);

    @Headers("Domain-Name: zaldevex")
    @POST("censorService/api/inv/houseCheck/houseInfoCard")
    Observable<RetrofitResult<HouseItemInfoBean>> getHouseCheckInfo(@Body JSONObject param);

    /**
     * Shares the CheckHouseItemBean list type with getHouseCheckList, so both lists feed the same
     * item model.
     */
    @Headers("Domain-Name: zaldevex")
    @POST("censorService/api/inv/houseCheck/manager/list")
    Observable<RetrofitResult<List<CheckHouseItemBean>>> houseCheckManagerList(@Body JSONObject param);

    @Headers("Domain-Name: zaldevex")
    @POST("censorService/api/inv/houseCheck/distribution")
    Observable<RetrofitResult<CheckHouseDistributionBean>> houseCheckDistribution(@Body JSONObject param);

    @Headers("Domain-Name: zaldevex")
    @POST("censorService/api/inv/houseCheck/overview")
    Observable<RetrofitResult<CheckHouseDataOverviewBean>> houseCheckOverview(@Body JSONObject param);

    /**
     * Returns CheckHouseApplyBean, imported from the top-level model package rather than
     * housecheck.model.
     */
    @Headers("Domain-Name: zaldevex")
    @POST("censorService/api/inv/houseCheck/apply")
    Observable<RetrofitResult<CheckHouseApplyBean>> houseCheckApply(@Body JSONObject param);

    @Headers("Domain-Name: zaldevex")
    @POST("censorService/api/inv/houseCheck/authority")
    Observable<RetrofitResult<CheckHouseAuthorityBean>> houseCheckAuthority(@Body JSONObject param);

    /**
     * Posts to the arya traffic path rather than censorService, yet still returns through the same
     * RetrofitResult wrapper.
     */
    @Headers("Domain-Name: zaldevex")
    @POST("arya/api/zo/traffic/roomStatistic")
    Observable<RetrofitResult<List<Houseflowbean>>> getRoomOverView(@Body JSONObject param);

    /**
     * Posts to the paladin lessee path and returns a RoommateBean from the houseinfo model
     * package.
     */
    @Headers("Domain-Name: zaldevex")
    @POST("paladin/api/inv/lessee/info")
    Observable<RetrofitResult<RoommateBean>> getHouseDetailLesseeInfo(@Body JSONObject param);

    /**
     * Both presenters call this with the body keys empCode and orderNo. The record presenter fills
     * empCode from the stored account, and the upgrade presenter fills it from its argument.
     */
    @Headers("Domain-Name: zaldevex")
    @POST("censorService/api/inv/houseCheck/recordDetail")
    Observable<RetrofitResult<CheckHouseRecordDetailBean>> getHouseCheckRecordDetail(@Body JSONObject param);

    @Headers("Domain-Name: zaldevex")
    @POST("censorService/api/inv/houseCheck/records")
    Observable<RetrofitResult<List<CheckHouseRecordsItemBean>>> getHouseCheckRecords(@Body JSONObject param);

    /**
     * Returns the shared CommonTableModel from the common library instead of a house-check bean.
     */
    @Headers("Domain-Name: zaldevex")
    @POST("censorService/api/inv/houseCheck/dzHouse/statistics")
    Observable<RetrofitResult<CommonTableModel>> getDzHouseStatistics(@Body JSONObject param);

    /**
     * The checklist calls from steps through checkSummary each map one path segment to its own
     * Check* bean, so each section is fetched by its own call.
     */
    @Headers("Domain-Name: zaldevex")
    @POST("censorService/api/inv/houseCheck/steps")
    Observable<RetrofitResult<List<CheckHouseListStepBean>>> getHouseCheckListSteps(@Body JSONObject param);

    @Headers("Domain-Name: zaldevex")
    @POST("censorService/api/inv/houseCheck/common")
    Observable<RetrofitResult<CheckListCommonBean>> getHouseCheckListCommon(@Body JSONObject param);

    @Headers("Domain-Name: zaldevex")
    @POST("censorService/api/inv/houseCheck/lessee")
    Observable<RetrofitResult<CheckListLesseeBean>> getHouseCheckListLessee(@Body JSONObject param);

    @Headers("Domain-Name: zaldevex")
    @POST("censorService/api/inv/houseCheck/room")
    Observable<RetrofitResult<CheckListRoomBean>> getHouseCheckListRoom(@Body JSONObject param);

    @Headers("Domain-Name: zaldevex")
    @POST("censorService/api/inv/houseCheck/layout")
    Observable<RetrofitResult<CheckListLayoutBean>> getHouseCheckListLayout(@Body JSONObject param);
    /**
     * The layout/info path extends layout but returns CheckListHouseBean rather than
     * CheckListLayoutBean.
     */
    @Headers("Domain-Name: zaldevex")
    @POST("censorService/api/inv/houseCheck/layout/info")
    Observable<RetrofitResult<CheckListHouseBean>> getHouseCheckListLayoutInfo(@Body JSONObject param);

    @Headers("Domain-Name: zaldevex")
    @POST("censorService/api/inv/houseCheck/publicArea")
    Observable<RetrofitResult<CheckListPubBean>> getHouseCheckListPub(@Body JSONObject param);

    @Headers("Domain-Name: zaldevex")
    @POST("censorService/api/inv/houseCheck/checkSummary")
    Observable<RetrofitResult<CheckListSummaryBean>> getHouseCheckListSummary(@Body JSONObject param);

    /**
     * Declares an untyped Object payload, as do the submit, upLevel and upgradeKeyLine calls.
     */
    @Headers("Domain-Name: zaldevex")
    @POST("censorService/api/inv/houseCheck/solve")
    Observable<RetrofitResult<Object>> businessSolveProblem(@Body JSONObject param);

    @Headers("Domain-Name: zaldevex")
    @POST("censorService/api/inv/houseCheck/actionDetails")
    Observable<RetrofitResult<ActionDetailsBean>> businessProblemActionDetails(@Body JSONObject param);

    /**
     * Posts to the same submit path as houseCheckSubmit below, with the same types.
     */
    @Headers("Domain-Name: zaldevex")
    @POST("censorService/api/inv/houseCheck/submit")
    Observable<RetrofitResult<Object>> submitCheckList(@Body JSONObject param);


    @Headers("Domain-Name: zaldevex")
    @POST("censorService/api/inv/houseCheck/upLevel")
    Observable<RetrofitResult<Object>> submitCheckListUpLevel(@Body JSONObject param);


    /**
     * Posts to the tradeintell lock path and returns a SmartLockPwdBean.
     */
    @Headers("Domain-Name: zaldevex")
    @POST("tradeintell/lock/business/add")
    Observable<RetrofitResult<SmartLockPwdBean>> getHouseCheckLockPassword(@Body JSONObject param);

    /**
     * Identical in path, body and return type to submitCheckList, so either name sends the same
     * request.
     */
    @Headers("Domain-Name: zaldevex")
    @POST("censorService/api/inv/houseCheck/submit")
    Observable<RetrofitResult<Object>> houseCheckSubmit(@Body JSONObject param);

    /**
     * The upgrade presenter sends orderNo, upgradeEmpCode and upgradeKeyLineItemList, the last
     * holding the list of CheckHouseUpgradeProblemBean objects.
     */
    @Headers("Domain-Name: zaldevex")
    @POST("censorService/api/inv/houseCheck/upgradeKeyLine")
    Observable<RetrofitResult<Object>> houseCheckUpgradeProblems(@Body JSONObject param);

    /**
     * Shares the upgradeKeyLine path stem but returns a typed CheckHouseVerifyUpgradeKeyLineBean,
     * unlike the upgrade call itself.
     */
    @Headers("Domain-Name: zaldevex")
    @POST("censorService/api/inv/houseCheck/verifyUpgradeKeyLine")
    Observable<RetrofitResult<CheckHouseVerifyUpgradeKeyLineBean>> houseCheckVerifyUpgradeKeyLine(@Body JSONObject param);
}
