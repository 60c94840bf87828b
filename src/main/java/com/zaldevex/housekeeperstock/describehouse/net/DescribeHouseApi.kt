/*
 * Declares the network calls for the house-describing flow as RxJava streams. Every method POSTs
 * one fastjson JSONObject as the request body to a path from DescribeHouseUrl. Each returns the
 * server reply wrapped in RetrofitResult, with its own payload type. The calls share no state and
 * need no set order, and the caller builds each request body. Nothing is sent until a caller
 * subscribes to the returned Observable.
 */
package com.zaldevex.housekeeperstock.describehouse.net

import com.alibaba.fastjson.JSONObject
import com.gallera.commonlib.model.CommonTableModel
import com.gallera.commonlib.retrofitnet.bean.RetrofitResult
import com.zaldevex.housekeeperstock.describehouse.model.CommonDisplayTipsBean
import com.zaldevex.housekeeperstock.describehouse.model.DescribeBoardBean
import com.zaldevex.housekeeperstock.describehouse.model.DescribeHouseItemBean
import com.zaldevex.housekeeperstock.describehouse.model.DescribeListBean
import com.zaldevex.housekeeperstock.describehouse.model.NarrateCurrentProgressBean
import com.zaldevex.housekeeperstock.describehouse.model.NarrateFollowBean
import com.zaldevex.housekeeperstock.describehouse.model.NarrateManagerList
import com.zaldevex.housekeeperstock.describehouse.model.NarrateReviewListBean

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * Every method here carries the same Domain-Name header, so any handling keyed on that header
 * treats all eleven calls alike. A new method needs the header copied to match.
 */
interface DescribeHouseApi {
    /**
     * 已拒绝列表
     */
    @Headers(
        "Domain-Name: zaldevex"
    )
    /**
     * The payload is a bare list with no paging wrapper. Each row is the same item type that
     * narrateRentUnitInfo returns for a single rent unit.
     */
    @POST(DescribeHouseUrl.NARRATE_REVIEW_LIST)
    fun narrateReviewList(
        @Body json: JSONObject
    ): Observable<RetrofitResult<List<DescribeHouseItemBean>>>

    /**
     * 我关注的房源列表
     */
    @Headers(
        "Domain-Name: zaldevex"
    )
    /**
     * Unlike narrateReviewList, the payload is a DescribeListBean wrapper rather than a plain list
     * of items.
     */
    @POST(DescribeHouseUrl.NARRATE_LIST)
    fun narrateList(
        @Body json: JSONObject
    ): Observable<RetrofitResult<DescribeListBean>>

    /**
     * 审核详情
     */
    @Headers(
        "Domain-Name: zaldevex"
    )
    @POST(DescribeHouseUrl.NARRATE_REVIEW_DETAIL)
    fun narrateReviewDetail(
        @Body json: JSONObject
    ): Observable<RetrofitResult<NarrateReviewListBean>>

    /**
     * 租继办首页数据总览
     */
    @Headers(
        "Domain-Name: zaldevex"
    )
    @POST(DescribeHouseUrl.NARRATE_INDEX)
    fun narrateIndex(
        @Body json: JSONObject
    ): Observable<RetrofitResult<DescribeBoardBean>>

    /**
     * 租继办跟进提报数据汇总
     */
    @Headers(
        "Domain-Name: zaldevex"
    )
    @POST(DescribeHouseUrl.NARRATE_FOLLOW)
    fun narrateFollow(
        @Body json: JSONObject
    ): Observable<RetrofitResult<NarrateFollowBean>>

    /**
     * 查询用户当前进行中的租继办流程
     */
    @Headers(
        "Domain-Name: zaldevex"
    )
    @POST(DescribeHouseUrl.NARRATE_CURRENT_PROGRESS)
    fun narrateCurrentProgress(
        @Body json: JSONObject
    ): Observable<RetrofitResult<NarrateCurrentProgressBean>>

    /**
     * 通用展示提示
     */
    @Headers(
        "Domain-Name: zaldevex"
    )
    @POST(DescribeHouseUrl.COMMON_DISPLAY_TIPS)
    fun commonDisplayTips(
        @Body json: JSONObject
    ): Observable<RetrofitResult<CommonDisplayTipsBean>>

    /**
     * 提报记录-指派管家-地推人员
     */
    @Headers(
        "Domain-Name: zaldevex"
    )
    /**
     * The list type is nullable, so a result may carry no list at all, and callers must check for
     * null before iterating.
     */
    @POST(DescribeHouseUrl.NARRATE_MANAGER_LIST)
    fun narrateManagerList(
        @Body json: JSONObject
    ): Observable<RetrofitResult<List<NarrateManagerList>?>>

    /**
     * 描述房源 提报记录-指派管家
     */
    @Headers(
        "Domain-Name: zaldevex"
    )
    /**
     * The reply is parsed into the same NarrateFollowBean type that narrateFollow uses, so one
     * model serves both calls.
     */
    @POST(DescribeHouseUrl.NARRATE_MANAGER_ASSIGN)
    fun narrateManagerAssign(
        @Body json: JSONObject
    ): Observable<RetrofitResult<NarrateFollowBean>>

    /**
     * 租单详情
     */
    @Headers(
        "Domain-Name: zaldevex"
    )
    @POST(DescribeHouseUrl.NARRATE_RENTUNIT_INFO)
    fun narrateRentUnitInfo(
        @Body json: JSONObject
    ): Observable<RetrofitResult<DescribeHouseItemBean>>

    /**
     * 归属
     */
    @Headers(
        "Domain-Name: zaldevex"
    )
    /**
     * The payload type is nullable, so callers must handle a missing CommonTableModel.
     */
    @POST(DescribeHouseUrl.NARRATE_ORG_STATISTICS)
    fun narrateOrgStatistics(
        @Body json: JSONObject
    ): Observable<RetrofitResult<CommonTableModel?>>

}
