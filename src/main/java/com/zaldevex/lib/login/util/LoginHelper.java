/*
 * Static entry points for the login session: reading and caching the token and uid, verifying them
 * with the server, logging out, fetching user info, and opening the login, password, binding and
 * username screens. Token and uid live in two static fields backed by LoginPreferences. getToken
 * and getUid fill the fields lazily, setLoginInfo writes both, and the clear paths wipe both.
 * Requests go through LoginApi with LoginGatewayParser, so results arrive later on callbacks. The
 * screen helpers chain on getUserInfo and act only when the user data is non-null.
 */
package com.zaldevex.lib.login.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alibaba.fastjson.JSONObject;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.ziroomhttp.exception.ApiException;
import com.gallera.commonlib.ui.dialog.CommonDialog;
import com.zaldevex.commonlib.utils.DensityUtils2;
import com.zaldevex.commonlib.utils.UserUtils;
import com.zaldevex.lib.login.R;
import com.zaldevex.lib.login.main.PassModifyActivity;
import com.zaldevex.lib.login.main.PhoneMailActivity;
import com.zaldevex.lib.login.main.UsernameActivity;
import com.zaldevex.lib.login.net.ErrorHandler;
import com.zaldevex.lib.login.net.LoginApi;
import com.zaldevex.lib.login.net.callback.ToastCallback;
import com.zaldevex.lib.login.net.callback.ToastRemoteCallback;
import com.zaldevex.lib.login.net.parser.LoginGatewayParser;
import com.zaldevex.onekeylogin.JVerifyHelper;
import com.zaldevex.router.activityrouter.ActivityRouter;

public class LoginHelper {

    /**
     * In-memory copy of the stored token. Null or empty makes the next getToken read
     * LoginPreferences again.
     */
    private static String token;

    /**
     * In-memory copy of the stored uid, refreshed the same way by getUid.
     */
    private static String uid;

    /**
     * Reads LoginPreferences directly rather than the cached fields, and is true only when both
     * the stored token and the stored uid are non-empty.
     */
    public static boolean getLoginState(Context context) {
        return !TextUtils.isEmpty(LoginPreferences.getToken(context))
                && !TextUtils.isEmpty(LoginPreferences.getUid(context));
    }

    /**
     * 获得本地的Token和Uid，如果都不为空，则进行auth请求
     *
     * @param listener 验证后回调
     * @return 返回值表示token和uid是否都不为空
     */
    public static boolean verifyToken(final Context context, final VerifyListener listener) {
        // Goes through getToken, so a cached token takes precedence over storage, while the uid is
        // checked only in LoginPreferences.
        final String originToken = getToken(context);

        if (!TextUtils.isEmpty(originToken) && !TextUtils.isEmpty(LoginPreferences.getUid(context))) {
            // The verdict reaches the listener later. The true returned below only means the auth
            // request was sent.
            LoginApi.auth(context, originToken, false, new ToastCallback<JSONObject>(context, new LoginGatewayParser()) {
                @Override
                public void onSuccess(int statuscode, JSONObject response) {
                    super.onSuccess(statuscode, response);
                    listener.onVerifyFinish(true);
                }

                @Override
                public void onFailure(Throwable t) {
                    // The parent toasts HTTP and other errors, while ApiException codes are handed
                    // to ErrorHandler below.
                    super.onFailure(t);
                    // Any failure, whether network or server rejection, drops the session: cached
                    // fields, preferences and UserUtils state are cleared before the listener
                    // hears false.
                    LoginHelper.token = null;
                    LoginHelper.uid = null;
                    LoginPreferences.clearLoginInfo(context);
                    UserUtils.clearLoginInfo();
                    listener.onVerifyFinish(false);
                    if (t instanceof ApiException) {
                        String errCode = ((ApiException) t).getStrCode();
                        ErrorHandler.handleMessage(context, errCode);
                    }
                    JVerifyHelper.prelogin(5000, 1, null);
                }
            });
            return true;
        } else {
            // With no token or uid, the listener is told false synchronously, before this method
            // returns false.
            listener.onVerifyFinish(false);
            return false;
        }
    }


    /**
     * Once a non-empty token is cached, later calls skip preferences, so an edit made directly in
     * LoginPreferences is not seen until this field is cleared or set.
     */
    public static String getToken(Context context) {
        if (TextUtils.isEmpty(token)) {
            token = LoginPreferences.getToken(context);
        }
        return token;
    }

