/*
 * Runs a one-key phone-number login through JVerifyHelper and falls back to the traditional login
 * activity when JVerifyHelper.isAbEnable is false or a step fails. startLogin debounces repeat
 * taps, shows a progress dialog with a 10-second timeout, fetches policy titles through
 * ActivityRouter and then opens the authorization page. That page's onComplete passes the uuid and
 * tokens to LoginApi.onekeyLoginV2, and oneKeyCallback either saves the login and broadcasts it,
 * or closes the page and falls back. A local broadcast receiver, registered just before that
 * broadcast, waits for a type 17 reply to confirm or roll back the login. Each stage records
 * tracking events and timings through trackLoginEvent.
 */
package com.zaldevex.lib.login.util;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.zaldevex.commlib.ziroomtrack.TrackHelper;
import com.zaldevex.commonlib.utils.LogUtils2;
import com.zaldevex.commonlib.utils.ToastHelper;
import com.zaldevex.commonlib.utils.UserUtils;
import com.zaldevex.commonlib.ziroomhttp.exception.ApiException;
import com.zaldevex.commonlib.ziroomui.ProgressDialogHelper;
import com.zaldevex.datacenter.remote.parser.JsonParser;
import com.zaldevex.lib.login.R;
import com.zaldevex.lib.login.bean.OneKeyBean;
import com.zaldevex.lib.login.main.LoginActivity;
import com.zaldevex.lib.login.net.LoginApi;
import com.zaldevex.lib.login.net.callback.ToastRemoteCallback;
import com.zaldevex.onekeylogin.JVerifyHelper;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;

public class OneKeyLoginManager {
    /**
     * Static so the 1000 ms debounce in startLogin holds across instances, since getInstance
     * builds a new manager on every call.
     */
    private static long lastLoginStartTime = 0;

    /**
     * Set by showProgress and cleared by dismissProgress or LoginTimeoutTask; a non-null value
     * means a timeout is still pending.
     */
    private Timer timeoutTimer = null;

    /**
     * Runs on the Timer's background thread 10000 ms after showProgress unless dismissProgress
     * cancels it first; it closes the dialog, shows a timeout toast and drops the timer so later
     * dismissProgress calls skip it.
     */
    public class LoginTimeoutTask extends TimerTask {
        @Override
        public void run() {
            if (ProgressDialogHelper.getDialog() != null) {
                ProgressDialogHelper.dismiss();
            }

            if (timeoutTimer != null) {
                ToastHelper.showToast("网络超时");
            }

            // The field is read once into a local, so the null check and the cancel act on the
            // same object even if the field is cleared in between.
            Timer timer = timeoutTimer;
            if (timer != null) {
                timer.cancel();
            }
            timeoutTimer = null;
        }
    }

    /**
     * Returns false without starting a timer when a dialog is already showing or the context is
     * not an Activity, since a dialog needs an Activity window; otherwise it shows the dialog,
     * schedules LoginTimeoutTask for 10000 ms and returns true.
     */
    public boolean showProgress(String text) {
        if (ProgressDialogHelper.getDialog() != null
                && ProgressDialogHelper.isShowing()) {
            return false;
        }
        if (!(context instanceof Activity)) {
            return false;
        }
        ProgressDialogHelper.show(context, text, false, true);

        timeoutTimer = new Timer();
        timeoutTimer.schedule(new LoginTimeoutTask(), 10000);

        return true;
    }

    /**
     * Can be called more than once: each step checks for null first, and purge drops the cancelled
     * task from the timer's queue.
     */
    public void dismissProgress() {
        if (ProgressDialogHelper.getDialog() != null) {
            ProgressDialogHelper.dismiss();
        }
        if (timeoutTimer != null) {
            timeoutTimer.cancel();
            timeoutTimer.purge();
            timeoutTimer = null;
        }

    }

    private OneKeyLoginManager(Context c) {
        context = c;
    }

    private Context context;
    private final String logTag = "LoginActivity";


    /**
     * The caller's intent, kept so fallBackToTraditionLogin can retarget it and keep its extras.
     */
    private Intent loginIntent;


    public void startLogin(Intent intent) {
        startLogin(intent, false);
    }

