/*
 * Shows the signing, collection and notice dialogs of the opportunity screens, opens a web page
 * through the router, and builds "yyyy-MM-dd,yyyy-MM-dd" date-range strings. The handle methods
 * read a status value and then either show a CommonDialog or pass the identifiers on to
 * QyWebJumper, so each branch chooses between blocking with a notice and continuing to the web
 * flow. The date helpers share one pattern: they shift a lenient Calendar with set on a day or
 * month field, so out-of-range values roll into adjacent months, and then format the two ends of
 * the range. showNextFollowTimeDialog fetches an allowed time range from the gateway before
 * opening a picker, and it reports the pick through TimeSelectListener.
 */
package com.gallera.housekeeperhire.utils;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.ContextCallback;
import com.gallera.commonlib.parser.ResponseParser2;
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler;
import com.gallera.commonlib.ui.dialog.CommonDialog;
import com.gallera.commonlib.ui.dialog.CommonEditDialog;
import com.gallera.commonlib.utils.DateUtils;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.busopp.busoppdetail.BusoppDetailActivity;
import com.gallera.housekeeperhire.fragment.busoppdetail.decoration.DateTimePickListener;
import com.gallera.housekeeperhire.model.NextFollowTimeRangeModel;
import com.gallera.housekeeperhire.view.dialog.RangeTimePickerDialog;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class HousekeeperDialogUtils {

    /**
     * 处理去签约后的弹窗显示逻辑
     *
     * @param context
     * @param relOperStatus
     */
    public static void handleToqy(Context context, String relOperStatus) {
        // Calling equals on the constant keeps a null status from throwing. "4" shows the notice
        // to re-enter the opportunity, "11" shows the notice to void the contract through
        // approval, and any other value shows nothing.
        if ("4".equals(relOperStatus)) {
            showReissueSignedDialog(context);
        } else if ("11".equals(relOperStatus)) {
            showSignedDialog(context);
        }
    }

    /**
     * 展示商机已签约弹窗
     *
     * @param context 上下文
     */
    private static void showSignedDialog(Context context) {
        CommonDialog commonDialog = new CommonDialog(context);
        commonDialog.setTitle("商机已签约通知");
        commonDialog.setContent("由于当前商机已经录入合同并且签约完成，如果需要重新签约的话请先通过OA审批将原合同作废。");
        commonDialog.setSingleBottom(true);
        commonDialog.setRightButton("知道啦");
        // The button dismisses the dialog first. It then finishes the host screen only when that
        // screen is an Activity other than BusoppDetailActivity, so the detail screen stays open
        // while any other launching Activity closes; with a non-Activity context the dialog is
        // simply dismissed.
        commonDialog.setOnSingleClickDialogListener(() -> {
            commonDialog.dismiss();
            if (context instanceof Activity && !(context instanceof BusoppDetailActivity)) {
                ((Activity) context).finish();
            }
        });
        commonDialog.show();
    }

    private static void showReissueSignedDialog(Context context) {
        CommonDialog commonDialog = new CommonDialog(context);
        commonDialog.setTitle("商机已签约通知");
        commonDialog.setContent("由于当前商机已经录入合同并且签约完成，如果要重新签约的话需要重新录入商机。");
        commonDialog.setSingleBottom(true);
        commonDialog.setRightButton("知道啦");
        // Uses the same close rule as showSignedDialog; only the content text differs.
        commonDialog.setOnSingleClickDialogListener(() -> {
            commonDialog.dismiss();
            if (context instanceof Activity && !(context instanceof BusoppDetailActivity)) {
                ((Activity) context).finish();
            }
        });
        commonDialog.show();
    }


    /**
     * 根据当前合同状态判断是否跳转到签约页面
     *
     * @param context
     * @param dqyStatus 1:待绑定合同
     */
    public static void handleToqyByDqyStatus(Context context, int dqyStatus, String busOppNum, String publicCityCode, String rentHouseNum, String ownerId) {
        if (dqyStatus == 1) {//合同已提交，待绑定合同
            hasBindContractDialog(context);
        } else {
            // Any status other than 1 goes to the web flow, with the identifiers passed in the
            // order city code, house number, owner id, opportunity number, which is not the order
            // this method receives them.
            QyWebJumper.jumpQyWeb(context, publicCityCode, rentHouseNum, ownerId, busOppNum, "");
        }
    }

    /**
     * 原合同下架更新价格
     *
     * @param context
     */
    public static void hasBindContractDialog(Context context) {
        CommonDialog commonDialog = new CommonDialog(context);
        commonDialog.setTitle("合同绑定报价单更新");
        commonDialog.setContent("当前商机已录入合同并提交业主确认，请先作废原合同后再更换价格。");
        commonDialog.setSingleBottom(true);
        commonDialog.setRightButton("知道啦");
        // The only button just dismisses the dialog, and the current screen stays open, unlike the
        // signed-notice dialogs.
        commonDialog.setOnSingleClickDialogListener(commonDialog::dismiss);
        commonDialog.show();
    }

    public static void showDqyDialog(Context context) {
        // No title is set here, only the guidance text and a single dismiss button.
        CommonDialog commonDialog = new CommonDialog(context);
        commonDialog.setContent("请选择“待提交审核”的报价单点击“查看报价” 或 选择“待绑定合同”的报价单点击“去签约”按钮。");
        commonDialog.setSingleBottom(true);
        commonDialog.setRightButton("知道啦");
        commonDialog.setOnSingleClickDialogListener(commonDialog::dismiss);
        commonDialog.show();
    }

    /**
     * 处理去收集的弹窗显示逻辑
     *
     * @param context
     * @param taskStatus  4录入完毕
     * @param busNum      商机编号
     * @param rentHouseId 房源编号
     */
    public static void handleToSj(Context context, String taskStatus, String busNum, String rentHouseId) {
        // Status "4" blocks with the completed notice. Every other status, including null,
        // continues to the web flow, and the fourth argument is "0" when rentHouseId is null or
        // empty and "1" otherwise.
        if ("4".equals(taskStatus)) {
            showInfoCollectedDialog(context);
        } else {
            QyWebJumper.realJumpQyWeb(context, busNum, rentHouseId, "", TextUtils.isEmpty(rentHouseId) ? "0" : "1", "");
        }
    }

    private static void showInfoCollectedDialog(Context context) {
        CommonDialog commonDialog = new CommonDialog(context);
        commonDialog.setTitle("备件信息收集完成");
        commonDialog.setContent("当前商机备件信息已收集完成并完成签约，无需再次收集。");
        commonDialog.setSingleBottom(true);
        commonDialog.setRightButton("知道啦");
        commonDialog.setOnSingleClickDialogListener(commonDialog::dismiss);
        commonDialog.show();
    }

    public static void jumpToOldH5(Context context, String url) {
        // Only url varies per call; the remaining extras are constants: empty title and share
        // strings, isWebViewGoBack true and the other flags false.
        Bundle bundle = new Bundle();
        bundle.putString("title", "");
        bundle.putString("url", url);
        bundle.putBoolean("isShowShare", false);
        bundle.putString("shareContent", "");
        bundle.putString("shareImg", "");
        bundle.putBoolean("isBackMain", false);
        bundle.putBoolean("showRightText", false);
        bundle.putBoolean("hideLeftBack", false);
        bundle.putBoolean("isWebViewGoBack", true);
        ActivityRouter.open(context, "zaldevexCustomer://zrWJSFuctionsModule/mainPage", bundle);
    }

    /**
     * 获取时间段
     */
    public static String getAfterThreeDate() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        Date nowDate = new Date();
        Calendar tomorrowCal = Calendar.getInstance();
        tomorrowCal.setTime(nowDate);
        tomorrowCal.set(Calendar.DAY_OF_MONTH, tomorrowCal.get(Calendar.DAY_OF_MONTH));  // 当天的日期

        Calendar afterTomorrowCal = Calendar.getInstance();
        afterTomorrowCal.setTime(nowDate);
        // The lenient Calendar rolls an overflowing day into the next month, so day 30 of a 31-day
        // month plus 3 becomes day 2 of the following month.
        afterTomorrowCal.set(Calendar.DAY_OF_MONTH, afterTomorrowCal.get(Calendar.DAY_OF_MONTH) + 3); // 三天后的日期
        Date tomorrow = null;
        Date afterTomorrowDate = null;
        try {
            // Formatting and then parsing back drops the time of day, which leaves midnight dates
            // that format to plain yyyy-MM-dd.
            tomorrow = format.parse(format.format(tomorrowCal.getTime()));
            afterTomorrowDate = format.parse(format.format(afterTomorrowCal.getTime()));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return format.format(tomorrow) + "," + format.format(afterTomorrowDate);
    }

    /**
     * 判断润年
     *
     * @param year
     * @return
     */
    public static boolean isLeap(int year) {
        // && binds tighter than ||, so this reads as (divisible by 4 and not by 100) or divisible
        // by 400. For example, 1900 gives false, while 2000 and 2024 give true.
        return year % 4 == 0 && year % 100 != 0 || year % 400 == 0;
    }

    /**
     * 获取该月多少天
     *
     * @param year  年份
     * @param month 月份
     */
    public static int maxDayNum(String year, String month) {
        // Both strings must parse as integers or Integer.parseInt throws NumberFormatException.
        // February has 29 days only in a leap year, so ("2024", "2") gives 29, and any month
        // outside the 31-day list, including values outside 1 to 12, gets 30.
        int months = Integer.parseInt(month);
        int years = Integer.parseInt(year);
        if (isLeap(years) && 2 == months) {
            return 29;
        } else if (2 == months) {
            return 28;
        } else if (1 == months || 3 == months || 5 == months || 7 == months || 8 == months || 10 == months || 12 == months) {
            return 31;
        } else {
            return 30;
        }
    }

    /**
     * 获取最近几天的时间段
     */
    public static String getLastestDate(int days) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        Date nowDate = new Date();
        Calendar startCal = Calendar.getInstance();
        startCal.setTime(nowDate);
        // Subtracting days - 1 makes the range include today and span exactly days days. For
        // example, days 7 on day 10 gives day 4 to day 10, and days 1 gives today twice. A start
        // before day 1 rolls back into the previous month, and days 0 puts the start after today.
        startCal.set(Calendar.DAY_OF_MONTH, startCal.get(Calendar.DAY_OF_MONTH) - days + 1);
        Date startDate;
        try {
            // The round trip through the format strips the time; if parsing fails, the method
            // returns an empty string instead of a range.
            startDate = format.parse(format.format(startCal.getTime()));
        } catch (ParseException e) {
            e.printStackTrace();
            startDate = null;
        }
        if (startDate != null) {
            return format.format(startDate) + "," + format.format(nowDate);
        }
        return "";
    }

    /**
     * 获取最近几个月的时间段
     */
    public static String getLastestMonth(int months) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        Date nowDate = new Date();
        Calendar startCal = Calendar.getInstance();
        startCal.setTime(nowDate);
        // MONTH is zero-based and the Calendar is lenient, so going below January rolls into the
        // previous year; months 3 in the second month lands in the eleventh month of the year
        // before. The day of month is kept, and a day the target month lacks overflows into the
        // month after it.
        startCal.set(Calendar.MONTH, startCal.get(Calendar.MONTH) - months);
        Date startDate;
        try {
            startDate = format.parse(format.format(startCal.getTime()));
        } catch (ParseException e) {
            e.printStackTrace();
            startDate = null;
        }
        if (startDate != null) {
            return format.format(startDate) + "," + format.format(nowDate);
        }
        return "";
    }

    /**
     * 获取本月第一天到今天的时间段
     */
    public static String getFirstAndNowDate() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        Date nowDate = new Date();
        Calendar firstDayCal = Calendar.getInstance();
        firstDayCal.setTime(nowDate);
        int dayOfMonth = firstDayCal.get(Calendar.DAY_OF_MONTH);
        // The day minus itself plus 1 is always 1, so this moves to the first of the current
        // month, and the result is "first day,today".
        firstDayCal.set(Calendar.DAY_OF_MONTH, firstDayCal.get(Calendar.DAY_OF_MONTH) - dayOfMonth + 1);
        Date firstDate;
        try {
            firstDate = format.parse(format.format(firstDayCal.getTime()));
        } catch (ParseException e) {
            e.printStackTrace();
            firstDate = null;
        }
        if (firstDate != null) {
            return format.format(firstDate) + "," + format.format(nowDate);
        }
        return "";
    }

    /**
     * Receives the picked time both as the raw long from the picker and as the yyyy-MM-dd HH:mm
     * string built from it.
     */
    public interface TimeSelectListener {
        void onTimeSelected(long timeSelected, String timeSelectedFormatStr);
    }

    public static void showNextFollowTimeDialog(Context context, String bizoppNum, TimeSelectListener listener) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("busOppNum", bizoppNum);
        // Posts the opportunity number to the range-time query endpoint and parses the response
        // into NextFollowTimeRangeModel, whose min and max times bound the picker.
        GateWayService.requestGateWayService(context, ApiUrls.toreadUrl + "yz-radar/proprietor-zo-restful/bizopp/rangeTime/query", jsonObject, new ContextCallback<NextFollowTimeRangeModel>(context, new ResponseParser2<>(NextFollowTimeRangeModel.class, new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int statusCode, NextFollowTimeRangeModel nextFollowTimeRangeModel) {
                super.onSuccess(statusCode, nextFollowTimeRangeModel);
                // A null model ends here without showing a dialog or calling the listener.
                if (nextFollowTimeRangeModel == null) {
                    return;
                }
                //展示dialog
                if (context != null && context instanceof Activity && !((Activity) context).isFinishing()) {
                    // This runs only while the context is still an Activity that is not finishing,
                    // because the response comes back asynchronously and the screen may have
                    // closed meanwhile; otherwise the result is dropped and the listener is never
                    // called.
                    RangeTimePickerDialog.showDialog("下次跟进时间", context,
                            nextFollowTimeRangeModel.getMinTime(),
                            nextFollowTimeRangeModel.getMaxTime(),
                            60,
                            0,
                            0,
                            24,
                            0,
                            new DateTimePickListener() {
                                @Override
                                public void onTimeSelected(long timeSelected) {
                                    // A null listener makes the pick a no-op; otherwise the long
                                    // is formatted once with DateUtils.convertTime and both forms
                                    // are passed on.
                                    if (listener != null) {
                                        String timeSelectedFormatStr = DateUtils.convertTime("yyyy-MM-dd HH:mm", timeSelected);
                                        listener.onTimeSelected(timeSelected, timeSelectedFormatStr);
                                    }
                                }
                            });
                }
            }
        });
    }

    /**
     * 展示拦截提示弹窗
     *
     * @param context 上下文
     * @param content 需要在弹框中展示的message内容
     */
    public static void showInterceptDialog(Context context, String content) {
        // The dialog is built without a title or cancel button and ignores touches outside it, so
        // the confirm button is the only way to close it.
        CommonEditDialog dialog = CommonEditDialog.newBuilder(context)
                .hiddenTitle(true)
                .setContent(content)
                .setConfirmText("知道啦")
                .hiddenCancelButton(true)
                .setConfirmTextColor(ContextCompat.getColor(context, R.color.s_c_2))
                .setCanceledOnTouchOutside(false)
                .build();
        dialog.show();
    }
}
