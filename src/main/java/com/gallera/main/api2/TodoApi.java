/*
 * Builds request bodies for the to-do, reminder, feedback, shelf and calendar endpoints and sends
 * them through a gateway helper. Each method is static and keeps no state: it fills a fastjson
 * JSONObject, appends a path to ApiUrls.toreadUrl and hands the URL, body and callback to the
 * helper, so results arrive only through the callback. Identity fields such as operatorCode,
 * groupCode, deptCodeNew, cityCode and projectId come from UserPreferences, and operatorRole from
 * AppConfig, and both are read at the moment of each call, so they must already be filled in.
 * Several methods forward a JSONObject built by the caller without changing it. All but
 * submitShelfFeedback use GatewayRequest; that one uses GateWayService with a ContextCallback.
 */
package com.gallera.main.api2;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.config.AppConfig;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.ContextCallback;
import com.gallera.commonlib.http.LocalCallback;
import com.gallera.main.agentnew.model.ZraBacklogCalendarV1Bean;
import com.gallera.main.agentnew.model.ZraBacklogStatisticsV1Bean;
import com.gallera.main.model.CustomerPhoneBean;
import com.gallera.main.model.FeedbackProblemBean;
import com.gallera.main.model.ManagerWaitingTabModel;
import com.gallera.main.model.OutTimeWaitingModel;
import com.gallera.main.model.ShelfFeedbackDetail;
import com.gallera.main.model.TDMTaskDetailModel;
import com.gallera.main.model.TDOperationRecordModel;
import com.gallera.main.model.TodayWaitingModel;
import com.gallera.main.model.TodoFeedbackBean;
import com.gallera.main.model.TodoGuideGuideInfoResp;
import com.gallera.main.model.TodoGuideGuidetabResp;
import com.gallera.main.model.TodoZoConditionV2Resp;
import com.gallera.main.model.WaitingEventCheckModel;
import com.gallera.main.model.WaitingEventFilterConditionModel;
import com.gallera.main.model.WaitingEventManageConditionModel;
import com.gallera.main.model.WaitingEventOneLevelListBean;
import com.gallera.main.model.WaitingEventOrderItemBean;
import com.gallera.main.model.WaitingEventOrderModel;
import com.gallera.main.model.WaitingEventRemindModel;
import com.gallera.main.model.WaitingEventStatisticsModel;
import com.gallera.main.model.ZraConditionListBean;
import com.gallera.main.model.ZraHousekeeperWaitingModel;
import com.gallera.main.model.ZraListParamInitV3Bean;
import com.gallera.main.model.ZraTodoMangerStatusListBean;
import com.gallera.main.model.ZraWaitingTabModel;

import java.util.List;

/**
 * Holds no fields and is never instantiated here; each endpoint wrapper is called directly and the
 * type argument of its callback names the response model expected for that path.
 */
public class TodoApi {

    /**
     * Sends only the operatorCode the caller passes, not the stored account, so the caller decides
     * whose conditions are queried.
     */
    public static void getZOCondition(Context mContext, String operatorCode, LocalCallback<WaitingEventFilterConditionModel> callback) {
        JSONObject param = new JSONObject();
        param.put("operatorCode", operatorCode);
        GatewayRequest.requestGateWayService(mContext, ApiUrls.toreadUrl + "calendar/todo/zo/condition", param, callback);
    }

    /**
     * 待办筛选项
     *
     * @param mContext
     * @param handlerCode
     * @param status
     * @param callback
     */
    public static void todoZoConditionV2(Context mContext, String handlerCode, String status, LocalCallback<TodoZoConditionV2Resp> callback) {
        // The V2 variant of the condition query: the caller's code goes under the key handlerCode
        // rather than operatorCode, and a status is added next to it.
        JSONObject param = new JSONObject();
        param.put("handlerCode", handlerCode);
        param.put("status", status);
        GatewayRequest.requestGateWayService(mContext, ApiUrls.toreadUrl + "calendar/todo/zo/conditionV2", param, callback);
    }


