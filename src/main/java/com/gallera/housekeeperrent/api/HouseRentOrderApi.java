/*
 * Declares the HTTP POST endpoints the rental-order screens call: tenant details, WeChat binding,
 * viewing appointments, follow-ups, the shared customer pool, data-board statistics and related
 * lookups. Retrofit generates the implementation. With an RxJava 2 call adapter registered, each
 * method returns a cold Observable that sends its request only when subscribed. Most requests
 * carry a Domain-Name header of either zaldevex or rentorder, and the two groups use different
 * conventions. Every rentorder method is form-encoded through a @FieldMap with encoded = true and
 * returns an OldNetResult envelope. The zaldevex methods post a @Body, mostly a fastjson
 * JSONObject, and return a RetrofitResult envelope; scanQrCode posts a body with no Domain-Name
 * header, and showChooseHouseMessage takes no parameters.
 */
package com.gallera.housekeeperrent.api;

import com.alibaba.fastjson.JSONObject;
import com.gallera.commonlib.retrofitnet.bean.OldNetResult;
import com.gallera.commonlib.retrofitnet.bean.RetrofitResult;
import com.gallera.housekeeperrent.bean.ABPhoneNumBean;
import com.gallera.housekeeperrent.bean.ABPhoneNumDialogContentBean;
import com.gallera.housekeeperrent.bean.AStyleRankingListDataBean;
import com.gallera.housekeeperrent.bean.ActivityGroupDtlBean;
import com.gallera.housekeeperrent.bean.AdviceChooseHouseMessageBean;
import com.gallera.housekeeperrent.bean.AllCustomerBean;
import com.gallera.housekeeperrent.bean.AllocateKeeperBean;
import com.gallera.housekeeperrent.bean.AppointmentUserFollowUpBean;
import com.gallera.housekeeperrent.bean.BindWechatStatusBean;
import com.gallera.housekeeperrent.bean.BizcirclesBean;
import com.gallera.housekeeperrent.bean.CanAppointBean;
import com.gallera.housekeeperrent.bean.CanCancelTripBean;
import com.gallera.housekeeperrent.bean.CanEditUserPhone;
import com.gallera.housekeeperrent.bean.ChartModel;
import com.gallera.housekeeperrent.bean.CityRankingListDataBean;
import com.gallera.housekeeperrent.bean.CmsDialogBean;
import com.gallera.housekeeperrent.bean.CommitLookHouseTripBean;
import com.gallera.housekeeperrent.bean.CopyPhoneBean;
import com.gallera.housekeeperrent.bean.CreateCustomerParamsNewBean;
import com.gallera.housekeeperrent.bean.CusIntentBean;
import com.gallera.housekeeperrent.bean.CustomerAddTypeBean;
import com.gallera.housekeeperrent.bean.CustomerClassifyBean;
import com.gallera.housekeeperrent.bean.CustomerDataBoardTabListBean;
import com.gallera.housekeeperrent.bean.CustomerDataManageOrgDiffBean;
import com.gallera.housekeeperrent.bean.CustomerDetailLookHouseOrderModel;
import com.gallera.housekeeperrent.bean.CustomerNewSignBean;
import com.gallera.housekeeperrent.bean.CustomerResultBeanV3;
import com.gallera.housekeeperrent.bean.CustomerSearchParams;
import com.gallera.housekeeperrent.bean.CustomerToolBean;
import com.gallera.housekeeperrent.bean.CustomerTransferBean;
import com.gallera.housekeeperrent.bean.CustomerUserInfoBean;
import com.gallera.housekeeperrent.bean.EchoPopBean;
import com.gallera.housekeeperrent.bean.EhrUserDetailBean;
import com.gallera.housekeeperrent.bean.ExpectStayInitBean;
import com.gallera.housekeeperrent.bean.ExpectStaySummaryBean;
import com.gallera.housekeeperrent.bean.FollowRemarkPageInitBean;
import com.gallera.housekeeperrent.bean.FollowupTypeBean;
import com.gallera.housekeeperrent.bean.GetFollowRemarkSaveParam;
import com.gallera.housekeeperrent.bean.GroupCustomerCount;
import com.gallera.housekeeperrent.bean.HighSeaDismissCustomerEntryBean;
import com.gallera.housekeeperrent.bean.HighSeaDismissCustomerGrabBean;
import com.gallera.housekeeperrent.bean.HighSeaDismissCustomerIntroduceBean;
import com.gallera.housekeeperrent.bean.HighSeaDismissCustomerListBean;
import com.gallera.housekeeperrent.bean.HouseVideoListBean;
import com.gallera.housekeeperrent.bean.HouseWatchingDynamicModel;
import com.gallera.housekeeperrent.bean.InitSelectHouseBean;
import com.gallera.housekeeperrent.bean.InventorySourceBean;
import com.gallera.housekeeperrent.bean.LookHouseChooseData;
import com.gallera.housekeeperrent.bean.LookHouseChooseSubmit;
import com.gallera.housekeeperrent.bean.LookHouseHistoryBean;
import com.gallera.housekeeperrent.bean.LookHouseProcessBean;
import com.gallera.housekeeperrent.bean.LookHouseStyleListBean;
import com.gallera.housekeeperrent.bean.LookHouseTipBean;
import com.gallera.housekeeperrent.bean.LookRecommendHouseData;
import com.gallera.housekeeperrent.bean.ManageTargetBean;
import com.gallera.housekeeperrent.bean.ManagementSignBean;
import com.gallera.housekeeperrent.bean.MoreRequirementRemark;
import com.gallera.housekeeperrent.bean.NewEhrUserBean;
import com.gallera.housekeeperrent.bean.OffUserReason;
import com.gallera.housekeeperrent.bean.OrganizationSituationBean;
import com.gallera.housekeeperrent.bean.PaladinHouseBean;
import com.gallera.housekeeperrent.bean.PopAddRemindWx;
import com.gallera.housekeeperrent.bean.PreCreateGroupPopBean;
import com.gallera.housekeeperrent.bean.ProtectionDetail;
import com.gallera.housekeeperrent.bean.ProtectionTip;
import com.gallera.housekeeperrent.bean.RecommendHouseReasonInitBean;
import com.gallera.housekeeperrent.bean.RequireMangerParams;
import com.gallera.housekeeperrent.bean.RequirementRemarkBean;
import com.gallera.housekeeperrent.bean.ResblockBean;
import com.gallera.housekeeperrent.bean.ScanQrCodeBean;
import com.gallera.housekeeperrent.bean.SetCustomerInfoBean;
import com.gallera.housekeeperrent.bean.SharePoolCustomerBean;
import com.gallera.housekeeperrent.bean.SharePoolCustomerListBean;
import com.gallera.housekeeperrent.bean.SharePoolFollowup;
import com.gallera.housekeeperrent.bean.SharePoolHistoryFollowUpBean;
import com.gallera.housekeeperrent.bean.SharePoolInfoBean;
import com.gallera.housekeeperrent.bean.SharePoolTipsBean;
import com.gallera.housekeeperrent.bean.ShowCesDialogBean;
import com.gallera.housekeeperrent.bean.ShowChooseHouseMessageBean;
import com.gallera.housekeeperrent.bean.TitleTipsBean;
import com.gallera.housekeeperrent.bean.TransferOkBean;
import com.gallera.housekeeperrent.bean.UnbindWechatListBeanv2;
import com.gallera.housekeeperrent.bean.UpdateUserInfoBean;
import com.gallera.housekeeperrent.bean.UploadVideoBean;
import com.gallera.housekeeperrent.bean.UserRapidSearchOption;
import com.gallera.housekeeperrent.bean.VrRecordBean;
import com.gallera.housekeeperrent.bean.WechatBindPermission;
import com.gallera.housekeeperrent.findhouse.itinerary.bean.AlreadySeeHouseDialogBean;
import com.gallera.housekeeperrent.findhouse.itinerary.bean.WatchingListBean;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * 租房订单接口
 *
 */
