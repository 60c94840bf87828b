/*
 * Runs the phone-call flow for a business opportunity and the call-remark flow after it, keeping
 * shared progress in a mutable VirtualPhoneStatus. callPhone asks the server for call tips. If
 * tips are switched on, the user picks a calling number, a virtual number is fetched and stored in
 * the status, and a confirm dialog dials it. Otherwise the confirm dialog dials the passed number
 * directly. showWhetherRecordRemarksDialog needs the stored virtual-number bean. From it, the user
 * either opens a manual remark screen or starts polling for the latest call record, which is then
 * submitted as an automatic remark.
 */
package com.gallera.housekeeperhire.utils;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.ContextCallback;
import com.gallera.commonlib.http.LocalCallback;
import com.gallera.commonlib.parser.ResponseParser2;
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler;
import com.gallera.commonlib.ui.dialog.CommonDialog;
import com.gallera.commonlib.ui.dialog.ConfirmCancelDialog;
import com.gallera.commonlib.utils.DialogUtils;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.commonlib.utils.LogUtil2;
import com.gallera.commonlib.utils.PhoneUtils;
import com.gallera.housekeeperhire.busopp.renew.dialog.RenewCallDialog;
import com.gallera.housekeeperhire.model.NewSignCallTipsModel;
import com.gallera.housekeeperhire.model.NewSignRecentCallBean;
import com.gallera.housekeeperhire.model.NewSignVirtualNumBean;
import com.zaldevex.commonlib.utils.ToastHelper;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.util.List;

/**
 * desc:拨打电话相关逻辑抽出公共类
 */
public class BusOppCallHelper {
    /**
     * @description 新签工具，获取对象
     */
    public static VirtualPhoneStatus virtualPhoneStatusInstance(String borderId, String mobile, String houseId) {
        // Only the identifiers are filled in here; virtualNumBean stays null and callCount stays 0
        // until the call and remark flows set them.
        VirtualPhoneStatus virtualPhoneStatus = new VirtualPhoneStatus();
        virtualPhoneStatus.busOppId = borderId;
        virtualPhoneStatus.busOppNum = mobile;
        virtualPhoneStatus.houseId = houseId;
        return virtualPhoneStatus;
    }

    /**
     * @description 新签工具拨打电话
     */
    public static void callPhone(Activity mContext, VirtualPhoneStatus virtualPhoneStatus, String virtualPhone, String mobile) {
        // A null activity or an empty number ends the flow with no message and no request.
        if (mContext == null || HousekeeperUtils.isEmpty(virtualPhone) || HousekeeperUtils.isEmpty(mobile)) return;
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("busOppNum", mobile);
        String url = ApiUrls.toreadUrl + "yz-radar/proprietor-zo-restful/bizopp/follow/abnum/callTips";
        GateWayService.requestGateWayService(mContext, url, jsonObject, new ContextCallback<NewSignCallTipsModel>(mContext, new ResponseParser2<>(NewSignCallTipsModel.class, new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int code, NewSignCallTipsModel calTipBean) {
                super.onSuccess(code, calTipBean);
                if (calTipBean == null) return;
                // An openFlag of 1 routes through the tips dialog and a fresh virtual number. Any
                // other value confirms and dials the virtualPhone argument as given, leaving
                // virtualNumBean untouched.
                if (calTipBean.getOpenFlag() == 1) {
                    showTipsDialog((Activity) mContext, virtualPhoneStatus, mobile, calTipBean.getTextList());
                } else {
                    showCallConfirmDialog((Activity) mContext, virtualPhoneStatus, virtualPhone);
                }
            }
        });
    }

    /**
     * @description 显示拨打电话提示框
     */
    private static void showTipsDialog(Activity mContext, VirtualPhoneStatus virtualPhoneStatus, String mobile, List<String> textList) {
        String tips = "";
        // Tip lines are shown one per line, so ["a", "b"] becomes "a\nb"; a null or empty list
        // gives an empty tip text.
        if (textList != null && textList.size() > 0) tips = TextUtils.join("\n", textList);
        RenewCallDialog callDialog = new RenewCallDialog(mContext);
        callDialog.setTips(tips);
        callDialog.setOnCallClickListener(new RenewCallDialog.OnCallListener() {
            @Override
            public void onCall(String calledNum) {
                // The number the user picked in the dialog is sent as src, and the keeper code
                // comes from the logged-in account.
                fetchVirtualNumber(mContext, virtualPhoneStatus, mobile, calledNum, UserPreferences.getUser_account());
            }
        });
        // The dialog is skipped if the activity is already finishing, so nothing is shown on a
        // closing window.
        if (!mContext.isFinishing()) {
            callDialog.show();
        }
    }