    /**
     * 小帮管辖小帮信息查询
     *
     * @param mContext
     * @param handlerCode
     * @param callback
     */
    public static void todoGuideGuideInfo(Context mContext, String handlerCode, LocalCallback<TodoGuideGuideInfoResp> callback) {
        JSONObject param = new JSONObject();
        // The handlerCode argument is sent under the key levelCode, so callers pass the code of
        // the level whose guide info is wanted.
        param.put("levelCode", handlerCode);
        GatewayRequest.requestGateWayService(mContext, ApiUrls.toreadUrl + "calendar/todo/guide/guideInfo", param, callback);
    }


    /**
     * 小帮管辖-一键提醒所有小帮
     *
     * @param mContext
     * @param callback
     */
    public static void todoGuideGuideremind(Context mContext, String handlerCode, String remindTime, LocalCallback<Object> callback) {
        JSONObject param = new JSONObject();
        param.put("levelCode", handlerCode);
        param.put("remindTime", remindTime);
        GatewayRequest.requestGateWayService(mContext, ApiUrls.toreadUrl + "calendar/todo/guide/guideRemind", param, callback);

    }


    /**
     * 小帮Tab
     *
     * @param mContext
     * @param callback
     */
    public static void todoGuideGuidetab(Context mContext, LocalCallback<TodoGuideGuidetabResp> callback) {
        // The body stays empty because this endpoint takes no fields; the empty object is still
        // sent so the helper always receives a body.
        JSONObject param = new JSONObject();
        GatewayRequest.requestGateWayService(mContext, ApiUrls.toreadUrl + "calendar/todo/guide/guideTab", param, callback);

    }

    public static void getManagerCondition(Context mContext, LocalCallback<WaitingEventManageConditionModel> callback) {
        // The four identity values are read from preferences on every call, so a change of user or
        // group is picked up without resetting anything; the v2 path returns
        // WaitingEventManageConditionModel.
        JSONObject param = new JSONObject();
        param.put("operatorRole", AppConfig.operatorRole);
        param.put("operatorCode", UserPreferences.getUser_account());
        param.put("groupCode", UserPreferences.getGroupCode());
        param.put("deptCodeNew", UserPreferences.getRegionCode());
        GatewayRequest.requestGateWayService(mContext, ApiUrls.toreadUrl + "calendar/todo/manager/condition/v2", param, callback);
    }

    /**
     * Paging is by start and limit as ints. For example start 20 with limit 10 asks for the third
     * page of ten. getZRAWaitingEventList posts to the same path with a different response model.
     */
    public static void getZOWaitingEventList(Context mContext, String handlerCode, String oneLevelCode, String twoLevelCode, String status, int start, int limit, LocalCallback<WaitingEventOrderModel> callback) {
        JSONObject param = new JSONObject();
        param.put("status", status);
        param.put("handlerCode", handlerCode);
        param.put("oneLevelCode", oneLevelCode);
        param.put("twoLevelCode", twoLevelCode);
        param.put("start", start);
        param.put("limit", limit);
        GatewayRequest.requestGateWayService(mContext, ApiUrls.toreadUrl + "calendar/todo/order/list", param, callback);
    }

    public static void getZRAWaitingEventList(Context mContext, JSONObject requestParams, LocalCallback<ZraHousekeeperWaitingModel> callback) {
        // Forwards the caller's JSONObject untouched, so the caller must put every key the list
        // endpoint needs, paging included; only the response type differs from
        // getZOWaitingEventList.
        GatewayRequest.requestGateWayService(mContext, ApiUrls.toreadUrl + "calendar/todo/order/list", requestParams, callback);
    }

    public static void getCustomerPhone(Context mContext, String businessFid, LocalCallback<CustomerPhoneBean> callback) {
        JSONObject param = new JSONObject();
        param.put("businessFid", businessFid);
        GatewayRequest.requestGateWayService(mContext, ApiUrls.toreadUrl + "zyuOrganizationApi/superzo/getCustomerPhone/v1", param, callback);
    }