public interface HouseRentOrderApi {


    //region 添加微信获取绑定人信息
    /**
     * 添加微信 - 查询已经绑定的微信人信息
     *
     * @return
     */
    @Headers({"Domain-Name: zaldevex"})
    @POST("capricornus/wechat/zo/getWeChatUserInfoByEmpIdAndUId")
    Observable<RetrofitResult<BindWechatStatusBean>> getWechatBindStatus(@Body JSONObject json);
    //endregion


    //region 添加微信获可绑定微信
    /**
     * 添加微信 - 查询可绑定的微信
     *
     * @return
     */
    @Headers({"Domain-Name: zaldevex"})
    @POST("capricornus/wechat/zo/listUnBindAndChangeWeChatUserInfo")
    Observable<RetrofitResult<UnbindWechatListBeanv2>> getUnbindWechatList(@Body JSONObject json);
    //endregion


    //region 绑定微信
    /**
     * 添加微信 - 绑定微信
     *
     * @return
     */
    @Headers({"Domain-Name: zaldevex"})
    @POST("capricornus/wechat/zo/bind")
    Observable<RetrofitResult> bindWechat(@Body JSONObject json);

    //endregion

    //region 移除微信
    /**
     * 添加微信 - 移除微信
     *
     * @return
     */
    @Headers({"Domain-Name: zaldevex"})
    @POST("capricornus/wechat/zo/changeBind")
    Observable<RetrofitResult> changeBindWechat(@Body JSONObject json);

    //endregion

    //region 微信绑定权限接口
    /**
     * 微信绑定权限
     * 接口 queryBindAuthority
     *
     * @return
     */
    @Headers({"Domain-Name: zaldevex"})
    @POST("capricornus/wechat/zo/queryBindAuthority")
    Observable<RetrofitResult<WechatBindPermission>> bindWechatPermission(@Body JSONObject json);

    //endregion

    //region 获取租客详情信息
    @Headers({"Domain-Name: zaldevex"})
    @POST("order/customer/toUserDetailPage")
    Observable<RetrofitResult<CustomerUserInfoBean>> getUserDetailPage(@Body JSONObject json);

    /**
     * Fetches the tenant detail page from the order/oUser toUserDetailPageV3 path. It decodes the
     * same EhrUserDetailBean.EhrUserDetailData payload that the form-encoded getEhrUser and
     * getDetailEhrUser return, but inside a RetrofitResult instead of an OldNetResult. Code that
     * reads EhrUserDetailData can therefore be shared once the payload is unwrapped, while the
     * success check differs for each envelope. Its neighbour getUserDetailPage uses the
     * order/customer path and parses a different bean, CustomerUserInfoBean, so the two results
     * are not interchangeable.
     */
    @Headers({"Domain-Name: zaldevex"})
    @POST("order/oUser/toUserDetailPageV3")
    Observable<RetrofitResult<EhrUserDetailBean.EhrUserDetailData>> getUserDetailPageV2(@Body JSONObject json);

    //endregion

    //region 中转页-判断是否已存在相同号码用户信息，如果存在，则返回相同手机号用户信息
    /**
     * 中转页-判断是否已存在相同号码用户信息，如果存在，则返回相同手机号用户信息
     *
     * @return
     */
    @Headers({"Domain-Name: zaldevex"})
    @POST("order/oUser/existUser")
    Observable<RetrofitResult<NewEhrUserBean>> checkExistUser(@Body JSONObject json);

    //endregion

    //region 客户保护
    @Headers({"Domain-Name: zaldevex"})
    @POST("order/oUser/customer/protection/detail")
    Observable<RetrofitResult<ProtectionDetail>> getWeChatProtect(@Body JSONObject json);

