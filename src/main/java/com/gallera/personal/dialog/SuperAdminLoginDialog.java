/*
 * Collects a system number and an SMS code for a super-admin login and passes both to a
 * caller-supplied listener. The "get code" button asks the gateway to send an SMS and, on success,
 * locks itself for a one-minute countdown. The countdown timer is created once in `onCreate` and
 * reused for each send. Dismissing the dialog cancels the timer, clears both inputs and unlocks
 * the button, so every opening starts fresh.
 */
package com.gallera.personal.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.ContextCallback;
import com.gallera.commonlib.parser.ResponseParser2;
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler;
import com.gallera.personal.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class SuperAdminLoginDialog extends Dialog {
    TextView codeButton;
    Activity activity;
    OnSureClickListener listener;
    private EditText phoneInput;
    private EditText codeInput;
    private TextView cancelButton;
    /**
     * Created in `onCreate` and restarted after each successful code request. Dismissal cancels
     * it.
     */
    private CountDownTimer countDownTimer;
    private int countdownMillis = 60000; // 1分钟=60000毫秒
    /**
     * The gate for the code button. It becomes false only after a successful send, and the
     * countdown's finish, a failed request or a dismissal sets it back to true.
     */
    private boolean canSendCode = true;

    public SuperAdminLoginDialog(Activity activity, OnSureClickListener listener) {
        super(activity, R.style.ActionSheetDialogBg);
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.super_admin_dialog_layout);
        setCanceledOnTouchOutside(true);

        phoneInput = (EditText) findViewById(R.id.phone_input);
        codeInput = (EditText) findViewById(R.id.code_input);
        TextView sureButton = (TextView) findViewById(R.id.super_admin_sure);
        codeButton = (TextView) findViewById(R.id.code);
        cancelButton = (TextView) findViewById(R.id.cancel);
        cancelButton.setOnClickListener(v -> onCancelClick(v));
        sureButton.setOnClickListener(v -> onSureClick(v));
        codeButton.setOnClickListener(v -> onGetCodeClick(v));
        initCountDownTimer();

        // Fires however the dialog is closed, whether by cancel, an outside touch or a call to
        // `dismiss()` from the caller.
        setOnDismissListener(dialog -> onDismissReset(dialog));
    }

    private void onCancelClick(View view) {
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Both fields must be non-empty before the listener is called. Each empty field shows its own
     * toast and stops the click there. The dialog stays open either way, so the listener decides
     * whether to close it.
     */
    private void onSureClick(View view) {
        if (TextUtils.isEmpty(phoneInput.getText().toString())) {
            Toast.makeText(getContext(), "请输入系统号", Toast.LENGTH_SHORT).show();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        if (TextUtils.isEmpty(codeInput.getText().toString())) {
            Toast.makeText(getContext(), "请输入验证码", Toast.LENGTH_SHORT).show();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        if (listener != null) {
            listener.sureOnclick(phoneInput.getText().toString(), codeInput.getText().toString());
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * While a countdown is running, taps do nothing. Otherwise any old code is cleared before a
     * new one is requested.
     */
    private void onGetCodeClick(View view) {
        if (!canSendCode) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        if (!TextUtils.isEmpty(codeInput.getText().toString())) {
            codeInput.setText("");
        }
        superAdminGetAuthCode();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Puts the button text back to its idle label, because a cancelled timer never reaches
     * `onFinish`.
     */
    private void onDismissReset(DialogInterface dialog) {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        codeButton.setText("获取验证码");
        phoneInput.setText("");
        codeInput.setText("");
        canSendCode = true;
    }

    private void initCountDownTimer() {
        // Ticks every second over 60000 ms. For example, 42500 ms remaining becomes 42500 / 1000 =
        // 42 and shows "42s".
        countDownTimer = new CountDownTimer(countdownMillis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                codeButton.setText(millisUntilFinished / 1000 + "s");
            }

            @Override
            public void onFinish() {
                canSendCode = true;
                codeButton.setText("获取验证码");
            }
        };
    }

    /**
     * Public, so it can be called without the countdown gate in `onGetCodeClick`.
     */
    public void superAdminGetAuthCode() {
        JSONObject json = new JSONObject();
        // Token and mobile come from UserPreferences; the number typed into phoneInput is not sent.
        json.put("token", UserPreferences.getSuperToken());
        json.put("mobile", UserPreferences.getSuperPhone());
        // The gateway URL is built from the `ApiUrls.toreadUrl` base plus the getCode path. The
        // callback runs against the activity context.
        GateWayService.requestGateWayService(activity, ApiUrls.toreadUrl + "mbs/api/login" +
                        "/getCode",
                json, new ContextCallback<Object>(activity, new ResponseParser2<>(Object.class, new BiweeklyCleanResponseHandler
                ())) {
                    @Override
                    public void onSuccess(int code, Object o) {
                        super.onSuccess(code, o);
                        ToastUtils2.showToast("下发成功，请查收短信！");
                        // The lock and the timer start only on success. Until the server answers,
                        // `canSendCode` is still true.
                        canSendCode = false;
                        countDownTimer.start();
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        super.onFailure(throwable);
                        // A failed request leaves the button usable so the user can retry straight
                        // away.
                        canSendCode = true;
                    }
                });
    }

    /**
     * The window attributes are set after `super.show()`, because Android only runs `onCreate` on
     * the first show and the inputs do not exist before it.
     */
    @Override
    public void show() {
        super.show();
        //设置窗口的基础属性
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.gravity = Gravity.CENTER;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(params);
        phoneInput.requestFocus();
    }

    /**
     * Receives the trimmed-of-nothing raw texts of both fields, each one already checked to be
     * non-empty.
     */
    public interface OnSureClickListener {
        void sureOnclick(String phone, String code);
    }
}
