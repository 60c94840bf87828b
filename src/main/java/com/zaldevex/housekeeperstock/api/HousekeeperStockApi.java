/*
 * Declares the Retrofit HTTP endpoints used by the housekeeper stock screens: inventory and
 * business boards, organization and filter selections, house lists, reward tasks and
 * house-narration flows. Every method maps to one POST path and returns an RxJava Observable, so
 * no request is sent until a caller subscribes, and each new subscription sends the request again.
 * All methods but getYdkAppoint take a caller-built JSON body and expect the RetrofitResult
 * envelope. getYdkAppoint posts form fields and expects OldNetResult instead. Each method also
 * sends a Domain-Name header whose value is zaldevex, except crm on getYdkAppoint.
 */
package com.zaldevex.housekeeperstock.api;

import com.alibaba.fastjson.JSONObject;
import com.gallera.commonlib.model.CommonTableModel;
import com.gallera.commonlib.retrofitnet.bean.OldNetResult;
import com.gallera.commonlib.retrofitnet.bean.RetrofitResult;
import com.zaldevex.housekeeperstock.describehouse.model.AddCustomerCallBackBean;
import com.zaldevex.housekeeperstock.describehouse.model.CustomerInfoBean;
import com.zaldevex.housekeeperstock.describehouse.model.DescribeHouseItemBean;
import com.zaldevex.housekeeperstock.describehouse.model.MatchCustomerOptionBean;
import com.zaldevex.housekeeperstock.houseinfo.model.DescribeHouseSelectListBean;
import com.zaldevex.housekeeperstock.houseinfo.model.HouseListBean;
import com.zaldevex.housekeeperstock.houseinfo.model.HouseManageFastSelectBean;
import com.zaldevex.housekeeperstock.houseinfo.model.HouseManageListSearchBean;
import com.zaldevex.housekeeperstock.houseinfo.model.MyFinishTagBean;
import com.zaldevex.housekeeperstock.houseinfo.model.MyPublishTagBean;
import com.zaldevex.housekeeperstock.houseinfo.model.WatchDetailItemBean;
import com.zaldevex.housekeeperstock.main.model.StockMainBusinessBean;
import com.zaldevex.housekeeperstock.main.model.StockMainGridBean;
import com.zaldevex.housekeeperstock.main.model.StockMainHoldCountBean;
import com.zaldevex.housekeeperstock.main.model.StockMainImBean;
import com.zaldevex.housekeeperstock.main.model.StockMainInitBean;
import com.zaldevex.housekeeperstock.main.model.StockMainOrganizationBean;
import com.zaldevex.housekeeperstock.main.model.StockMainOverViewBean;
import com.zaldevex.housekeeperstock.model.CreateRecordBean;
import com.zaldevex.housekeeperstock.model.DescribeHouseProgressBean;
import com.zaldevex.housekeeperstock.model.DescribeHouseTipBean;
import com.zaldevex.housekeeperstock.model.DownReasonOneBean;
import com.zaldevex.housekeeperstock.model.GetYdkAppoint;
import com.zaldevex.housekeeperstock.model.GetZrbBean;
import com.zaldevex.housekeeperstock.model.HouseInfoListBean;
import com.zaldevex.housekeeperstock.model.HouseListOrderBean;
import com.zaldevex.housekeeperstock.model.HouseManageBoardBean;
import com.zaldevex.housekeeperstock.model.HouseManageSelectBean;
import com.zaldevex.housekeeperstock.model.HouseStatusBean;
import com.zaldevex.housekeeperstock.model.HouseTabDayBean;
import com.zaldevex.housekeeperstock.model.HouseTabOneBean;
import com.zaldevex.housekeeperstock.model.LatestMomentBean;
import com.zaldevex.housekeeperstock.model.MeetingHouseBean;
import com.zaldevex.housekeeperstock.model.NearbyBuildingBean;
import com.zaldevex.housekeeperstock.model.OrganPopBean;
import com.zaldevex.housekeeperstock.model.OrganizationBuildingBean;
import com.zaldevex.housekeeperstock.model.PublicTypeBean;
import com.zaldevex.housekeeperstock.model.PublishStaticsBean;
import com.gallera.main.model.RentRewardDialogBean;
import com.zaldevex.housekeeperstock.model.ReserveTypeBean;
import com.zaldevex.housekeeperstock.model.RestTimeBean;
import com.zaldevex.housekeeperstock.model.RewardShareBean;
import com.zaldevex.housekeeperstock.model.StockAttentionBean;
import com.zaldevex.housekeeperstock.model.StockHouseKeeperBean;
import com.zaldevex.housekeeperstock.model.StockManagerBoardAuthorityBean;
import com.zaldevex.housekeeperstock.model.StockManagerBoardBusinessBean;
import com.zaldevex.housekeeperstock.model.StockManagerBoardInventoryBean;
import com.zaldevex.housekeeperstock.model.StockManagerBoardModelBean;
import com.zaldevex.housekeeperstock.model.StockManagerBoardModuleBean;
import com.zaldevex.housekeeperstock.model.StockManagerBoardOrgItemBean;
import com.zaldevex.housekeeperstock.model.StockTabIndexBean;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * Retrofit builds the implementation of this interface as a proxy, and the interface itself holds
 * no state. The JSONObject passed to each body method is written as the request payload, so the
 * field names and required keys are decided by the caller, not here.
 */