    /**
     * Companion to getWeChatProtect in the customer-protection region. It posts to the tips path
     * beside detail and parses a ProtectionTip rather than a ProtectionDetail. Nothing in this
     * interface links the two calls or fixes an order between them, so each one is a separate
     * request and the caller must combine the results itself.
     */
    @Headers({"Domain-Name: zaldevex"})
    @POST("order/oUser/customer/protection/tips")
    Observable<RetrofitResult<ProtectionTip>> getWeChatProtectTip(@Body JSONObject json);

    //endregion

    //region 判断租客手机号是否可编辑
    /**
     * 判断租客手机号是否可编辑
     *
     * @return
     */
    @Headers({"Domain-Name: zaldevex"})
    @POST("order/oUser/canEditUserPhone")
    Observable<RetrofitResult<CanEditUserPhone>> canEditUserPhone(@Body JSONObject json);

    //endregion

    //region 编辑租客信息（创建租客）
    /**
     * 编辑租客信息（创建租客）
     *
     * @return
     */
    @Headers({"Domain-Name: zaldevex"})
    @POST("order/customer/addV2")
    Observable<RetrofitResult<SetCustomerInfoBean>> saveUserInfo(@Body JSONObject json);
    //endregion

    //region 更新租客信息
    /**
     * 更新租客信息
     *
     * @return
     */
    @Headers({"Domain-Name: zaldevex"})
    @POST("order/oUser/updateOUser")
    Observable<RetrofitResult<UpdateUserInfoBean>> updateUserInfo(@Body JSONObject json);

    /**
     * 更新租客信息（旧接口）
     *
     * @return
     */
    @FormUrlEncoded
    @Headers({"Domain-Name: rentorder"})
    @POST("oUser/updateOUser")
    Observable<OldNetResult> upDateOUser(@FieldMap(encoded = true) HashMap<String, String> params);

    /**
     * 查找租客详情-设置置顶租客
     *
     * @return
     */
    @FormUrlEncoded
    @Headers({"Domain-Name: rentorder"})
    @POST("oUser/topUser")
    Observable<OldNetResult> findHouseDetailSetTop(@FieldMap(encoded = true) HashMap<String, String> params);

    //endregion

    //region 租客转管家
    /**
     * 租客转管家
     * 接口 reAllotKeeperForUser
     *
     * @return
     */
    @FormUrlEncoded
    @Headers({"Domain-Name: rentorder"})
    @POST("oUser/reAllotKeeperForUser")
    Observable<OldNetResult> findHouseReAllotKeeperForUser(@FieldMap(encoded = true) HashMap<String, String> params);

    /**
     * JSON-body counterpart of the form-encoded findHouseReAllotKeeperForUser above. It goes to
     * the zaldevex order/customer/transfer path, and the string map is handed to the body
     * converter as a whole rather than being sent as URL-encoded fields, so the encoded = true
     * rule of the form call does not apply here. Every value must already be a String to fit the
     * map type. Unlike the older call's bare OldNetResult, the response carries a typed
     * CustomerTransferBean payload.
     */
    @Headers("Domain-Name: zaldevex")
    @POST("order/customer/transfer")
    Observable<RetrofitResult<CustomerTransferBean>> findHouseReAllotKeeperForUserNew(@Body HashMap<String, String> params);

    //endregion

    //region 需求留言
    /**
     * 管家需求留言
     *
     * @return
     */
    @FormUrlEncoded
    @Headers({"Domain-Name: rentorder"})
    @POST("oUser/getRequirementPageParams")
    Observable<OldNetResult<RequireMangerParams.CustomerSearchParamsData>> getOUserRequirementData(@FieldMap(encoded = true) HashMap<String, String> params);
    //endregion

    //region 需求留言
    /**
     * 管家需求留言上传
     * 接口 saveOUserRequirement
     *
     * @return
     */
    @FormUrlEncoded
    @Headers({"Domain-Name: rentorder"})
    @POST("oUser/saveOUserRequirement")
    Observable<OldNetResult> saveOUserRequirement(@FieldMap(encoded = true) HashMap<String, String> params);

    /**
     * Reads requirement remarks from the zaldevex domain with a string map as the request body,
     * while its partner saveRequirementData below takes a JSONObject. Callers therefore build two
     * different body types for the load and the save on the same screen. Keeping the map's value
     * type as String means any non-text field has to be converted by the caller before it goes in.
     * This pair sits alongside the rentorder form calls getOUserRequirementData and
     * saveOUserRequirement in the same region, which parse a different bean
     * (RequireMangerParams.CustomerSearchParamsData) inside OldNetResult. Results from the two
     * pairs are not interchangeable.
     */
    @Headers({"Domain-Name: zaldevex"})
    @POST("order/customer/getRequirement")
    Observable<RetrofitResult<RequirementRemarkBean>> getRequirementData(@Body HashMap<String, String> params);

    /**
     * 保存需求留言
     *
     * @param json
     * @return
     */
    @Headers({"Domain-Name: zaldevex"})
    @POST("order/customer/saveRequirement")
    Observable<RetrofitResult> saveRequirementData(@Body JSONObject json);
    //endregion

    //region 高级搜索
    /**
     * 高级搜索参数
     *
     * @return
     */
    @FormUrlEncoded
    @Headers({"Domain-Name: rentorder"})
    @POST("oUser/getUserInfoPageParams")
    Observable<OldNetResult<CustomerSearchParams.CustomerSearchParamsData>> getRevisionCustomertSearchParams(@FieldMap(encoded = true) HashMap<String, String> params);
    //endregion

    //region 预约
    /**
     * 创建预约
     *
     * @return
     */
    @FormUrlEncoded
    @Headers({"Domain-Name: rentorder"})
    @POST("oAppoint/keeper/createAppoint")
    Observable<OldNetResult> createAppointment(@FieldMap(encoded = true) HashMap<String, String> params);

    //endregion

