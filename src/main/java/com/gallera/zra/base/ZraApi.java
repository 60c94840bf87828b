/*
 * Declares the network endpoints behind the approval, house-state and enterprise WeChat screens as
 * Retrofit POST calls. Each call returns an RxJava Observable that wraps a RetrofitResult, and
 * nothing is sent until a caller subscribes. Most bodies are loose fastjson JSONObjects whose
 * field names are set by the caller. The house-state, save and save/v2 calls take typed parameter
 * objects or lists instead. Every endpoint sends the same Domain-Name header, so whatever the
 * client does with that header value applies to all of them alike.
 */
package com.gallera.zra.base;

import com.alibaba.fastjson.JSONObject;
import com.gallera.commonlib.retrofitnet.bean.RetrofitResult;
import com.gallera.zra.model.ApplicationEnumReasonListBean;
import com.gallera.zra.model.ApprovalRemarkBean;
import com.gallera.zra.model.ApprovalTypeEnumListBean;
import com.gallera.zra.model.HouseInitParamBean;
import com.gallera.zra.model.HouseListInitParam;
import com.gallera.zra.model.HouseStatusListBean;
import com.gallera.zra.model.HouseStatusListParam;
import com.gallera.zra.model.HouseStatusNumBean;
import com.gallera.zra.model.SaveV2Data;
import com.gallera.zra.model.ZraBindEspWeChatMarkBean;
import com.gallera.zra.model.ZraEnterpriseVxListBean;
import com.gallera.zra.model.ZraPriceApplyAndApproveTabsBean;
import com.gallera.zra.model.ZraPriceFindStocksByProFidBean;
import com.gallera.zra.model.ZraPriceMyApplicationOrApproveBean;
import com.gallera.zra.model.ZraPriceMyApplyCommitSaveParam;
import com.gallera.zra.model.ZraPricefindDetailBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * Retrofit builds the implementation of this interface at runtime. getHouseStatusNum and
 * getHouseStatusList take the same HouseStatusListParam, so one filter object can drive both the
 * counts and the list. getSaveV2 sends a list of SaveV2Data in a single request, while
 * getPriceSave posts a single typed parameter to the older save path. Calls declared with a raw
 * RetrofitResult return no typed payload.
 */
public interface ZraApi {

    /**
     * 查询企微绑定标记
     */
    @POST("zyuOrganizationApi/superZo/epsWeChat/getBindEspWeChatMark")
    @Headers({"Domain-Name: zaldevex"})
    Observable<RetrofitResult<ZraBindEspWeChatMarkBean>> getBindEspWeChatMark(@Body JSONObject object);


    /**
     * 查询审批人备注
     */
    @POST("zyuOrganizationApi/superZo/approval/getApprovalRemark")
    @Headers({"Domain-Name: zaldevex"})
    Observable<RetrofitResult<ApprovalRemarkBean>> getApprovalRemark(@Body JSONObject object);

    /**
     * 查询审批类型枚举列表
     */
    @POST("zyuOrganizationApi/superZo/approval/getApprovalTypeEnumList")
    @Headers({"Domain-Name: zaldevex"})
    Observable<RetrofitResult<List<ApprovalTypeEnumListBean>>> getApprovalTypeEnumList(@Body JSONObject object);

    /**
     * 查询企微好友列表
     */
    @POST("zyuOrganizationApi/superZo/epsWeChat/getEpsWeChatFriendList")
    @Headers({"Domain-Name: zaldevex"})
    Observable<RetrofitResult<ZraEnterpriseVxListBean>> getEpsWeChatFriendList(@Body JSONObject object);

    /**
     * 初始化房态列表参数
     */
    @POST("zyuOrganizationApi/superZo/houseState/listParamInit/v1")
    @Headers({"Domain-Name: zaldevex"})
    Observable<RetrofitResult<HouseInitParamBean>> getInitParamList(@Body HouseListInitParam object);

