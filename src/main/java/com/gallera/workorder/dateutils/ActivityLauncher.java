/*
 * Gathers static helpers that open the work-order screens: payment-reminder search, detail and
 * follow-up, a local photo picker, and the claim and compensation screens. Each helper puts its
 * arguments under fixed string keys in an Intent or a Bundle, then starts the screen from the
 * given Activity. The key strings here must therefore match the ones each target screen reads.
 * Some screens are started for a result with fixed request codes 112, 113 or 1110, which the
 * calling Activity's result handling must match; the others are started with plain startActivity.
 */
package com.gallera.workorder.dateutils;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.gallera.workorder.bean.ReportDetailBean;
import com.gallera.workorder.bean.ReportDetailsModel;
import com.gallera.workorder.compensation.AddCompensatesActivity;
import com.gallera.workorder.compensation.AddInjuredManActivity;
import com.gallera.workorder.compensation.CompensationDetailActivity;
import com.gallera.workorder.compensation.CompensationFeedbackRecordActivity;
import com.gallera.workorder.compensation.CompensationListActivity;
import com.gallera.workorder.compensation.NewCompensationActivity;
import com.gallera.workorder.compensation.QuestionsExplanActivity;
import com.gallera.workorder.compensation.ReportDetailsActivity;
import com.gallera.workorder.compensation.UpdateCompensationActivity;
import com.gallera.workorder.remindpay.RemindPayOrderDetailActivity;
import com.gallera.workorder.remindpay.RemindPayOrderFollowActivity;
import com.gallera.workorder.remindpay.RemindPayOrderSearchActivity;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.io.Serializable;
import java.util.List;

public class ActivityLauncher {

    /**
     * type goes under remindOrderType; the one-argument overload below sends no such extra.
     */
    public static void startRemindPayOrderSearchActivity(Activity activity, String type) {
        Intent intent = new Intent(activity, RemindPayOrderSearchActivity.class);
        intent.putExtra("remindOrderType", type);
        activity.startActivity(intent);
    }

    public static void startRemindPayOrderSearchActivity(Activity activity) {
        Intent intent = new Intent(activity, RemindPayOrderSearchActivity.class);
        activity.startActivity(intent);
    }


    /**
     * 启动催收订单详情页
     *
     * @param activity
     * @param id
     */
    public static void startRemindPayOrderDetailActivity(Activity activity, int id) {
        // id is stored as an int, so the detail screen must read it with an int getter; a String
        // getter returns null for this key.
        Intent intent = new Intent(activity, RemindPayOrderDetailActivity.class);
        intent.putExtra("id", id);
        activity.startActivity(intent);
    }

    /**
     * 启动催收订单跟进页
     *
     * @param activity
     * @param contractCode 合同编号
     * @param billId       账单id
     */
    public static void startRemindPayOrderFollowActivity(Activity activity, String contractCode, String billId, String divideStatus) {
        // billId travels as a String here, while RemindPayOrderBean holds billId as an int, so
        // callers holding that bean must convert it first.
        Intent intent = new Intent(activity, RemindPayOrderFollowActivity.class);
        intent.putExtra("contractCode", contractCode);
        intent.putExtra("billId", billId);
        intent.putExtra("divideStatus", divideStatus);
        activity.startActivity(intent);
    }

    public static void startPicLocalPhotoActivity(FragmentActivity context, int position, int maxPictSize) {
        // The picker is reached through the router by a route string, so its arguments go into a
        // Bundle under POSITION and MAXPICKNUM, together with request code 1110.
        Bundle bundle = new Bundle();
        bundle.putInt("POSITION", position);
        bundle.putInt("MAXPICKNUM", maxPictSize);
        ActivityRouter.openForResult(context, "zaldevexCustomer://zrhousekeeper/PickLocalPhotoActivity", bundle, 1110);
    }

    //***************** 报案

    public static void startCompensationDetailActivity(Activity activity,String zrReportNo) {

        Intent intent = new Intent(activity, CompensationDetailActivity.class);
        intent.putExtra("zrReportNo", zrReportNo);
        activity.startActivity(intent);
    }