    //region 管家业务-追加约看房源接口
    /**
     * 管家业务-约看房源信息
     * 接口 addAppoint
     *
     * @return
     */
    @FormUrlEncoded
    @Headers({"Domain-Name: rentorder"})
    @POST("oAppoint/keeper/addAppoint")
    Observable<OldNetResult> submitHouseInfo(@FieldMap(encoded = true) HashMap<String, Object> params);

    //endregion

    //region 【选房、预约管理】标记、删除约看信息
    /**
     * 删除约看信息
     * 接口 deleteAppoint
     *
     * @return
     */
    @FormUrlEncoded
    @Headers({"Domain-Name: rentorder"})
    @POST("oAppoint/deleteAppoint")
    Observable<OldNetResult> deleteAppoint(@FieldMap(encoded = true) HashMap<String, String> params);


    /**
     * 取消约看
     * 接口 cancelAppoint
     *
     * @return
     */
    @FormUrlEncoded
    @Headers({"Domain-Name: rentorder"})
    @POST("oAppoint/cancelAppoint")
    Observable<OldNetResult> submitDDK(@FieldMap(encoded = true) HashMap<String, String> params);

    /**
     * 取消约看（新接口）
     *
     * @param json
     * @return
     */
    @Headers({"Domain-Name: zaldevex"})
    @POST("order/houseWatchOrder/cancel/keeper")
    Observable<RetrofitResult> submitNewDDK(@Body JSONObject json);

    /**
     * 取消预定
     *
     * @return
     */
    @FormUrlEncoded
    @Headers({"Domain-Name: rentorder"})
    @POST("oAppoint/cancelReserves")
    Observable<OldNetResult> submitDDGJ(@FieldMap(encoded = true) HashMap<String, String> params);

    /**
     * 获取退订原因信息，根据订单编号
     *
     * @return
     */
    @FormUrlEncoded
    @Headers({"Domain-Name: rentorder"})
    @POST("oAppoint/getCancelReserveInitParams")
    Observable<OldNetResult<OffUserReason.OffUserReasondata>> getOffUserReasondata(@FieldMap(encoded = true) HashMap<String, String> params);

    //endregion

    //region 退订
    /**
     * 退订原因
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @Headers({"Domain-Name: rentorder"})
    @POST("oAppoint/getDDKResultParams")
    Observable<OldNetResult<OffUserReason.OffUserReasondata>> getDDKResultParams(@FieldMap(encoded = true) HashMap<String, String> params);


    //endregion

    //region 继续跟进
    /**
     * 继续跟进
     *
     * @return
     */
    @FormUrlEncoded
    @Headers({"Domain-Name: rentorder"})
    @POST("followUp/searchUserFollowUp")
    Observable<OldNetResult<AppointmentUserFollowUpBean.UserFollowUpData>> getUserFollowUpResult(@FieldMap(encoded = true) HashMap<String, String> params);

    //endregion

    //region 获取用户(跟进人)搜索结果
    @Headers("Domain-Name: zaldevex")
    @POST("order/oUser/getUserRapidSearchOptionsV2")
    Observable<RetrofitResult<List<UserRapidSearchOption>>> getUserRapidSearchOptionList(@Body JSONObject json);
    //endregion

    //region 左v窝客户相关数据接口

    /**
     * 获取工具箱
     *
     * @param json
     * @return
     */
    @Headers({"Domain-Name: zaldevex"})
    @POST("order/zo/getToolbox")
    Observable<RetrofitResult<CustomerToolBean>> getCustomerTool(@Body JSONObject json);

    /**
     * 获取客户数量
     *
     * @param json
     * @return
     */
    @Headers({"Domain-Name: zaldevex"})
    @POST("order/zo/getCustomerCount")
    Observable<RetrofitResult<AllCustomerBean>> getAllCustomer(@Body JSONObject json);

    /**
     * 获取客户Tab列表数据
     *
     * @param json
     * @return
     */
    @Headers({"Domain-Name: zaldevex"})
    @POST("order/customer/groupCustomerCount")
    Observable<RetrofitResult<GroupCustomerCount>> getCustomerTabListV3(@Body JSONObject json);


    /**
     * 获取客户列表数据
     *
     * @param json
     * @return
     */
    @Headers({"Domain-Name: zaldevex"})
    @POST("order/customer/groupCustomerList")
    Observable<RetrofitResult<CustomerResultBeanV3>> getCustomerListV3(@Body JSONObject json);

    /**
     * 获取客户来源
     *
     * @param json
     * @return
     */
    @Headers({"Domain-Name: zaldevex"})
    @POST("order/customer/add/init")
    Observable<RetrofitResult<CreateCustomerParamsNewBean>> getCustomerSource(@Body JSONObject json);

    /**
     * 获取存量客户列表
     *
     * @param json
     * @return
     */
    @Headers({"Domain-Name: zaldevex"})
    @POST("order/zo/getInventoryCustomer")
    Observable<RetrofitResult<InventorySourceBean>> getInventoryDatas(@Body JSONObject json);

    /**
     * 添加微信弹窗
     *
     * @param json
     * @return
     */
    @Headers({"Domain-Name: zaldevex"})
    @POST("capricornus/wechat/zo/popAddRemindWx")
    Observable<RetrofitResult<PopAddRemindWx>> popAddRemindWx(@Body JSONObject json);

    //endregion

    //region 左V窝留言备注

    /**
     * 获取更多留言信息
     *
     * @param json
     * @return
     */
    @Headers({"Domain-Name: zaldevex"})
    @POST("order/customer/requirementRemark/showMore")
    Observable<RetrofitResult<MoreRequirementRemark>> showMoreRequirementRemark(@Body JSONObject json);

    /**
     * 跟进备注页面初始化
     *
     * @param json
     * @return
     */
    @Headers({"Domain-Name: zaldevex"})
    @POST("order/customer/followupRemark/pageInit")
    Observable<RetrofitResult<FollowRemarkPageInitBean>> getFollowRemarkPageInit(@Body JSONObject json);