public interface HousekeeperStockApi {

    /**
     * 管家库存房源-授权 管家库存房源-授权
     *
     * @param body body
     */
    @Headers("Domain-Name: zaldevex")
    @POST("inv-ultraman/api/inv/authority/route")
    Observable<RetrofitResult<StockManagerBoardAuthorityBean>>
    stockManagerBoardAuthority(@Body JSONObject body);

    /**
     * 管家库存房源-组织选择
     *
     * @param body body
     */
    @Headers("Domain-Name: zaldevex")
    @POST("inv-ultraman/api/inv/board/org/selection")
    Observable<RetrofitResult<List<StockManagerBoardOrgItemBean>>>
    stockManagerBoardOrg(@Body JSONObject body);

    /**
     * 管家库存房源-业务看板 管家库存房源-业务看板
     *
     * @param body body
     */
    @Headers("Domain-Name: zaldevex")
    @POST("inv-ultraman/api/inv/board/business/index")
    Observable<RetrofitResult<StockManagerBoardBusinessBean>>
    stockManagerBoardBusiness(@Body JSONObject body);

    /**
     * 管家库存房源-模块索引 管家库存房源-模块索引
     *
     * @param body body
     */
    @Headers("Domain-Name: zaldevex")
    @POST("inv-ultraman/api/inv/board/module/index")
    Observable<RetrofitResult<StockManagerBoardModuleBean>>
    stockManagerBoardModuleIndex(@Body JSONObject body);

    /**
     * 管家库存房源-库存看板 管家库存房源-库存看板
     *
     * @param body body
     */
    @Headers("Domain-Name: zaldevex")
    @POST("inv-ultraman/api/inv/board/inventory/index")
    Observable<RetrofitResult<StockManagerBoardInventoryBean>>
    stockManagerBoardInventory(@Body JSONObject body);


    /**
     * The path is board/module, which is distinct from board/module/index above it, and it returns
     * a model bean rather than the module-index bean, so the two calls are not interchangeable.
     */
    @Headers("Domain-Name: zaldevex")
    @POST("inv-ultraman/api/inv/board/module")
    Observable<RetrofitResult<StockManagerBoardModelBean>>
    stockManagerBoardModule(@Body JSONObject body);


    /**
     * Yields StockMainInitBean from common/module; from here on the overview calls drop the board
     * path segment used by the stockManagerBoard calls above.
     */
    @Headers("Domain-Name: zaldevex")
    @POST("inv-ultraman/api/inv/common/module")
    Observable<RetrofitResult<StockMainInitBean>>
    stockMainInit(@Body JSONObject body);

    /**
     * The data is a list, so the result may hold zero links, and callers rendering the grid must
     * handle an empty or missing list.
     */
    @Headers("Domain-Name: zaldevex")
    @POST("inv-ultraman/api/inv/quick/links")
    Observable<RetrofitResult<List<StockMainGridBean>>>
    getStockMainGridLinks(@Body JSONObject body);

