/*
 * Gathers one static launcher per screen. Each builds an explicit Intent for its activity, puts
 * extras under string keys and starts it from the given context. The keys are the contract with
 * each target, which must read them with the same spelling and type. The follow, review,
 * take-look, update-time and cancel screens share zra_business_fid and zra_project_fid. No
 * launcher adds FLAG_ACTIVITY_NEW_TASK, so the context is expected to be an Activity.
 */
package com.gallera.zra.utils;

import android.content.Context;
import android.content.Intent;

import com.gallera.zra.activity.ZraCancelTakeLookActivity;
import com.gallera.zra.activity.ZraFollowInformationActivity;
import com.gallera.zra.activity.ZraGetPasswordActivity;
import com.gallera.zra.activity.ZraPriceActivityApprovalPass;
import com.gallera.zra.activity.ZraPriceAdjustmentApprovalActivity;
import com.gallera.zra.activity.ZraPriceApplyChangeActivity;
import com.gallera.zra.activity.ZraPriceApplyChangeMultiActivity;
import com.gallera.zra.activity.ZraReviewResultActivity;
import com.gallera.zra.activity.ZraSearchHouseNumberActivity;
import com.gallera.zra.activity.ZraSendSignInvitationActivity;
import com.gallera.zra.activity.ZraTakeLookActivity;
import com.gallera.zra.activity.ZraUpdateLookHouseTimeActivity;
import com.gallera.zra.model.ZraSendSignIntentBean;

/**
 * Zra页面跳转统一管理
 */
public class ZraActivityNavigator {
    /**
     * 跳转到ZraFollowInformationActivity统一方法
     */
    public static void startZraFollowInformationActivity(Context context, String title, int position, String businessFid, String projectFid) {
        Intent intent = new Intent(context, ZraFollowInformationActivity.class);
        // The position and title keys carry this screen's own prefix, while the two fid keys are
        // shared with the sibling launchers.
        intent.putExtra("zra_follow_information_position", position);
        intent.putExtra("zra_follow_information_title", title);
        //业务fid
        intent.putExtra("zra_business_fid", businessFid);
        //项目Fid
        intent.putExtra("zra_project_fid", projectFid);
        context.startActivity(intent);
    }

    /**
     * 跳转到ZraReviewResultActivity统一方法
     */
    public static void startZraReviewResultActivity(Context context, String title, int position, String businessFid, String projectFid) {
        Intent intent = new Intent(context, ZraReviewResultActivity.class);
        intent.putExtra("zra_review_result_position", position);
        intent.putExtra("zra_review_result_title", title);
        //业务fid
        intent.putExtra("zra_business_fid", businessFid);
        //项目Fid
        intent.putExtra("zra_project_fid", projectFid);
        context.startActivity(intent);
    }

    /**
     * 跳转到ZraTakeLookActivity统一方法
     */
    public static void startZraTakeLookResultActivity(Context context, String title, int position, String businessFid, String projectFid) {
        // Despite the method name, this opens ZraTakeLookActivity, and its keys use the
        // zra_take_look_result prefix.
        Intent intent = new Intent(context, ZraTakeLookActivity.class);
        intent.putExtra("zra_take_look_result_position", position);
        intent.putExtra("zra_take_look_result_title", title);
        //业务fid
        intent.putExtra("zra_business_fid", businessFid);
        //项目Fid
        intent.putExtra("zra_project_fid", projectFid);
        context.startActivity(intent);
    }

    /**
     * 跳转到ZraSendSignInvitationActivity统一方法
     */
    public static void startZraSendSignInvitationActivity(Context context, ZraSendSignIntentBean bean) {
        Intent intent = new Intent(context, ZraSendSignInvitationActivity.class);
        // Sent as a Parcelable flattened by ZraSendSignIntentBean.writeToParcel, so the target
        // reads it back under this key as a Parcelable.
        intent.putExtra("zra_send_sign_intent_bean", bean);
        context.startActivity(intent);
    }

    /**
     * 跳转到ZraUpdateLookHouseTimeActivity统一方法
     */
    public static void startZraUpdateLookHouseTimeActivity(Context context, String businessFid, String projectFid) {
        Intent intent = new Intent(context, ZraUpdateLookHouseTimeActivity.class);
        // Carries only the two fids, with no title or position.
        intent.putExtra("zra_business_fid", businessFid);
        intent.putExtra("zra_project_fid", projectFid);
        context.startActivity(intent);
    }

    /**
     * 跳转到ZraCancelTakeLookActivity统一方法
     */
    public static void startZraCancelTakeLookActivity(Context context, String businessFid, String projectFid) {
        Intent intent = new Intent(context, ZraCancelTakeLookActivity.class);
        intent.putExtra("zra_business_fid", businessFid);
        intent.putExtra("zra_project_fid", projectFid);
        context.startActivity(intent);
    }