    /**
     * Unlike the plain list request, this body carries no status or second-level code; it is
     * filtered only by handler and first-level code and paged by start and limit.
     */
    public static void queryNearlyOverTimeOrder(Context mContext, String handlerCode, String oneLevelCode, int start, int limit, LocalCallback<WaitingEventOrderModel> callback) {
        JSONObject param = new JSONObject();
        param.put("handlerCode", handlerCode);
        param.put("oneLevelCode", oneLevelCode);
        param.put("start", start);
        param.put("limit", limit);
        GatewayRequest.requestGateWayService(mContext, ApiUrls.toreadUrl + "calendar/todo/order/queryNearlyOverTimeOrder", param, callback);
    }

    public static void getManageWaitingEventList(Context mContext, String condition, LocalCallback<List<WaitingEventOrderItemBean>> callback) {
        // Sends all six identity fields plus the caller's condition string; the callback receives
        // a plain list of WaitingEventOrderItemBean instead of a wrapper model.
        JSONObject param = new JSONObject();
        param.put("operatorRole", AppConfig.operatorRole);
        param.put("operatorCode", UserPreferences.getUser_account());
        param.put("cityCode", UserPreferences.getCityCode());
        param.put("groupCode", UserPreferences.getGroupCode());
        param.put("deptCodeNew", UserPreferences.getRegionCode());
        param.put("centerCodeNew", UserPreferences.getCenterCode());
        param.put("condition", condition);
        GatewayRequest.requestGateWayService(mContext, ApiUrls.toreadUrl + "calendar/todo/ordercount/list", param, callback);
    }

    public static void getManagePersonalWaitingEventList(Context mContext, String oneLevelCode, String towLevelCode, String status, int start, int limit, LocalCallback<WaitingEventOrderModel> callback) {
        JSONObject param = new JSONObject();
        // The handler is always the logged-in account taken from preferences, so this call lists
        // only the current user's own items.
        param.put("handlerCode", UserPreferences.getUser_account());
        param.put("oneLevelCode", oneLevelCode);
        param.put("towLevelCode", towLevelCode);
        // TextUtils.isEmpty is true for both null and "", so in either case the status key is left
        // out of the body entirely instead of being sent empty.
        if (!TextUtils.isEmpty(status)) {
            param.put("status", status);
        }
        param.put("start", start);
        param.put("limit", limit);
        // Posts to the same path as getManagerTodayData, which sends a caller-built body and
        // expects TodayWaitingModel instead of WaitingEventOrderModel.
        GatewayRequest.requestGateWayService(mContext, ApiUrls.toreadUrl + "calendar/todo/manager/list", param, callback);
    }

    public static void getRemindList(Context mContext, LocalCallback<WaitingEventRemindModel> callback) {
        // Carries the same six identity fields as getManageWaitingEventList but no condition.
        JSONObject param = new JSONObject();
        param.put("operatorRole", AppConfig.operatorRole);
        param.put("operatorCode", UserPreferences.getUser_account());
        param.put("cityCode", UserPreferences.getCityCode());
        param.put("groupCode", UserPreferences.getGroupCode());
        param.put("deptCodeNew", UserPreferences.getRegionCode());
        param.put("centerCodeNew", UserPreferences.getCenterCode());
        GatewayRequest.requestGateWayService(mContext, ApiUrls.toreadUrl + "calendar/todo/recoMendTask/list", param, callback);
    }

    public static void createNote(Context mContext, String todoOrderCode, String content, LocalCallback<Object> callback) {
        // Role and account are attached by this method, so callers supply only the order code and
        // the note text.
        JSONObject param = new JSONObject();
        param.put("operatorRole", AppConfig.operatorRole);
        param.put("operatorCode", UserPreferences.getUser_account());
        param.put("todoOrderCode", todoOrderCode);
        param.put("content", content);
        GatewayRequest.requestGateWayService(mContext, ApiUrls.toreadUrl + "calendar/todo/order/createComment", param, callback);
    }