    public static String getUid(Context context) {
        if (TextUtils.isEmpty(uid)) {
            uid = LoginPreferences.getUid(context);
        }
        return uid;
    }


    /**
     * Leaves UserUtils alone, which is why logout clears it separately right after calling this.
     */
    public static void clearLoginInfo(Context context) {
        token = null;
        uid = null;
        LoginPreferences.clearLoginInfo(context);
        JVerifyHelper.prelogin(5000, 1, null);
    }

    /**
     * Writes memory and storage together, so getToken, getUid and getLoginState agree afterwards.
     */
    public static void setLoginInfo(Context context, String token, String uid) {
        LoginHelper.token = token;
        LoginHelper.uid = uid;
        LoginPreferences.saveLoginInfo(context, token, uid);
    }


    public static void logout(Context context, LogoutListener listener) {
        // Decided from stored values. The broadcast and the listener's true both come before any
        // network call, so the caller never waits on the server.
        if (getLoginState(context)) {
            String token = getToken(context);

            // 退出广播
            Intent intent = new Intent("com.zaldevex.commonlibrary.login.broadcast");
            intent.putExtra("type", 7);
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
            listener.onLogoutFinish(true);
            //token为空时不发起退出请求
            if (TextUtils.isEmpty(token)) {
                return;
            }
            // The request is started and local data is cleared immediately, without waiting for
            // the server's reply. A failure only goes through ToastRemoteCallback.
            LoginApi.logout(context, token, new ToastRemoteCallback<>(context, new LoginGatewayParser()));
            clearLoginInfo(context);//清除本地登录信息
            UserUtils.clearLoginInfo();        //清除登录信息
        } else {
            // Not being logged in is still reported to the listener as a successful logout.
            listener.onLogoutFinish(true);
        }

        // Runs on both branches, but not after the early return for an empty token.
        JVerifyHelper.prelogin(5000, 1, null);

    }

    //没有进度条的退出方法
    public static void logoutNoProgress(Context context, LogoutListener listener) {
        if (getLoginState(context)) {
            String token = getToken(context);

            // 退出广播
            Intent intent = new Intent("com.zaldevex.commonlibrary.login.broadcast");
            intent.putExtra("type", 7);
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
            listener.onLogoutFinish(true);

            //token为空时不发起退出请求
            if (TextUtils.isEmpty(token)) {
                return;
            }

            // Same flow as logout, except that failures go through ToastCallback, which does not
            // call into RemoteCallback's failure handling.
            LoginApi.logout(context, token, new ToastCallback<>(context, new LoginGatewayParser()));
            clearLoginInfo(context);//清除本地登录信息
            UserUtils.clearLoginInfo();        //清除登录信息
        } else {
            listener.onLogoutFinish(true);
        }
        JVerifyHelper.prelogin(5000, 1, null);
    }


    /**
     * Serves as the shared first step of the screen helpers below.
     */
    public static void getUserInfo(final Context context, final UserInfoListener listener) {
        String token = getToken(context);
        if (TextUtils.isEmpty(token)) {
            // With no token, no request is made and the listener is never called, so chained
            // helpers simply do nothing.
            ErrorHandler.handleMessage(context, "40005");
        } else {
            LoginApi.userInfo(context, token, new ToastCallback<JSONObject>(context, new LoginGatewayParser()) {
                @Override
                public void onSuccess(int statuscode, JSONObject response) {
                    super.onSuccess(statuscode, response);
                    // Receives the "resp" object from LoginGatewayParser, which can be null if the
                    // server sent none.
                    listener.onUserInfo(response);
                }

                @Override
                public void onFailure(Throwable t) {
                    super.onFailure(t);
                    // Any failure yields null, which every helper in this class treats as "do
                    // nothing".
                    listener.onUserInfo(null);
                    if (t instanceof ApiException) {
                        String errCode = ((ApiException) t).getStrCode();
                        ErrorHandler.handleMessage(context, errCode);
                    }
                }
            });
        }
    }

