/*
 * Shows a full-width confirmation dialog that, when the user taps enter, runs two gateway checks
 * before starting a VR session. The enter handler maps from to a business type and checks whether
 * the other party is already in a VR room. Only if not does it ask whether this user may start
 * one, and only a "1" flag leads to enterVrRoom. That method stores the session fields in
 * TerminalParams, opens VR through VrSdkHelper, shows a notification and closes the dialog;
 * refusals end in a toast with the dialog left open.
 */
package com.gallera.im.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.ContextCallback;
import com.gallera.commonlib.http.ToastCallback;
import com.gallera.commonlib.parser.ResponseParser2;
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler;
import com.gallera.commonlib.ui.ZOTextView;
import com.gallera.commonlib.ui.dialog.BaseDialog;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.gallera.commonlib.utils.TerminalParams;
import com.gallera.commonlib.utils.VrSdkHelper;
import com.gallera.im.R;
import com.gallera.im.util.VrNotificationUtil;
import com.gallera.im.vr.bean.CheckExamierStatusBean;
import com.gallera.im.vr.bean.VrPermissionCheckBean;
import com.zaldevex.commonlib.utils.ToastHelper;

/**
 * VR入口页
 */
public class VrEntryDialog extends BaseDialog {

    private final int requestCode = 30467;
    private String vrUrl;
    private String invNo;
    private String from;
    private String userId;
    private String examCode;
    private String houseSourceCode;
    private Context context;

    /**
     * Leaves houseSourceCode null, which saveVrParams then writes to TerminalParams as is.
     */
    public VrEntryDialog(Context context, String vrUrl, String invNo, String from, String userId, String  examCode) {
        super(context);
        this.context = context;
        this.vrUrl = vrUrl;
        this.invNo = invNo;
        this.from = from;
        this.userId = userId;
        this.examCode = examCode;
    }

    /**
     * Same as the shorter constructor but also keeps houseSourceCode; the argument order places it
     * between invNo and from.
     */
    public VrEntryDialog(Context context, String vrUrl, String invNo,String houseSourceCode, String from, String userId, String  examCode) {
        super(context);
        this.context = context;
        this.vrUrl = vrUrl;
        this.invNo = invNo;
        this.from = from;
        this.userId = userId;
        this.examCode = examCode;
        this.houseSourceCode = houseSourceCode;
    }

    @Override
    public void onStart() {
        super.onStart();
        DisplayMetrics dm = new DisplayMetrics();
        getWindow().getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Stretches the window to the full screen width while keeping its height. A ColorDrawable
        // of 0 makes the window background fully transparent, so only the layout's own background
        // shows.
        getWindow().setLayout(dm.widthPixels, getWindow().getAttributes().height);
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vr_entry_dialog_layout);
        // Taps outside the dialog do not dismiss it; the close button does.
        setCanceledOnTouchOutside(false);
        ZOTextView vrExitDialogClose = findViewById(R.id.vr_entry_dialog_close);
        ZOTextView vrExitDialogExit = findViewById(R.id.vr_entry_dialog_enter);
        vrExitDialogClose.setOnClickListener(v -> onCloseClick(v));
        vrExitDialogExit.setOnClickListener(v -> onEnterClick(v));
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    private void onEnterClick(View view) {
        // Without a VR address nothing is requested, and the user only sees a toast.
        if (TextUtils.isEmpty(vrUrl)){
            ToastHelper.showToast("VR url为空");
            return;
        }
        String bizType;
        // Maps from to the business type sent to both checks: ZO_PRACTICE gives practice, ZO_EXAM
        // gives exam, and any other value, null included, gives taking.
        if ("ZO_PRACTICE".equals(from)){
            bizType = "practice";
        }else if ("ZO_EXAM".equals(from)){
            bizType = "exam";
        }else {
            bizType = "taking";
        }
        // userId is passed as the examiner code for the status check and as the userId of the
        // permission check.
        checkExaminerStatus(userId,bizType);
    }


    //进入VR房间
    private void enterVrRoom() {
        Log.e("zhangsan-->vrUrl::::",vrUrl);
        // Session fields are written before the VR entry call and the notification.
        saveVrParams();
        VrSdkHelper.enterVr(getContext(), vrUrl,null);
        VrNotificationUtil.showVrNotification(getContext(),vrUrl,from);
        dismiss();
    }

    //保存额外字段
    private void saveVrParams() {
        TerminalParams.setmInvNo(invNo);
        TerminalParams.setmExamCode(examCode);
        TerminalParams.setmFrom(from);
        TerminalParams.setmHouseSourceCode(houseSourceCode);
        // Practice and exam sessions store userId as the keeper id and clear the user id. Every
        // other source does the reverse, so exactly one of the two is set.
        if ("ZO_PRACTICE".equals(from)||"ZO_EXAM".equals(from)){
            TerminalParams.setmKeeperId(userId);
            TerminalParams.setmUserId(null);
        }else {
            TerminalParams.setmKeeperId(null);
            TerminalParams.setmUserId(userId);
        }
    }

    //检测对方状态
    private void checkExaminerStatus(String keeperCode,String from) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("examinerCode", keeperCode);
        jsonObject.put("empCode", UserPreferences.getUser_account());
        GateWayService.requestGateWayService(context, ApiUrls.toreadUrl + "weixiao/api/inspect/examiner/status", jsonObject, new ToastCallback<CheckExamierStatusBean>(new ResponseParser2<>(CheckExamierStatusBean.class, new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int statusCode, CheckExamierStatusBean checkExamierStatusBean) {
                super.onSuccess(statusCode, checkExamierStatusBean);
                // A null body stops the flow silently, with no toast from this code.
                if (checkExamierStatusBean != null) {
                    handleExaminerStatus(checkExamierStatusBean,keeperCode,from);
                }
            }
        });
    }

    // 状态为1时对方正在VR房间中
    private void handleExaminerStatus(CheckExamierStatusBean checkExamierStatusBean,String keeperCode,String from) {
        if (checkExamierStatusBean != null) {
            // Status 1 blocks entry with a toast; every other status, including 0, moves on to the
            // permission check.
            if (checkExamierStatusBean.getStatus() == 1) {
                ToastUtils2.showToast("对方正在VR房间中，请稍后再来吧");
            } else {
               checkPermission(keeperCode,from);
            }
        }
    }


    //检查权限
    private void checkPermission(String keeperCode,String from) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("userId", keeperCode);
        jsonObject.put("businessType", from);
        GateWayService.requestGateWayService(context,ApiUrls.toreadUrl + "order/vr/getVrInitiatePermission",
                jsonObject, new ContextCallback<VrPermissionCheckBean>(context,new ResponseParser2<>(VrPermissionCheckBean.class, new BiweeklyCleanResponseHandler())) {
                    @Override
                    public void onSuccess(int statusCode, VrPermissionCheckBean vrPermissionCheckBean) {
                        super.onSuccess(statusCode, vrPermissionCheckBean);
                        if(vrPermissionCheckBean==null) return;
                        // Only the string "1" lets the user in; any other flag, null included,
                        // shows the server's initiateTip instead.
                        if ("1".equals(vrPermissionCheckBean.getInitiateFlag())) {
                            enterVrRoom();
                        } else {
                            ToastHelper.showToast(vrPermissionCheckBean.getInitiateTip());
                        }
                    }
                    @Override
                    public void onFailure(Throwable e) {
                        super.onFailure(e);
                        // Shows the exception's message when one is given; the dialog stays open
                        // so the user can retry.
                        if(e!=null) ToastHelper.showToast(e.getMessage());
                    }
                });
    }

}
