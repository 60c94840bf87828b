/*
 * Native-side handlers that a Flutter page calls by name, each with a Bundle whose "params" key
 * holds a JSON string that parse turns into a FlutterParamsModel. The handlers act on the Activity
 * kept in a static weak reference, so init must be called before them. They cover four actions:
 * opening a toolbox entry, dialing a number, logging out, and checking for an app update, which
 * can download the update through UpdateService and follow its progress broadcasts. A super admin
 * role change is also handled, and its server reply goes to LoginAspect, which stores the new
 * user's session and relaunches the main screen.
 */
package com.zaldevex.android.manager.flutter;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.utils.NetRequest;
import com.jaltero.baselibrary.utils.RequestParamUtils;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.gallera.commonlib.config.AppConfig;
import com.gallera.commonlib.network.DialogCallback;
import com.gallera.commonlib.parser.ResponseParser;
import com.gallera.commonlib.utils.PrefsUtil;
import com.zaldevex.TraceAspect;
import com.zaldevex.android.manager.main.NewMainActivity;
import com.zaldevex.android.manager.utils.StringUtils;
import com.zaldevex.android.manager.utils.ViewUtils;
import com.zaldevex.android.manager.bean.CheckVersion;
import com.zaldevex.android.manager.bean.MbsLoginBean;
import com.zaldevex.android.manager.main.login.LogoutDialog;
import com.zaldevex.android.manager.net.OkServeService;
import com.zaldevex.android.manager.net.parser.ModelHandlerParser;
import com.zaldevex.android.manager.net.handler.GateWayHandler;
import com.zaldevex.android.manager.utils.ActivityNavigator;
import com.zaldevex.android.manager.utils.JsonUtils;
import com.zaldevex.android.manager.utils.takerecord.ToolBoxEntry;
import com.zaldevex.android.manager.versionupdate.UpdateService;
import com.zaldevex.android.manager.versionupdate.UpdateVersionDialog;
import com.zaldevex.android.manager.view.EditRoleChangeDialog;
import com.zaldevex.commonlib.utils.LogUtils2;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * 包含所有的和原生交互的方法
 */
public class FlutterNativeMethod {

    /**
     * Shared by every static handler. It holds the Activity last passed to init without keeping it
     * alive, so get() returns null once that Activity is collected or after init(Context).
     */
    private static WeakReference<Activity> activityRef;
    private static         FlutterNativeMethod instance;
    private FlutterNativeMethod() {
    }

    /**
     * Lazy creation with no synchronization. The handlers are static, so the instance exists so
     * that init can be called on it.
     */
    public static FlutterNativeMethod getInstance() {
        if (instance == null) {
            instance = new FlutterNativeMethod();
        }
        return instance;
    }

    /**
     * 有 activity的初始化
     *
     * @param context
     * @param activity
     */
    public void init(Context context, Activity activity) {
        // The context argument is ignored. Each call replaces the stored Activity, so the latest
        // init wins for all handlers.
        activityRef = new WeakReference<>(activity);
    }

    /**
     * 无 activity的初始化
     *
     * @param context
     */
    public void init(Context context) {
        // Stores a reference to null, so the handlers that check for an Activity return early
        // until init is called again with one.
        init(context, null);
    }

    /**
     * 解析 bundle 中的 params 参数
     *
     * @param bundle
     * @return
     */
    private static FlutterParamsModel parse(Bundle bundle) {
        // Returns null when the bundle has no "params" key or when parsing throws. The exception
        // is only logged, so every caller must handle a null model.
        FlutterParamsModel flutterParamsModel = null;
        Log.e("debug_flutter_parse:", "mActivity====>" + activityRef.get());
        LogUtils2.e("debug_FlutterNativeMethod", "parse: mActivity===>" + activityRef.get() );
        try {
            if (bundle.containsKey("params")) {
                // The value is cast to String. A non-String value throws ClassCastException, which
                // the catch below turns into a null result.
                flutterParamsModel = JsonUtils.parseObject((String) bundle.get("params"),
                        FlutterParamsModel.class);
                Log.e("debug_flutter_parse：", "FlutterParamsModel.parse====>model =  "
                        + flutterParamsModel);

            }
        } catch (Exception e) {
            LogUtils2.e("debug_FlutterNativeMethod", "parse: parse error===>" + e);
        }

        return flutterParamsModel;
    }