    /**
     * 保存跟进备注
     *
     * @param param
     * @return
     */
    @Headers({"Domain-Name: zaldevex"})
    @POST("order/customer/followupRemark/save")
    Observable<RetrofitResult> getFollowRemarkSave(@Body GetFollowRemarkSaveParam param);

    //endregion

    //region CMS弹窗
    @Headers("Domain-Name: zaldevex")
    @POST("order/common/cms/id")
    Observable<RetrofitResult<CmsDialogBean>> getDialogData(@Body JSONObject json);

    //endregion


    //region 获取中介隐号
    /*
    * 获取中介隐号接口
    */
    @Headers("Domain-Name: zaldevex")
    @POST("order/followUp/contactUser/userPhone")
    Observable<RetrofitResult<ABPhoneNumBean>> getABPhoneNum(@Body JSONObject json);

    /**
     * Second version of getABPhoneNum: the path adds a /v2 segment and the body is still a
     * JSONObject. Both methods parse the same ABPhoneNumBean inside a RetrofitResult, so switching
     * a caller from one to the other leaves its result handling unchanged. Which fields each path
     * expects in the JSON body is not fixed by this interface.
     */
    @Headers("Domain-Name: zaldevex")
    @POST("order/followUp/contactUser/userPhone/v2")
    Observable<RetrofitResult<ABPhoneNumBean>> getABPhoneNumV2(@Body JSONObject json);

    //endregion

    //region 隐号弹层内容
    /*
    * 获取详情弹层
    */
    @Headers("Domain-Name: zaldevex")
    @POST("order/followUp/contactUser/popupInfo")
    Observable<RetrofitResult<ABPhoneNumDialogContentBean>> getABPhoneNumDialogContent(@Body JSONObject json);

    //endregion
    //region 保存中介的电话号码
    /*
    * 保存中介的电话的服务端接口
    */
    @Headers("Domain-Name: zaldevex")
    @POST("order/followUp/contactUser/saveKeeperPhone")
    Observable<RetrofitResult<Object>> saveABPhoneNumKeeperPhone(@Body JSONObject json);

    //endregion

    //region 米兜员工详情页数据接口
    /*
    * 米兜员工详情接口
    */
    @FormUrlEncoded
    @Headers("Domain-Name: rentorder")
    @POST("oAppoint/toAppointManagement")
    Observable<OldNetResult<EhrUserDetailBean.EhrUserDetailData>> getDetailEhrUser(@FieldMap(encoded = true) HashMap<String, String> params);

    //endregion

    //region 米兜员工详情页数据接口
    /*
    * 米兜员工详情接口
    */
    @FormUrlEncoded
    @Headers("Domain-Name: rentorder")
    @POST("oUser/toUserDetailPage")
    Observable<OldNetResult<EhrUserDetailBean.EhrUserDetailData>> getEhrUser(@FieldMap(encoded = true) HashMap<String, String> params);

    //endregion

    //region 手机号与客户意向
    /*
    * 复制租客手机号
    */
    @Headers("Domain-Name: zaldevex")
    @POST("order/oUser/decoode")
    Observable<RetrofitResult<CopyPhoneBean>> copyPhoneDecode(@Body JSONObject json);

    /*
    * 复制租客手机号
    */
    @Headers("Domain-Name: zaldevex")
    @POST("order/renew/customer/decoode")
    Observable<RetrofitResult<CopyPhoneBean>> reCopyPhoneDecode(@Body JSONObject json);

    /*
    * 保存客户意向
    */
    @Headers("Domain-Name: zaldevex")
    @POST("order/oUser/saveIntentParams")
    Observable<RetrofitResult<Object>> commintCusIntentData(@Body JSONObject json);

    /*
    * 获取客户意向
    */
    @Headers("Domain-Name: zaldevex")
    @POST("order/oUser/initIntentParams")
    Observable<RetrofitResult<CusIntentBean>> getCusIntentData(@Body JSONObject json);


    //endregion

    //region 关注动态
    /*
     * 关注动态
     */
    @Headers("Domain-Name: zaldevex")
    @POST("order/houseWatchOrder/dynamic")
    Observable<RetrofitResult<List<HouseWatchingDynamicModel>>> getLookHouseDynamic(@Body JSONObject json);

    /*
     * 获取看房方式列表
     */
    @Headers("Domain-Name: zaldevex")
    @POST("order/houseWatchOrder/modeList")
    Observable<RetrofitResult<LookHouseStyleListBean>> lookHouseStyle(@Body JSONObject json);

    //endregion

    //region 看房单
    /*
     * 历史看房单详情
     */
    @Headers("Domain-Name: zaldevex")
    @POST("order/houseWatchOrder/getHistoryHouseOrderDetail")
    Observable<RetrofitResult<LookHouseHistoryBean>> getHistoryHouseOrderDetail(@Body JSONObject json);

    /*
     * 获取顶部预约状态数据
     */
    @Headers("Domain-Name: zaldevex")
    @POST("order/houseWatchOrder/getLastestHouseOrderDetail")
    Observable<RetrofitResult<CustomerDetailLookHouseOrderModel>> getLastestHouseOrderDetail(@Body JSONObject json);

    /*
     * 初始化选房数据
     */
    @Headers("Domain-Name: zaldevex")
    @POST("order/houseWatchOrder/initHouseOrder")
    Observable<RetrofitResult<LookHouseChooseData>> getLookHouseChooseDataList(@Body JSONObject json);

    /*
     * 获取推荐房源
     */
    @Headers("Domain-Name: zaldevex")
    @POST("order/houseWatchOrder/getZORecommendHouse")
    Observable<RetrofitResult<List<LookRecommendHouseData.DataBean>>> getLookHouseRecommendDataList(@Body JSONObject json);

