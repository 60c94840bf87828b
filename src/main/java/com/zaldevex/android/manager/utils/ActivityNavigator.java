package com.zaldevex.android.manager.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.io.Serializable;
import java.util.ArrayList;

import com.jaltero.baselibrary.prefs.UserPreferences;
import com.zaldevex.android.manager.bean.SystemMsg;
import com.zaldevex.router.activityrouter.ActivityRouter;

/**
 * Opens the manager screens (work orders, meters, quality checks, hand-over articles, search
 * results) with the extras each screen reads. Screens are named by class name so that this class
 * does not pull every screen into the build; the older screens go through IntentUtils.
 */
public class ActivityNavigator {

    private static final String PKG = "com.zaldevex.android.manager.";

    private static Intent intent(Context context, String className) {
        Intent intent = new Intent();
        intent.setClassName(context, className);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    public static void callPhone(Context context, String phone) {
        IntentUtils.callPhone(context, phone);
    }

    public static void startPicLocalPhotoActivity(Activity activity, int position, int count) {
        IntentUtils.startPicLocalPhotoActivity(activity, position, count);
    }

    public static void startOrderCancelDetailActivity(Context context, String backRentOrderId) {
        IntentUtils.startOrderCancelDetailActivity(context, backRentOrderId);
    }

    public static void startDealDetailActivity(Context context, String contractCode) {
        IntentUtils.startDealDetailActivity(context, contractCode);
    }

    public static void startMyClueDetailActivityForResult(Activity activity, long clewId, String firstSourceName,
                                                          String secondSourceName, String type) {
        IntentUtils.startMyClueDetailActivityForResult(activity, clewId, firstSourceName, secondSourceName, type);
    }

    public static void startEnterDisplayDetailActivity(Context context, String houseSourceCode,
                                                       String meterDeliveryCode, String type) {
        IntentUtils.startEnterDisplayDetailActivity(context, houseSourceCode, meterDeliveryCode, type);
    }

    /**
     * The meter screen for one house: it opens straight on the new periodic delivery of that
     * house, with the meter photos taken so far and the picked meters (comma-joined, may be "").
     */
    public static void startMaintenanceActivity(Context context, String houseSourceCode, int hireType,
                                                java.util.ArrayList<?> photoList, String meterList) {
        Intent intent = intent(context, PKG + "maintenance.MaintenanceActivity");
        intent.putExtra("houseSourceCode", houseSourceCode);
        intent.putExtra("hireType", hireType);
        intent.putExtra("photoList", (Serializable) photoList);
        intent.putExtra("meterList", meterList);
        context.startActivity(intent);
    }

    /** The hand-over (move-in) of one contract: its code, version and audit state. */
    public static void startHandoverInActivity(Context context, String contractCode, int zaldevexVersionId, int audiStateValue) {
        Intent intent = intent(context, PKG + "handover.inhandover.HandoverInActivity");
        intent.putExtra("contractCode", contractCode);
        intent.putExtra("zaldevexVersionId", zaldevexVersionId);
        intent.putExtra("audiStateValue", audiStateValue);
        context.startActivity(intent);
    }

    /** The search of the hand-over list. */
    public static void startHandoverSearchActivity(Context context) {
        context.startActivity(intent(context, PKG + "handover.inhandover.HandoverSearchActivity"));
    }

    /** The search of the houses to check. */
    public static void startCheckHouseListSearchActivity(Activity activity) {
        activity.startActivity(intent(activity, PKG + "maintenance.check.CheckHouseListSearchActivity"));
    }

    /** The meters of one house to check; content is the house row (a Serializable). */
    public static void startCheckMaintenanceMeterActivity(Activity activity, Serializable content) {
        Intent intent = intent(activity, PKG + "maintenance.check.CheckMaintenanceMeterActivity");
        intent.putExtra("content", content);
        activity.startActivity(intent);
    }

    /** The meter form of a hire (move-out) bill: type 0 adds a meter, 1 edits the one at listPosition. */
    public static void startAddHireLifeMeterActivity(Activity activity, int type, int listPosition, Serializable info) {
        Intent intent = intent(activity, PKG + "maintenance.hire.AddHireLifeMeterActivity");
        intent.putExtra("type", type);
        intent.putExtra("listPosition", listPosition);
        intent.putExtra("info", info);
        activity.startActivity(intent);
    }

    /** The search of the hire life bills. */
    public static void startSearchHireLifeBillActivity(Context context) {
        context.startActivity(intent(context, PKG + "maintenance.hire.SearchHireLifeBillActivity"));
    }

    /**
     * The meter form of a house check: type 0 adds a meter, 1 edits bean. Started for request 124;
     * the caller reloads its list on result 1702.
     */
    public static void startAddOrUpdateMeterActivity(Activity activity, int type, Serializable content, Serializable bean) {
        Intent intent = intent(activity, PKG + "maintenance.check.AddOrUpdateMeterActivity");
        intent.putExtra("type", type);
        intent.putExtra("content", content);
        intent.putExtra("bean", bean);
        activity.startActivityForResult(intent, 124);
    }

    /** The bill history of one house. */
    public static void startHistoryBillDetaillActivity(Context context, String houseId) {
        Intent intent = intent(context, PKG + "maintenance.HistoryBillDetailActivity");
        intent.putExtra("houseId", houseId);
        context.startActivity(intent);
    }

    /** The customer's meter photos of a live house and photo task. */
    public static void startCustomerPhotoActivity(Context context, String liveHouseId, String photoTaskId,
                                                  String houseSourceCode, Serializable shareUrl) {
        Intent intent = intent(context, PKG + "maintenance.CustomerPhotoActivity");
        intent.putExtra("liveHouseId", liveHouseId);
        intent.putExtra("photoTaskId", photoTaskId);
        intent.putExtra("houseSourceCode", houseSourceCode);
        intent.putExtra("shareUrl", shareUrl);
        context.startActivity(intent);
    }

    /** The sign follow-up of the petrel plan. */
    public static void startTranserSignFollowActivity(Context context, String contractCode) {
        Intent intent = intent(context, PKG + "petrelplan.TranserSignFollowActivity");
        intent.putExtra("contract_code", contractCode);
        context.startActivity(intent);
    }

    /** The petrel plan search; currentPage is the tab or filter the search starts from. */
    public static void startPetrelSearchActivity(Context context, String currentPage) {
        Intent intent = intent(context, PKG + "petrelplan.PetrelSearchActivity");
        intent.putExtra("currentPage", currentPage);
        context.startActivity(intent);
    }

    /** The follow-up records of one petrel plan customer. */
    public static void startPetrelFollowInActivity(Context context, String followupId) {
        Intent intent = intent(context, PKG + "petrelplan.PetrelFollowInActivity");
        intent.putExtra("followupId", followupId);
        context.startActivity(intent);
    }

    /** Hands one petrel plan customer over to a group or a keeper. */
    public static void startPetrelTransferActivity(Context context, String followupId) {
        Intent intent = intent(context, PKG + "petrelplan.PetrelTransferActivity");
        intent.putExtra("followupId", followupId);
        context.startActivity(intent);
    }

    /** The message list (the petrel plan title's right button). */
    public static void startNewsActivity(Context context) {
        context.startActivity(intent(context, PKG + "message.NewsActivity"));
    }

    /** The hand-over form; the address is kept for the steps that show it. */
    public static void startHandOverActivity(Context context, String contractCode, String tag, String address,
                                             String hireContractId) {
        Intent intent = intent(context, PKG + "handover.HandOverActivity");
        intent.putExtra("contract_code", contractCode);
        intent.putExtra("tag", tag);
        intent.putExtra("address", address);
        intent.putExtra("hireContractId", hireContractId);
        context.startActivity(intent);
    }

    public static void startMyCustomerRentDetailActivity(Context context, String uid, String labelType, String userType) {
        Intent intent = intent(context, "com.gallera.customer.renter.MyCustomerRentDetailActivity");
        intent.putExtra("uid", uid);
        intent.putExtra("labelType", labelType);
        intent.putExtra("userType", userType);
        context.startActivity(intent);
    }

    /** An article of a hand-over room, added or (isEdit) edited. */
    public static void startAddArticleActivity(Context context, String roomTypeCode, String roomId, String effectId,
                                               String hireContractId, int zaldevexVersionId, boolean isEdit,
                                               String roomName, String archivesCode) {
        Intent intent = intent(context, PKG + "handover.inhandover.AddArticleActivity");
        intent.putExtra("roomTypeCode", roomTypeCode);
        intent.putExtra("roomId", roomId);
        intent.putExtra("id", effectId);
        intent.putExtra("hireContractId", hireContractId);
        intent.putExtra("zaldevexVersionId", zaldevexVersionId);
        intent.putExtra("isEdit", isEdit);
        intent.putExtra("roomName", roomName);
        intent.putExtra("archivesCode", archivesCode);
        context.startActivity(intent);
    }

    public static void startBillRecordAddActivity(Context context, String bizCode) {
        Intent intent = intent(context, PKG + "maintenance.BillRecordAddActivity");
        intent.putExtra("bizCode", bizCode);
        context.startActivity(intent);
    }

    /** canEdit 1 lets the meter readings be changed, 0 shows them only. */
    public static void startUpdateMeterInfoActivity(Context context, String hireAuditId, String houseSourceCode,
                                                    String propertyAddress, String auditStatus, int canEdit) {
        Intent intent = intent(context, PKG + "maintenance.hire.UpdateMeterInfoActivity");
        intent.putExtra("hireAuditId", hireAuditId);
        intent.putExtra("houseSourceCode", houseSourceCode);
        intent.putExtra("propertyAddress", propertyAddress);
        intent.putExtra("auditStatus", auditStatus);
        intent.putExtra("canEdit", canEdit);
        context.startActivity(intent);
    }

    /** The work order list of a status ("pending", "inProcess", "escalate", "twoHourComplain"). */
    public static void startWorkOrderActivity(Context context, String status, String flag, String userCode, String tag,
                                              String managerFlag, String departmentCode) {
        Intent intent = intent(context, PKG + "workorder.WorkOrderActivity");
        intent.putExtra("status", status);
        intent.putExtra("flag", flag);
        intent.putExtra("userCode", userCode);
        intent.putExtra("tag", tag);
        intent.putExtra("managerFlag", managerFlag);
        intent.putExtra("departmentCode", departmentCode);
        context.startActivity(intent);
    }

    /** The form for a new technical work order (no projectId, so it starts empty). */
    public static void startAddWorkOrderActivity(Activity activity) {
        activity.startActivity(intent(activity, PKG + "workorder.AddWorkOrderActivity"));
    }

    /** The feedback form of a rental work order, with the order's items and follow-up pictures. */
    public static void startWorkOrderFeedbackActivity(Context context, String orderId, String itemOne, String itemThree,
                                                      String itemType, String houseSourceNum, ArrayList<String> picList) {
        Intent intent = intent(context, PKG + "workorder.rental.WorkOrderFeedbackActivity");
        intent.putExtra("orderId", orderId);
        intent.putExtra("itemOne", itemOne);
        intent.putExtra("itemThree", itemThree);
        intent.putExtra("itemType", itemType);
        intent.putExtra("houseSourceNum", houseSourceNum);
        intent.putStringArrayListExtra("picList", picList);
        context.startActivity(intent);
    }

    /** The handling (low-evaluation feedback) form of a rental work order. */
    public static void startLowEvaluateFeedbackActivity(Context context, String itemOne, String orderId) {
        Intent intent = intent(context, PKG + "workorder.rental.LowEvaluateFeedbackActivity");
        intent.putExtra("itemOne", itemOne);
        intent.putExtra("orderId", orderId);
        context.startActivity(intent);
    }

    /** One picture shown large (the gallery with just that picture). */
    public static void startBigImageActivity(Context context, String url) {
        startBigImageGalleryActivity(context, java.util.Collections.singletonList(url), 0);
    }

    public static void startWorkOrderKeeperActivity(Context context, String deptCode, String deptName) {
        Intent intent = intent(context, PKG + "workorder.rental.WorkOrderKeeperActivity");
        intent.putExtra("deptCode", deptCode);
        intent.putExtra("deptName", deptName);
        context.startActivity(intent);
    }

    public static void startWorkOrderDetailActivity(Context context, String orderNumber, String orderId) {
        Intent intent = intent(context, PKG + "workorder.rental.WorkOrderListDetailActivity");
        intent.putExtra("orderNumber", orderNumber);
        intent.putExtra("orderId", orderId);
        context.startActivity(intent);
    }

    public static void startTicketListActivity(Context context, String jcOrderId) {
        Intent intent = intent(context, PKG + "quality.TicketListActivity");
        intent.putExtra("jcOrderId", jcOrderId);
        context.startActivity(intent);
    }

    public static void startMonitoRecordActivity(Context context, String jcOrderId) {
        Intent intent = intent(context, PKG + "quality.MonitoRecordActivity");
        intent.putExtra("jcOrderId", jcOrderId);
        context.startActivity(intent);
    }

    public static void startContractInfoActivity(Context context, Serializable order) {
        Intent intent = intent(context, PKG + "quality.ContractInfoActivity");
        intent.putExtra("order", order);
        context.startActivity(intent);
    }

    /** tag "0" lists the items to reform, "1" the reformed ones. */
    public static void startReformItemsActivity(Context context, String jcOrderId, String tag, String jcType) {
        Intent intent = intent(context, PKG + "quality.ReformItemsActivity");
        intent.putExtra("jcOrderId", jcOrderId);
        intent.putExtra("tag", tag);
        intent.putExtra("jcType", jcType);
        context.startActivity(intent);
    }

    /** The problems of one area of a reform order; ProblemsActivity reads the four extras. */
    public static void startProblemsActivity(Context context, String jcOrderId, String areaId, String areaName, String jcType) {
        Intent intent = intent(context, PKG + "quality.ProblemsActivity");
        intent.putExtra("jcOrderId", jcOrderId);
        intent.putExtra("areaId", areaId);
        intent.putExtra("areaName", areaName);
        intent.putExtra("jcType", jcType);
        context.startActivity(intent);
    }

    /** A knowledge entry; the detail screen reads all four extras in its onCreate. */
    public static void startKnowledgeDetailActivity(Context context, String loreGroupId, String loreTrackSource,
                                                    String sourceTag, String userType) {
        Intent intent = intent(context, PKG + "knowledge.KnowledgeDetailActivity");
        intent.putExtra("loreGroupId", loreGroupId);
        intent.putExtra("loreTrackSource", loreTrackSource);
        intent.putExtra("sourceTag", sourceTag);
        intent.putExtra("userType", userType);
        context.startActivity(intent);
    }

    public static void startKnowledgeSearchActivity(Context context, String sourceTag) {
        Intent intent = intent(context, PKG + "knowledge.KnowledgeSearchActivity");
        intent.putExtra("sourceTag", sourceTag);
        context.startActivity(intent);
    }

    public static void startKnowledgeManagementActivity(Context context, String sourceTag) {
        Intent intent = intent(context, PKG + "knowledge.KnowledgeManagementActivity");
        intent.putExtra("sourceTag", sourceTag);
        context.startActivity(intent);
    }

    /** The new-sign confirmation of a scanned contract code. */
    /** The IM conversation list. */
    public static void startImChatListActivity(Context context) {
        context.startActivity(intent(context, PKG + "im.ImChatListActivity"));
    }

    /** The real-name authentication screen. */
    public static void startAuthenticationActivity(Context context) {
        context.startActivity(intent(context, PKG + "authentication.AuthenticationActivity"));
    }

    /** The service recommendation web page; the tag picks the page. */
    public static void startSerViceRecommendActivity(Context context, String intentTag) {
        Intent intent = intent(context, PKG + "recommend.ServiceRecommendH5Activity");
        intent.putExtra("intentTag", intentTag);
        context.startActivity(intent);
    }

    /** The houses waiting for the final check. */
    public static void startFinalCheckHouseListActivity(Context context) {
        context.startActivity(intent(context, "com.garbevia.finalcheck.FinalCheckHouseListActivity"));
    }

    /** The code scanner. */
    public static void startCaptureActivity(Context context) {
        context.startActivity(intent(context, PKG + "twocode.mycapture.MyCaptureActivity"));
    }

    /** The compensation list, as the work order launcher opens it. */
    public static void startCompensationListActivity(Context context, String source) {
        Intent intent = intent(context, "com.gallera.workorder.compensation.CompensationListActivity");
        intent.putExtra("source", source);
        context.startActivity(intent);
    }

    /** The lucky-draw wheel page of the mall. */
    public static void startLuckH5Activity(Context context) {
        context.startActivity(intent(context, PKG + "azeroth.mall.LuckH5Activity"));
    }

    /** One photo shown full screen. */
    public static void startPersonalBigPhotoActivity(Context context, String photoUrl) {
        Intent intent = intent(context, PKG + "main.PersonalBigPhotoActivity");
        intent.putExtra("photoUrl", photoUrl);
        context.startActivity(intent);
    }

    /** The evaluation detail, through the route it is registered under. */
    public static void startEvaluationDetailActivity(Context context) {
        ActivityRouter.open(context, "zaldevexCustomer://mine/evaluationDetail");
    }

    /** My study, through its route. */
    public static void startMyStudyActivity(Context context) {
        ActivityRouter.open(context, "zaldevexCustomer://mine/myStudy");
    }

    /** The daily question web page; the page is signed in with the user's token. */
    public static void startDailyProblemH5Activity(Context context, int type, int titleType, int position, int showHistory,
                                                   String columnCode, String title) {
        Intent intent = intent(context, PKG + "weixiao.MeetingDailyProblemH5Ac");
        intent.putExtra("token", UserPreferences.getAppToken());
        intent.putExtra("type", type);
        intent.putExtra("titleType", titleType);
        intent.putExtra("position", position);
        intent.putExtra("showHistory", showHistory);
        intent.putExtra("columnCode", columnCode);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    /** One goods item of the mall. */
    public static void startMallGoodsDetailActivity(Context context, String goodsId) {
        Intent intent = intent(context, "com.zaldevex.housekeeperazeroth.mall.MallGoodsDetailActivity");
        intent.putExtra("goodsId", goodsId);
        context.startActivity(intent);
    }

    /** The tool box below the given menu parent. */
    public static void startToolsActivity(Context context, String parentId) {
        Intent intent = intent(context, PKG + "mine.ToolBoxActivity");
        intent.putExtra("parentId", parentId);
        context.startActivity(intent);
    }

    /** The collections list of the training module, through its route. */
    public static void startCollageMoreActivity(Context context, String wxTitle) {
        Bundle bundle = new Bundle();
        bundle.putString("wxTitle", wxTitle);
        ActivityRouter.open(context, "zaldevexCustomer://zrWeixiaoModule/zaldevexCollage", bundle);
    }

    public static void startNewsignConfirmActivity(Context context, String contractCode) {
        Intent intent = intent(context, PKG + "handover.NewsignConfirmActivity");
        intent.putExtra("contractCode", contractCode);
        context.startActivity(intent);
    }

    /** The login confirmation of a scanned web login code, with the access token it was issued. */
    public static void startScanCodeLoginActivity(Context context, String accessToken) {
        Intent intent = intent(context, PKG + "twocode.ScanCodeLoginActivity");
        intent.putExtra("accessToken", accessToken);
        context.startActivity(intent);
    }

    /** The full-screen gallery of the given picture urls, opened at clickPage. */
    public static void startBigImageGalleryActivity(Context context, java.util.List<String> imageList, int clickPage) {
        Intent intent = intent(context, PKG + "configure.visual.BigImageGalleryActivity");
        intent.putExtra("imageList", com.alibaba.fastjson.JSON.toJSONString(imageList));
        intent.putExtra("clickPage", clickPage);
        context.startActivity(intent);
    }

    /**
     * Opens the notice screen for msg; type tells where the notice came from ("0" a task message,
     * "2" the push history).
     */
    public static void startSystemAnnouncementActivity(Activity activity, SystemMsg msg, String type) {
        Intent intent = intent(activity, PKG + "message.SystemAnnouncementActivity");
        intent.putExtra("notice_title", msg.title);
        intent.putExtra("notice_content", msg.content);
        intent.putExtra("notice_time", msg.time);
        intent.putExtra("webUrl", msg.url);
        intent.putExtra("buttontext", msg.buttonText);
        intent.putExtra("type", type);
        activity.startActivity(intent);
    }

    /**
     * The search of one result section: the search text, the chosen search type (url and name),
     * the section code and title, and the id whose sub types the screen lists.
     */
    public static void startSearchSubActivity(Context context, String content, String typeUrl, String typeStr,
                                              String rantUrl, String title, String searchTypeParentId) {
        Intent intent = intent(context, PKG + "search.SearchSubActivity");
        intent.putExtra("content", content);
        intent.putExtra("typeUrl", typeUrl);
        intent.putExtra("typeStr", typeStr);
        intent.putExtra("rantUrl", rantUrl);
        intent.putExtra("title", title);
        intent.putExtra("SearchTypeParentId", searchTypeParentId);
        context.startActivity(intent);
    }

    /** The find-house customer detail of a user. */
    public static void startFindHouseDetailActivity(Context context, String userId) {
        Intent intent = intent(context, "com.gallera.housekeeperrent.findhouse.custmoterdeatil.FindHouseDetailActivity_2");
        intent.putExtra("userId", userId);
        context.startActivity(intent);
    }

    /** The search screen for a result, as IntentUtils opens it. */
    /** The search screen of the given type, answered through onActivityResult under requestCode. */
    public static void startSearchActivity(Activity activity, int type, String constraint, int requestCode) {
        Intent intent = intent(activity, PKG + "user.SearchActivity");
        intent.putExtra("type", type);
        intent.putExtra("Constraint", constraint);
        activity.startActivityForResult(intent, requestCode);
    }

    public static void startSearchActivityForResult(Activity activity, int type, String constraint) {
        IntentUtils.startSearchActivityForResult(activity, type, constraint);
    }

    /** The hand-over detail of a house; the share link is read back as a Serializable. */
    public static void startHouseHandoverDetailActivity(Context context, String houseSourceCode, Serializable shareUrl) {
        Intent intent = intent(context, PKG + "maintenance.HouseHandoverDetailActivity");
        intent.putExtra("houseSourceCode", houseSourceCode);
        intent.putExtra("shareUrl", shareUrl);
        context.startActivity(intent);
    }

    /**
     * The new pay deal (PayAddDealActivity) for a contract's picked costs and its five pay
     * parameters. The extras' names: no file gives them (taken from the values' own names).
     */
    public static void startPayAddDealActivity(Context context, ArrayList<?> costList, String contractCode, String payParam1,
                                               String payParam2, String payParam3, String payParam4, String payParam5) {
        Intent intent = intent(context, PKG + "scancodepay.PayAddDealActivity");
        intent.putExtra("costList", (Serializable) costList);
        intent.putExtra("contractCode", contractCode);
        intent.putExtra("payParam1", payParam1);
        intent.putExtra("payParam2", payParam2);
        intent.putExtra("payParam3", payParam3);
        intent.putExtra("payParam4", payParam4);
        intent.putExtra("payParam5", payParam5);
        context.startActivity(intent);
    }
}
