package com.zaldevex.android.manager.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.zaldevex.android.manager.bean.CalculatorBean;
import com.zaldevex.android.manager.pricemodel.FitmentConstants;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Opens the manager screens with the extras each screen reads. Screens are named by class name so
 * that this class does not pull every screen into the build.
 */
public class IntentUtils {

    private static final String PKG = "com.zaldevex.android.manager.";

    /** Request code of the local photo picker; it answers with "images" and "POSITION". */
    public static final int PICK_PHOTO_REQUEST = 1110;

    private static Intent intent(Context context, String screen) {
        Intent intent = new Intent();
        intent.setClassName(context, PKG + screen);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    private static Serializable list(List<?> list) {
        return list == null || list instanceof Serializable ? (Serializable) list : new ArrayList<>(list);
    }

    /** Opens the dialler with the number filled in. */
    public static void callPhone(Context context, String phone) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void startNewsActivity(Context context) {
        context.startActivity(intent(context, "message.NewsActivity"));
    }

    /** The app's login (main.LoginActivity is another version's, left out). */
    public static void startLoginActivity(Context context) {
        Intent intent = intent(context, "");
        context.startActivity(intent.setClassName(context, "com.gallera.login.activity.LoginActivity"));
    }

    public static void startForgetPasswordActivity(Context context) {
        context.startActivity(intent(context, "main.ForgetPasswordActivity"));
    }

    public static void startReformMainActivity(Context context) {
        context.startActivity(intent(context, "reform.ReformMainActivity"));
    }

    public static void startChuFangMainActivity(Context context) {
        context.startActivity(intent(context, "main.ChuFangMainActivity"));
    }

    /** The manager main screen for a result; "IsExit" false keeps back from leaving the app. */
    public static void startMainActivityForResult(Fragment fragment) {
        Intent intent = intent(fragment.getActivity(), "main.MainActivity");
        intent.putExtra("IsExit", false);
        fragment.startActivityForResult(intent, 1);
    }

    public static void startFuntionIntroduceActivity(Context context) {
        context.startActivity(intent(context, "user.FunctionIntroActivity"));
    }

    public static void startIdeaFeedbackActivity(Context context) {
        context.startActivity(intent(context, "busopp.IdeaFeedbackActivity"));
    }

    public static void startQuickNavigationConfigurationActivity(Context context) {
        context.startActivity(intent(context, "reform.QuickNavigationConfigurationActivity"));
    }

    public static void startCalendarActivity(Context context) {
        context.startActivity(intent(context, "user.CalendarActivity"));
    }

    public static void startAddToDoActivity(Context context) {
        context.startActivity(intent(context, "user.AddToDoActivity"));
    }

    public static void startAddFastToDoActivity(Context context) {
        context.startActivity(intent(context, "reform.AddFastToDoActivity"));
    }

    public static void startWorkOrderActivity(Context context) {
        context.startActivity(intent(context, "workorder.WorkOrderActivity"));
    }

    public static void startWorkOrderDetailActivity(Context context, String billNumSn) {
        Intent intent = intent(context, "workorder.WorkOrderDetail");
        intent.putExtra("billnumsn", billNumSn);
        context.startActivity(intent);
    }

    public static void startAddWorkOrderActivity(Context context) {
        context.startActivity(intent(context, "workorder.AddWorkOrderActivity"));
    }

    public static void startAddFeedBackMsgActivity(Context context, String overDefinition, String houseNums,
                                                   String id, String itemType) {
        Intent intent = intent(context, "workorder.AddFeedBackMsgActivity");
        intent.putExtra("overDefinition", overDefinition);
        intent.putExtra("houseNums", houseNums);
        intent.putExtra("id", id);
        intent.putExtra("itemType", itemType);
        context.startActivity(intent);
    }

    public static void startHomeInventoryActivity(Context context) {
        context.startActivity(intent(context, "inventory.HomeInventoryActivity"));
    }

    public static void startHomeInventoryNolist(Context context) {
        context.startActivity(intent(context, "inventory.HomeInventoryNolist"));
    }

    public static void startHomeInventoryNoDetail(Context context, Serializable houseListBean) {
        Intent intent = intent(context, "inventory.HomeInventoryNoDetail");
        intent.putExtra("houseListBean", houseListBean);
        context.startActivity(intent);
    }

    public static void startHouseDetailActivity(Context context, String houseId) {
        Intent intent = intent(context, "inventory.HouseDetailActivity");
        intent.putExtra("house_id", houseId);
        context.startActivity(intent);
    }

    public static void startRoomDetailActivity(Context context, String houseCode) {
        Intent intent = intent(context, "inventory.RoomDetailActivity");
        intent.putExtra("house_code", houseCode);
        context.startActivity(intent);
    }

    public static void startRoomDetailActivity(Fragment fragment, String houseCode) {
        startRoomDetailActivity(fragment.getActivity(), houseCode);
    }

    /** flag names the list ("cancel", "lookorder", "newsign", "renewal"). */
    public static void startDealActivity(Context context, String flag) {
        startDealActivity(context, flag, null);
    }

    /** type narrows the list of the flag ("todo", "read", "check", "handover"). */
    public static void startDealActivity(Context context, String flag, String type) {
        Intent intent = intent(context, "newsign.DealActivity");
        intent.putExtra("flag", flag);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    public static void startDealDetailActivity(Context context, String contractCode) {
        Intent intent = intent(context, "newsign.DealDetailActivity");
        intent.putExtra("from_intent_utils", true);
        intent.putExtra("contract_code", contractCode);
        context.startActivity(intent);
    }

    public static void startTranserSignFollowActivity(Context context, String contractCode) {
        Intent intent = intent(context, "newsign.TranserSignFollowActivity");
        intent.putExtra("contract_code", contractCode);
        context.startActivity(intent);
    }

    public static void startHandOverActivity(Context context, String contractCode, String tag) {
        Intent intent = intent(context, "handover.HandOverActivity");
        intent.putExtra("contract_code", contractCode);
        intent.putExtra("tag", tag);
        context.startActivity(intent);
    }

    public static void startHandOverFirstStepAddActivityForResult(Activity activity, String contractCode) {
        Intent intent = intent(activity, "handover.HandOverFirstStepAddActivity");
        intent.putExtra("contract_code", contractCode);
        activity.startActivityForResult(intent, 1);
    }

    public static void startHandOverSubmitActivity(Context context, boolean isSuccess) {
        Intent intent = intent(context, "handover.HandOverSubmitActivity");
        intent.putExtra("isSuccess", isSuccess);
        context.startActivity(intent);
    }

    /** The photo picker, for a result under PICK_PHOTO_REQUEST; count is how many may be chosen. */
    public static void startPicLocalPhotoActivity(Activity activity, int position, int count) {
        Intent intent = intent(activity, "backrent.PickLocalPhotoActivity");
        intent.putExtra("POSITION", position);
        intent.putExtra("count", count);
        activity.startActivityForResult(intent, PICK_PHOTO_REQUEST);
    }

    /** As above; imgtypeflag comes back with the chosen images. */
    public static void startPicLocalPhotoActivity(Activity activity, int position, int count, String imgTypeFlag) {
        Intent intent = intent(activity, "backrent.PickLocalPhotoActivity");
        intent.putExtra("POSITION", position);
        intent.putExtra("count", count);
        intent.putExtra("imgtypeflag", imgTypeFlag);
        activity.startActivityForResult(intent, PICK_PHOTO_REQUEST);
    }

    public static void startAddKeyActivity(Context context, String cancelId) {
        Intent intent = intent(context, "backrent.AddKeyActivity");
        intent.putExtra("cancelId", cancelId);
        context.startActivity(intent);
    }

    public static void startCostDetailActivity(Context context, String cancelId) {
        Intent intent = intent(context, "backrent.CostDetailActivity");
        intent.putExtra("cancelId", cancelId);
        context.startActivity(intent);
    }

    public static void startCancelFirstStepAddActivity(Context context, String contractCode, String cancelId) {
        Intent intent = intent(context, "backrent.CancelFirstStepAddActivity");
        intent.putExtra("contract_code", contractCode);
        intent.putExtra("cancelId", cancelId);
        context.startActivity(intent);
    }

    public static void startStartCancelActivity(Context context, Serializable queryData) {
        Intent intent = intent(context, "backrent.StartCancelActivity");
        intent.putExtra("data", queryData);
        context.startActivity(intent);
    }

    public static void startOrderCancelDetailActivity(Context context, String backRentOrderId) {
        Intent intent = intent(context, "backrent.OrderCancelDetailActivity");
        intent.putExtra("BACKRENTORDERID", backRentOrderId);
        context.startActivity(intent);
    }

    /** The detail screen of an order of the list; it reads the order by its id. */
    public static void startOrderCancelDetailActivity(Context context, com.zaldevex.android.manager.bean.OrderCancelInfoBean.Data data) {
        startOrderCancelDetailActivity(context, data.backRentOrderId);
    }

    public static void startTypeInFollowActivity(Context context, String backRentOrderId, String state) {
        Intent intent = intent(context, "backrent.TypeInFollowActivity");
        intent.putExtra("BACKRENTORDERID", backRentOrderId);
        intent.putExtra("STATE", state);
        context.startActivity(intent);
    }

    /** isReject 0 starts a new cancel contract, 1 edits the rejected one. */
    public static void startCancelContractActivity(Context context, String userName, String address, String cancelId,
                                                   String contractCode, String userPhone, int isBlank, int isReject,
                                                   int contractType) {
        Intent intent = intent(context, "backrent.CancelContractActivity");
        intent.putExtra("userName", userName);
        intent.putExtra("userPhone", userPhone);
        intent.putExtra("address", address);
        intent.putExtra("cancelId", cancelId);
        intent.putExtra("contractCode", contractCode);
        intent.putExtra("isBlank", isBlank);
        intent.putExtra("isReject", isReject);
        intent.putExtra("contractType", contractType);
        context.startActivity(intent);
    }

    public static void startUserLookInfoActivity(Context context, String userId, String prepareCount,
                                                 String waitAppointCount, String finishAppointCount,
                                                 String signCount, String payCount) {
        Intent intent = intent(context, "lookorders.UserLookInfoActivity");
        intent.putExtra("userId", userId);
        intent.putExtra("prepareCount", prepareCount);
        intent.putExtra("waitAppointCount", waitAppointCount);
        intent.putExtra("finishAppointCount", finishAppointCount);
        intent.putExtra("signCount", signCount);
        intent.putExtra("payCount", payCount);
        context.startActivity(intent);
    }

    public static void startHistoryMarkActivity(Context context, String userId) {
        Intent intent = intent(context, "lookorders.UserHistoryMarkActivity");
        intent.putExtra("userId", userId);
        context.startActivity(intent);
    }

    public static void startCollectHouseActivity(Context context) {
        context.startActivity(intent(context, "lookorders.UserCollectHouseActivity"));
    }

    /** type 0 comes from an order (orderList), 1 from a look (seeList), else from a sign (signList). */
    public static void startUserDetailActivity(Context context, String userName, String userPhone, String orderCode,
                                               String userId, int type, List<?> orderList, List<?> seeList,
                                               List<?> signList) {
        Intent intent = intent(context, "lookorders.UserDetailActivity");
        intent.putExtra("userName", userName);
        intent.putExtra("userPhone", userPhone);
        intent.putExtra("orderCode", orderCode);
        intent.putExtra("userId", userId);
        intent.putExtra("type", type);
        intent.putExtra("orderList", list(orderList));
        intent.putExtra("seeList", list(seeList));
        intent.putExtra("signList", list(signList));
        context.startActivity(intent);
    }

    public static void startOrderDetailActivity(Context context, Serializable order) {
        Intent intent = intent(context, "lookorders.OrderDetailActivity");
        intent.putExtra("data", order);
        context.startActivity(intent);
    }

    public static void startSeeDetailActivity(Context context, Serializable data, String tag) {
        startSeeDetailActivity(context, data, tag, null);
    }

    public static void startSeeDetailActivity(Context context, Serializable data, String tag, String sourceKey) {
        Intent intent = intent(context, "lookorders.SeeDetailActivity");
        intent.putExtra("data", data);
        intent.putExtra("tag", tag);
        intent.putExtra("sourceKey", sourceKey);
        context.startActivity(intent);
    }

    public static void startSignDetailActivity(Context context, Serializable data, String tag) {
        Intent intent = intent(context, "lookorders.SignDetailActivity");
        intent.putExtra("data", data);
        intent.putExtra("tag", tag);
        context.startActivity(intent);
    }

    public static void startHouseOptionActivity(Context context, Serializable order) {
        Intent intent = intent(context, "lookorders.HouseOptionActivity");
        intent.putExtra("data", order);
        context.startActivity(intent);
    }

    public static void startCreateAppointmentActivity(Context context, int type, Serializable order, List<?> houses) {
        Intent intent = intent(context, "lookorders.CreateAppointmentActivity");
        intent.putExtra("type", type);
        intent.putExtra("data", order);
        intent.putExtra("extraList", list(houses));
        context.startActivity(intent);
    }

    public static void startHousingDetailActivity(Context context, Serializable item, Serializable userData) {
        Intent intent = intent(context, "lookorders.HousingDetailActivity");
        intent.putExtra("item", item);
        intent.putExtra("userData", userData);
        context.startActivity(intent);
    }

    public static void startAppointmentNotificationActivity(Context context, Serializable data, boolean isFromHomeBottom) {
        Intent intent = intent(context, "lookorders.AppointmentNotificationActivity");
        // the screen reads the appointment its caller hands it through setData
        com.zaldevex.android.manager.lookorders.AppointmentNotificationActivity.setData(
                (com.zaldevex.android.manager.bean.CalendarBean.AppointmentBean) data);
        intent.putExtra("isFromHomeBottom", isFromHomeBottom);
        context.startActivity(intent);
    }

    /** The map to pick the look address; it answers with result code 1. */
    public static void startMapActivity(Activity activity, String lookAddress, double latitude, double longitude) {
        Intent intent = intent(activity, "lookorders.MapActivity");
        intent.putExtra("look_address", lookAddress);
        intent.putExtra("latitude", latitude);
        intent.putExtra("longitude", longitude);
        activity.startActivityForResult(intent, 1);
    }

    public static void startCustomerDetailActivity(Context context, String userId, boolean fromOrder, int type) {
        Intent intent = intent(context, "customer.CustomerDetailActivity");
        intent.putExtra("userId", userId);
        intent.putExtra("fromOrder", fromOrder);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    /** The search screen of the schedule; type picks what is searched. */
    public static void startSearchActivity(Context context, int type) {
        Intent intent = intent(context, "user.SearchActivity");
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    /** As above for a result (request 1028); constraint limits the input ("onlynumber"). */
    public static void startSearchActivityForResult(Activity activity, int type, String constraint) {
        Intent intent = intent(activity, "user.SearchActivity");
        intent.putExtra("type", type);
        intent.putExtra("Constraint", constraint);
        activity.startActivityForResult(intent, 1028);
    }

    public static void startBuildProcessActivity(Context context) {
        context.startActivity(intent(context, "busopp.BuildProcessActivity"));
    }

    /** The hire start date picker; it answers 1026 with "HIREDATE" (its caller reads the result code only). */
    public static void startHireDateActivity(Activity activity) {
        activity.startActivityForResult(intent(activity, "busopp.HireStartDateActivity"), 1026);
    }

    public static void startMyStatisticsActivity(Context context) {
        context.startActivity(intent(context, "busopp.MyStatisticsActivity"));
    }

    /** Adds a business opportunity (its house and owner). */
    public static void startNewAddHouseActivity(Context context) {
        context.startActivity(intent(context, "busopp.AddBusoppActivity"));
    }

    /** tabFlag picks the tab shown first; the screen answers 1029 when the opportunity changed. */
    public static void startBusinessDetailActivityForResult(Activity activity, long houseId, long busOppId, String tabFlag) {
        Intent intent = intent(activity, "busopp.BusinessDetailActivity");
        intent.putExtra("houseId", houseId);
        intent.putExtra("busOppId", busOppId);
        intent.putExtra("tabFlag", tabFlag);
        activity.startActivityForResult(intent, 1029);
    }

    public static void startMyClueDetailActivityForResult(Activity activity, long clewId, String firstSourceName,
                                                          String secondSourceName, String type) {
        Intent intent = intent(activity, "busopp.MyClueDetailActivity");
        intent.putExtra("clewId", clewId);
        intent.putExtra("clewFirstSourceName", firstSourceName);
        intent.putExtra("clewSecondSourceName", secondSourceName);
        intent.putExtra("type", type);
        activity.startActivityForResult(intent, 1029);
    }

    public static void startMyClueTrueOrFalseActivity(Context context, String firstSourceName, String secondSourceName,
                                                      long clewId, String isTrue) {
        // isTrue "true" turns the clue into a business opportunity, "false" writes it off
        Intent intent = intent(context, "busopp.MyClueActivity");
        intent.putExtra("clewFirstSourceName", firstSourceName);
        intent.putExtra("clewSecondSourceName", secondSourceName);
        intent.putExtra("clewId", String.valueOf(clewId));
        intent.putExtra("flag", isTrue);
        context.startActivity(intent);
    }

    public static void startFollowRecordActivity(Context context, String busOppId, String type) {
        startFollowRecordActivity(context, busOppId, null, type);
    }

    public static void startFollowRecordActivity(Context context, String busOppId, String oldBusOppId, String type) {
        Intent intent = intent(context, "busopp.FollowRecordActivity");
        intent.putExtra("busOppId", busOppId);
        intent.putExtra("oldBusOppId", oldBusOppId);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    /** tag "1" records for a business opportunity, "2" for a clue; both travel as "busOppId". */
    public static void startFollowRecordAddActivity(Context context, String busOppId, String tag) {
        Intent intent = intent(context, "busopp.FollowRecordAddActivity");
        intent.putExtra("tag", tag);
        intent.putExtra("busOppId", busOppId);
        context.startActivity(intent);
    }

    public static void startOwnerMessageActivity(Context context, String houseId, String busOppId, String type) {
        Intent intent = intent(context, "busopp.OwnerMessageActivity");
        intent.putExtra("houseId", houseId);
        intent.putExtra("busOppId", busOppId);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    public static void startOwnerIntentActiivity(Context context, String houseId) {
        Intent intent = intent(context, "busopp.OwnerIntentActiivity");
        intent.putExtra("houseId", houseId);
        context.startActivity(intent);
    }

    public static void startVerficateHouseActiivity(Context context, String houseId, String busOppId) {
        Intent intent = intent(context, "busopp.CancelBusopActivity");
        intent.putExtra("houseId", houseId);
        intent.putExtra("busOppId", busOppId);
        context.startActivity(intent);
    }

    public static void startContractAddActivity(Context context, String houseId, String busOppId, int type) {
        startContractAddActivity(context, houseId, busOppId, null, type);
    }

    /** type 1 adds to a business opportunity, 2 to a clue; bean is the owner being edited. */
    public static void startContractAddActivity(Context context, String houseId, String busOppId, Serializable bean, int type) {
        Intent intent = intent(context, "busopp.ContractAddActivity");
        intent.putExtra("type", type);
        intent.putExtra("houseId", houseId);
        intent.putExtra("busOppId", busOppId);
        intent.putExtra("bean", bean);
        context.startActivity(intent);
    }

    public static void startSurveyRecordActivity(Context context, String houseId, String isSurvey, String address,
                                                 String isFinalState) {
        Intent intent = intent(context, "busopp.SurveyRecordActivity");
        intent.putExtra("houseId", houseId);
        intent.putExtra("isSurvey", isSurvey);
        intent.putExtra("address", address);
        intent.putExtra("isFinalState", isFinalState);
        context.startActivity(intent);
    }

    public static void startSurveyMessageActivity(Context context, String isSurvey, String houseId, String address,
                                                  String tag) {
        startSurveyMessageActivity(context, isSurvey, houseId, address, null, tag);
    }

    /** tag "1" shows the given survey message, "0" starts a new one. */
    public static void startSurveyMessageActivity(Context context, String isSurvey, String houseId, String address,
                                                  Serializable surveyMessage, String tag) {
        Intent intent = intent(context, "busopp.SurveyMessageActivity");
        intent.putExtra("isSurvey", isSurvey);
        intent.putExtra("houseId", houseId);
        intent.putExtra("address", address);
        intent.putExtra("surveyMessage", surveyMessage);
        intent.putExtra("tag", tag);
        context.startActivity(intent);
    }

    public static void startSurveyPhotoActivity(Context context, String houseId, String isSurvey) {
        Intent intent = intent(context, "busopp.SurveyPhotoActivity");
        intent.putExtra("houseId", houseId);
        intent.putExtra("isSurvey", isSurvey);
        context.startActivity(intent);
    }

    /** The address picker (request 4, answers 3); type "0" starts empty, "1" shows the given address. */
    public static void startHouseAddressActivityForResult(Activity activity, String type) {
        Intent intent = intent(activity, "busopp.BusoppAddressActivity");
        intent.putExtra("type", type);
        activity.startActivityForResult(intent, 4);
    }

    public static void startHouseAddressActivityForResult(Activity activity, String type, String districtId,
                                                          String districtName, String villageId, String villageName,
                                                          String buildNum, String unit, String floor, String roomNum,
                                                          String isTopFloor) {
        Intent intent = intent(activity, "busopp.BusoppAddressActivity");
        intent.putExtra("type", type);
        intent.putExtra("districtId", districtId);
        intent.putExtra("districtName", districtName);
        intent.putExtra("villageId", villageId);
        intent.putExtra("villageName", villageName);
        intent.putExtra("buildNum", buildNum);
        intent.putExtra("unit", unit);
        intent.putExtra("floor", floor);
        intent.putExtra("roomNum", roomNum);
        intent.putExtra("isTopFloor", isTopFloor);
        activity.startActivityForResult(intent, 4);
    }

    public static void startAddNewBuildActivity(Context context, String processed) {
        Intent intent = intent(context, "newbuild.AddNewBuildActivity");
        intent.putExtra("processed", processed);
        context.startActivity(intent);
    }

    public static void startEnterDisplayDetailActivity(Context context, String houseSourceCode, String meterDeliveryCode,
                                                       String type) {
        Intent intent = intent(context, "maintenance.EnterDisplayDetailActivity");
        intent.putExtra("houseSourceCode", houseSourceCode);
        intent.putExtra("meterDeliveryCode", meterDeliveryCode);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    public static void startMaintenanceActivity(Context context, String type) {
        Intent intent = intent(context, "maintenance.MaintenanceActivity");
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    public static void startRenewDetailActivity(Context context, Serializable dgjBean) {
        Intent intent = intent(context, "renewal.RenewDetailActivity");
        intent.putExtra("dgjBean", dgjBean);
        context.startActivity(intent);
    }

    public static void startEntryFollowActivity(Context context, String contractCode) {
        Intent intent = intent(context, "renewal.EntryFollowActivity");
        intent.putExtra("contract_code", contractCode);
        context.startActivity(intent);
    }

    public static void startCreateRenewActivity(Context context, Serializable dgjBean) {
        Intent intent = intent(context, "renewal.CreateRenewActivity");
        intent.putExtra("dgjBean", dgjBean);
        context.startActivity(intent);
    }

    public static void startCreateRenewActivity(Context context, Serializable dgjBean, String oldStopDate,
                                                String hireStopDate, String renewStartDate, String isOneYear,
                                                String payState, String isShort, String isLess30day) {
        Intent intent = intent(context, "renewal.CreateRenewActivity");
        intent.putExtra("dgjBean", dgjBean);
        intent.putExtra("old_stop_date", oldStopDate);
        intent.putExtra("hire_stop_date", hireStopDate);
        intent.putExtra("renewStartDate", renewStartDate);
        intent.putExtra("isOneYear", isOneYear);
        intent.putExtra("pay_state", payState);
        intent.putExtra("isShort", isShort);
        intent.putExtra("isLess30day", isLess30day);
        context.startActivity(intent);
    }

    public static void startCommentActivity(Context context, Serializable evaluation) {
        Intent intent = intent(context, "user.CommentActivity");
        intent.putExtra("data", evaluation);
        context.startActivity(intent);
    }

    public static void startTrgetKanbanDetailActivity(Context context, Serializable targetInfo) {
        Intent intent = intent(context, "user.TargetKanbanDetailActivity");
        intent.putExtra("showTargetInfoBean", targetInfo);
        context.startActivity(intent);
    }

    public static void startSerViceRecommendDetailActivity(Context context, String fid, String workbillType) {
        Intent intent = intent(context, "oauth.ServiceRecommendDetailActivity");
        intent.putExtra("FID", fid);
        intent.putExtra("WORKBILLTYPE", workbillType);
        context.startActivity(intent);
    }

    public static void startServiceRecommendSearchActivity(Context context, int type) {
        Intent intent = intent(context, "oauth.ServiceRecommendSearchActivity");
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    public static void startAssessmentRecordsActivity(Context context) {
        context.startActivity(intent(context, "pricemodel.AssessmentRecordsActivity"));
    }

    public static void startAssessListActivity(Context context, String houseCodeId) {
        Intent intent = intent(context, "pricemodel.AssessListActivity");
        intent.putExtra("house_code_id", houseCodeId);
        context.startActivity(intent);
    }

    /** enterType 0 or 1 picks the building field to fill; answers with result code 3 (request 3). */
    public static void startSetCommonBuildingActivityForResult(Fragment fragment, int enterType) {
        Intent intent = intent(fragment.getActivity(), "pricemodel.SetCommonBuildingActivity");
        intent.putExtra("enter_common_building_type", enterType);
        fragment.startActivityForResult(intent, 3);
    }

    /** The public area page (request 2, answers 3 with "seriable"). */
    public static void startPublicAreaActivityForResult(Fragment fragment, Serializable publicArea, int doorNum) {
        Intent intent = intent(fragment.getActivity(), "pricemodel.PublicAreaActivity");
        Bundle bundle = new Bundle();
        bundle.putSerializable("seriable", publicArea);
        intent.putExtras(bundle);
        intent.putExtra("doorNum", doorNum);
        fragment.startActivityForResult(intent, 2);
    }

    /** The room page (request 1, answers 3 with the rooms under "seriable"). */
    public static void startRoomMsgActivityForResult(Fragment fragment, int roomIndex, int maxRoomNum,
                                                     Serializable publicAreaBean, HashMap<String, String> seriable,
                                                     Serializable roomMsgBean) {
        Intent intent = intent(fragment.getActivity(), "pricemodel.RoomMsgActivity");
        intent.putExtra("room_index", roomIndex);
        intent.putExtra("max_room_num", maxRoomNum);
        Bundle bundle = new Bundle();
        bundle.putSerializable("PublicAreaBean", publicAreaBean);
        bundle.putSerializable("seriable", seriable);
        bundle.putSerializable("roomMsgBean", roomMsgBean);
        intent.putExtras(bundle);
        fragment.startActivityForResult(intent, 1);
    }

    /** The profit page of the house priced: its rooms, the price set and the furnishing groups. */
    public static void startProfitActivity(Context context, CalculatorBean bean) {
        Intent intent = intent(context, "pricemodel.ProfitActivity");
        intent.putExtra("changedRoomNum", bean.getChangedRoomNum());
        intent.putExtra("shijishoufangjia", bean.shijishoufangjia);
        intent.putExtra("address", bean.getBlockValue() + " " + bean.getLoudongValue() + " " + bean.getDanyuanValue() + " " + bean.getFangwuValue());
        Bundle bundle = new Bundle();
        bundle.putSerializable("fb_zhuangxiu", FitmentConstants.decorationGroup(bean.publicArea));
        bundle.putSerializable("fb_qita", FitmentConstants.otherGroup(bean.publicArea));
        intent.putExtras(bundle);
        context.startActivity(intent);
    }
}
