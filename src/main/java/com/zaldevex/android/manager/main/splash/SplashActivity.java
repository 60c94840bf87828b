/*
 * Splash screen that runs the startup checks and then hands off to the login route. onCreate and
 * onWindowFocusChanged are wrapped by AppStartAspect around advice. Closure classes call back into
 * the static Impl methods, and those reach the superclass through the onAspect helpers. The
 * activity checks notifications first, then runtime permissions. After that, startAppFlow fetches
 * the app id, the app version and the open-screen image. The version result either routes to login
 * after a delay or shows an update dialog, which gets download progress by local broadcast. A
 * failed request opens a retry-or-exit dialog.
 */
package com.zaldevex.android.manager.main.splash;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.jaltero.baselibrary.dialog.ConfirmDialog;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.utils.AndroidSystemUtils;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.ContextCallback;
import com.gallera.commonlib.http.ToastCallback;
import com.gallera.commonlib.parser.ResponseParser2;
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler;
import com.gallera.commonlib.track.TrackManager;
import com.gallera.commonlib.ui.dialog.CommonEditDialog;
import com.gallera.commonlib.utils.PrefsUtil;
import com.gallera.main.utils.StatusBarUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.umeng.analytics.MobclickAgent;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.bean.CommonAppId;
import com.zaldevex.android.manager.bean.CommonAppVersion;
import com.zaldevex.android.manager.bean.RespGetOpenScreenImage;
import com.zaldevex.android.manager.bean.SplashBean;
import com.zaldevex.android.manager.main.ManagerPermissions;
import com.zaldevex.android.manager.net.ManagerRequest;
import com.zaldevex.android.manager.utils.AspectHelper;
import com.zaldevex.android.manager.utils.LogUtils;
import com.zaldevex.android.manager.versionupdate.UpdateService;
import com.zaldevex.android.manager.versionupdate.UpdateVersionDialog;
import com.zaldevex.android.manager.webview.JsBridgeWebActivity;
import com.zaldevex.router.activityrouter.ActivityRouter;
import com.zaldevex.ziroombi.performance.apptrace.AppStartAspect;
import com.zaldevex.ziroombi.performance.apptrace.AppStartTrace;
import com.zaldevex.ziroombi.performance.apptrace.PageFocusAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class SplashActivity extends JsBridgeWebActivity {
    /**
     * Describes the execution of onCreate. It is built once in ajc$preClinit and turned into a
     * fresh JoinPoint on each call.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;
    private CommonEditDialog permissionDialog;
    /**
     * Starts true, so a back press before any version response exits the process. It is reassigned
     * from getIsMust() == 1 when an update is offered.
     */
    private boolean mustUpdate = true;
    private String tag = "SplashActivity";
    private String friendId = "";
    UpdateVersionDialog updateDialog;
    /**
     * Set only after a non-null version response arrives. onSplashImageClick ignores clicks until
     * then.
     */
    private boolean versionChecked;
    private boolean isTop = false;
    private AspectHelper permissionHelper;
    private String scene;
    private String conversationId;
    private LinearLayout linearLayout;
    private ImageView splashImage;
    private RespGetOpenScreenImage.GotoBean openScreenGoto;
    private boolean networkAvailable;
    /**
     * Guard so startAppFlow starts its request chain at most once per instance. It is set only
     * after the network check passes, so an offline attempt can be repeated.
     */
    private boolean appFlowStarted;
    /**
     * The receiver currently registered for "UPDATE_LOADING". Each new download replaces it, and
     * onDestroy unregisters it.
     */
    private BroadcastReceiver updateReceiver;
    /**
     * Runtime permissions checked on API 23 and above. They are handed to ManagerPermissions with
     * request code 0, which onActivityResult matches.
     */
    static final String[] permissions = {"android.permission.READ_PHONE_STATE", "android.permission.CAMERA", "android.permission.RECORD_AUDIO", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.ACCESS_FINE_LOCATION"};

    static {
        // Fills the static join point parts before any instance runs onCreate or
        // onWindowFocusChanged.
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("SplashActivity.java", SplashActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onCreate", "com.zaldevex.android.manager.main.splash.SplashActivity", "android.os.Bundle", "savedInstanceState", "", "void"), 108);
        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onWindowFocusChanged", "com.zaldevex.android.manager.main.splash.SplashActivity", "boolean", "hasFocus", "", "void"), 578);
    }

    /**
     * Real body of onCreate, run by SplashOnCreateClosure inside the advice. The superclass
     * onCreate must run first, through onAspectCreated, before the layout or extras are touched.
     */
    static final void onCreateImpl(SplashActivity activity, Bundle bundle, JoinPoint joinPoint) {
        activity.onAspectCreated(bundle);
        StatusBarUtils.setTranslucentForImageView(activity, 0, null);
        // The existing task was brought to front, so this extra splash instance is closed
        if ((activity.getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            activity.finish();
            return;
        }
        activity.setContentView(R.layout.splash_activity);
        // These extras are kept for navigateToLogin, which forwards them only when friendId is
        // non-empty.
        activity.friendId = activity.getIntent().getStringExtra("friendId");
        activity.conversationId = activity.getIntent().getStringExtra("conversationId");
        activity.scene = activity.getIntent().getStringExtra("scene");
        activity.isTop = activity.getIntent().getBooleanExtra("isTop", false);
        activity.permissionHelper = new AspectHelper(activity);
        // Notifications are checked before permissions. If they are off, the flow resumes from the
        // dialog's callback or from onRestart.
        if (!activity.permissionHelper.isNotificationEnabled(activity)) {
            activity.showNotificationDialog();
        } else {
            activity.checkPermissionsAndStart();
        }
    }

    @Override
    @AppStartTrace(type = 1, value = "onCreate")
    protected void onCreate(Bundle bundle) {
        try {
            // The state array order (activity, bundle, join point) must match the casts in
            // SplashOnCreateClosure.run.
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, bundle);
            AppStartAspect aspect = AppStartAspect.aspectOf();
            Object[] state = {this, bundle, joinPoint};
            aspect.around(new SplashOnCreateClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // rethrow lets any Throwable from the advice escape onCreate without a throws clause.
            throw rethrow(throwable);
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Returning from a settings or permission screen restarts the activity, so the checks run
        // again. The appFlowStarted guard stops the requests from being sent twice.
        if (!this.permissionHelper.isNotificationEnabled(this)) {
            showNotificationDialog();
        } else {
            checkPermissionsAndStart();
        }
    }

    private void checkPermissionsAndStart() {
        // Below API 23, permissions are granted at install time, so the flow starts straight away.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (this.permissionHelper.lacksPermissions(permissions)) {
                requestAppPermissions();
            } else {
                startAppFlow();
            }
        } else {
            startAppFlow();
        }
        // Runs after every check, including reruns from onRestart or the notification dialog. Each
        // run rebinds the views, restarts the fade and reloads the cached image.
        initSplashView();
    }

    private void showNotificationDialog() {
        TrackManager.trackEvent("HAVE_NO_PUSH");
        final SplashActivity opener = this;
        // The confirm listener forwards the view and flag to onNotificationDialogClick. Touching
        // outside is disabled, so the user must answer.
        this.permissionDialog = CommonEditDialog.newBuilder(this.context).hiddenCancelButton(false).hiddenTitle(true).setContent("您没有打开通知权限，将无法接收到超级ZO的消息通知").setConfirmTextColor(Color.parseColor("#ff961e")).setConfirmText("打开通知权限").setConfirmTextColor(ContextCompat.getColor(this.context, R.color._008fce)).setCanceledOnTouchOutside(false).setOnConfirmClickListener((view, z) -> opener.onNotificationDialogClick(view, z)).build();
        this.permissionDialog.show();
    }

    private void onNotificationDialogClick(View view, boolean z) {
        // A true flag asks for notification permission through the helper. A false flag carries on
        // to the permission check without it.
        if (z) {
            TrackManager.trackEvent("OPEN_PUSH");
            this.permissionHelper.requestNotify(this);
        } else {
            checkPermissionsAndStart();
        }
    }

    private void initSplashView() {
        this.linearLayout = (LinearLayout) findViewById(R.id.la_layout);
        this.splashImage = (ImageView) findViewById(R.id.imgv_splash);
        this.splashImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SplashActivity.this.onSplashImageClick(view);
            }
        });
        // Fades the layout from 20% to full opacity over 2000 ms.
        AlphaAnimation alphaAnimation = new AlphaAnimation(0.2f, 1.0f);
        alphaAnimation.setDuration(2000L);
        this.linearLayout.setAnimation(alphaAnimation);
        // Shows the image URL cached by the last successful open-screen request. The empty default
        // is skipped by loadSplashImage.
        loadSplashImage(getSharedPreferences("zaldevex", Context.MODE_PRIVATE).getString("splashImg", ""));
    }

    private void onSplashImageClick(View view) {
        RespGetOpenScreenImage.GotoBean gotoBean = this.openScreenGoto;
        // A click acts only when a goto target exists and the version check has finished. Type "1"
        // opens the target in the web activity and closes the splash. The click is tracked on
        // every path.
        if (gotoBean != null && this.versionChecked) {
            if ("1".equals(gotoBean.getType())) {
                start(this, "", this.openScreenGoto.getTarget(), false, "", "", false, true);
                finish();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void startAppFlow() {
        if (this.appFlowStarted) {
            return;
        }
        LogUtils.i(this.tag, "======管家APP启动了======");
        // When offline, the method returns without setting appFlowStarted, so a later call from
        // onRestart or onActivityResult tries again.
        this.networkAvailable = AndroidSystemUtils.isNetWorkAvailable(getApplicationContext());
        if (!this.networkAvailable) {
            ToastUtils2.showToast("网络不可用");
            return;
        }
        this.appFlowStarted = true;
        // The app id/version chain and the open-screen request are started one after the other.
        // Their callbacks run independently.
        ensureAppId();
        requestOpenScreenImage();
    }

    private void requestOpenScreenImage() {
        JSONObject jSONObject = new JSONObject();
        jSONObject.put("cityCode", UserPreferences.getCityCode());
        // The request body holds only the city code. The path is appended to ApiUrls.toreadUrl.
        GateWayService.requestGateWayService(this.context, ApiUrls.toreadUrl + "zo-mbs/api/getOpenScreenImage", jSONObject, new ToastCallback<SplashBean>(new ResponseParser2<>(SplashBean.class, new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int i, SplashBean splashBean) {
                super.onSuccess(i, splashBean);
                if (splashBean == null) {
                    return;
                }
                // The activity may already have moved on to login before this response arrives.
                if (SplashActivity.this.isFinishing()) {
                    return;
                }
                SplashActivity.this.loadSplashImage(splashBean.getImgUrl());
                boolean isGrey = splashBean.isGrey();
                // Caches the URL and the grey flag, so the next launch shows this image at once
                // through initSplashView.
                SplashActivity.this.getSharedPreferences("zaldevex", Context.MODE_PRIVATE).edit().putString("splashImg", splashBean.getImgUrl()).putBoolean("grey", isGrey).apply();
            }
        });
    }

    private void loadSplashImage(String str) {
        if (TextUtils.isEmpty(str)) {
            return;
        }
        // Glide is not given a finishing or destroyed activity's context.
        if (!isFinishing() && !isDestroyed()) {
            Glide.with(this.context).load(str).asBitmap().dontAnimate().into(this.splashImage);
        }
    }

    private void ensureAppId() {
        // An app id is requested only when none is stored. Both paths end in checkAppVersion.
        if (TextUtils.isEmpty(UserPreferences.getAppid())) {
            requestAppId();
            return;
        }
        checkAppVersion();
    }

    private void requestAppId() {
        ManagerRequest.checkCommonAppId(this, new ContextCallback<CommonAppId>(this.context, new ResponseParser2<>(CommonAppId.class, new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int i, CommonAppId commonAppId) {
                super.onSuccess(i, commonAppId);
                if (commonAppId == null) {
                    return;
                }
                // An empty app id is not stored, but the version check still runs.
                if (!TextUtils.isEmpty(commonAppId.getAppId())) {
                    UserPreferences.setAppid(commonAppId.getAppId());
                    PrefsUtil.saveAppIdZo(SplashActivity.this, commonAppId.getAppId());
                }
                SplashActivity.this.checkAppVersion();
            }

            @Override
            public void onFailure(Throwable th) {
                super.onFailure(th);
                // Request type 1 makes the retry button call ensureAppId again.
                SplashActivity.this.showNetworkErrorDialog(1);
            }
        });
    }

    private void checkAppVersion() {
        // Records when the version request was sent, in the shared UserPreferences field.
        UserPreferences.lastSystime = System.currentTimeMillis();
        ManagerRequest.checkAppVersion(this, false, new ToastCallback<CommonAppVersion>(new ResponseParser2<>(CommonAppVersion.class, new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int i, CommonAppVersion commonAppVersion) {
                super.onSuccess(i, commonAppVersion);
                if (commonAppVersion == null) {
                    return;
                }
                // Marked before branching, so splash clicks work while the update dialog is up.
                SplashActivity.this.versionChecked = true;
                UserPreferences.putLoginSystime(commonAppVersion.getSysTimeL());
                // A canUpgrade of 0 means no update, and login opens after the 1500 ms "slow"
                // delay. Any other value shows the dialog when versionInfo is present.
                if (commonAppVersion.getCanUpgrade() == 0) {
                    SplashActivity.this.navigateToLogin("slow");
                } else if (commonAppVersion.getVersionInfo() != null) {
                    // Must be set before showUpdateDialog, because the dialog reads mustUpdate to
                    // decide whether the decline path is offered. For example, getIsMust() == 1
                    // hides the confirm button and leaves no way past the dialog except updating.
                    SplashActivity.this.mustUpdate = commonAppVersion.getVersionInfo().getIsMust() == 1;
                    SplashActivity.this.showUpdateDialog(commonAppVersion.getVersionInfo().getVersion(), commonAppVersion.getVersionInfo().getAppVersionInt(), commonAppVersion.getVersionInfo().getUpgradeUrl(), commonAppVersion.getVersionInfo().getUpgradeContent());
                }
            }

            @Override
            public void onFailure(Throwable th) {
                super.onFailure(th);
                // Request type 2 makes the retry button call checkAppVersion again.
                SplashActivity.this.showNetworkErrorDialog(2);
            }
        });
    }

    /**
     * Shows the update dialog for the given version and notes. Its OK button starts UpdateService
     * with upgradeUrl, and a local receiver then follows the download progress. versionCode is not
     * used here.
     */
    public void showUpdateDialog(String version, int versionCode, final String upgradeUrl, String upgradeContent) {
        if (isFinishing()) {
            return;
        }
        // Any dialog from an earlier version response is dismissed, so only one stays on screen.
        if (this.updateDialog != null) {
            this.updateDialog.dismiss();
            this.updateDialog = null;
        }
        this.updateDialog = new UpdateVersionDialog(this, "V" + version, upgradeContent);
        this.updateDialog.show();
        this.updateDialog.contentView.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
        this.updateDialog.setCanceledOnTouchOutside(false);
        // The confirm button stays visible only for
        // optional updates, together with the no-listener.
        this.updateDialog.confirmButton.setVisibility(View.GONE);
        if (!this.mustUpdate) {
            this.updateDialog.confirmButton.setVisibility(View.VISIBLE);
            this.updateDialog.setOnNoClickListener(new UpdateVersionDialog.OnNoClickListener() {
                @Override
                public void onClick() {
                    // Records that the user declined the update on the splash screen before moving
                    // on to login.
                    UserPreferences.setCancelUpdateAppInSplashActivity(true);
                    SplashActivity.this.navigateToLogin("slow");
                }
            });
        }
        this.updateDialog.setOnOkClickListener(new UpdateVersionDialog.OnOkClickListener() {
            @Override
            public void onClick() {
                // UpdateService.isDownloading is a static flag, so a second tap during a download
                // only shows a toast.
                if (UpdateService.isDownloading) {
                    ToastUtils2.showToast("正在下载...");
                    return;
                }
                // The same intent is kept so the receiver can stop this service when progress
                // reaches 100.
                final Intent intent = new Intent(SplashActivity.this, UpdateService.class);
                intent.putExtra("url", upgradeUrl);
                SplashActivity.this.startService(intent);
                // Mirrors "progress" from the local "UPDATE_LOADING" broadcast onto the dialog. At
                // 100 it dismisses the dialog and stops UpdateService. A new receiver is
                // registered for each download started here, in place of the earlier one.
                BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
                    @Override
                    public void onReceive(Context context, Intent intent2) {
                        VdsAgent.onBroadcastReceiver(this, context, intent2);
                        int intExtra = intent2.getIntExtra("progress", 0);
                        if (SplashActivity.this.updateDialog != null && SplashActivity.this.updateDialog.isShowing()) {
                            SplashActivity.this.updateDialog.setProgress(intExtra);
                        }
                        if (SplashActivity.this.updateDialog != null && intExtra == 100) {
                            SplashActivity.this.updateDialog.dismiss();
                            SplashActivity.this.stopService(intent);
                        }
                    }
                };
                // The earlier receiver is unregistered so that only one listens for
                // "UPDATE_LOADING".
                if (SplashActivity.this.updateReceiver != null) {
                    LocalBroadcastManager.getInstance(SplashActivity.this.getApplicationContext()).unregisterReceiver(SplashActivity.this.updateReceiver);
                }
                SplashActivity.this.updateReceiver = broadcastReceiver;
                LocalBroadcastManager.getInstance(SplashActivity.this.getApplicationContext()).registerReceiver(broadcastReceiver, new IntentFilter("UPDATE_LOADING"));
            }
        });
        // Swallow the back key while the update dialog is shown
        this.updateDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
                return keyCode == KeyEvent.KEYCODE_BACK;
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Dismissing the dialog and unregistering the receiver here keeps neither alive after the
        // activity is gone.
        if (this.updateDialog != null) {
            this.updateDialog.dismiss();
            this.updateDialog = null;
        }
        if (this.updateReceiver != null) {
            LocalBroadcastManager.getInstance(getApplicationContext()).unregisterReceiver(this.updateReceiver);
            this.updateReceiver = null;
        }
        super.onDestroy();
    }

    private void navigateToLogin(String str) {
        // "fast" gives 0 ms and anything else 1500 ms. Every call in this class passes "slow".
        int delay = "fast".equals(str) ? 0 : 1500;
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The delayed task can fire after the activity has been closed by another path,
                // such as a splash click or the back key.
                if (SplashActivity.this.isFinishing()) {
                    return;
                }
                Bundle bundle = new Bundle();
                // The extras go out only when friendId is non-empty. scene and conversationId may
                // still be null.
                if (!TextUtils.isEmpty(SplashActivity.this.friendId)) {
                    bundle.putString("friendId", SplashActivity.this.friendId);
                    bundle.putBoolean("isTop", SplashActivity.this.isTop);
                    bundle.putString("scene", SplashActivity.this.scene);
                    bundle.putString("conversationId", SplashActivity.this.conversationId);
                    LogUtils.e("IMSubletGroup", "Splash=========> scene      " + SplashActivity.this.scene);
                    LogUtils.e("IMSubletGroup", "Splash=========> conversationId      " + SplashActivity.this.conversationId);
                }
                // Opens the login page by router URL using the application context, then closes
                // the splash.
                ActivityRouter.open(SplashActivity.this.getApplicationContext(), "zaldevexCustomer://loginModule/LoginActivity", bundle);
                SplashActivity.this.finish();
            }
        }, delay);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    public void onBackPressed() {
        // With mustUpdate still true, back ends the process. Otherwise back goes on to login after
        // the usual delay.
        if (this.mustUpdate) {
            finish();
            System.exit(0);
            return;
        }
        navigateToLogin("slow");
    }

    /**
     * @param requestType 1 retries from the app id check, any other value retries the version check
     */
    private void showNetworkErrorDialog(final int requestType) {
        // A response arriving after the activity has closed does not open a dialog.
        if (isFinishing()) {
            return;
        }
        final ConfirmDialog confirmDialog = new ConfirmDialog(this, "重试", "退出");
        confirmDialog.setCanceledOnTouchOutside(false);
        confirmDialog.setOnNegativeClickListener(new ConfirmDialog.OnNegativeClickListener() {
            @Override
            public void onClick() {
                SplashActivity.this.finish();
                // The exit button finishes and then stops the whole process.
                System.exit(0);
            }
        });
        confirmDialog.setOnPositiveClickListener(new ConfirmDialog.OnPositiveClickListener() {
            @Override
            public void onClick() {
                if (requestType == 1) {
                    SplashActivity.this.ensureAppId();
                } else {
                    SplashActivity.this.checkAppVersion();
                }
                // The retry request is started before the dialog is dismissed. A new dialog
                // appears if that request fails again.
                if (!SplashActivity.this.isFinishing()) {
                    confirmDialog.dismiss();
                }
            }
        });
        if (!isFinishing() && !confirmDialog.isShowing()) {
            confirmDialog.show();
        }
        // The title is set after show on this dialog.
        confirmDialog.setTitle("网络连接失败，是否重试？");
    }

    private void requestAppPermissions() {
        // Request code 0 is checked in onActivityResult.
        ManagerPermissions.startActivityForResult(this, 0, permissions);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // For request 0, result 1 shows a toast and closes the splash, and result 0 starts the app
        // flow. Other results do nothing.
        if (requestCode == 0 && resultCode == 1) {
            ToastUtils2.showToast("需要您的相关授权！");
            finish();
        } else if (requestCode == 0 && resultCode == 0) {
            startAppFlow();
        }
    }

    /**
     * Innermost step of the focus chain, which hands the call to the superclass through
     * onAspectWindowFocusChanged.
     */
    static final void onWindowFocusChangedImpl(SplashActivity activity, boolean z, JoinPoint joinPoint) {
        activity.onAspectWindowFocusChanged(z);
    }

    /**
     * Middle step of the focus chain. Run by SplashWindowFocusClosure inside AppStartAspect, it
     * wraps the call again in PageFocusAspect.launched. SplashFocusLaunchClosure then continues to
     * onWindowFocusChangedImpl.
     */
    static final void onFocusLaunchImpl(SplashActivity activity, boolean z, JoinPoint joinPoint) {
        try {
            PageFocusAspect aspect = PageFocusAspect.aspectOf();
            Object[] state = {activity, Conversions.booleanObject(z), joinPoint};
            aspect.launched(new SplashFocusLaunchClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    @AppStartTrace(type = 2, value = "onfocused")
    public void onWindowFocusChanged(boolean z) {
        try {
            // The boolean is boxed for the join point and the state array, and the closures unbox
            // it with Conversions.booleanValue.
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, this, this, Conversions.booleanObject(z));
            AppStartAspect aspect = AppStartAspect.aspectOf();
            Object[] state = {this, Conversions.booleanObject(z), joinPoint};
            aspect.around(new SplashWindowFocusClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without having to declare it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private void onAspectCreated(Bundle bundle) {
        // super calls need an instance method, so the static Impl methods reach Activity.onCreate
        // through this helper.
        super.onCreate(bundle);
    }

    private void onAspectWindowFocusChanged(boolean z) {
        // Gives the static onWindowFocusChangedImpl access to the superclass focus handler.
        super.onWindowFocusChanged(z);
    }
}