    // 跳转登录界面
    public static void startLoginActivity(Context context, boolean closeSelf) {
        Intent intent = new Intent();
        // FLAG_ACTIVITY_NEW_TASK is required when starting from a non-Activity context, and
        // closeSelf forces it even from an Activity.
        if (closeSelf || !(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        OneKeyLoginManager.getInstance(context).startLogin(intent);
    }


    public static void startLoginActivity(Context context, Bundle bundle) {
        Intent intent = new Intent();
        // A null bundle is allowed and adds no extras.
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        OneKeyLoginManager.getInstance(context).startLogin(intent);
    }

    public static void startLoginActivity(Context context) {
        startLoginActivity(context, false);
    }

    public static void startLoginActivity(Context context, String phone) {
        Intent i = new Intent();
        // The phone goes under this exact key string, including its trailing character, and
        // readers must match it.
        i.putExtra("account ", phone);
        if (!(context instanceof Activity)) {
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // When the running package matches this name, the login page is opened by router URI, and
        // the intent built above is not passed on.
        if ("com.zaldevex.awesome".equals(DensityUtils2.getPackageName())) {
            ActivityRouter.open(context, "zaldevexCustomer://zrLoginModule/login");
        } else {
            OneKeyLoginManager.getInstance(context).startLogin(i);
        }
    }


    /**
     * 启动密码修改相关界面
     */
    public static void startModifyPassActivity(final Context context) {

        // The password screen opens only after user info arrives, and extras are attached only for
        // a non-empty email or phone.
        getUserInfo(context, new UserInfoListener() {
            @Override
            public void onUserInfo(JSONObject data) {
                if (data != null) {
                    String phone = data.getString("phone");
                    String email = data.getString("email");

                    Intent intent = new Intent();
                    intent.setClass(context, PassModifyActivity.class);

                    if (!TextUtils.isEmpty(email)) {
                        intent.putExtra("PassModifyActivity_email", email);
                    }

                    if (!TextUtils.isEmpty(phone)) {
                        intent.putExtra("PassModifyActivity_phone", phone);
                    }

                    context.startActivity(intent);
                }
            }
        });
    }

    /**
     * Reports the result of verifyToken: true only after a successful auth response.
     */
    public interface VerifyListener {
        void onVerifyFinish(boolean result);
    }

    /**
     * Reports a logout. Every call path in this class passes true.
     */
    public interface LogoutListener {
        void onLogoutFinish(boolean result);
    }

    /**
     * Receives the user "resp" object, or null on any request failure.
     */
    public interface UserInfoListener {
        void onUserInfo(JSONObject data);
    }


    /**
     * 显示退出登录确认框，确认后退出登录
     */
    public static void showLogoutDialog(Context context, LogoutListener listener){

        // Logout runs only when the confirm listener's boolean is true.
        CommonDialog.newBuilder(context)
                .setTitle("提示")
                .setContent("是否退出当前账户")
                .setOnConfirmClickListener(new CommonDialog.OnConfirmClickListener() {
                    @Override
                    public void onClick(View v, boolean b) {
                        if(b){
                            LoginHelper.logout(context, listener);
                        }
                    }
                }).build().show();


    }

    // 未绑定手机号和邮箱时的绑定弹框
    public static void showFirstBindDialog(Context context){

        // Prompts only when both phone and email are empty. Confirming then opens the phone/email
        // choice sheet.
        getUserInfo(context, new UserInfoListener() {
            @Override
            public void onUserInfo(JSONObject data) {
                if (data != null) {
                    final String phone = data.getString("phone");
                    final String email = data.getString("email");
                    if(TextUtils.isEmpty(phone) && TextUtils.isEmpty(email)){

                        CommonDialog.newBuilder(context)
                                .setTitle("提示")
                                .setContent("为了保障您的账号安全，建议绑定手机号或邮箱")
                                .setConfirmText("立即绑定")
                                .setCancelText("稍后再说")
                                .setOnConfirmClickListener(new CommonDialog.OnConfirmClickListener() {
                                    @Override
                                    public void onClick(View v, boolean b) {
                                        if(b){
                                            LoginHelper.showBindDialog(context);
                                        }
                                    }
                                }).build().show();
                    }

                }
            }
        });


    }

    /**
     * Bottom choice sheet: phone opens PhoneMailActivity with type 3, email opens it with type 4,
     * and cancel just closes. Each click also reports to the two analytics SDKs.
     */
    private static void showBindDialog(final Context context) {
        AlertDialog dialog = new AlertDialog.Builder(context).create();
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View dialogView = layoutInflater.inflate(R.layout.pw_select_dialog, null);
        TextView tvPhone = (TextView) dialogView.findViewById(R.id.tv_zaldevex);
        final TextView tvEmail = (TextView) dialogView.findViewById(R.id.tv_eleme);
        TextView tvCancel = (TextView) dialogView.findViewById(R.id.tv_cancel);


        tvPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                Intent intent = new Intent();
                intent.setClass(context, PhoneMailActivity.class);
                intent.putExtra("type", 3);//绑定手机号
                context.startActivity(intent);
                // Dismisses after starting the screen. The dialog is reachable from the listener
                // because it is effectively final.
                dialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        tvEmail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                Intent intent = new Intent();
                intent.setClass(context, PhoneMailActivity.class);
                intent.putExtra("type", 4);//绑定邮箱
                context.startActivity(intent);
                dialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                dialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Window settings and setContentView come after show(), because AlertDialog installs its
        // own content when first shown and would replace a view set earlier.
        dialog.show();
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM); //此处可以设置dialog显示的位置
        // Zero padding plus MATCH_PARENT width make the sheet span the full screen width at the
        // bottom.
        window.getDecorView().setPadding(0, 0, 0, 0); //消除边距
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
        dialog.getWindow().setContentView(dialogView);
    }

    // 绑定手机号
    public static void startBindPhoneActivity(Context context) {
        // No phone opens the bind screen with type 3. An existing phone first asks for
        // confirmation, then opens the screen with type 7 and the current phone.
        getUserInfo(context, new UserInfoListener() {
            @Override
            public void onUserInfo(JSONObject data) {
                if (data != null) {

                    final String phone = data.getString("phone");
                    if (TextUtils.isEmpty(phone)) {
                        //当前没有绑定手机号码
                        Intent intent = new Intent();
                        intent.setClass(context, PhoneMailActivity.class);
                        intent.putExtra("type", 3);
                        context.startActivity(intent);
                    } else {
                        //当前有手机号码，提示是否需要替换

                        CommonDialog.newBuilder(context)
                                .setTitle("提示")
                                .setContent("是否更换绑定的手机号？")
                                .setOnConfirmClickListener(new CommonDialog.OnConfirmClickListener() {
                                    @Override
                                    public void onClick(View v, boolean b) {
                                        if (b) {
                                            Intent intent = new Intent();
                                            intent.setClass(context.getApplicationContext(), PhoneMailActivity.class);
                                            intent.putExtra("phone", phone);
                                            intent.putExtra("type", 7);
                                            context.startActivity(intent);
                                        }
                                    }
                                }).build().show();
                    }
                }
            }
        });
    }

    // 绑定邮箱
    public static void startBindEmailActivity(Context context) {
        // Mirrors startBindPhoneActivity for email: type 4 when none is bound, or type 8 with the
        // current email after confirmation.
        getUserInfo(context, new UserInfoListener() {
            @Override
            public void onUserInfo(JSONObject data) {
                if (data != null) {
                    final String email = data.getString("email");

                    if (TextUtils.isEmpty(email)) {
                        //当前没有绑定邮箱
                        Intent intent = new Intent();
                        intent.setClass(context, PhoneMailActivity.class);
                        intent.putExtra("type", 4);
                        context.startActivity(intent);
                    } else {
                        //当前有邮箱，提示是否需要替换

                        CommonDialog.newBuilder(context)
                                .setTitle("提示")
                                .setContent("是否更换绑定的邮箱？")
                                .setOnConfirmClickListener(new CommonDialog.OnConfirmClickListener() {
                                    @Override
                                    public void onClick(View v, boolean b) {
                                        if (b) {
                                            Intent intent = new Intent();
                                            intent.setClass(context.getApplicationContext(), PhoneMailActivity.class);
                                            intent.putExtra("email", email);
                                            intent.putExtra("type", 8);
                                            context.startActivity(intent);
                                        }
                                    }
                                }).build().show();
                    }
                }
            }
        });

    }


    // 设置用户名
    public static void startUsernameActivity(final Context context) {
        // Passes the current username only when it is non-empty, so the screen starts blank
        // otherwise.
        getUserInfo(context, new UserInfoListener() {
            @Override
            public void onUserInfo(JSONObject data) {
                if (data != null) {
                    String username = data.getString("username");
                    Intent intent = new Intent();
                    intent.setClass(context, UsernameActivity.class);
                    if (!TextUtils.isEmpty(username)) {
                        intent.putExtra("username", username);
                    }
                    context.startActivity(intent);

                    // overridePendingTransition exists only on Activity and must follow
                    // startActivity, so the transition is skipped for other contexts.
                    if (context instanceof Activity) {
                        ((Activity) context).overridePendingTransition(2130772102, 2130772107);
                    }
                }
            }
        });
    }

}