    @Headers("Domain-Name: zaldevex")
    @POST("inv-ultraman/api/inv/overview/index")
    Observable<RetrofitResult<List<StockMainOverViewBean>>>
    getStockMainOverView(@Body JSONObject body);

    /**
     * The method is named for housekeepers but posts to business/actions; the name and the path
     * differ, so trace server behaviour by the path.
     */
    @Headers("Domain-Name: zaldevex")
    @POST("inv-ultraman/api/inv/business/actions")
    Observable<RetrofitResult<List<StockHouseKeeperBean>>>
    getStockManageHouseKeeper(@Body JSONObject body);

    /**
     * 管家库存概览-业务看板 管家库存概览-业务看板
     *
     * @param body body
     */
    @Headers("Domain-Name: zaldevex")
    @POST("inv-ultraman/api/inv/business/index")
    Observable<RetrofitResult<StockMainBusinessBean>>
    getStockMainBusiness(@Body JSONObject body);

    /**
     * 管家库存概览-持有数量 管家库存概览-持有数量
     *
     * @param body body
     */
    @Headers("Domain-Name: zaldevex")
    @POST("inv-ultraman/api/inv/rentunit/valid/count")
    Observable<RetrofitResult<StockMainHoldCountBean>>
    getStockMainHoldCount(@Body JSONObject body);

    /**
     * The statistics come back as the shared CommonTableModel rather than a stock-specific bean,
     * so any table view that renders that model can display this result.
     */
    @Headers("Domain-Name: zaldevex")
    @POST("inv-ultraman/api/inv/org/statistics")
    Observable<RetrofitResult<CommonTableModel>>
    getStockManageStatistics(@Body JSONObject body);

    /**
     * Posts to org/selection, whereas stockManagerBoardOrg posts to board/org/selection and
     * decodes a different item bean; choose by the response shape the screen needs.
     */
    @Headers("Domain-Name: zaldevex")
    @POST("inv-ultraman/api/inv/org/selection")
    Observable<RetrofitResult<List<StockMainOrganizationBean>>>
    stockMainOrganization(@Body JSONObject body);

    /**
     * Posts to module/index without the board segment and returns a list of tab index items,
     * unlike stockManagerBoardModuleIndex, which returns a single bean.
     */
    @Headers("Domain-Name: zaldevex")
    @POST("inv-ultraman/api/inv/module/index")
    Observable<RetrofitResult<List<StockTabIndexBean>>>
    getStockManageTabIndex(@Body JSONObject body);


    /**
     * getRewardList, getPubishList and getFinishList all decode into HouseListBean, even though
     * this one is served under paladin and the other two under azeroth, so one renderer can handle
     * any of the three lists.
     */
    @Headers("Domain-Name: zaldevex")
    @POST("paladin/api/inv/houseReward/list")
    Observable<RetrofitResult<HouseListBean>> getRewardList(@Body JSONObject body);

    /**
     * Shares the myCreateReward path prefix with getMyPublishTags.
     */
    @Headers("Domain-Name: zaldevex")
    @POST("azeroth/task/myCreateReward/list")
    Observable<RetrofitResult<HouseListBean>> getPubishList(@Body JSONObject body);

    /**
     * Shares the task/reward prefix with getMyFinishTags, which returns the tab list for the same
     * area.
     */
    @Headers("Domain-Name: zaldevex")
    @POST("azeroth/task/reward/getMyRewardList")
    Observable<RetrofitResult<HouseListBean>> getFinishList(@Body JSONObject body);

    @Headers("Domain-Name: zaldevex")
    @POST("azeroth/task/myCreateReward/searchInfo")
    Observable<RetrofitResult<List<MyPublishTagBean>>> getMyPublishTags(@Body JSONObject body);

    @Headers("Domain-Name: zaldevex")
    @POST("azeroth/task/reward/getMyRewardTab")
    Observable<RetrofitResult<List<MyFinishTagBean>>> getMyFinishTags(@Body JSONObject body);