    /*
     * 初始化已选房源
     */
    @Headers("Domain-Name: zaldevex")
    @POST("order/houseWatchOrder/initSelectHouse")
    Observable<RetrofitResult<InitSelectHouseBean>> initSelectHouse(@Body JSONObject json);

    /*
     * 提交新的带看房源列表
     */
    @Headers("Domain-Name: zaldevex")
    @POST("order/houseWatchOrder/keeperSubmitNewTakeList")
    Observable<RetrofitResult<LookHouseChooseSubmit>> submitInitLookHouseDataList(@Body JSONObject json);

    /*
     * 提交已选房源列表
     */
    @Headers("Domain-Name: zaldevex")
    @POST("order/houseWatchOrder/keeperSubmitSelectedList")
    Observable<RetrofitResult<LookHouseChooseSubmit>> submitLookHouseDataList(@Body JSONObject json);

    /*
     * 提交看房行程
     */
    @Headers("Domain-Name: zaldevex")
    @POST("order/houseWatchOrder/keeperSubmitTakeList")
    Observable<RetrofitResult<CommitLookHouseTripBean>> commitLookHouseTrip(@Body JSONObject json);

    /*
     * 已看房弹窗数据
     */
    @Headers("Domain-Name: zaldevex")
    @POST("order/houseWatchOrder/house/complete/init")
    Observable<RetrofitResult<AlreadySeeHouseDialogBean>> getAlreadySeeHouseDialogBean(@Body JSONObject json);

    /*
     * 建群弹窗信息
     */
    @Headers("Domain-Name: zaldevex")
    @POST("order/houseWatchOrder/preCreateGroupPop")
    Observable<RetrofitResult<PreCreateGroupPopBean>> getPreCreateGroupPopInfo(@Body JSONObject json);

    /*
     * 是否展示问卷弹窗
     */
    @Headers("Domain-Name: zaldevex")
    @POST("order/houseWatchOrder/popQuestionnaireControl")
    Observable<RetrofitResult<ShowCesDialogBean>> canShowCesDialog(@Body JSONObject json);
    //endregion

    //region 视频带看
    /*
     * 视频带看确认页初始化
     */
    @Headers("Domain-Name: zaldevex")
    @POST("order/houseWatchOrder/videoConfirmPageInit")
    Observable<RetrofitResult<HouseVideoListBean>> initConfirmHouseVideoList(@Body JSONObject json);

    /*
     * 上传带看视频
     */
    @Headers("Domain-Name: zaldevex")
    @POST("order/houseWatchOrder/zoUploadVideo")
    Observable<RetrofitResult<UploadVideoBean>> uploadVideoConfirmHouseVideoList(@Body JSONObject json);

    /*
     * 确认视频带看
     */
    @Headers("Domain-Name: zaldevex")
    @POST("order/houseWatchOrder/confirmVideoTakeWatch")
    Observable<RetrofitResult<Object>> commitConfirmHouseVideoList(@Body JSONObject json);
    //endregion

    //region 看房指引
    /*
     * 看房指引
     */
    @Headers("Domain-Name: zaldevex")
    @POST("order/common/cms/getCmsContext")
    Observable<RetrofitResult<LookHouseProcessBean>> getHouseLookGuide(@Body JSONObject json);

    /*
     * 获取房源提示
     */
    @Headers("Domain-Name: zaldevex")
    @POST("order/houseWatchOrder/canWatch")
    Observable<RetrofitResult<List<LookHouseTipBean>>> getHouseTip(@Body JSONObject json);


    //endregion

    //region 扫码与预约
    /*
     * 扫码
     */
    @POST("order/houseWatchOrder/scanQrCode")
    Observable<RetrofitResult<ScanQrCodeBean>> scanQrCode(@Body JSONObject json);

    /**
     * 是否可预约
     *
     * @param json
     */
    @Headers("Domain-Name: zaldevex")
    @POST("order/houseWatchOrder/house/can/appoint")
    Observable<RetrofitResult<CanAppointBean>> canAppoint(@Body JSONObject json);

    /**
     * 是否可以取消行程
     *
     * @param json
     * @return
     */
    @Headers("Domain-Name: zaldevex")
    @POST("order/houseWatchOrder/can/cancel")
    Observable<RetrofitResult<CanCancelTripBean>> canCancelTrip(@Body JSONObject json);

    /**
     * 修改预约看房时间
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @Headers({"Domain-Name: rentorder"})
    @POST("oAppoint/updateAppointTime")
    Observable<OldNetResult> changeAppointTime(@FieldMap(encoded = true) HashMap<String, String> params);

    //endregion


    //region 跟进信息
    /**
     * 保存跟进信息
     *
     * @param json
     * @return
     */
    @Headers("Domain-Name: zaldevex")
    @POST("order/houseWatchOrder/followUp/saveUserFollowUpV2")
    Observable<RetrofitResult> saveUserFollowUpV2(@Body JSONObject json);

    /**
     * Form-encoded twin of completeAppoint2 below. Both paths end in oAppoint/completeAppoint/v2,
     * but this one goes to the rentorder domain without the order/ prefix, while completeAppoint2
     * adds order/ under zaldevex. Keep each prefix paired with its own Domain-Name header, because
     * moving a path to the other header sends it to a different host. This variant returns a bare
     * OldNetResult with no typed payload, so only the envelope's own fields can be checked for
     * success. The map values go out unescaped because of encoded = true, so the caller must
     * URL-encode any value containing reserved characters.
     */
    @FormUrlEncoded
    @Headers({"Domain-Name: rentorder"})
    @POST("oAppoint/completeAppoint/v2")
    Observable<OldNetResult> completeAppoint(@FieldMap(encoded = true) HashMap<String, String> params);

    /**
     * 保存带看跟进
     *
     * @param json
     * @return
     */
    @Headers("Domain-Name: zaldevex")
    @POST("order/oAppoint/completeAppoint/v2")
    Observable<RetrofitResult<Object>> completeAppoint2(@Body JSONObject json);