    /**
     * 跳转到ZraSearchHouseNumberActivity统一方法
     */
    public static void startZraSearchHouseNumberActivity(Context context, String houseTypeFid, int getHouseNumUrlType) {
        Intent intent = new Intent(context, ZraSearchHouseNumberActivity.class);
        //房源房型fid
        intent.putExtra("zra_house_type_fid", houseTypeFid);
        //url类型
        intent.putExtra("zra_get_house_num_url_type", getHouseNumUrlType);
        context.startActivity(intent);
    }

    /**
     * 跳转到ZraGetPasswordActivity统一方法
     */
    public static void startZraGetPasswordActivity(Context context) {
        // Starts the screen with no extras.
        Intent intent = new Intent(context, ZraGetPasswordActivity.class);
        context.startActivity(intent);
    }

    /**
     * 跳转到ZraPriceApplyChangeActivity统一方法
     */
    public static void startZraPriceApplyChangeActivity(Context context, int roleType, String approvalapplicationfid, String projeceName, String projeceFid
            , String stockFid, String stockNumber, Integer changePriceType, boolean isSpike, String buildingName, String houseFloorNumber
            , String afterPrice, String applyReasonText, String startDate, String endDate) {
        Intent intent = new Intent(context, ZraPriceApplyChangeActivity.class);
        // These keys use camel case without a zra prefix, and projeceName and projeceFid must be
        // read with exactly that spelling.
        intent.putExtra("roleType", roleType);
        /** 租售审核申请fid */
        intent.putExtra("approvalApplicationFid", approvalapplicationfid);
        /** 项目名称 */
        intent.putExtra("projeceName", projeceName);
        /** 项目Fid */
        intent.putExtra("projeceFid", projeceFid);
        /** 房源id */
        intent.putExtra("stockFid", stockFid);
        /** 房源编码 */
        intent.putExtra("stockNumber", stockNumber);
        // An Integer argument resolves to the Serializable overload of putExtra, so a null type is
        // stored as null instead of being unboxed.
        intent.putExtra("changePriceType", changePriceType);
        intent.putExtra("isSpike", isSpike);

        /**房源基本信息*/
        /** 楼栋名称 */
        intent.putExtra("buildingName", buildingName);
        /** 楼层 */
        intent.putExtra("houseFloorNumber", houseFloorNumber);

        /**审核信息*/
        /** 调整后价格 */
        intent.putExtra("afterPrice", afterPrice);
        /** 申请原因 */
        intent.putExtra("applyReasonText", applyReasonText);
        /** 开始日期 */
        intent.putExtra("startDate", startDate);
        /** 结束日期 */
        intent.putExtra("endDate", endDate);
        // All fourteen extras are put unconditionally, so a null string reaches the target as a
        // null value under its key.
        context.startActivity(intent);
    }

    /**
     * 跳转到ZraPriceAdjustmentApprovalActivity统一方法
     */
    public static void startZraPriceAdjustmentApprovalActivity(Context context, String approvalapplicationfid, String approvalrecordfid, Integer changePriceType, boolean isSpike) {
        Intent intent = new Intent(context, ZraPriceAdjustmentApprovalActivity.class);
        /** 租售审核申请fid */
        intent.putExtra("approvalapplicationfid", approvalapplicationfid);
        /** 租售审核记录fid */
        intent.putExtra("approvalrecordfid", approvalrecordfid);
        // Uses the same Serializable overload as the single-change launcher, so changePriceType
        // may be null.
        intent.putExtra("changePriceType", changePriceType);
        intent.putExtra("isSpike", isSpike);
        context.startActivity(intent);
    }

    /**
     * 跳转到ZraPriceActivityApprovalPass统一方法
     */
    public static void startZraPriceApprovalPassActivity(Context context) {
        // No extras are passed.
        Intent intent = new Intent(context, ZraPriceActivityApprovalPass.class);
        context.startActivity(intent);
    }

    /**
     * 跳转到ZraPriceApplyChangeMultiActivity统一方法
     */
    public static void startZraPriceApplyChangeMultiActivity(Context context, int roleType, String projeceName, String projeceFid) {
        Intent intent = new Intent(context, ZraPriceApplyChangeMultiActivity.class);
        // Passes a subset of the single-change extras under the same keys, including the projece
        // spelling.
        intent.putExtra("roleType", roleType);
        /** 项目名称 */
        intent.putExtra("projeceName", projeceName);
        /** 项目Fid */
        intent.putExtra("projeceFid", projeceFid);
        context.startActivity(intent);
    }
}