    /**
     * @param finishActivityOnExit 登陆弹窗消失时是否关闭接受调用方,
     *        true:关闭,  false:不关闭
     */
    public void startLogin(Intent intent, boolean finishActivityOnExit) {
        // Example: a second call 600 ms after the first returns here without tracking or showing
        // anything; a call 1000 ms or more later proceeds and resets the timestamp.
        long curClickTime = System.currentTimeMillis();
        if ((curClickTime - lastLoginStartTime) < 1000) {
            Log.i("OneKeyLogin", "连续点击");
            return;
        }

        Log.i("OneKeyLogin", "开始登陆");
        lastLoginStartTime = curClickTime;

        // opt 2 logs only the loading-click count event.
        trackLoginEvent(2, false, "", 0, 0, 0);

        this.finishActivityOnExit = finishActivityOnExit;
        // The return value is not checked, so with a non-Activity context no dialog or timeout
        // starts and the flow still continues.
        showProgress("");
        // Stored before tryOneKeyLogin, because that call may fall back at once and reuse this
        // intent.
        loginIntent = intent;

        tryOneKeyLogin();
    }

    public static OneKeyLoginManager getInstance(Context c) {
        return new OneKeyLoginManager(c);
    }

    /**
     * Set on each startLogin call; when true, a LoginActivity context is finished on cancel, on
     * fallback and on the final type 17 reply.
     */
    private boolean finishActivityOnExit = false;

    /**
     * Timings in milliseconds: pageStartTime marks the policy-title request, authPageDuration runs
     * from it to the page opening, loginStartTime marks the SDK's onComplete, and
     * oneKeyLoginDuration runs from there to a 20000 server reply.
     */
    private long pageStartTime = 0;
    private long authPageDuration;
    private long loginStartTime;
    private long oneKeyLoginDuration;
    private RelativeLayout loadingView;
    /**
     * Reset before each authorization attempt so onFailure can tell a page that never opened from
     * a login that failed after the page opened.
     */
    private boolean authPageOpened = false;

    /**
     * Defaults shown on the authorization page; applyPolicyTitles replaces each one only with a
     * non-empty value.
     */
    private String protocolTitle = "示例用户服务协议";
    private String privacyTitle = "示例网隐私政策";
    private String protocolUrl = "https://special.app.example/2018/tpl201810/index.html?id=2216&version=";
    private String privacyUrl = "https://special.app.example/2018/tpl201810/index.html?id=1568";


    // ab
    private void tryOneKeyLogin() {
        // When this is false the authorization page is skipped and the user goes straight to
        // traditional login.
        boolean ac = JVerifyHelper.isAbEnable(context);
        if (!ac) {
            fallBackToTraditionLogin();
        } else {
            fetchPolicyTitles();
        }
    }

    private void fetchPolicyTitles() {
        // Start of the span measured into authPageDuration and into the total login duration in
        // trackLoginEvent.
        pageStartTime = System.currentTimeMillis();

        requestPolicyTitles();
    }

    private void requestPolicyTitles() {
        // The route answers through the callback with a JSON string; if open returns false no
        // answer is awaited, so the page starts at once with the default titles.
        boolean ok = ActivityRouter.open(context, "zaldevexCustomer://zrLoginModule/onKeyLoginPolicyTitles", s -> {
            applyPolicyTitles(s);
        });

        if (!ok) {
            startOneKeyAuthPage();
        }
    }

    private void applyPolicyTitles(String titles){
        // A null string, or a null result from parseObject, keeps all four defaults; for example
        // {"privacy_title":"X"} changes only privacyTitle.
        if (titles != null){
            JSONObject obj = JSON.parseObject(titles);
            if (obj != null){
                String protocolTitle = obj.getString("protocol_title");
                String privacyTitle = obj.getString("privacy_title");
                String protocolUrl = obj.getString("protocol_url");
                String privacyUrl = obj.getString("privacy_url");

                if (!TextUtils.isEmpty(protocolTitle)){
                    this.protocolTitle = protocolTitle;
                }

                if (!TextUtils.isEmpty(privacyTitle)){
                    this.privacyTitle = privacyTitle;
                }

                if (!TextUtils.isEmpty(protocolUrl)){
                    this.protocolUrl = protocolUrl;
                }

                if (!TextUtils.isEmpty(privacyUrl)){
                    this.privacyUrl = privacyUrl;
                }
            }
        }

        // 启动授权页面
        startOneKeyAuthPage();
    }