    /**
     * 获取选房品牌信息
     *
     * @param json
     * @return
     */
    @Headers("Domain-Name: zaldevex")
    @POST("order/houseWatchOrder/advideChooseHouseMessage")
    Observable<RetrofitResult<AdviceChooseHouseMessageBean>> adviceChooseHouseMessage(@Body JSONObject json);
    //endregion

    //region 精品房
    @Headers("Domain-Name: zaldevex")
    @POST("order/houseWatchOrder/checkRecommendReason")
    Observable<RetrofitResult> checkRecommendHouseReason(@Body JSONObject json);
    //endregion

    //region 精品房
    @Headers("Domain-Name: zaldevex")
    @POST("order/houseWatchOrder/initRecommendHouse")
    Observable<RetrofitResult<RecommendHouseReasonInitBean>> initRecommendHouseReason(@Body JSONObject json);
    //endregion

    //region  订单详情查看
    // 查看详情
    @Headers("Domain-Name: zaldevex")
    @POST("order/houseWatchOrder/watching/list")
    Observable<RetrofitResult<WatchingListBean>> getWatchingList(@Body JSONObject json);


    //endregion

    //region VR记录查看
    // VR记录
    @Headers("Domain-Name: zaldevex")
    @POST("order/vr/getVrRecords")
    Observable<RetrofitResult<List<VrRecordBean>>> getVrRecordBeanList(@Body JSONObject json);

    //endregion


    //region 客户共享池

    /**
     * 客户共享池列表
     *
     * @return
     */
    @Headers("Domain-Name: zaldevex")
    @POST("order/customer/share/pool/list")
    Observable<RetrofitResult<SharePoolCustomerListBean>> getSharePoolList(@Body JSONObject json);

    /**
     * 客户共享池当前客户
     *
     * @return
     */
    @Headers("Domain-Name: zaldevex")
    @POST("order/customer/share/pool/statistics")
    Observable<RetrofitResult<SharePoolCustomerBean>> getSharePoolCustomer(@Body JSONObject json);

    /**
     * 回访历史
     *
     * @return
     */
    @Headers("Domain-Name: zaldevex")
    @POST("order/customer/share/pool/followup/history")
    Observable<RetrofitResult<SharePoolHistoryFollowUpBean>> getSharePoolHistoryFollow(@Body JSONObject json);

    /**
     * 共享池客户信息
     *
     * @return
     */
    @Headers("Domain-Name: zaldevex")
    @POST("order/customer/share/pool/info")
    Observable<RetrofitResult<SharePoolInfoBean>> getSharePoolInfo(@Body JSONObject json);

    /**
     * 共享客户And转入共享池
     *
     * @return
     */
    @Headers("Domain-Name: zaldevex")
    @POST("order/customer/share/pool/share")
    Observable<RetrofitResult> shareUser(@Body JSONObject json);

    /**
     * 领取共享池客户
     *
     * @return
     */
    @Headers("Domain-Name: zaldevex")
    @POST("order/customer/share/pool/receive")
    Observable<RetrofitResult> receiveCustomer(@Body JSONObject json);


    /**
     * 分享客户的最后一条跟进数据
     *
     * @return
     */
    @Headers("Domain-Name: zaldevex")
    @POST("order/customer/share/pool/followup/latest")
    Observable<RetrofitResult<SharePoolFollowup>> getSharePoolLastFollow(@Body JSONObject json);

    /**
     * 可分配的管家列表
     *
     * @return
     */
    @Headers("Domain-Name: zaldevex")
    @POST("order/customer/share/pool/allocate/keeper")
    Observable<RetrofitResult<AllocateKeeperBean>> getAllocateKeepers(@Body JSONObject json);

    /**
     * 客户分配给指定管家
     *
     * @return
     */
    @Headers("Domain-Name: zaldevex")
    @POST("order/customer/share/pool/allocate")
    Observable<RetrofitResult> allocateCustomer(@Body JSONObject json);

    /**
     * 客户回收
     *
     * @return
     */
    @Headers("Domain-Name: zaldevex")
    @POST("order/customer/share/pool/back")
    Observable<RetrofitResult> backCustomer(@Body JSONObject json);

    /**
     * 获取共享池tip
     *
     * @return
     */
    @Headers("Domain-Name: zaldevex")
    @POST("order/customer/share/pool/tips")
    Observable<RetrofitResult<SharePoolTipsBean>> sharePoolTips(@Body JSONObject json);

    /**
     * 客户转移
     *
     * @return
     */
    @Headers("Domain-Name: zaldevex")
    @POST("order/customer/share/pool/transfer")
    Observable<RetrofitResult<TransferOkBean>> transferCustomer(@Body JSONObject json);

    //endregion


    /**
     * 选房提示信息
     *
     * @return
     */
    @Headers("Domain-Name: zaldevex")
    @POST("order/houseWatchOrder/showChooseHouseMessage")
    Observable<RetrofitResult<ShowChooseHouseMessageBean>> showChooseHouseMessage();


    //region 基础方法

    /*
    * 按关键字搜索楼盘
    */
    @Headers("Domain-Name: zaldevex")
    @POST("mars/mars/full/keyword/resblocks")
    Observable<RetrofitResult<List<ResblockBean>>> getResblockList(@Body JSONObject json);

    /*
    * 获取商圈通用接口
    */
    @Headers("Domain-Name: zaldevex")
    @POST("noah/bizcircles")
    Observable<RetrofitResult<List<BizcirclesBean>>> getBizCircles(@Body JSONObject json);

    //endregion


    //region 数据看板

    /**
     * 获取表盘的执行率和仪表盘的达成率
     *
     * @return
     */
    @Headers("Domain-Name: zaldevex")
    @POST("order/customer/follow/statistics/detail")
    Observable<RetrofitResult<List<ManagementSignBean>>> getManagementSignData(@Body JSONObject json);

