/*
 * Shows a dialog that asks for an SMS verification code after a login from a changed device.
 * onCreate builds the view from the supplied smsDto, starts a 60-second countdown on the get-code
 * button and wires two buttons. The get-code button posts authSendCode through GateWayService and
 * restarts the countdown on success. The confirm button posts authCheckCode with the entered code
 * and smsDto's message id. A successful check calls SuccessCallback and closes the dialog, and
 * dismiss stops any running countdown.
 */
package com.gallera.login.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.zaldevex.commonlib.utils.DensityUtils;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.ContextCallback;
import com.gallera.commonlib.parser.ResponseParser2;
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler;
import com.gallera.login.R;
import com.gallera.login.model.MbsLoginBean;
import com.gallera.login.model.V1MbsLoginBean;
import com.gallera.login.model.VerificationCodeBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * 验证码输入
 *
 */
public class VerificationCodeDialog extends Dialog {
    private Activity activity;
    private String username, appType;
    private TextView messageText;
    private EditText codeInput;
    private MbsLoginBean.SmsDtoBean smsDto;
    private TextView getCodeButton;
    private TextView confirmButton;
    /**
     * Applied through setCancelable as the last step of initView.
     */
    private boolean cancelable = false;
    private SuccessCallback callback;
    /**
     * Drives the get-code button label. Each restart replaces it with a new instance instead of
     * reusing it, and dismiss cancels it.
     */
    private CountDownTimer countDownTimer;


    /**
     * Only stores the arguments. The views are created later in onCreate, so BeginTrick and the
     * view fields cannot be used before the dialog is created.
     */
    public VerificationCodeDialog(Activity activity, String username, MbsLoginBean.SmsDtoBean smsDto, boolean cancelable, String mAppType, SuccessCallback callback) {
        super(activity, R.style.baivbusocheckdialog);
        this.activity = activity;
        this.smsDto = smsDto;
        this.cancelable = cancelable;
        this.username = username;
        this.appType = mAppType;
        this.callback = callback;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        initView();
    }