    // 启动授权页面
    private void startOneKeyAuthPage() {
        // Later closing is done by explicit JVerifyHelper.closeLoginPage calls in the receiver and
        // in oneKeyCallback's failure paths.
        JVerifyHelper.autoFinishOAuthPage(false);
        JVerifyHelper.initMiaoYanUi(protocolTitle, privacyTitle, protocolUrl, privacyUrl);

        authPageOpened = false;
        JVerifyHelper.startlogin(false, new JVerifyHelper.MobLoginCallBack() {

            @Override
            public void onPageOpend() {
                // The open page takes over from the progress dialog, so the dialog and its timeout
                // are cleared here.
                dismissProgress();

                authPageOpened = true;
                // Example: pageStartTime 1000 and the page opening at 2500 give authPageDuration
                // 1500; oneKeyLoginDuration is normally still 0 at this point.
                authPageDuration = System.currentTimeMillis() - pageStartTime;
                trackLoginEvent(0, true, "authPageOpendSuccess", 1000, authPageDuration, oneKeyLoginDuration);
            }


            @Override
            public void onLoginBtnClicked() {
                trackLoginEvent(3, false, "authPageLoginBtnClick", 0, 0, 0);
            }


            @Override
            public void onAgreement1Click() {
                Bundle bundle = new Bundle();
                bundle.putString("PolicyClick", "protocol");
                ActivityRouter.open(context, "zaldevexCustomer://zrLoginModule/onKeyLoginUserPolicyClick", bundle);
            }


            @Override
            public void onAgreement2Click() {
                Bundle bundle = new Bundle();
                bundle.putString("PolicyClick", "privacy");
                ActivityRouter.open(context, "zaldevexCustomer://zrLoginModule/onKeyLoginUserPolicyClick", bundle);
            }


            @Override
            public void onOtherLogin() {
                // Choosing another login method goes to traditional login without logging a
                // tracking event.
                fallBackToTraditionLogin();
            }


            @Override
            public void onUserCanceled() {
                // Cancellation is tracked as a login result with code 1011, then the type 24
                // broadcast tells listeners the page closed.
                trackLoginEvent(1, false, "closeAuthPage;miaoyan", 1011, 0, 0);
                dismissProgress();
                sendLoginPageClosedBroadcast();
                finishLoginActivity();
            }

            @Override
            public void onComplete(String uuid, String token, String opToken) {
                // Starts the span that onSuccess turns into oneKeyLoginDuration.
                loginStartTime = System.currentTimeMillis();

                dismissProgress();
                // The server call's outcome arrives in oneKeyCallback.
                LoginApi.onekeyLoginV2(context, uuid, token, opToken, oneKeyCallback);

                LoginChannelCK.Companion.loginChannelButtonCK("1", "oneKey", "general");
            }


            @Override
            public void onFailure(int code, Exception e) {
                // A failure after the page opened counts as a login failure (opt 1); before it
                // opened, the elapsed time is taken now and logged as a page-open failure (opt 0).
                if (authPageOpened) {
                    trackLoginEvent(1, false, "loginFail;miaoyan", code, authPageDuration, oneKeyLoginDuration);
                } else {
                    authPageDuration = System.currentTimeMillis() - pageStartTime;
                    trackLoginEvent(0, false, "authPageOpendFail", code, authPageDuration, 0);
                }
                fallBackToTraditionLogin();

            }
        });
    }

    private void sendLoginPageClosedBroadcast() {
        // Uses the same action the login receiver listens on; that receiver acts only on type 17,
        // so type 24 passes it by.
        Intent broadcastIntent = new Intent("com.zaldevex.commonlibrary.login.broadcast");
        broadcastIntent.putExtra("type", 24);
        LocalBroadcastManager.getInstance(context).sendBroadcast(broadcastIntent);
    }

    private void finishLoginActivity() {
        if (finishActivityOnExit) {
            if (context != null && context instanceof LoginActivity) {
                ((LoginActivity) context).finish();
            }
        }

    }

    /**
     * The traditional (account and password) login: no file holds a TraditionLoginActivity, and the
     * app's own password login is com.gallera.login.activity.LoginActivity.
     */
    private static final Class<?> TRADITION_LOGIN = com.gallera.login.activity.LoginActivity.class;