    public static void doOrderZOCheck(Context mContext, String todoOrderCode, LocalCallback<WaitingEventCheckModel> callback) {
        // Only the order code is sent; no role or account goes with this check request.
        JSONObject param = new JSONObject();
        param.put("todoOrderCode", todoOrderCode);
        GatewayRequest.requestGateWayService(mContext, ApiUrls.toreadUrl + "calendar/todo/zo/handle/check", param, callback);
    }

    public static void urgeAllToDo(Context mContext, String keeperType, LocalCallback<Object> callback) {
        JSONObject param = new JSONObject();
        // keeperType is added only when it is non-empty, while operatorCode is always sent, so an
        // empty keeperType gives a body holding just the account.
        if (!TextUtils.isEmpty(keeperType)) {
            param.put("keeperType", keeperType);
        }
        param.put("operatorCode", UserPreferences.getUser_account());
        GatewayRequest.requestGateWayService(mContext, ApiUrls.toreadUrl + "calendar/todo/order/urgeAll", param, callback);

    }

    public static void getOrderDetail(Context mContext, String todoOrderCode, LocalCallback<TDMTaskDetailModel> callback) {
        // The order code is sent together with the caller's role and account.
        JSONObject param = new JSONObject();
        param.put("operatorRole", AppConfig.operatorRole);
        param.put("operatorCode", UserPreferences.getUser_account());
        param.put("todoOrderCode", todoOrderCode);
        GatewayRequest.requestGateWayService(mContext, ApiUrls.toreadUrl + "calendar/todo/order/detail", param, callback);
    }

    public static void getOperation(Context mContext, String todoOrderCode, LocalCallback<List<TDOperationRecordModel>> callback) {
        // Takes the same three fields as getOrderDetail; the callback receives a list of
        // TDOperationRecordModel.
        JSONObject param = new JSONObject();
        param.put("todoOrderCode", todoOrderCode);
        param.put("operatorRole", AppConfig.operatorRole);
        param.put("operatorCode", UserPreferences.getUser_account());
        GatewayRequest.requestGateWayService(mContext, ApiUrls.toreadUrl + "calendar/todo/order/operation", param, callback);
    }

    public static void getOrderUrge(Context mContext, String todoOrderCode, String urgeTargetCode, int urgeType, LocalCallback<Object> callback) {
        // urgeType is an int and goes into the JSON as a number; urgeTargetCode is forwarded as
        // given.
        JSONObject param = new JSONObject();
        param.put("todoOrderCode", todoOrderCode);
        param.put("operatorRole", AppConfig.operatorRole);
        param.put("operatorCode", UserPreferences.getUser_account());
        param.put("urgeTargetCode", urgeTargetCode);
        param.put("urgeType", urgeType);
        GatewayRequest.requestGateWayService(mContext, ApiUrls.toreadUrl + "calendar/todo/order/urge", param, callback);
    }

    public static void getManageOrderCount(Context mContext, String handleType, LocalCallback<WaitingEventStatisticsModel> callback) {
        // The body matches getManageRemindCount exactly; only the path differs, orderreport here
        // and taskreport there, and both return WaitingEventStatisticsModel.
        JSONObject param = new JSONObject();
        param.put("operatorRole", AppConfig.operatorRole);
        param.put("operatorCode", UserPreferences.getUser_account());
        param.put("cityCode", UserPreferences.getCityCode());
        param.put("groupCode", UserPreferences.getGroupCode());
        param.put("deptCodeNew", UserPreferences.getRegionCode());
        param.put("centerCodeNew", UserPreferences.getCenterCode());
        param.put("handleType", handleType);
        GatewayRequest.requestGateWayService(mContext, ApiUrls.toreadUrl + "calendar/todo/orderreport/list", param, callback);

    }