    /**
     * 业绩指标参数回调
     *
     * @param bundle 包含携带的信息
     */
    public static void getPerformanceParams(Context context, android.os.Bundle bundle) {
        // The parsed model is discarded; this handler only logs the bundle and the steward type.
        parse(bundle);
        String keeperType = UserPreferences.getStewardType();
        Log.e("debug_FlutterRouter", "getPerformanceParams: bundle===" + bundle.toString() + " keeperType---" + keeperType);
        if (bundle.containsKey("performance")) {
            Log.e("debug_FlutterRouter", "getPerformanceParams: 包含performance key===" +
                    bundle.getString("performance"));
        }
    }

    /**
     * 角色类型参数回调
     *
     * @param bundle 包含携带的信息
     */
    public static void getRoleTypeParams(Context context, android.os.Bundle bundle) {
        parse(bundle);
        String keeperType = UserPreferences.getStewardType();
        Log.e("debug_FlutterRouter", "getPerformanceParams: bundle===" + bundle.toString() + " keeperType---" + keeperType);
        if (bundle.containsKey("performance")) {
            Log.e("debug_FlutterRouter", "getPerformanceParams: 包含performance key===" +
                    bundle.getString("performance"));
        }
    }

    /**
     * 保存集合 ID
     *
     * @param bundle 包含携带的信息
     */
    public static void saveCollageUID(Context context, android.os.Bundle bundle) {
    }

    /**
     * 点击事件
     */
    public static void invokeClickToolboxMethod(Context context, android.os.Bundle bundle) {
        // Needs both a parsed model and a live Activity; if either is missing the click is dropped
        // without feedback.
        FlutterParamsModel flutterParamsModel = parse(bundle);
        if (null != flutterParamsModel && activityRef.get() != null) {
            try {
                String url = flutterParamsModel.getUrl();
                // Failures inside ToolBoxEntry are caught and logged here and never reach the
                // Flutter side.
                ToolBoxEntry.ToolBoxEntry(activityRef.get(), url, flutterParamsModel.getVodId());
            } catch (Exception e) {
                LogUtils2.e("debug_FlutterNativeMethod", "invokeClickToolboxMethod: error---->" + e.getMessage());
                Log.e("debug_FlutterRouter", "invokeClickToolboxMethod: error---->" + e.getMessage());
            }
        }
    }

    /**
     * 集合点击事件
     *
     */

    public static void invokeClickCollageMethod(Context context, android.os.Bundle bundle) {
        if (null != parse(bundle) && null != activityRef.get()) {
        }
    }

    /**
     * 检查版本更新
     *
     */

    public static void invokeVersionUpdateMethod(Context context, android.os.Bundle bundle) {
        // The parsed params are not used; only the presence of a live Activity decides whether the
        // check runs.
        parse(bundle);
        //检查版本更新
        if (activityRef.get() == null) {
            return;
        }
        // checkAppVersion reads activityRef again itself rather than taking the Activity as an
        // argument.
        checkAppVersion();
    }


    /**
     * 拨打电话
     *
     * @param bundle
     */

    public static void invokeCallPhone(Context context, android.os.Bundle bundle) {
        FlutterParamsModel flutterParamsModel = parse(bundle);
        // The Activity check comes first, so with no Activity the missing-number toast is not
        // shown either. The call itself uses the passed context, not the stored Activity.
        if (activityRef.get() == null) {
            return;
        }
        if (flutterParamsModel == null) {
            ToastUtils2.showToast("未获取到获取电话");
            return;
        }
        ActivityNavigator.callPhone(context, flutterParamsModel.getUserPhone());
    }

    /**
     * 超级管理员切换角色
     *
     * @param bundle
     */
    public static void invokeRoleChangeMethod(Context context, android.os.Bundle bundle) {
        // The model is not used. The dialog collects the target username and SMS code and hands
        // them to superAdminChangeRole.
        FlutterParamsModel flutterParamsModel = parse(bundle);

        if (activityRef.get() == null) {
            return;
        }
        try {
            EditRoleChangeDialog editRoleChangeDialog = new EditRoleChangeDialog(activityRef.get(),
                    (targetUsername, smsCode) -> {
                        superAdminChangeRole(targetUsername, smsCode);
                    });
            editRoleChangeDialog.show();
        } catch (Exception e) {
            LogUtils2.e("debug_FlutterNativeMethod", "invokeRoleChangeMethod: error===>" + e.getMessage());
            Log.e("debug_FlutterNativeMethod", "invokeRoleChangeMethod:  e===>" + e.getMessage());
        }
    }