    /**
     * Reuses the caller's intent so its extras reach the traditional login. Starting an activity
     * from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK.
     */
    private void fallBackToTraditionLogin() {
        // Clears the dialog and timeout first so the timeout cannot later toast over the
        // traditional login screen.
        dismissProgress();
        if (loginIntent != null) {
            loginIntent.setClass(context, TRADITION_LOGIN);
            if (!(context instanceof Activity)) {
                loginIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(loginIntent);
        } else {
            // Stored back into the field, so a second fallback on this instance reuses this
            // intent.
            loginIntent = new Intent();
            loginIntent.setClass(context, TRADITION_LOGIN);
            if (!(context instanceof Activity)) {
                loginIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(loginIntent);
        }

        if (finishActivityOnExit) {
            if (context instanceof LoginActivity) {
                ((LoginActivity) context).finish();
            }
        }
    }

    private void saveLoginAndNotify(OneKeyBean bean) {

        // A fresh dialog and timeout cover the wait for the type 17 reply; if none comes within
        // 10000 ms the timeout task closes the dialog.
        showProgress("");

        IntentFilter filter = new IntentFilter("com.zaldevex.commonlibrary.login.broadcast");
        // Registered before the type 1 broadcast is sent so the reply is not missed; the receiver
        // unregisters itself after handling type 17.
        LocalBroadcastManager.getInstance(context).registerReceiver(loginBroadcastReceiver, filter);
        // resp.accessCode is sent as "token" and resp.loginToken as "uid" below.
        LoginHelper.setLoginInfo(context, bean.resp.accessCode, bean.resp.loginToken);
        UserUtils.setLoginInfo(bean.resp.accessCode, bean.resp.loginToken);
        // Type 0 records one-key login as the last login method, both here and in UserUtils.
        LoginPreferences.saveLastLoginType(context, 0);
        UserUtils.putLastLoginType(0);

        // notify
        Intent loginIntent = new Intent("com.zaldevex.commonlibrary.login.broadcast");
        // Type 1 carries the new credentials on the shared login action for other listeners.
        loginIntent.putExtra("type", 1);
        loginIntent.putExtra("token", bean.resp.accessCode);
        loginIntent.putExtra("uid", bean.resp.loginToken);
        LocalBroadcastManager.getInstance(context).sendBroadcast(loginIntent);
        LogUtils2.d(logTag, "====sendBroadcast");
    }

    /**
     * Acts only on type 17: status 1 keeps the saved login, any other status clears it from
     * LoginHelper and UserUtils; both paths then close the dialog and the authorization page and
     * unregister the receiver.
     */
    private BroadcastReceiver loginBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            VdsAgent.onBroadcastReceiver(this, context, intent);

            int type = intent.getIntExtra("type", 0);
            if (type == 17) {
                int status = intent.getIntExtra("status", 0);

                if (status == 1) {
                    // OneKeyLoginManager.this.context is used because the onReceive parameter of
                    // the same name hides the field.
                    ToastHelper.showToast(OneKeyLoginManager.this.context.getString(R.string.login_success));
                    // 到这里就是真正的登陆成功了
                    LogUtils2.i("OneKeyReceiver", "一键登陆成功");
                } else {
                    LoginHelper.clearLoginInfo(OneKeyLoginManager.this.context);
                    UserUtils.clearLoginInfo();
                }
                dismissProgress();
                if (finishActivityOnExit) {
                    if (OneKeyLoginManager.this.context instanceof LoginActivity) {
                        ((LoginActivity) OneKeyLoginManager.this.context).finish();
                    }
                }
                JVerifyHelper.closeLoginPage();
                LogUtils2.i("OneKeyReceiver", "一键登陆关闭页面");

                // After this, a second type 17 broadcast is no longer handled by this instance.
                LocalBroadcastManager.getInstance(OneKeyLoginManager.this.context).unregisterReceiver(loginBroadcastReceiver);
            }
        }
    };

    private void trackLoginResult(boolean isSuccess, String result, int errorCode) {
        // Uses opt 1 with the durations stored on this instance.
        trackLoginEvent(1, isSuccess, result, errorCode, authPageDuration, oneKeyLoginDuration);
    }

    /**
     * opt selects the events: 3 and 2 each log one count event; 0 logs the loading duration and,
     * on success, a success count and stops; a failed opt 0 and any opt 1 fall through to the
     * result event. Example: opt 0, isSuccess false, code 5 logs the duration event, then
     * oneKeyLoginMiaoYan with isSuccessMiaoYan 0 and errorcodeMiaoYan 5.
     */
    private void trackLoginEvent(int opt, boolean isSuccess, String result, int errorCode, long authPageDuration, long loginDuration) {
        try {
            if (3 == opt) {
                TrackHelper.trackEvent("oneClickLoginClickCountMiaoYan", new org.json.JSONObject());
                return;
            }
            if (2 == opt) {
                TrackHelper.trackEvent("oneKeyLoadingClickCountMiaoYan", new org.json.JSONObject());
                return;
            }

            if (0 == opt) {
                org.json.JSONObject loadingValues = new org.json.JSONObject();
                loadingValues.put("oneKeyLoadingDurationMiaoYan", authPageDuration);
                TrackHelper.trackEvent("oneKeyLoadingDurationMiaoYan", loadingValues);
            }
            if (0 == opt && isSuccess) {
                TrackHelper.trackEvent("oneKeyLoadingSuccessCountMiaoYan", new org.json.JSONObject());
                return;
            }
            org.json.JSONObject loginValues = new org.json.JSONObject();
            if (isSuccess) {
                loginValues.put("isSuccessMiaoYan", 1);
                loginValues.put("errorcodeMiaoYan", 0);
            } else {
                loginValues.put("isSuccessMiaoYan", 0);
                loginValues.put("errorcodeMiaoYan", errorCode);
            }
            // Concatenating with "" turns a null result into the text "null" rather than failing.
            loginValues.put("resultMiaoYan", "" + result);
            TrackHelper.trackEvent("oneKeyLoginMiaoYan", loginValues);
            // Only successful results add the total time since pageStartTime and the server-call
            // time passed as loginDuration.
            if (isSuccess) {
                org.json.JSONObject totalDurationValues = new org.json.JSONObject();
                totalDurationValues.put("loginDurationMiaoYan", System.currentTimeMillis() - pageStartTime);
                TrackHelper.trackEvent("loginDurationMiaoYan", totalDurationValues);
                org.json.JSONObject oneClickDurationValues = new org.json.JSONObject();
                oneClickDurationValues.put("oneclickLoginDurationTimeMiaoYan", loginDuration);
                TrackHelper.trackEvent("oneclickLoginDurationTimeMiaoYan", oneClickDurationValues);
            }
        } catch (JSONException e) {

        }
    }


