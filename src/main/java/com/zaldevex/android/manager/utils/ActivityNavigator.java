package com.zaldevex.android.manager.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.io.Serializable;

import com.zaldevex.android.manager.bean.SystemMsg;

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

    /** The sign follow-up of the petrel plan. */
    public static void startTranserSignFollowActivity(Context context, String contractCode) {
        Intent intent = intent(context, PKG + "petrelplan.TranserSignFollowActivity");
        intent.putExtra("contract_code", contractCode);
        context.startActivity(intent);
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
}