    /**
     * 退出登录
     *
     * @param bundle
     */
    public static void invokeLogOutMethod(Context context, android.os.Bundle bundle) {
        FlutterParamsModel flutterParamsModel = parse(bundle);
        try {
            // Any exception thrown while building or showing the dialog is logged and swallowed.
            LogoutDialog logoutDialog = new LogoutDialog(activityRef.get(), "是否确认退出 ?", 1);
            logoutDialog.show();
        } catch (Exception e) {
            LogUtils2.e("debug_FlutterNativeMethod", "invokeLogOutMethod: error===>" + e.getMessage());
            Log.e("debug_FlutterRouter", "invokeLogOutMethod: logOut---" + e.getMessage());
        }
    }

    /**
     * 保存微笑基金活动数据
     *
     * @param bundle 包含携带的信息
     */
    public static void invokeSaveWeiXiaoDataMethod(Context context, android.os.Bundle bundle) {
    }

    /**
     * 检查app版本更新
     */
    private static void checkAppVersion() {
        // The anonymous callback captures this local, so the dialog, the service start and the
        // receiver all use this Activity even if init later replaces activityRef.
        Activity activity = activityRef.get();
        Map<String, String> maps = new HashMap<>();
        maps.put("appId", UserPreferences.getAppid());//应用id
        maps.put("appType", String.valueOf(1));
        maps.put("osType", String.valueOf(2));
        // Sends the installed version code so the server can decide whether a newer build exists.
        maps.put("versionInt", String.valueOf(RequestParamUtils.getVersionInt(activity)));//版本int
        // The anonymous NetRequest is only sent by the crmrequest() call that closes it. onSuccess
        // then receives the parsed CheckVersion.
        new NetRequest<CheckVersion>(activity, "common/getLatestVersion", maps, CheckVersion.class, true) {
            @Override
            public void onSuccess(CheckVersion resultData) {
                // A reply without a body or data ends the check silently, with no toast.
                if (resultData == null || resultData.data == null) {
                    return;
                }
                // Only canUpgrade == 0 reports "already latest". Any other value, for example 1 or
                // -1, takes the upgrade branch.
                if (resultData.data.canUpgrade == 0) {
                    ToastUtils2.showToast("当前已是最新版本");
                } else {
                    // Without versionInfo no dialog appears, but sysTimeL below is still stored.
                    if (resultData.data.versionInfo != null) {
                        final UpdateVersionDialog updateVersionDialog = new UpdateVersionDialog(activity, "V" + resultData.data.versionInfo.version, resultData.data.versionInfo.upgradeContent);
                        updateVersionDialog.show();
                        // Left-aligns and vertically centers the release notes in the dialog's
                        // content view.
                        updateVersionDialog.contentView.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
                        // OK starts the download through the helper below; No only dismisses the
                        // dialog.
                        updateVersionDialog.setOnOkClickListener(() -> downloadUpdate(activity, resultData, updateVersionDialog));
                        updateVersionDialog.setOnNoClickListener(updateVersionDialog::dismiss);
                    }
                    // Server time is stored in the static field only on the upgrade branch, not
                    // when the app is already current.
                    UserPreferences.loginSystime = resultData.data.sysTimeL;
                }
            }

            private void downloadUpdate(Activity activity, CheckVersion resultData, UpdateVersionDialog updateVersionDialog) {
                // 已在下载
                if (UpdateService.isDownloading) {
                    ToastUtils2.showToast("正在下载...");
                    return;
                }
                final Intent serviceIntent = new Intent(activity, UpdateService.class);
                // The download URL reaches the service through the "url" extra.
                serviceIntent.putExtra("url", resultData.data.versionInfo.upgradeUrl);
                activity.startService(serviceIntent);
                ToastUtils2.showToast("正在下载...");
                // A new receiver is created per download. It mirrors progress into the still-open
                // dialog and tears everything down at completion.
                BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
                    @Override
                    public void onReceive(Context context, Intent intent) {
                        // A broadcast without a "progress" extra counts as 0.
                        int progress = intent.getIntExtra("progress", 0);
                        if (updateVersionDialog.isShowing()) {
                            updateVersionDialog.setProgress(progress);
                        }
                        // Only a value of exactly 100 closes the dialog, stops the service and
                        // unregisters this receiver.
                        if (progress == 100 && null != context) {
                            updateVersionDialog.dismiss();
                            context.stopService(serviceIntent);
                            LocalBroadcastManager.getInstance(context).unregisterReceiver(this);
                        }
                    }
                };
                IntentFilter intentFilter = new IntentFilter("UPDATE_LOADING");
                // Registered with LocalBroadcastManager, so the service must send "UPDATE_LOADING"
                // through the same local manager for progress to arrive.
                LocalBroadcastManager.getInstance(activity).registerReceiver(broadcastReceiver, intentFilter);
            }
        }.crmrequest();    }

    /**
     * 超级管理员切换角色
     *
     * @param targetUsername 目标角色的用户用户名
     * @param smsCode        短信验证码
     */
    private static void superAdminChangeRole(String targetUsername, String smsCode) {
        // The request body combines the stored super admin token, account and phone with the
        // dialog's target username and SMS code and the device IMEI.
        Activity activity = activityRef.get();
        JSONObject json = new JSONObject();

        json.put("token", UserPreferences.getSuperToken());
        json.put("sourceUsername", UserPreferences.getSuperAccount());
        json.put("mobile", UserPreferences.getSuperPhone());
        json.put("targetUsername", targetUsername);
        json.put("smsCode", smsCode);
        json.put("imei", RequestParamUtils.getIMEI(activity));

        // The gateway reply is parsed into MbsLoginBean by ModelHandlerParser with GateWayHandler
        // and delivered to LoginAspect. The Activity serves both as the callback's context and as
        // the screen that is finished after a switch.
        OkServeService.requestGateWayService(activity, ApiUrls.toreadUrl + "mbs/api/login/changeRole", json, new LoginAspect(activity, new ModelHandlerParser<>(MbsLoginBean.class, new GateWayHandler()), activity));
    }

    /**
     * 写入登录状态
     *
     * @param context
     * @param userAccount
     * @param stewardType
     * @param cityCode
     */
    private static void putLoginState(Context context, String userAccount, String stewardType, String cityCode) {

        // Writes to the private "zaldevex" preferences file. Readers elsewhere must use the same
        // file name and keys.
        SharedPreferences dataStore = context.getSharedPreferences(
                "zaldevex", Context.MODE_PRIVATE);

        // apply() writes asynchronously, so a reader of this file right after the call may still
        // see old values.
        SharedPreferences.Editor editor = dataStore.edit();
        editor.putString("userAccount", userAccount);
        editor.putString("password", "superAdmin");
        editor.putInt("type", 6);
        editor.putString("stewardType", stewardType);

        // The in-memory copy is updated too, so code reading UserPreferences.cityCode sees the new
        // city without rereading preferences.
        UserPreferences.cityCode = cityCode;
        editor.putString("cityCode", cityCode);

        editor.apply();

    }

    /**
     * Reply of the super admin role change: a reply with a token and menus becomes the signed-in
     * user, and the main screen is opened again on the "my" page.
     */
    static class LoginAspect extends DialogCallback<MbsLoginBean> {
        /**
         * Join point descriptors are built once in the static block and reused to create a
         * JoinPoint for each call.
         */
        private static JoinPoint.StaticPart onSuccessPoint;
        private static JoinPoint.StaticPart onFailurePoint;
        private final Activity activity;

        static {
            Factory factory = new Factory("FlutterNativeMethod.java", LoginAspect.class);
            onSuccessPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onSuccess", "com.zaldevex.android.manager.flutter.FlutterNativeMethod$LoginAspect", "int:com.zaldevex.android.manager.bean.MbsLoginBean", "state:mbsLoginBean", "", "void"), 0);
            onFailurePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onFailure", "com.zaldevex.android.manager.flutter.FlutterNativeMethod$LoginAspect", "java.lang.Throwable", "throwable", "", "void"), 0);
        }

        /**
         * The context and parser go to DialogCallback; the Activity is kept for navigation and for
         * writing login state.
         */
        LoginAspect(Context context, ResponseParser<MbsLoginBean> parser, Activity activity) {
            super(context, parser);
            this.activity = activity;
        }

        @Override
        public void onSuccess(int state, MbsLoginBean mbsLoginBean) {
            try {
                // The reply is not handled inline. The callback, state, bean and join point are
                // packed into a LoginClosure and handed to TraceAspect's around advice, and
                // onLogin holds the handling itself.
                JoinPoint point = Factory.makeJP(onSuccessPoint, this, this, Conversions.intObject(state), mbsLoginBean);
                TraceAspect.aspectOf().around(new LoginClosure(new Object[]{this, Conversions.intObject(state), mbsLoginBean, point}).linkClosureAndJoinPoint(69648));
            } catch (Throwable thrown) {
                // rethrowLogin rethrows any Throwable unchanged, checked or not; the throw keyword
                // here only satisfies the compiler.
                throw rethrowLogin(thrown);
            }
        }

        static final void onLogin(LoginAspect callback, int state, MbsLoginBean mbsLoginBean, JoinPoint point) {
            // DialogCallback's own success handling runs before the reply is checked.
            callback.superOnSuccess(state, mbsLoginBean);
            // A switch counts only with a non-null bean, a non-empty token and a non-empty menu
            // list. For example, token "abc" with an empty menuList falls through to the failure
            // toast.
            if (mbsLoginBean != null && !StringUtils.isEmpty(mbsLoginBean.token) && mbsLoginBean.menuList != null && !mbsLoginBean.menuList.isEmpty()) {
                UserPreferences.setUser_account(mbsLoginBean.emplid);
                UserPreferences.putAgentInfo(mbsLoginBean.userName, mbsLoginBean.phone, mbsLoginBean.photoUrl, mbsLoginBean.deptName, mbsLoginBean.deptCode, mbsLoginBean.jobCode, mbsLoginBean.setId, mbsLoginBean.contrastJobCode, mbsLoginBean.regionName, mbsLoginBean.regionCode);
                UserPreferences.putMenuList(mbsLoginBean.menuList);
                AppConfig.MathRole(UserPreferences.getContrastJobCode());
                if (mbsLoginBean.roles != null) {
                    // Stores the first role whose code is "superAdmin" and stops there. If no role
                    // matches, the stored super admin value is left as it was.
                    for (int i = 0; i < mbsLoginBean.roles.size(); i++) {
                        if ("superAdmin".equals(mbsLoginBean.roles.get(i).roleCode)) {
                            UserPreferences.putSuperAdmin(mbsLoginBean.roles.get(i).roleCode);
                            break;
                        }
                    }
                }
                // The token goes both to UserPreferences and to PrefsUtil, and putLoginState then
                // persists account, job description and city.
                UserPreferences.putAppToken(mbsLoginBean.token);
                UserPreferences.stewardType = mbsLoginBean.jobDesc;
                PrefsUtil.saveAppToken(callback.activity, mbsLoginBean.token);
                putLoginState(callback.activity, mbsLoginBean.emplid, mbsLoginBean.jobDesc, mbsLoginBean.cityCode);
                // Relaunches the main screen on the "my" page and finishes the current Activity,
                // so Back does not return to the pre-switch screen.
                Intent intent = new Intent(callback.activity, NewMainActivity.class);
                intent.putExtra("firstInOpenPage", "my");
                callback.activity.startActivity(intent);
                callback.activity.finish();
                ToastUtils2.showToast("切换成功");
                return;
            }
            ToastUtils2.showToast("切换失败!");
        }

        @Override
        public void onFailure(Throwable throwable) {
            try {
                // The failure path is wrapped in the same way, with ThrowableLoginClosure carrying
                // the callback, the throwable and the join point.
                JoinPoint point = Factory.makeJP(onFailurePoint, this, this, throwable);
                TraceAspect.aspectOf().around(new ThrowableLoginClosure(new Object[]{this, throwable, point}).linkClosureAndJoinPoint(69648));
            } catch (Throwable thrown) {
                throw rethrowLogin(thrown);
            }
        }

        static final void onLoginError(LoginAspect callback, Throwable throwable, JoinPoint point) {
            callback.superOnFailure(throwable);
            // Only a failure whose message contains "失效" clears the login state through ViewUtils.
            // Other errors get only DialogCallback's handling.
            if (!StringUtils.isEmpty(throwable.getMessage()) && throwable.getMessage().contains("失效")) {
                ViewUtils.exitLoginState(callback.activity, throwable.getMessage());
            }
        }

        private void superOnSuccess(int state, MbsLoginBean mbsLoginBean) {
            super.onSuccess(state, mbsLoginBean);
        }

        private void superOnFailure(Throwable throwable) {
            super.onFailure(throwable);
        }

        /**
         * Generic rethrow: T is inferred as an unchecked type, so checked exceptions pass through
         * without being wrapped or declared.
         */
        private static <T extends Throwable> RuntimeException rethrowLogin(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
