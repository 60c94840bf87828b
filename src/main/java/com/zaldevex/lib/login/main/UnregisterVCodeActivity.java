/*
 * Runs the last step of deleting an account. It requests a verification code on entry, locks the
 * resend button for a countdown, and sends the unregister request as soon as six characters are
 * typed. A code request takes one of two paths. If a ticket from an earlier human check is stored,
 * it goes through aliVerifyCode. Otherwise it goes through verifyCodeGetV2, which can reply that
 * an image captcha is needed and so open the image-code dialog. Resends first pass through
 * verifyThen, which runs the human check and later resumes the stored action from either the pass
 * callback or onActivityResult.
 */
package com.zaldevex.lib.login.main;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zaldevex.lib.login.R;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alibaba.fastjson.JSONObject;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.b.UserInfo;
import com.zaldevex.commonlib.utils.AppConfigHelper;
import com.zaldevex.commonlib.utils.EnvironmentUtils;
import com.zaldevex.commonlib.utils.LogUtils2;
import com.zaldevex.commonlib.utils.ToastHelper;
import com.zaldevex.commonlib.utils.UserUtils;
import com.zaldevex.commonlib.ziroomhttp.exception.ApiException;
import com.zaldevex.lib.login.base.BaseLoginActivity;
import com.zaldevex.lib.login.bean.UnRegisterBean;
import com.zaldevex.lib.login.bean.VerificationCodeGateWayBean;
import com.zaldevex.lib.login.net.ErrorHandler;
import com.zaldevex.lib.login.net.LoginApi;
import com.zaldevex.lib.login.net.callback.ToastCallback;
import com.zaldevex.lib.login.net.callback.ToastRemoteCallback;
import com.zaldevex.lib.login.net.parser.BitmapParser;
import com.zaldevex.lib.login.net.parser.LoginGatewayParser;
import com.zaldevex.lib.login.util.LoginHelper;
import com.zaldevex.lib.login.util.TraceLessVerifyUtils;
import com.zaldevex.lib.login.view.LoginLabeledEditText;
import com.zaldevex.datacenter.remote.listener.RequestStateListener;
import com.zaldevex.datacenter.remote.parser.JsonParser;
import com.zaldevex.onekeylogin.JVerifyHelper;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.util.UUID;
import java.util.concurrent.TimeoutException;

import kotlin.Unit;

/**
 * The network callbacks are field initialisers bound to this activity. Their results change the
 * view fields and the shared flags imgVCodeRequired, verifyTicket and unregistered.
 */
public class UnregisterVCodeActivity extends BaseLoginActivity implements View.OnClickListener {

    private TextView titleView;

    /**
     * These two layouts, and formContainer, are swapped only in onUnregisterSuccess: the success
     * layout is shown and the input layouts are hidden.
     */
    private RelativeLayout successLayout, inputLayout;

    /**
     * Made visible and given its click listener only after a successful unregister, so before that
     * it cannot trigger onClick.
     */
    private TextView doneButton;

    /**
     * Typing the sixth character submits the request. Outside environment 4 the bottom hint shows
     * the code returned by the server.
     */
    private LoginLabeledEditText vcodeInput;

    private ImageView backButton;


    /**
     * Disabled while the countdown runs, and its text shows the seconds left.
     */
    private Button sendCodeButton;