    /**
     * This is the only form-encoded call, and each HashMap entry becomes one form field. encoded =
     * true makes Retrofit send names and values as given without percent-encoding them again, so
     * callers must encode reserved characters first. Retrofit rejects a null map, key or value
     * with IllegalArgumentException. The reply uses the OldNetResult envelope with the nested
     * GetYdkAppoint.DataBean type, not RetrofitResult.
     */
    @FormUrlEncoded
    @Headers("Domain-Name: crm")
    @POST("order/getYdkAppoint")
    Observable<OldNetResult<GetYdkAppoint.DataBean>>
    getYdkAppoint(@FieldMap(encoded = true) HashMap<String, String> fields);

    @Headers("Domain-Name: zaldevex")
    @POST("paladin/api/inv/houseReward/share")
    Observable<RetrofitResult<RewardShareBean>> getShareUrl(@Body JSONObject body);


    /**
     * getMeetingHouseList and getMeetingHouseList2 decode into the same MeetingHouseBean from
     * different paths, rentunit/list and rentunit/houseInfo, so callers can switch between the two
     * sources without changing how they parse the result.
     */
    @Headers("Domain-Name: zaldevex")
    @POST("paladin/api/inv/meeting/rentunit/list")
    Observable<RetrofitResult<MeetingHouseBean>> getMeetingHouseList(@Body JSONObject body);

    @Headers("Domain-Name: zaldevex")
    @POST("paladin/api/inv/meeting/rentunit/houseInfo")
    Observable<RetrofitResult<MeetingHouseBean>> getMeetingHouseList2(@Body JSONObject body);

    /**
     * The response type RentRewardDialogBean comes from another module's model package, so a
     * change to that bean also changes how this call is decoded.
     */
    @Headers("Domain-Name: zaldevex")
    @POST("azeroth/task/navigation")
    Observable<RetrofitResult<RentRewardDialogBean>> getRewardIntro(@Body JSONObject body);

    @Headers("Domain-Name: zaldevex")
    @POST("azeroth/task/reward/config")
    Observable<RetrofitResult<GetZrbBean>> getZrbBean(@Body JSONObject body);

    /**
     * Creates a reward order and decodes the reply as CreateRecordBean. Subscribing to the
     * returned Observable a second time posts the create request again.
     */
    @Headers("Domain-Name: zaldevex")
    @POST("azeroth/task/order/create")
    Observable<RetrofitResult<CreateRecordBean>> createRewardBean(@Body JSONObject body);

    /**
     * The method name says moment, but the path is getRewardListStatistics and the type is
     * PublishStaticsBean; match it against the server by the path.
     */
    @Headers("Domain-Name: zaldevex")
    @POST("azeroth/task/reward/getRewardListStatistics")
    Observable<RetrofitResult<PublishStaticsBean>> getHeaderMoment(@Body JSONObject body);

    @Headers("Domain-Name: zaldevex")
    @POST("azeroth/task/latestCompleteRecord/list")
    Observable<RetrofitResult<LatestMomentBean>> getLatestMoment(@Body JSONObject body);

    /**
     * The payload is typed as Object, so callers learn the outcome only from the RetrofitResult
     * envelope, not from any typed data.
     */
    @Headers("Domain-Name: zaldevex")
    @POST("azeroth/task/cancelOrder")
    Observable<RetrofitResult<Object>> cancelReward(@Body JSONObject body);

    @Headers("Domain-Name: zaldevex")
    @POST("paladin/api/inv/reward/aggregation/resblock")
    Observable<RetrofitResult<List<NearbyBuildingBean>>> getNearbyBuilding(@Body JSONObject body);

    /**
     * roomIncome and getWatchDetailList both use the arya prefix and WatchDetailItemBean, so any
     * change to that bean must suit both the income response and the watching-house response.
     */
    @Headers("Domain-Name: zaldevex")
    @POST("arya/api/zo/incomeAnalysis/room/income")
    Observable<RetrofitResult<List<WatchDetailItemBean>>> roomIncome(@Body JSONObject body);