    /**
     * Parses the server reply into OneKeyBean; a failure, or any code other than 20000, closes the
     * authorization page and falls back to traditional login.
     */
    private ToastRemoteCallback<OneKeyBean> oneKeyCallback = new ToastRemoteCallback<OneKeyBean>(context, new JsonParser<>(OneKeyBean.class)) {
        @Override
        public void onFailure(Throwable error) {
            super.onFailure(error);
            // loadingView is checked before use, so the toast here shows only while that view is
            // set.
            if (loadingView != null) {
                loadingView.setVisibility(View.GONE);
                ToastHelper.showToast("抱歉出错了，请重试");
            }
            if (error instanceof ApiException) {
                try {
                    // The server's string code becomes the tracked error code; if it is not
                    // numeric, parseInt throws and no event is logged, but the fallback below
                    // still runs.
                    trackLoginResult(false, error.getMessage() + ";app", Integer.parseInt(((ApiException) error).getStrCode()));
                } catch (Exception e) {

                }
            } else {
                // Errors other than ZaldevexHttpException are tracked with error code 1.
                trackLoginResult(false, error.getMessage() + ";app", 1);
            }
            JVerifyHelper.closeLoginPage();
            fallBackToTraditionLogin();

        }

        @Override
        public void onSuccess(int statusCode, OneKeyBean bean) {
            super.onSuccess(statusCode, bean);
            // A null bean ends the callback with no tracking, no page closing and no fallback.
            if (bean != null) {
                // 20000 is the only code that completes the one-key login; 40023 falls back
                // without a toast, and any other code shows an error toast first.
                if ("20000".equals(bean.code)) {
                    // Example: loginStartTime 5000 and a reply at 5800 give oneKeyLoginDuration
                    // 800.
                    oneKeyLoginDuration = System.currentTimeMillis() - loginStartTime;
                    trackLoginEvent(1, true, "success;app", 0, authPageDuration, oneKeyLoginDuration);
                    saveLoginAndNotify(bean);

                } else if ("40023".equals(bean.code)) {
                    try {
                        // A non-numeric bean.code makes parseInt throw, which skips the event but
                        // not the fallback below.
                        trackLoginEvent(1, false, bean.message + ";app", Integer.parseInt(bean.code), authPageDuration, oneKeyLoginDuration);
                    } catch (Exception e) {

                    }
                    JVerifyHelper.closeLoginPage();
                    fallBackToTraditionLogin();

                } else {
                    if (loadingView != null) {
                        loadingView.setVisibility(View.GONE);
                    }
                    try {
                        trackLoginEvent(1, false, bean.message + ";app", Integer.parseInt(bean.code), authPageDuration, oneKeyLoginDuration);
                    } catch (Exception e) {

                    }
                    ToastHelper.showToast("抱歉出错了，请重试");
                    JVerifyHelper.closeLoginPage();
                    fallBackToTraditionLogin();
                }
            }
        }


    };

    /**
     * 传统登陆
     */
    public static void startLoginActivity(Context context, Bundle extras) {
        // Static entry to traditional login that needs no manager instance; FLAG_ACTIVITY_NEW_TASK
        // is added for a non-Activity context, as in fallBackToTraditionLogin.
        Intent intent = new Intent();
        intent.setClass(context, TRADITION_LOGIN);
        intent.putExtras(extras);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