    /**
     * @description 获取虚拟电话
     */
    private static void fetchVirtualNumber(Activity mContext, VirtualPhoneStatus virtualPhoneStatus,
                                           String mobile, String calledNum, String keeperCode) {
        JSONObject param = new JSONObject();
        param.put("busOppNum", mobile);
        param.put("keeperCode", keeperCode);
        param.put("src", calledNum);
        GateWayService.requestGateWayService(mContext, ApiUrls.toreadUrl + "yz-radar/proprietor-zo-restful/" +
                        "bizopp/follow/abnum/getXNum", param
                , new ContextCallback<NewSignVirtualNumBean>(mContext, new ResponseParser2<>(NewSignVirtualNumBean.class, new BiweeklyCleanResponseHandler())) {
                    @Override
                    public void onSuccess(int code, NewSignVirtualNumBean virtualNumBean) {
                        super.onSuccess(code, virtualNumBean);
                        // A null bean ends the flow quietly, with no confirm dialog.
                        if (virtualNumBean != null) {
                            if (virtualPhoneStatus != null) {
                                // Resetting called marks the new virtual number as not yet dialed.
                                // Storing the bean gives the remark flow its bindId.
                                virtualPhoneStatus.called = false;
                                virtualPhoneStatus.virtualNumBean = virtualNumBean;
                            }
                            // The number the confirm dialog dials is the virtual xNum returned by
                            // the server, not the real mobile.
                            showCallConfirmDialog((Activity) mContext, virtualPhoneStatus, virtualNumBean.getxNum());
                        }
                    }
                });
    }

    /**
     * @description 显示拨打电话”是否确认拨打“提示框
     */
    private static void showCallConfirmDialog(Activity mContext, VirtualPhoneStatus virtualPhoneStatus, String realPhone) {
        ConfirmCancelDialog callPhoneDialog = new ConfirmCancelDialog(mContext, "确定", "取消");
        callPhoneDialog.setOnNegativeClickListener(() -> dismissDialog(callPhoneDialog));
        callPhoneDialog.setOnPositiveClickListener(() -> dialPhone(realPhone, mContext, callPhoneDialog, virtualPhoneStatus));
        callPhoneDialog.show();
        callPhoneDialog.setTitle("拨打电话：" + realPhone);
    }

    /**
     * @description 关闭当前dialog
     */
    private static void dismissDialog(ConfirmCancelDialog confirmCancelDialog) {
        confirmCancelDialog.dismiss();
    }

    /**
     * @description 确定拨打电话
     */
    private static void dialPhone(String realPhone, Activity mContext, ConfirmCancelDialog callPhoneDialog, VirtualPhoneStatus virtualPhoneStatus) {
        // With no number, only a toast is shown and the dialog stays open.
        if (TextUtils.isEmpty(realPhone)) {
            ToastHelper.showToast("未获取到手机号");
        } else {
            PhoneUtils.callPhone(mContext, realPhone);
            callPhoneDialog.dismiss();
            // called turns true only when a virtual number was fetched first; a direct dial
            // without a bean leaves it unchanged.
            if (virtualPhoneStatus != null && virtualPhoneStatus.virtualNumBean != null)
                virtualPhoneStatus.called = true;
        }
    }

    /**
     * @description 是否记录备注dialog
     */
    public static void showWhetherRecordRemarksDialog(Activity mContext, VirtualPhoneStatus virtualPhoneStatus) {
        // Nothing is shown unless a virtual number was fetched, since both choices below need its
        // bindId.
        if (mContext == null || mContext.isFinishing() || virtualPhoneStatus == null
                || virtualPhoneStatus.virtualNumBean == null)
            return;
        // The left "否" (no) button starts automatic remarking; the right "是" (yes) button opens
        // the manual remark screen.
        DialogUtils.showBottomTwoButtonDialog(mContext, null, "本次通话记录是否手动录入备注", "否", "是", 20, 0
                , new CommonDialog.OnDialogClickListener() {
                    @Override
                    public void onClickLeft() {
                        // The counter restarts at 1 before each polling run, which bounds the
                        // retries below.
                        virtualPhoneStatus.callCount = 1;
                        //查询通话详情，根据bindId
                        queryRecentCall(mContext, virtualPhoneStatus);
                    }

                    @Override
                    public void onClickRight() {
                        Bundle bundle = new Bundle();
                        bundle.putString("title", "写备注");
                        bundle.putString("busOppId", virtualPhoneStatus.busOppId);
                        bundle.putString("houseId", virtualPhoneStatus.houseId);
                        bundle.putString("busOppNum", virtualPhoneStatus.busOppNum);
                        // The bindId links the manual remark to the virtual-number binding used
                        // for the call.
                        bundle.putString("bindId", virtualPhoneStatus.virtualNumBean.getBindId());
                        ActivityRouter.open(mContext, "zaldevexCustomer://zrUserModule/BusoppRemarkActivity",
                                bundle);
                    }
                });
    }