    private ImageView tipIcon;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        // Brings up the keyboard on entry so the code can be typed straight away.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        setContentView(R.layout.login_activity_lib_vcode_input);
        initViews();
    }

    @Override
    protected void initViews() {
        super.initViews();
        titleView = (TextView) findViewById(R.id.title);
        formContainer = findViewById(R.id.vcode_login_form_container);
        inputLayout = findViewById(R.id.rl_vcode_layout);
        successLayout = findViewById(R.id.rl_success_layout);
        doneButton = findViewById(R.id.done_button);
        serviceLinkText = findViewById(R.id.links_text);
        vcodeInput = (LoginLabeledEditText) findViewById(R.id.vcode_input);
        tipIcon = (ImageView) findViewById(R.id.icon_tips);
        sendCodeButton = (Button) findViewById(R.id.send_vcode_button);
        backButton = findViewById(R.id.back);
        backButton.setOnClickListener(this);
        // countdownHandler reads these two strings on every tick, so they must be set before
        // startCountdown posts its first message.
        secondUnit = "s";
        resendText = "重新获取";
        // The countdown starts together with the first code request, which blocks a resend for the
        // full interval.
        startCountdown();
        // The first request carries no image captcha. verifyTicket is still null at this point, so
        // the token-based path is taken.
        requestVerifyCode(null ,null);
        String text = "如无法收到验证码，可以联系在线客服";
        SpannableString ss = new SpannableString(text);
        // The text is 17 characters long, so the range 11 to 17 covers its last six characters.
        // These become both clickable and orange.
        ss.setSpan(new CustomerServiceSpan(), 11, 17, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ForegroundColorSpan foreSpan = new ForegroundColorSpan(Color.parseColor("#FFFFA000"));
        ss.setSpan(foreSpan, 11, 17, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        serviceLinkText.setText(ss);
        serviceLinkText.setMovementMethod(LinkMovementMethod.getInstance());
        vcodeInput.addTextChangedListener(new LoginLabeledEditText.TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Only a length of exactly 6 submits. Clearing the field to "" after a rejected
                // code does not submit, but retyping back up to six characters submits again.
                if (editable != null && editable.length() == 6) {
                    requestVCode(editable.toString());
                }
            }
        });
    }

    /**
     * Read again from the launching intent's "reasons" extra on every submission.
     */
    private String unregisterReason;

    /**
     * Sends the unregister request with the typed code, the stored user's phone (null when there
     * is no user info), the fixed "1.0" and the reason. Without a token nothing is sent, and
     * "40005" is passed to ErrorHandler instead.
     */
    private void requestVCode(String code) {
        LogUtils2.d(TAG, "=====code received");
        unregisterReason = getIntent().getStringExtra("reasons");
        final String token = LoginHelper.getToken(this);
        final UserInfo user = AppConfigHelper.getUserInfo();

        final String phone;
        if (user != null) {
            phone = user.getPhone();
            final String email = user.getEmail();
        } else {
            phone = null;
        }

        if (!TextUtils.isEmpty(token)) {
            LoginApi.userUnregister(this, phone, code, "1.0", unregisterReason, unregisterCallback);
        } else {
            ErrorHandler.handleMessage(this, "40005");
        }
    }

    /**
     * Pending ticks are removed first, so restarting never leaves two countdown chains running.
     * For example, with arg1 = 60 the button shows "60s", then "59s" one second later, down to
     * "1s". The tick after that has arg1 = 0, which re-enables the button with resendText.
     */
    private void startCountdown() {
        sendCodeButton.setEnabled(false);
        countdownHandler.removeMessages(TICK_WHAT);
        Message message = countdownHandler.obtainMessage(TICK_WHAT);
        message.arg1 = RESEND_INTERVAL;
        message.sendToTarget();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for REQUEST_CODE that carries data is handled. Ticket and
        // scenario fall back to "" when missing, and "" makes requestVerifyCode take the token
        // path.
        if (requestCode == REQUEST_CODE && resultCode == Activity.RESULT_OK && data != null) {
            Bundle extras = data.getExtras();
            verifyTicket = extras.getString("ticket", "");
            verifyScenario = extras.getString("scenario", "");
            startCountdown();
            // The pending action runs once and is then cleared, so a later result cannot repeat
            // it.
            if (this.pendingAction != null) {
                this.pendingAction.run();
                this.pendingAction = null;
            }
        }
    }

    /**
     * Set by verifyThen and used up by whichever of onVerifyPassed or onActivityResult fires
     * first.
     */
    private Runnable pendingAction;

    /**
     * REQUEST_CODE lets onActivityResult recognise the check's answer. saveVerifyResult keeps a
     * string that aliVerifyCode sends later.
     */
    private void verifyThen(Runnable action) {
        pendingAction = action;
        // 先做人机校验，通过后再执行 pendingAction
        TraceLessVerifyUtils.INSTANCE.getVerificationType(this, REQUEST_CODE, this::onVerifyPassed,
                this::saveVerifyResult);
    }
    /**
     * Returns Unit because it is passed where a Kotlin function is expected. It restarts the
     * countdown, runs the stored action and then clears it.
     */
    private Unit onVerifyPassed() {
        startCountdown();
        this.pendingAction.run();
        pendingAction = null;
        return Unit.INSTANCE;
    }
    /**
     * The stored value is sent as verifyResult on the next aliVerifyCode call.
     */
    private Unit saveVerifyResult(String result) {
        verifyResult = result;
        return Unit.INSTANCE;
    }
    /**
     * Phone and email are both null when no user info is stored. The literal 6 is passed unchanged
     * to both request paths.
     */
    private void requestVerifyCode(String imgCodeId, String imgVcode) {
        final String token = LoginHelper.getToken(this);
        final UserInfo user = AppConfigHelper.getUserInfo();
        final String phone;
        final String email;
        if (user != null) {
            phone = user.getPhone();
            email = user.getEmail();
        } else {
            phone = null;
            email = null;
        }

        //如果有一码通校验结果，优先走一码通上报
        if (!TextUtils.isEmpty(verifyTicket)) {
            // This path does not check the login token, unlike the verifyCodeGetV2 branch below
            // it.
            LoginApi.aliVerifyCode(this, phone, email, verifyTicket, verifyScenario, verifyResult, imgCodeId, 6,
                    aliVerifyCallback);
        } else {
            if (!TextUtils.isEmpty(token)) {
                LoginApi.verifyCodeGetV2(this, phone, email, 6, imgCodeId, imgVcode, verifyCodeCallback);
            } else {
                ErrorHandler.handleMessage(this, "40005");
            }
        }
    }

    /**
     * The ticket is cleared on both outcomes. The next request then falls back to verifyCodeGetV2
     * unless a new human check stores another ticket.
     */
    private RequestStateListener<VerificationCodeGateWayBean> aliVerifyCallback = new RequestStateListener<VerificationCodeGateWayBean>() {

        @Override
        public void onSuccess(int statusCode, VerificationCodeGateWayBean o) {
            //校验结束，清空一码通的校验信息
            verifyTicket = "";
            if (o != null && TextUtils.equals("success", o.getMessage()) && o.getResp() != null) {
                // The returned code is only shown, as a toast and as the input's hint, when the
                // environment is not 4. In environment 4 a successful reply shows nothing.
                if (EnvironmentUtils.getsEnvironment() != 4) {
                    ToastHelper.showToast(o.getResp().getVcode());
                    vcodeInput.setBottomHint(o.getResp().getVcode());
                }
            }
        }

        @Override
        public void onFailure(Throwable throwable) {
            //校验结束，清空一码通的校验信息
            verifyTicket = "";
        }
    };


    private ToastCallback<JSONObject> verifyCodeCallback = new ToastCallback<JSONObject>(this, new LoginGatewayParser()) {
        @Override
        public void onSuccess(int i, JSONObject jsonObject) {
            super.onSuccess(i, jsonObject);
            // A success closes and forgets any open image-code dialog, which ends the captcha
            // step.
            if (imgCodeDialog != null && imgCodeDialog.isShowing()) {
                imgCodeDialog.dismiss();
                imgCodeDialog = null;
            }
            if (EnvironmentUtils.getsEnvironment() != 4 && jsonObject != null) {
                ToastHelper.showToast(jsonObject.getString("vcode"));
                vcodeInput.setBottomHint(jsonObject.getString("vcode"));
            }
        }

        @Override
        public void onFailure(Throwable throwable) {
            super.onFailure(throwable);
            if (throwable instanceof ApiException) {
                final ApiException e = (ApiException) throwable;
                final String strCode = e.getStrCode();
                final JSONObject jo = e.getData();
                // When the failure has "40001" and a true needImgVCode, captcha mode is turned on
                // for the rest of the activity. If the dialog is already open, the typed image
                // code was rejected, so an error is shown and a fresh image is loaded.
                if ("40001".equals(strCode) && jo != null && jo.containsKey("needImgVCode") && jo.getBoolean("needImgVCode")) {
                    imgVCodeRequired = true;
                    if (imgCodeDialog == null || !imgCodeDialog.isShowing()) {
                        showImgCodeDialog();
                    } else {
                        ErrorHandler.handleMessage(UnregisterVCodeActivity.this, strCode, getString(R.string.image_vcode_invalid));
                        refreshImgCode();
                    }
                } else if ("40012".equals(strCode)) {
                    ToastHelper.showToast(getString(R.string.verify_code_toast));
                    finish();
                } else {
                    ErrorHandler.handleMessage(UnregisterVCodeActivity.this, strCode);
                }
            }
        }
    };

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.send_vcode_button) {
            // Clearing the field first stops a stale code from staying in it. The empty text does
            // not trigger a submission.
            vcodeInput.setText("");
            // In captcha mode the dialog opens and the countdown restarts at once, with no human
            // check. Otherwise the resend waits for verifyThen's check to pass.
            if (imgVCodeRequired) {
                showImgCodeDialog();
                startCountdown();
            } else {
                verifyThen(()->resendVCode());
            }
        } else if (view.getId() == R.id.done_button ||view.getId() == R.id.back) {
            // After a successful unregister, both the done and back buttons lead home; before
            // that, they just close this screen.
            if(this.unregistered) {
                goToHome();
            } else {
                finish();
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void resendVCode() {
        requestVerifyCode(null, null);
    }

    /**
     * Draws the link in the same orange as the foreground span, on white and without underline. A
     * click opens the customer-service route with channelID "3".
     */
    private class CustomerServiceSpan extends ClickableSpan {

        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            ds.setColor(Color.parseColor("#FFFFA000"));
            ds.bgColor = Color.WHITE;
            ds.setUnderlineText(false);
        }

        @Override
        public void onClick(View view) {
            VdsAgent.onClick(this, view);
            Bundle bundle = new Bundle();
            bundle.putString("channelID", "3");
            ActivityRouter.open(mContext,
                    "zaldevexCustomer://zrCustomerServiceModule/homeView", bundle);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }

    private View formContainer;

    private TextView serviceLinkText;

    /**
     * Created with the no-argument Handler, so it uses the looper of the thread that constructs
     * the activity. Each tick reposts itself one TICK_INTERVAL later.
     */
    private Handler countdownHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            if (msg.arg1 > 0) {
                sendCodeButton.setText(msg.arg1 + secondUnit);
                Message next = obtainMessage(TICK_WHAT);
                next.arg1 = --msg.arg1;
                sendMessageDelayed(next, TICK_INTERVAL);
            } else {
                sendCodeButton.setEnabled(true);
                sendCodeButton.setText(resendText);
                // The click listener is attached only when a countdown reaches zero, so the button
                // does nothing until the first countdown ends.
                sendCodeButton.setOnClickListener(UnregisterVCodeActivity.this);
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops queued ticks so no message touches the views after the activity is destroyed.
        countdownHandler.removeMessages(TICK_WHAT);
    }

    private AlertDialog imgCodeDialog;

    private ImageButton captchaButton;

    /**
     * Builds a new dialog on every call and stores it in imgCodeDialog, replacing any earlier
     * reference.
     */
    private void showImgCodeDialog() {
        imgCodeDialog = new AlertDialog.Builder(this).create();

        View container = LayoutInflater.from(this).inflate(R.layout.login_dialog_img_code_container, null);
        final EditText imgCodeEdit = (EditText) container.findViewById(R.id.img_code_edit);

        captchaButton = (ImageButton) container.findViewById(R.id.captcha_button);
        Button cancel = (Button) container.findViewById(R.id.cancel_button);
        Button confirm = (Button) container.findViewById(R.id.ok_button);

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                // Nulling captchaButton makes imgCodeCallback ignore any image that arrives after
                // the dialog is cancelled.
                imgCodeInput = "";
                captchaButton = null;
                imgCodeDialog.dismiss();
                imgCodeDialog = null;
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                String input = imgCodeEdit.getText().toString().trim();
                // An empty trimmed input is ignored and the dialog stays open.
                if (TextUtils.isEmpty(input)) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                imgCodeInput = input;
                // Sends the typed text with the current imgCodeId. verifyCodeCallback closes the
                // dialog if the code is accepted.
                requestVerifyCode(imgCodeId, imgCodeInput);
            }
        });

        captchaButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                imgCodeEdit.setText("");
                refreshImgCode();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // The content view is set after show(). refreshImgCode loads the first image into the new
        // captchaButton.
        imgCodeDialog.show();
        refreshImgCode();
        Window window = imgCodeDialog.getWindow();
        // Clearing FLAG_ALT_FOCUSABLE_IM lets the EditText in this AlertDialog bring up the soft
        // keyboard.
        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        WindowManager.LayoutParams lp = window.getAttributes();
        // Converts 245 dp to pixels, rounding to nearest. At density 2.0 this gives 245 × 2 + 0.5
        // = 490.5, truncated to 490.
        lp.width = (int) (245 * getResources().getDisplayMetrics().density + 0.5f);
        window.setAttributes(lp);
        window.setContentView(container);
        imgCodeEdit.setFocusable(true);
        imgCodeEdit.setFocusableInTouchMode(true);
        imgCodeEdit.requestFocus();
    }

    /**
     * Replaced on every refresh. The image request and the later code check must use the same id.
     */
    private String imgCodeId;

    private String imgCodeInput;

    /**
     * Only ever set to true, so once a captcha is demanded, every later resend tap opens the
     * dialog.
     */
    private boolean imgVCodeRequired;

    private void refreshImgCode() {
        // A new random id on each refresh means any earlier image no longer matches what the user
        // types.
        imgCodeId = UUID.randomUUID().toString();
        LoginApi.verifyImgCodeGet(this, imgCodeId, imgCodeCallback);
    }

    /**
     * Shows the fallback drawable when the bitmap is null or the request fails, unless the dialog
     * was cancelled.
     */
    private ToastRemoteCallback<Bitmap> imgCodeCallback = new ToastRemoteCallback<Bitmap>(this, new BitmapParser()) {
        @Override
        public void onSuccess(int i, Bitmap bitmap) {
            super.onSuccess(i, bitmap);
            if (captchaButton == null) {
                return;
            }
            if (bitmap != null) {
                captchaButton.setImageBitmap(bitmap);
            } else {
                captchaButton.setImageDrawable(getResources().getDrawable(R.drawable.icon_pay_method_seleceted1));
            }
        }

        @Override
        public void onFailure(Throwable throwable) {
            super.onFailure(throwable);
            if (throwable instanceof ApiException) {
                ApiException e = (ApiException) throwable;
                ErrorHandler.handleMessage(UnregisterVCodeActivity.this, e.getStrCode());
            }
            if (captchaButton != null) {
                captchaButton.setImageDrawable(getResources().getDrawable(R.drawable.icon_pay_method_seleceted1));
            }
        }
    };


    private ToastRemoteCallback<UnRegisterBean> unregisterCallback = new ToastRemoteCallback<UnRegisterBean>(this, new JsonParser<>(UnRegisterBean.class)) {
        @Override
        public void onFailure(Throwable throwable) {
            super.onFailure(throwable);
            // Only a TimeoutException gets this extra toast. Other failures get only the base
            // callback's handling.
            if (throwable instanceof TimeoutException) {
                ToastHelper.showToast("抱歉出错了，请重新获取验证码");
            }

        }

        @Override
        public void onSuccess(int statusCode, UnRegisterBean mUnRegisterBean) {
            super.onSuccess(statusCode, mUnRegisterBean);
            if (mUnRegisterBean != null) {
                // "20000" leads to the success screen and "40050" to the reasons screen. Any other
                // code shows the server's message and clears the input for another try. A null
                // bean does nothing.
                if ("20000".equals(mUnRegisterBean.code)) {
                    onUnregisterSuccess();
                } else if ("40050".equals(mUnRegisterBean.code)) {
                    showFailReasons(mUnRegisterBean);
                } else {
                    ToastHelper.showToast(mUnRegisterBean.message);
                    vcodeInput.setText("");
                }
            }
        }
    };

    /**
     * 注销成功
     */
    private void onUnregisterSuccess() {
        // The flag changes what the back and done actions do afterwards.
        unregistered = true;
        vcodeInput.clearFocus();
        successLayout.setVisibility(View.VISIBLE);
        inputLayout.setVisibility(View.GONE);
        formContainer.setVisibility(View.GONE);
        doneButton.setVisibility(View.VISIBLE);
        doneButton.setText("完成");
        doneButton.setOnClickListener(this);
        titleView.setText(getString(R.string.account_unregister_submit_success));
        // Login data is cleared in both stores before listeners are told through the local
        // broadcast, which carries type 7.
        LoginHelper.clearLoginInfo(this);
        UserUtils.clearLoginInfo();
        Intent intent = new Intent("com.zaldevex.commonlibrary.login.broadcast");
        intent.putExtra("type", 7);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
        JVerifyHelper.prelogin(5000,1,null);
    }

    /**
     * 后台返回的拒绝原因
     */
    private void showFailReasons(UnRegisterBean mUnRegisterBean) {
        // Does nothing when the reasons are missing. An empty array still opens the next screen,
        // with an empty text.
        if (mUnRegisterBean == null || mUnRegisterBean.resp == null || mUnRegisterBean.resp.reasons == null) {
            return;
        }
        StringBuilder builder = new StringBuilder(200);
        String[] reasons = mUnRegisterBean.resp.reasons;
        int i = 0;
        // Each reason gets a "· " prefix, and every reason after the first also starts on a new
        // line. For example, ["a","b"] becomes "· a\n· b".
        for (String reason : reasons) {
            if (i != 0) {
                builder.append("\n");
            }
            builder.append("· ");
            ++i;
            builder.append(reason);
        }
        Intent intent = new Intent(this, AccountUnregisterActivity.class);
        intent.putExtra("type", 1);
        intent.putExtra("failreason", builder.toString());
        startActivity(intent);
        // Closing this screen keeps back navigation from returning to the code input.
        finish();
    }


    private String resendText;
    private String secondUnit;
    private String verifyTicket;
    private String verifyScenario;
    private String verifyResult;
    /**
     * Becomes true only in onUnregisterSuccess and decides whether leaving this screen opens home.
     */
    private boolean unregistered;


    private void goToHome() {
        // Opens the home route and closes this screen, which is the exit used after a successful
        // unregister.
        ActivityRouter.open(this, "zaldevexCustomer://zrMainModule/home?FRAGMENT_TYPE=7");
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // After success, back opens home. super is still called, so the default back handling also
        // runs.
        if (keyCode == KeyEvent.KEYCODE_BACK ){
           if(unregistered) {
               goToHome();
           }
        }
        return super.onKeyDown(keyCode, event);
    }

    private final String TAG = "UnRegisterVCodeActivity";
    /**
     * The countdown lasts 60 ticks of 1000 ms each.
     */
    private final int RESEND_INTERVAL = 60;
    private final int TICK_INTERVAL = 1000;
    private final int TICK_WHAT = 1;
    /**
     * Has to match the request code checked in onActivityResult so the human-check result is
     * recognised.
     */
    private static final int REQUEST_CODE = 258;

}