    /**
     * 数据看板tab
     */
    @Headers("Domain-Name: zaldevex")
    @POST("order/customer/follow/statistics/title")
    Observable<RetrofitResult<CustomerDataBoardTabListBean>> getCustomerDataBoardTab(@Body JSONObject json);

    /**
     * 数据看板客户分类
     */
    @Headers("Domain-Name: zaldevex")
    @POST("order/customer/follow/statistics/customer/detail/info")
    Observable<RetrofitResult<CustomerClassifyBean>> getCustomerDataBoardClassify(@Body JSONObject json);

    /**
     * 数据看板标题提示
     */
    @Headers("Domain-Name: zaldevex")
    @POST("order/customer/follow/statistics/cms")
    Observable<RetrofitResult<TitleTipsBean>> getTitleTips(@Body JSONObject json);

    /**
     * 数据看板弹窗
     */
    @Headers("Domain-Name: zaldevex")
    @POST("order/customer/follow/statistics/customer/pop")
    Observable<RetrofitResult<EchoPopBean>> getEchoPop(@Body JSONObject json);

    /**
     * 新签目标完成情况
     */
    @Headers("Domain-Name: zaldevex")
    @POST("order/customer/follow/statistics/newSignGoalCompleteMessage")
    Observable<RetrofitResult<CustomerNewSignBean>> getNewSignData(@Body JSONObject json);

    /**
     * 新签目标组织差异
     */
    @Headers("Domain-Name: zaldevex")
    @POST("order/customer/follow/statistics/newSignGoalCompleteDiffMessage")
    Observable<RetrofitResult<OrganizationSituationBean>> getOrganizationSituationData(@Body JSONObject json);

    /**
     * 组织管理目标
     */
    @Headers("Domain-Name: zaldevex")
    @POST("order/customer/follow/statistics/originationManagementObjectivesMessage")
    Observable<RetrofitResult<ManageTargetBean>> getManageTarget(@Body JSONObject json);

    /**
     * 组织管理目标差异
     */
    @Headers("Domain-Name: zaldevex")
    @POST("order/customer/follow/statistics/originationManagementObjectivesdiffMessage")
    Observable<RetrofitResult<CustomerDataManageOrgDiffBean>> getManageOrgDiff(@Body JSONObject json);

    /**
     * 城市排行榜
     */
    @Headers("Domain-Name: zaldevex")
    @POST("order/customer/follow/statistics/originationManagementObjectivesSortMessage")
    Observable<RetrofitResult<CityRankingListDataBean>> getCityRankingListData(@Body JSONObject json);

    /**
     * A类排行榜
     */
    @Headers("Domain-Name: zaldevex")
    @POST("order/customer/follow/statistics/a/rank")
    Observable<RetrofitResult<AStyleRankingListDataBean>> getAStyleRankingListData(@Body JSONObject json);

    /**
     * 排行榜历史趋势
     */
    @Headers("Domain-Name: zaldevex")
    @POST("order/customer/follow/statistics/history")
    Observable<RetrofitResult<ChartModel>> getRankingListTrend(@Body JSONObject json);

    //endregion

    /**
     * 期望入住初始化参数
     */
    @Headers({"Domain-Name: zaldevex"})
    @POST("order/oUser/expectStay/init")
    Observable<RetrofitResult<ExpectStayInitBean>> expectStayInit(@Body JSONObject json);

    /**
     * 期望入住汇总
     */
    @Headers({"Domain-Name: zaldevex"})
    @POST("order/oUser/expectStay/summary")
    Observable<RetrofitResult<ExpectStaySummaryBean>> expectStaySummary(@Body JSONObject json);


    //获取客户来源类型
    @Headers("Domain-Name: zaldevex")
    @POST("order/customer/getCustomerAddType")
    Observable<RetrofitResult<CustomerAddTypeBean>> getCustomerAddType(@Body JSONObject json);


    /**
     * 查询完成跟进的跟进类型信息
     */
    @Headers("Domain-Name: zaldevex")
    @POST("order/customer/follow/statistics/customer/pop")
    Observable<RetrofitResult<FollowupTypeBean>> getFollowupType(@Body JSONObject json);

    /**
     * 活动群详情
     */
    @Headers("Domain-Name: zaldevex")
    @POST("order/activity/getActivityGroupDtl")
    Observable<RetrofitResult<ActivityGroupDtlBean>> getActivityGroupDtlBean(@Body JSONObject json);


    //获取在租房源
    @Headers("Domain-Name: zaldevex")
    @POST("paladin/api/inv/search/house/list")
    Observable<RetrofitResult<PaladinHouseBean>> getPaladingHouseList(@Body JSONObject json);


    //公海捞回相关接口
    /**
     * 进入公海捞回客户
     *
     * @param json
     * @return
     */
    @Headers("Domain-Name: zaldevex")
    @POST("order/customerpool/entry")
    Observable<RetrofitResult<HighSeaDismissCustomerEntryBean>> dismissCustomerEntry(@Body JSONObject json);

    /**
     * 公海捞客获取公海客户信息
     *
     * @param json
     * @return
     */
    @Headers("Domain-Name: zaldevex")
    @POST("order/customerpool/grab")
    Observable<RetrofitResult<HighSeaDismissCustomerGrabBean>> dismissCustomerGrab(@Body JSONObject json);

    //公海捞客获取业绩提成说明及规则
    @Headers("Domain-Name: zaldevex")
    @POST("order/customerpool/introduce")
    Observable<RetrofitResult<HighSeaDismissCustomerIntroduceBean>> dismissCustomerIntroduce(@Body JSONObject json);

    //公海捞客获取已捞到客户列表
    @Headers("Domain-Name: zaldevex")
    @POST("order/customerpool/list")
    Observable<RetrofitResult<HighSeaDismissCustomerListBean>> dismissCustomerList(@Body JSONObject json);

}