    /**
     * @description 查询最近一通电话详情
     */
    private static void queryRecentCall(Activity mContext, VirtualPhoneStatus virtualPhoneStatus) {
        // These checks run again on every delayed retry, so polling stops once the activity
        // finishes or the bean is gone.
        if (mContext == null || mContext.isFinishing() || virtualPhoneStatus == null
                || virtualPhoneStatus.virtualNumBean == null
                || HousekeeperUtils.isEmpty(virtualPhoneStatus.virtualNumBean.getBindId()))
            return;
        String bindId = virtualPhoneStatus.virtualNumBean.getBindId();
        JSONObject param = new JSONObject();
        param.put("bindId", bindId);
        GateWayService.requestGateWayService(mContext, ApiUrls.toreadUrl + "yz-radar/proprietor-zo-restful/bizopp/follow/abnum/getRecentCall", param
                , new LocalCallback<NewSignRecentCallBean>() {
                    @Override
                    public void onResult(NewSignRecentCallBean result) {
                        super.onResult(result);
                        // Tracing from the start value of 1: results seen at counts 1 through 6
                        // are handled and bump the count to 7. The result of the seventh request
                        // is ignored, so at most six results are acted on.
                        if (virtualPhoneStatus.callCount > 6) return;
                        virtualPhoneStatus.callCount++;
                        // An empty reply or a missing callId means the call record isn't there
                        // yet, so the query is retried after a delay.
                        if (result == null) {
                            delayedCallConfirm(mContext, virtualPhoneStatus);
                        } else {
                            String callId = result.getCallId();
                            if (HousekeeperUtils.isEmpty(callId)) {
                                delayedCallConfirm(mContext, virtualPhoneStatus);
                            } else {
                                submitAutoRemark(mContext, virtualPhoneStatus, callId);
                            }
                        }
                    }
                });
    }

    /**
     * @description 提交自动备注请求，系统添加备注
     */
    private static void submitAutoRemark(Activity mContext, VirtualPhoneStatus virtualPhoneStatus, String callId) {
        // The same guards as the polling step, because this runs later from a network callback.
        if (mContext == null || mContext.isFinishing() || virtualPhoneStatus == null
                || virtualPhoneStatus.virtualNumBean == null)
            return;
        String bindId = virtualPhoneStatus.virtualNumBean.getBindId();
        JSONObject param = new JSONObject();
        param.put("busOppId", virtualPhoneStatus.busOppId);
        param.put("houseId", virtualPhoneStatus.houseId);
        // Keeper id and name come from the logged-in user's preferences.
        param.put("keeperId", UserPreferences.getUser_account());
        param.put("keeperName", UserPreferences.agentName);
        param.put("bindId", bindId);
        param.put("callId", callId);
        GateWayService.requestGateWayService(mContext, ApiUrls.toreadUrl + "yz-radar/proprietor-zo-restful/bizopp/follow/abnum/sysAutoRemark", param
                , new LocalCallback<String>() {
                    @Override
                    public void onResult(String result) {
                        // The reply content is not used; a success just ends the flow.
                        super.onResult(result);
                    }

                    @Override
                    public void onFailure(String errorMsg) {
                        // A failure is only logged; the user sees no message and no retry happens.
                        LogUtil2.error("sysAutoRemark", errorMsg);
                    }
                });
    }

    /**
     * @description 延时500毫秒发起查询
     */
    private static void delayedCallConfirm(Activity mContext, VirtualPhoneStatus virtualPhoneStatus) {
        // Posting on the main looper starts each retry on the UI thread, 500 ms after the empty
        // reply, whatever thread delivered that reply.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                queryRecentCall(mContext, virtualPhoneStatus);
            }
        }, 500);
    }

    /**
     * A mutable holder passed between the dialogs and network callbacks above, which read and
     * write its fields in place.
     */
    public static class VirtualPhoneStatus {
        /**
         * Set only when getXNum succeeds. It gates the dial flag, the remarks dialog, polling and
         * auto-remarking.
         */
        public NewSignVirtualNumBean virtualNumBean;//virtualPhone
        /**
         * False when a new virtual number is stored, and true once that number has been dialed.
         */
        public boolean called;
        /**
         * Counts recent-call polling rounds and is reset to 1 each time automatic remarking
         * starts.
         */
        public int callCount;
        public String busOppId;
        public String busOppNum;
        public String houseId;
    }
}