    public static void getManageRemindCount(Context mContext, String handleType, LocalCallback<WaitingEventStatisticsModel> callback) {
        // Identical body to getManageOrderCount, so any new filter key should be added to both to
        // keep the two counts aligned.
        JSONObject param = new JSONObject();
        param.put("operatorRole", AppConfig.operatorRole);
        param.put("operatorCode", UserPreferences.getUser_account());
        param.put("cityCode", UserPreferences.getCityCode());
        param.put("groupCode", UserPreferences.getGroupCode());
        param.put("deptCodeNew", UserPreferences.getRegionCode());
        param.put("centerCodeNew", UserPreferences.getCenterCode());
        param.put("handleType", handleType);
        GatewayRequest.requestGateWayService(mContext, ApiUrls.toreadUrl + "calendar/todo/taskreport/list", param, callback);
    }


    /**
     * 管家Tab
     */
    public static void getManagerTabData(Context mContext, LocalCallback<ManagerWaitingTabModel> callback) {
        // Sends the same four fields as getManagerCondition but posts to the v3 path and expects
        // ManagerWaitingTabModel.
        JSONObject param = new JSONObject();
        param.put("operatorCode", UserPreferences.getUser_account());
        param.put("operatorRole", AppConfig.operatorRole);
        param.put("groupCode", UserPreferences.getGroupCode());
        param.put("deptCodeNew", UserPreferences.getRegionCode());
        GatewayRequest.requestGateWayService(mContext, ApiUrls.toreadUrl + "calendar/todo/manager/condition/v3", param, callback);
    }

    /**
     * 管家Tab筛选项，operatorRole 按岗位名称取值
     */
    public static void getZraHousekeeperTabData(Context mContext, String timeSearch, LocalCallback<ZraConditionListBean> callback) {
        JSONObject param = new JSONObject();
        // filterName is a constant that equals the last segment of the path this method posts to.
        param.put("filterName", "zyuZoV1");
        param.put("handlerCode", UserPreferences.getUser_account());
        param.put("timeSearch", timeSearch);
        // "20" is put first as a default, so the key is present even when the job name matches
        // none of the branches; a later put on the same key replaces it. For example, a job name
        // of 项目经理 ends with "21", and an unrecognised name keeps "20".
        param.put("operatorRole", "20");
        // The constant is on the left of equals, so a null job name matches no branch and falls
        // through to the default; getJobName is read again in each branch.
        if ("管家".equals(UserPreferences.getJobName())) {
            param.put("operatorRole", "20");
        } else if ("项目经理".equals(UserPreferences.getJobName())) {
            param.put("operatorRole", "21");
        } else if ("总监".equals(UserPreferences.getJobName())) {
            param.put("operatorRole", "22");
        } else if ("平台管家".equals(UserPreferences.getJobName())) {
            param.put("operatorRole", "23");
        } else if ("平台项目经理".equals(UserPreferences.getJobName())) {
            param.put("operatorRole", "24");
        } else if ("平台总监".equals(UserPreferences.getJobName())) {
            param.put("operatorRole", "25");
        }
        param.put("projectId", UserPreferences.getProjectId());
        GatewayRequest.requestGateWayService(mContext, ApiUrls.toreadUrl + "calendar/todo/filter/zyuZoV1", param, callback);
    }

    /**
     * 管家待办
     */
    public static void getZraHousekeeperTabs(Context mContext, LocalCallback<ZraWaitingTabModel> callback) {
        // Only the handler account and project id are sent, both from preferences.
        JSONObject param = new JSONObject();
        param.put("handlerCode", UserPreferences.getUser_account());
        param.put("projectId", UserPreferences.getProjectId());
        GatewayRequest.requestGateWayService(mContext, ApiUrls.toreadUrl + "calendar/todo/tabs/zyu-zo", param, callback);
    }