    /**
     * 初始化布局
     */
    private void initView() {
        // With a null smsDto nothing is inflated, none of the view fields are assigned and no
        // content view is set.
        if (smsDto == null) return;
        View layout = LayoutInflater.from(activity).inflate(R.layout.lay_verification_code_dialog, null);
        messageText = layout.findViewById(R.id.messageText);
        codeInput = layout.findViewById(R.id.code_input);
        getCodeButton = layout.findViewById(R.id.get_code);
        confirmButton = layout.findViewById(R.id.confirm_btn);
        // The message embeds the phone number taken from smsDto.
        messageText.setText("登录设备发生变化，为确保账号安全请输入验证码，短信接收手机号为您在EHR预留的" + smsDto.getPhone()+ "。如使用微信推送方式，请在微信“安家消息中心”中查看推送的验证码。");
        checkSmsDto();
        // The countdown starts as soon as the dialog opens, treating a code as already sent.
        BeginTrick();
        getCodeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                sendVerifyCode();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if (smsDto == null) {
                    dismiss();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                // An empty entry is ignored without feedback, and the dialog stays open.
                if (TextUtils.isEmpty(codeInput.getText().toString())) {
                    return;
                }
                verifyCode(username, smsDto.getMsgId(), codeInput.getText().toString());
            }
        });
        setContentView(layout);

        setDefaultSetting();
        // This runs after setDefaultSetting, so the constructor flag is the last cancelable
        // setting applied.
        setCancelable(cancelable);
    }

    /**
     * 获取验证码
     */

    private void sendVerifyCode() {
        // The request body carries the username, a fixed appCode of "zo" and the appType given to
        // the constructor.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("username", username);
        jsonObject.put("appCode", "zo");
        jsonObject.put("appType", appType);
        GateWayService.requestGateWayService(activity, ApiUrls.toreadUrl + "mbs/api/login/authSendCode", jsonObject, new ContextCallback<VerificationCodeBean>(activity, new ResponseParser2<>(VerificationCodeBean.class, new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int statusCode, VerificationCodeBean verificationCodeBean) {
                super.onSuccess(statusCode, verificationCodeBean);
                // Only a successful response restarts the countdown; otherwise the button keeps
                // its current state.
                BeginTrick();

            }

        });
    }

    /**
     * 按钮倒计时
     */
    public void BeginTrick() {
        // The button is disabled and its background swapped before the timer starts, so it cannot
        // be pressed during the countdown.
        getCodeButton.setBackground(ContextCompat.getDrawable(activity, R.drawable.c_ffc2b2_rectangle_radius_30_solid_bg));
        getCodeButton.setEnabled(false);
        // A timer that already exists is cancelled first in the else branch, so only one timer
        // ever updates the button.
        if (countDownTimer==null){
            countDownTimer = new CountDownTimer(60 * 1000, 1 * 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // The label uses integer division: with 59,400 ms left it reads "59s".
                    getCodeButton.setText(millisUntilFinished / 1000 + "s");
                }

                @Override
                public void onFinish() {
                    // When the time is up, the label, background and enabled state are restored so
                    // another code can be requested.
                    getCodeButton.setText("重新获取");
                    getCodeButton.setBackground(ContextCompat.getDrawable(activity, R.drawable.c_f8b67d_rectangle_radius_30_solid_bg));
                    getCodeButton.setEnabled(true);
                    countDownTimer.cancel();

                }
            }.start();
        }else{
            countDownTimer.cancel();

            countDownTimer=new CountDownTimer(60*1000,1*1000){
                @Override
                public void onTick(long millisUntilFinished) {
                    getCodeButton.setText(millisUntilFinished / 1000 + "s");
                }

                @Override
                public void onFinish() {
                    getCodeButton.setText("重新获取");
                    getCodeButton.setBackground(ContextCompat.getDrawable(activity, R.drawable.c_f8b67d_rectangle_radius_30_solid_bg));
                    getCodeButton.setEnabled(true);
                    countDownTimer.cancel();
                }
            }.start();
        }
    }

    /**
     * 验证码校验
     */
    private void verifyCode(String username, String msgId, String code) {
        // The device id from UserPreferences and Build.MODEL are sent as the nested "context"
        // object of the request.
        V1MbsLoginBean loginContext = new V1MbsLoginBean();
        loginContext.setDeviceId(UserPreferences.getDeviceId());
        loginContext.setDeviceName(Build.MODEL);

        JSONObject jsonObject = new JSONObject();
        jsonObject.put("username", username);
        jsonObject.put("msgId", msgId);
        jsonObject.put("msgCode", code);
        jsonObject.put("appCode", "zo");
        jsonObject.put("context", loginContext);
        GateWayService.requestGateWayService(activity, ApiUrls.toreadUrl + "mbs/api/login/authCheckCode", jsonObject, new ContextCallback<MbsLoginBean>(activity, new ResponseParser2<>(MbsLoginBean.class, new BiweeklyCleanResponseHandler())) {

            @Override
            public void onSuccess(int statusCode, MbsLoginBean mbsLoginBean) {
                super.onSuccess(statusCode, mbsLoginBean);
                // The callback may be null, and it runs before the dialog is dismissed.
                if (callback != null) {
                    callback.success();
                }
                dismiss();
            }

        });

    }

    /**
     * 校验smsDto（当前不做处理）
     */
    private void checkSmsDto() {
        if (smsDto == null) return;
    }

    /**
     * 设置窗口显示
     */
    public void setDefaultSetting() {
        // 设置触摸Dialog以外的地方是否可以退出
        setCanceledOnTouchOutside(true);
        // 获取window窗体
        Window window = getWindow();
        // 设置布局无padding
        window.getDecorView().setPadding(0, 0, 0, 0);
        // The first pass sets a match-parent width and a wrap-content height.
        WindowManager.LayoutParams layoutParams = window.getAttributes();

        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);

        WindowManager windowManager = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        int windowWidth = windowManager.getDefaultDisplay().getWidth();
        WindowManager.LayoutParams params = getWindow().getAttributes();

        // The width is then overwritten with the display width minus DensityUtils.dip2px(activity,
        // 88.0F), which leaves a side margin; the height stays wrap-content.
        params.width = windowWidth - DensityUtils.dip2px(activity, 88.0F);
        getWindow().setAttributes(params);
    }

    @Override
    public void show() {
        // Any exception thrown while showing is caught, and dismiss is then called if activity is
        // non-null.
        try {
            super.show();
        } catch (Exception e) {
            if (activity != null) {
                dismiss();
            }
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Cancelling here stops onTick from updating the button after the dialog has closed.
        if (countDownTimer!=null){
            countDownTimer.cancel();
        }
    }

    /**
     * Implemented by the caller to react to a successful code check; it is invoked just before the
     * dialog dismisses itself.
     */
    public interface SuccessCallback {
        void success();
    }
}