    @Headers("Domain-Name: zaldevex")
    @POST("inv-ultraman/api/inv/productType/selection")
    Observable<RetrofitResult<List<PublicTypeBean>>> getDescribeHouseType(@Body JSONObject body);

    /**
     * Returns one wrapper bean from select/list, unlike getDescribeHouseSelected below, which
     * returns a bare list of items.
     */
    @Headers("Domain-Name: zaldevex")
    @POST("inv-ultraman/api/inv/narrate/select/list")
    Observable<RetrofitResult<DescribeHouseSelectListBean>> getDescribeHouseList(@Body JSONObject body);

    @Headers("Domain-Name: zaldevex")
    @POST("inv-ultraman/api/inv/narrate/selected/list")
    Observable<RetrofitResult<List<DescribeHouseItemBean>>> getDescribeHouseSelected(@Body JSONObject body);

    @Headers("Domain-Name: zaldevex")
    @POST("inv-ultraman/api/inv/common/display/tips")
    Observable<RetrofitResult<DescribeHouseTipBean>> getDescribeHouseTip(@Body JSONObject body);

    @Headers("Domain-Name: zaldevex")
    @POST("inv-ultraman/api/inv/narrate/current/progress")
    Observable<RetrofitResult<DescribeHouseProgressBean>> getDescribeHouseProgress(@Body JSONObject body);

    /**
     * Typed as Object like cancelReward, so success is read from the envelope only. Each
     * subscription resubmits the selection.
     */
    @Headers("Domain-Name: zaldevex")
    @POST("inv-ultraman/api/inv/narrate/select/submit")
    Observable<RetrofitResult<Object>> submitHouseList(@Body JSONObject body);

    /**
     * Returns a single DescribeHouseItemBean, the same type that getDescribeHouseSelected uses for
     * each element of its list.
     */
    @Headers("Domain-Name: zaldevex")
    @POST("inv-ultraman/api/inv/narrate/rentunit/info")
    Observable<RetrofitResult<DescribeHouseItemBean>> getHouseDescribeDetail(@Body JSONObject body);

    @Headers("Domain-Name: zaldevex")
    @POST("inv-ultraman/api/inv/narrate/customer/list")
    Observable<RetrofitResult<List<CustomerInfoBean>>> getHouseCustomerList(@Body JSONObject body);

    /**
     * The reply is AddCustomerCallBackBean. Subscribing twice sends two add requests.
     */
    @Headers("Domain-Name: zaldevex")
    @POST("inv-ultraman/api/inv/narrate/customer/add")
    Observable<RetrofitResult<AddCustomerCallBackBean>> addCustomerWatchHouse(@Body JSONObject body);

    @Headers("Domain-Name: zaldevex")
    @POST("inv-ultraman/api/inv/customer/selection")
    Observable<RetrofitResult<MatchCustomerOptionBean>> getCustomerSelectType(@Body JSONObject body);

    /**
     * period/overview is one of several period endpoints here, alongside list, detail, label
     * selection and sort selection, all under the inv-ultraman prefix.
     */
    @Headers("Domain-Name: zaldevex")
    @POST("inv-ultraman/api/inv/period/overview")
    Observable<RetrofitResult<List<HouseTabOneBean>>> getHouseTabs(@Body JSONObject body);

    @Headers("Domain-Name: zaldevex")
    @POST("inv-ultraman/api/inv/extra/selection")
    Observable<RetrofitResult<List<HouseManageSelectBean>>> getHouseListSelect(@Body JSONObject body);

    @Headers("Domain-Name: zaldevex")
    @POST("inv-ultraman/api/inv/period/label/selection")
    Observable<RetrofitResult<List<HouseManageFastSelectBean>>> getHouseManageFastSelect(@Body JSONObject body);

    /**
     * Posts to common/auth yet decodes into HouseManageListSearchBean; keep the path and the bean
     * paired when changing either.
     */
    @Headers("Domain-Name: zaldevex")
    @POST("inv-ultraman/api/inv/common/auth")
    Observable<RetrofitResult<HouseManageListSearchBean>> getHouseManageSearchBtn(@Body JSONObject body);