    /**
     * 管家-今日待办
     */
    public static void getManagerTodayData(Context mContext, JSONObject params, LocalCallback<TodayWaitingModel> callback) {
        // Forwards the caller's params unchanged; the caller builds the whole body.
        GatewayRequest.requestGateWayService(mContext, ApiUrls.toreadUrl + "calendar/todo/manager/list", params, callback);
    }

    /**
     * 管家-超时待办筛选项
     */
    public static void getManagerOutTimeFilterData(Context mContext, JSONObject params, LocalCallback<List<WaitingEventOneLevelListBean>> callback) {
        // Forwards the caller's params unchanged; the callback receives a list of
        // WaitingEventOneLevelListBean.
        GatewayRequest.requestGateWayService(mContext, ApiUrls.toreadUrl + "calendar/todo/manager/filter/category", params, callback);
    }


    /**
     * 结束对公招商待办
     *
     * @param mContext
     * @param ownerUid          客户uid
     * @param completeReason    原因
     * @param busOppId          商机id
     * @param requestLocalCall
     */
    public static void completeActivityTodo(Context mContext, String ownerUid,
                                            String completeReason, String busOppId, LocalCallback<String> requestLocalCall) {
        JSONObject param = new JSONObject();
        // keeperCode is the logged-in account, so the to-do is closed on behalf of the current
        // keeper; the callback takes a String.
        param.put("ownerUid", ownerUid);
        param.put("keeperCode", UserPreferences.getUser_account());
        param.put("completeReason", completeReason);
        param.put("busOppId", busOppId);
        GatewayRequest.requestGateWayService(mContext, ApiUrls.toreadUrl + "proprietor-zo-restful/busopp/expand/completeActivityTodo", param, requestLocalCall);

    }

    /**
     * 管家-超时待办
     */
    public static void getManagerOutTimeData(Context mContext, JSONObject params, LocalCallback<OutTimeWaitingModel> callback) {
        // Forwards the caller's params unchanged to the timeout list and expects
        // OutTimeWaitingModel.
        GatewayRequest.requestGateWayService(mContext, ApiUrls.toreadUrl + "calendar/todo/manager/timeoutList", params, callback);
    }


    /**
     * 管家反馈上架结果
     *
     * @param mContext
     * @param applyNo
     * @param upShelfTime
     * @param delayReason
     * @param remark
     * @param requestLocalCall
     */
    public static void submitShelfFeedback(Context mContext, String applyNo, String upShelfTime, String delayReason, String remark, ContextCallback<Object> requestLocalCall) {
        // Unlike the other methods, this sends through GateWayService with a ContextCallback, and
        // the account goes under the key userCode.
        JSONObject param = new JSONObject();
        param.put("userCode", UserPreferences.getUser_account());
        param.put("applyNo", applyNo);
        param.put("upShelfTime", upShelfTime);
        param.put("delayReason", delayReason);
        param.put("remark", remark);
        GateWayService.requestGateWayService(mContext, ApiUrls.toreadUrl + "invservice/api/shelfLimit/feedback", param, requestLocalCall);

    }

    /**
     * 上架反馈详情
     *
     * @param mContext
     * @param applyNo
     * @param requestLocalCall
     */
    public static void getShelfFeedbackDetail(Context mContext, String applyNo, LocalCallback<ShelfFeedbackDetail> requestLocalCall) {
        JSONObject param = new JSONObject();
        // Only applyNo is sent; no identity field is added.
        param.put("applyNo", applyNo);
        GatewayRequest.requestGateWayService(mContext, ApiUrls.toreadUrl + "invservice/api/shelfLimit/feedback/info", param, requestLocalCall);
    }


    /**
     * 问题反馈列表
     *
     * @param mContext
     * @param pageNumber
     * @param callback
     */
    public static void getFeedbackProblemList(Context mContext, int pageNumber, LocalCallback<FeedbackProblemBean> callback) {
        JSONObject param = new JSONObject();
        // pageNumber is sent as is under the key page, and no page size is set by this method.
        param.put("page", pageNumber);
        GatewayRequest.requestGateWayService(mContext, ApiUrls.toreadUrl + "calendar/todo/feedback/list", param, callback);

    }