    /**
     * Starts the injured-person screen for a result under request code 112, passing the entry, its
     * list position and a type code through unchanged.
     */
    public static void startAddInjuredManActivity(Activity activity, ReportDetailBean.InjuredPersonList injuredBean, int pos,int type) {
        Intent intent = new Intent(activity, AddInjuredManActivity.class);
            // The entry is a non-static inner class, so serializing it also serializes its
            // enclosing ReportDetailBean.
            intent.putExtra("injuredBean", injuredBean);
        intent.putExtra("position", pos);
        intent.putExtra("type", type);
        activity.startActivityForResult(intent, 112);

    }

    /**
     * Mirrors the injured-person launcher for contact entries, using request code 113 and the
     * compensatesBean key.
     */
    public static void startAddCompensatesActivity(Activity activity, ReportDetailBean.ContactPeopleList compensatesBean, int pos, int type) {

        Intent intent = new Intent(activity, AddCompensatesActivity.class);
            intent.putExtra("compensatesBean", compensatesBean);
        intent.putExtra("position", pos);
        intent.putExtra("type", type);
        activity.startActivityForResult(intent, 113);

    }


    /**
     * 问题详情
     *
     * @param activity
     */
    public static void startQuestionsExplanActivity(Activity activity) {
        Intent intent = new Intent(activity, QuestionsExplanActivity.class);
        // Shares request code 113 with startAddCompensatesActivity, so a caller that opens both
        // screens cannot tell their results apart by request code alone.
        activity.startActivityForResult(intent, 113);
    }
    /**
     * 查看回执单
     *
     * @param activity
     */
    public static void startCompensationFeedbackRecordActivity(Activity activity,String zrReportNo) {
        Intent intent = new Intent(activity, CompensationFeedbackRecordActivity.class);
        intent.putExtra("zrReportNo",zrReportNo);
        activity.startActivity(intent);
    }

    /**
     * 查看回执单
     *
     * @param activity
     */
    public static void startCompensationFeedbackRecordActivity(Activity activity,String zrReportNo,String compensationNo) {
        // This overload also sends compensationNo; the overload above sends only zrReportNo, so in
        // that case the receipt screen gets no compensationNo extra.
        Intent intent = new Intent(activity, CompensationFeedbackRecordActivity.class);
        intent.putExtra("zrReportNo",zrReportNo);
        intent.putExtra("compensationNo",compensationNo);
        activity.startActivity(intent);
    }

    /***
     * 我的保障页
     *
     * @param reportDetailsList
     *
     */

    public static void startCompensationReportDetailsActivity(Activity activity, List<ReportDetailsModel> reportDetailsList, String zrReportNo,String contractCode) {
        Intent intent = new Intent(activity, ReportDetailsActivity.class);
        // The cast to Serializable compiles for any List but throws ClassCastException at run time
        // if the list's class is not Serializable, as with an ArrayList subList view; a plain
        // ArrayList passes.
        intent.putExtra("reportDetailsList", (Serializable) reportDetailsList);
        intent.putExtra("zrReportNo", zrReportNo);
        intent.putExtra("contractCode",contractCode);
        activity.startActivity(intent);
    }

    /**
     * 进入编辑报案页面
     * @param activity
     * @param nodeName
     * @param bean
     */
    public static void startUpdateCompensationActivity(Activity activity, String nodeName, ReportDetailBean bean) {
        Intent intent = new Intent(activity, UpdateCompensationActivity.class);
        // The nodeName argument is stored under the zrReportNo key, so the edit screen receives it
        // under that name.
        intent.putExtra("zrReportNo", nodeName);
        // The whole ReportDetailBean is serialized into the Intent, including all its nested
        // lists.
        intent.putExtra("ReportDetailBean", bean);
        activity.startActivity(intent);
    }

    /**
     * This overload sends no source extra; the next one sets it.
     */
    public static void startNewCompensationActivity(Activity activity) {
        Intent intent = new Intent(activity, NewCompensationActivity.class);
        activity.startActivity(intent);
    }

    public static void startNewCompensationActivity(Activity activity, String source) {
        Intent intent = new Intent(activity, NewCompensationActivity.class);
        intent.putExtra("source", source);
        activity.startActivity(intent);
    }

    public static void startCompensationListActivity(Activity activity, String source) {
        // Passes source under the same key the new-compensation launcher uses.
        Intent intent = new Intent(activity, CompensationListActivity.class);
        intent.putExtra("source", source);
        activity.startActivity(intent);
    }
}