    /**
     * 统计房态数量
     */
    @POST("zyuOrganizationApi/superZo/houseState/houseStateNum/v1")
    @Headers({"Domain-Name: zaldevex"})
    Observable<RetrofitResult<HouseStatusNumBean>> getHouseStatusNum(@Body HouseStatusListParam param);

    /**
     * 查询房态列表
     */
    @POST("zyuOrganizationApi/superZo/houseState/houseStateList/v1")
    @Headers({"Domain-Name: zaldevex"})
    Observable<RetrofitResult<HouseStatusListBean>> getHouseStatusList(@Body HouseStatusListParam object);

    /**
     * 查询申请原因枚举列表
     */
    @POST("zyuOrganizationApi/superZo/approval/getApplicationEnumReasonList")
    @Headers({"Domain-Name: zaldevex"})
    Observable<RetrofitResult<List<ApplicationEnumReasonListBean>>> getApplicationEnumReasonList(@Body JSONObject object);

    /**
     * 绑定企微客户
     */
    @POST("zyuOrganizationApi/superZo/epsWeChat/businessBindWeChatCustomer")
    @Headers({"Domain-Name: zaldevex"})
    Observable<RetrofitResult> getBusinessBindWeChatCustomer(@Body JSONObject object);


    /**
     * 申请
     */
    @POST("zyuOrganizationApi/superZo/approval/save/v2")
    @Headers({"Domain-Name: zaldevex"})
    Observable<RetrofitResult> getSaveV2(@Body List<SaveV2Data> object);

    /**
     * 根据项目ID查找库存
     */
    @POST("zyuOrganizationApi/superZo/approval/findStocksByProFid")
    @Headers({"Domain-Name: zaldevex"})
    Observable<RetrofitResult<List<ZraPriceFindStocksByProFidBean>>> getPriceFindStocksByProFid(@Body JSONObject object);

    /**
     * 我发起的  或  我审批的
     */
    @POST("zyuOrganizationApi/superZo/approval/myApplicationOrApprove")
    @Headers({"Domain-Name: zaldevex"})
    Observable<RetrofitResult<ZraPriceMyApplicationOrApproveBean>> getPriceMyApplicationOrApprove(@Body JSONObject object);

    /**
     * 审批详情
     */
    @POST("zyuOrganizationApi/superZo/approval/findDetail")
    @Headers({"Domain-Name: zaldevex"})
    Observable<RetrofitResult<ZraPricefindDetailBean>> getPriceFindDetail(@Body JSONObject object);

    /**
     * 批准
     */
    @POST("zyuOrganizationApi/superZo/approval/passApproval")
    @Headers({"Domain-Name: zaldevex"})
    Observable<RetrofitResult> getPricePassApproval(@Body JSONObject object);

    /**
     * 驳回
     */
    @POST("zyuOrganizationApi/superZo/approval/rejectApproval")
    @Headers({"Domain-Name: zaldevex"})
    Observable<RetrofitResult> getPriceRejectApproval(@Body JSONObject object);

    /**
     * 取消
     */
    @POST("zyuOrganizationApi/superZo/approval/cancel")
    @Headers({"Domain-Name: zaldevex"})
    Observable<RetrofitResult> getPriceCancel(@Body JSONObject object);

    /**
     * 查询 申请 审批 Tab显示条件
     */
    @POST("zyuOrganizationApi/superZo/approval/applyAndApproveTabs")
    @Headers({"Domain-Name: zaldevex"})
    Observable<RetrofitResult<List<ZraPriceApplyAndApproveTabsBean>>> getPriceTabValue(@Body JSONObject object);

    /**
     * 定价审批申请
     */
    @POST("zyuOrganizationApi/superZo/approval/save")
    @Headers({"Domain-Name: zaldevex"})
    Observable<RetrofitResult> getPriceSave(@Body ZraPriceMyApplyCommitSaveParam object);

}