    /**
     * 提交待办问题
     *
     * @param mContext
     * @param todoOrderCode
     * @param feedbackReason
     * @param callback
     */
    public static void submitTodoFeedback(Context mContext, String todoOrderCode, String feedbackReason, LocalCallback<TodoFeedbackBean> callback) {
        JSONObject param = new JSONObject();
        // Sends the order code and the reason only; identity fields are not attached.
        param.put("todoOrderCode", todoOrderCode);
        param.put("feedbackReason", feedbackReason);
        GatewayRequest.requestGateWayService(mContext, ApiUrls.toreadUrl + "calendar/todo/feedback/create", param, callback);
    }


    public static void approvalMeasureTodo(Context mContext, int applyId, String applyType, LocalCallback<String> callback) {
        JSONObject param = new JSONObject();
        // The account goes under the key keeperId, and applyId is an int so it is sent as a
        // number.
        param.put("keeperId", UserPreferences.getUser_account());
        param.put("applyId", applyId);
        param.put("applyType", applyType);
        GatewayRequest.requestGateWayService(mContext, ApiUrls.toreadUrl + "yz-radar/proprietor-zo-restful/operatePower/v1/approval", param, callback);

    }


    /**
     * 待办日历 -- 统计数据
     *
     * @param mContext
     */
    public static void GetBacklogCalendarV1(Context mContext, JSONObject param, LocalCallback<ZraBacklogCalendarV1Bean> callback) {
        // Forwards the caller's param unchanged to the v2 calendar endpoint and expects
        // ZraBacklogCalendarV1Bean.
        GatewayRequest.requestGateWayService(mContext, ApiUrls.toreadUrl + "zyuOrganizationApi/businessStandardization/backlogCalendar/v2", param, callback);

    }


    /**
     * 代办日历-代办事项
     *
     * @param mContext
     */
    public static void GetBacklogStatisticsV1(Context mContext, String searchDate, String backlogType, List<String> statusId, LocalCallback<List<ZraBacklogStatisticsV1Bean>> callback) {
        JSONObject param = new JSONObject();
        // The body carries searchDate, backlogType and zoCode, and zoCode is always the stored
        // account instead of a parameter.
        param.put("searchDate", searchDate);
        param.put("backlogType", backlogType);
        param.put("zoCode", UserPreferences.getUser_account());
        GatewayRequest.requestGateWayService(mContext, ApiUrls.toreadUrl + "zyuOrganizationApi/businessStandardization/backlogStatistics/v2", param, callback);

    }


    /**
     * 获取筛选项
     *
     * @param mContext
     * @param zoCode
     */
    public static void GetListParamInitV3(Context mContext, String zoCode, LocalCallback<ZraListParamInitV3Bean> callback) {
        JSONObject param = new JSONObject();
        // zoCode comes from the caller here, unlike GetBacklogStatisticsV1, which takes it from
        // preferences.
        param.put("zoCode", zoCode);
        GatewayRequest.requestGateWayService(mContext, ApiUrls.toreadUrl + "zyuOrganizationApi/superZo/renewal/listParamInit/v3", param, callback);

    }


    /**
     * 管家待办状态列表
     *
     * @param mContext
     * @param callback
     */
    public static void GetTodoMangerStatusList(Context mContext, LocalCallback<List<ZraTodoMangerStatusListBean>> callback) {
        JSONObject param = new JSONObject();
        // An empty body is sent because the status list needs no fields; the callback receives a
        // list of ZraTodoMangerStatusListBean.
        GatewayRequest.requestGateWayService(mContext, ApiUrls.toreadUrl + "calendar/todo/manager/status/list", param, callback);

    }


}