    /**
     * Returns HouseInfoListBean, which is a different type from the HouseListBean returned by the
     * reward lists.
     */
    @Headers("Domain-Name: zaldevex")
    @POST("inv-ultraman/api/inv/period/list")
    Observable<RetrofitResult<HouseInfoListBean>> getHouseManageList(@Body JSONObject body);

    @Headers("Domain-Name: zaldevex")
    @POST("inv-ultraman/api/inv/period/detail")
    Observable<RetrofitResult<HouseManageBoardBean>> getHouseTab1Board(@Body JSONObject body);

    /**
     * Returns one HouseTabDayBean, while the neighbouring selection calls return lists.
     */
    @Headers("Domain-Name: zaldevex")
    @POST("inv-ultraman/api/inv/vacancy/selection")
    Observable<RetrofitResult<HouseTabDayBean>> getHouseTab2Days(@Body JSONObject body);

    @Headers("Domain-Name: zaldevex")
    @POST("inv-ultraman/api/inv/viewmode/selection")
    Observable<RetrofitResult<List<OrganizationBuildingBean>>> getHouseTab2Organization(@Body JSONObject body);

    @Headers("Domain-Name: zaldevex")
    @POST("inv-ultraman/api/inv/period/sort/selection")
    Observable<RetrofitResult<List<HouseListOrderBean>>> getHouseListOrder(@Body JSONObject body);

    /**
     * houseStatus/selection returns a single HouseStatusBean rather than a list of options.
     */
    @Headers("Domain-Name: zaldevex")
    @POST("inv-ultraman/api/inv/houseStatus/selection")
    Observable<RetrofitResult<HouseStatusBean>> getHouseStatusBeans(@Body JSONObject body);

    /**
     * This is the only call under the invservice prefix, and it reaches the crossProduct detail
     * path.
     */
    @Headers("Domain-Name: zaldevex")
    @POST("invservice/api/zo/todo/crossProduct/detail")
    Observable<RetrofitResult<StockAttentionBean>> getStockAttention(@Body JSONObject body);

    @Headers("Domain-Name: zaldevex")
    @POST("inv-ultraman/api/inv/leftDay/selection")
    Observable<RetrofitResult<List<RestTimeBean>>> getRestBeans(@Body JSONObject body);

    @Headers("Domain-Name: zaldevex")
    @POST("inv-ultraman/api/inv/reserveType/selection")
    Observable<RetrofitResult<List<ReserveTypeBean>>> getReserveType(@Body JSONObject body);

    /**
     * getDownReasons and getProductVersion both decode into List<DownReasonOneBean>, so the same
     * option bean serves both shelf reasons and versions.
     */
    @Headers("Domain-Name: zaldevex")
    @POST("inv-ultraman/api/inv/shelfReason/selection")
    Observable<RetrofitResult<List<DownReasonOneBean>>> getDownReasons(@Body JSONObject body);

    @Headers("Domain-Name: zaldevex")
    @POST("inv-ultraman/api/inv/version/selection")
    Observable<RetrofitResult<List<DownReasonOneBean>>> getProductVersion(@Body JSONObject body);

    @Headers("Domain-Name: zaldevex")
    @POST("arya/api/zo/traffic/roomOverview/watchinghousedetail")
    Observable<RetrofitResult<List<WatchDetailItemBean>>> getWatchDetailList(@Body JSONObject body);

    /**
     * The organizationListV1 path sits under the reward task area and returns OrganPopBean items.
     */
    @Headers("Domain-Name: zaldevex")
    @POST("azeroth/task/reward/organizationListV1")
    Observable<RetrofitResult<List<OrganPopBean>>> getOrganList(@Body JSONObject body);

    /**
     * The leading slash makes Retrofit resolve this path from the host root and drop any path
     * segment of the base URL. Every other path here is resolved relative to the base URL.
     */
    @Headers("Domain-Name: zaldevex")
    @POST("/crmapi/home/getMessageCount")
    Observable<RetrofitResult<StockMainImBean>> getImMsg(@Body JSONObject body);
}
