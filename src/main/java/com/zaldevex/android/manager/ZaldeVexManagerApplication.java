package com.zaldevex.android.manager;

import com.gallera.im.base.ApplicationIm;
import android.app.Activity;
import android.app.AppOpsManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Binder;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.multidex.MultiDexApplication;

import com.baidu.mapapi.SDKInitializer;
import com.example.flutter_image.FlutterImagePlugin;
import com.example.flutter_toast.FlutterToastPlugin;
import com.example.flutter_util_module.BaseInfoPlugin;
import com.example.network_engine.DesCryptPlugin;
import com.example.plugin_manager.PluginManager;
import com.gallera.commonlib.network.HttpUtil;
import com.gallera.commonlib.retrofitnet.RetrofitManager;
import com.gallera.commonlib.track.TrackManager;
import com.gallera.commonlib.utils.LogUtil2;
import com.gallera.im.util.ImSyncManager;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.PreferenceHelper;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.prefs.WebEnvironment;
import com.jaltero.baselibrary.utils.NetRequest;
import com.zaldevex.TraceAspect;
import com.zaldevex.android.manager.lifecycle.ZrentalSdkInitializer;
import com.zaldevex.avuikit.AVUIKit;
import com.zaldevex.commonlib.a.ContextHolder2;
import com.zaldevex.commonlib.utils.AppContext;
import com.zaldevex.commonlib.ziroomimage.FrescoImageManager;
import com.zaldevex.arch.lvb.ZRLiveGlobal;
import com.zaldevex.datacenter.util.OkhttpUploadModel;
import com.zaldevex.flutter.zaldevex_flutter_log.ZaldevexFlutterLogPlugin;
import com.zaldevex.flutter_bi_plugin.FlutterBiPlugin;
import com.zaldevex.flutter_keeper_my.FlutterKeeperMyPlugin;
import com.zaldevex.flutter_keeper_rack_on_off.RackOnOffPlugin;
import com.zaldevex.flutter_keeper_smartlock.SmartlockPlugin;
import com.zaldevex.flutter_router_android.FlutterRouterInit;
import com.zaldevex.rentavkit.RentAvKit;
import com.zaldevex.rentavkit.constants.RentBusinessType;
import com.zaldevex.router.activityrouter.RouterInit;
import com.zaldevex.ziroomcustomer.im.IM;
import com.zaldevex.ziroomcustomer.im.IMModuleLifecycle;
import com.zaldevex.ziroomcustomer.im.aspect.LoginServerAspect;
import com.zaldevex.ziroomcustomer.im.chat.OperationCallback;
import com.zaldevex.ziroomcustomer.im.main.IMInit;
import com.zaldevex.ziroomcustomer.im.sdk.service.ImServiceHolder;
import com.zaldevex.ziroomcustomer.lifecycle.MLEnvironment;
import com.zaldevex.ziroomcustomer.lifecycle.ModuleLifecycleManager;

import java.lang.reflect.Method;
import java.util.Arrays;

import imservice.ImService;
import me.jessyan.retrofiturlmanager.RetrofitUrlManager;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * The app's Application: sets up images, the environment and its URLs, the preferences' context,
 * the map SDK, the route maps and the Flutter plugins before the first screen starts.
 */
public class ZaldeVexManagerApplication extends MultiDexApplication {
    /**
     * System property naming a base URL (e.g. http://127.0.0.1:8089/) that every HTTP request is
     * sent to instead of the servers named in ApiUrls; used with the local server stand-in.
     */
    public static final String SERVER_PROPERTY = "app.server";

    private static final String TAG = "ZaldeVexManagerApplication";
    private static final int OP_SYSTEM_ALERT_WINDOW = 24;
    private static JoinPoint.StaticPart checkOverlayOpPart;
    private static ZaldeVexManagerApplication instance;
    private static boolean serverRedirected;
    /** How many of the app's activities are resumed now (the IM module's foreground check). */
    private int resumedActivities;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("ZaldeVexManagerApplication.java", ZaldeVexManagerApplication.class);
        checkOverlayOpPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "checkOverlayOp", "com.zaldevex.android.manager.ZaldeVexManagerApplication", "android.content.Context", "context", "", "void"), 120);
    }

    public static ZaldeVexManagerApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        AppContext.application = this;
        ContextHolder2.setContext(this);
        UserPreferences.appContext = this;
        // The IM module's preferences (ImSettings/UserInfoPrefs) read ApplicationIm.appContext.
        ApplicationIm.getInstance(this);
        // Fresco must be initialized before any Drawee view is inflated.
        FrescoImageManager.init(this);
        // The environment chosen on the test page is stored under "webType"; 0 means none was
        // chosen, which keeps the default environment.
        int webType = PreferenceHelper.getWebType(this);
        if (webType != 0) {
            WebEnvironment.setsEnvironment(webType, this);
        }
        ApiUrls.updateWebUrl();
        initNetInfo();
        TrackManager.initSensorsDataSDK(this, false);
        // A map SDK failure is logged and toasted so that app startup still continues.
        try {
            SDKInitializer.initialize(this);
        } catch (Exception e) {
            LogUtil2.e(TAG, Log.getStackTraceString(e));
            Toast.makeText(this, "百度地图初始化失败", Toast.LENGTH_SHORT).show();
        }
        RouterInit.init();
        FlutterRouterInit.init(this, registry -> {
            PluginManager.registerWith(registry.registrarFor("com.example.plugin_manager.PluginManager"));
            FlutterImagePlugin.registerWith(registry.registrarFor("com.example.flutter_image.FlutterImagePlugin"));
            FlutterToastPlugin.registerWith(registry.registrarFor("com.example.flutter_toast.FlutterToastPlugin"));
            BaseInfoPlugin.registerWith(registry.registrarFor("com.example.flutter_util_module.BaseInfoPlugin"));
            DesCryptPlugin.registerWith(registry.registrarFor("com.example.network_engine.DesCryptPlugin"));
            ZaldevexFlutterLogPlugin.registerWith(registry.registrarFor("com.zaldevex.flutter.zaldevex_flutter_log.ZaldevexFlutterLogPlugin"));
            FlutterBiPlugin.registerWith(registry.registrarFor("com.zaldevex.flutter_bi_plugin.FlutterBiPlugin"));
            FlutterKeeperMyPlugin.registerWith(registry.registrarFor("com.zaldevex.flutter_keeper_my.FlutterKeeperMyPlugin"));
            RackOnOffPlugin.registerWith(registry.registrarFor("com.zaldevex.flutter_keeper_rack_on_off.RackOnOffPlugin"));
            SmartlockPlugin.registerWith(registry.registrarFor("com.zaldevex.flutter_keeper_smartlock.SmartlockPlugin"));
        });
        checkOverlayOp(this);
        initIM();
    }

    /**
     * Starts the IM module as the keeper's app: its listeners, notifier and message util with the
     * keeper roles. "ZRK_APP" is the IM module's own business code (IMInit's default). A message
     * counts as received in the foreground while one of the app's activities is resumed.
     */
    private void initIM() {
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                resumedActivities++;
            }

            @Override
            public void onActivityPaused(Activity activity) {
                resumedActivities--;
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
        // The app's module lifecycle: the IM module's own start (its application, app code,
        // environment and listeners), in the form the IM module's debug application (ApplicationIm)
        // gives it, and ZrentalSdkInitializer (the rental pages' AppConfig).
        MLEnvironment env = new MLEnvironment();
        env.set("DEBUG", false);
        env.set("BUILD_TYPE", "release");
        env.set("FLAVOR", "");
        try {
            android.content.pm.PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), 0);
            env.set("VERSION_CODE", info.versionCode);
            env.set("VERSION_NAME", info.versionName);
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            LogUtil2.e(TAG, Log.getStackTraceString(e));
        }
        env.set("APPLICATION_ID", getPackageName());
        env.set("process", ApplicationIm.getAppName(this, android.os.Process.myPid()));
        env.set("IM_APP_CODE", "APP_ZO");
        int web = WebEnvironment.getsEnvironment();
        env.set("ENV", web == 3 ? 4 : web == 2 ? 3 : 2);
        ModuleLifecycleManager.init(this, env, Arrays.asList(new IMModuleLifecycle(), new ZrentalSdkInitializer()));
        // the audio and video calls of the conversations (avuikit) open from the application
        AVUIKit.init(this);
        // the ZRA calls (rentavkit: the answer and house-visit screens of zra/mediacallv2) run on
        // the ZRA business line, the only one RentBusinessType has
        RentAvKit.init(this, RentBusinessType.RENT_ZRA);
        // As with the map SDK, a chat SDK that can't start (its classes or native library don't
        // load here) is logged and the app starts without it.
        try {
            IMInit.getInstance().init(this, SystemClock.elapsedRealtime(), () -> resumedActivities > 0,
                    "ZRK_APP", Arrays.asList("ROLE_KEEPER", "ROLE_ZRYU_KEEPER"));
        } catch (LinkageError | RuntimeException e) {
            LogUtil2.e(TAG, "IM start: " + Log.getStackTraceString(e));
            // Then the chat runs on the IM stand-in (stubs/im-service), which the login's request
            // for the IM login (IM_LOGIN_PUSH) logs in.
            new ImService().install(ImServiceHolder.getInstance());
            LocalBroadcastManager broadcasts = LocalBroadcastManager.getInstance(this);
            broadcasts.unregisterReceiver(IM_LOGIN);
            broadcasts.registerReceiver(IM_LOGIN, new IntentFilter("IM_LOGIN_PUSH"));
        }
    }

    /**
     * Logs the keeper in to the IM as the app's user and then pulls the keeper's conversations and
     * the conversation templates from the server, as the IM module's ApplicationIm does after its
     * login (the stand-in asks no password); nothing while no user is logged in to the app.
     */
    private static final BroadcastReceiver IM_LOGIN = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (TextUtils.isEmpty(UserPreferences.getUser_account())) {
                return;
            }
            final String account = "zo_" + UserPreferences.getUser_account();
            new LoginServerAspect().createAndLogin(account, "", new OperationCallback() {
                @Override
                public void onSuccess() {
                    IM.getInstance().setAccount(account);
                    ImSyncManager.getInstance().syncMsg(getInstance(), account);
                    IM.getInstance().getConversationTemplate(UserPreferences.getCityCode());
                }

                @Override
                public void onError(int error, String msg) {
                    LogUtil2.e(TAG, "IM login: " + msg);
                }

                @Override
                public void onProgress(int progress, String status) {
                }
            });
        }
    };

    /**
     * Sets up the network clients for the current environment. The test page calls it again
     * after it has switched the environment and refreshed the URL holders.
     */
    public void initNetInfo() {
        RetrofitManager.initClient(this);
        String server = System.getProperty(SERVER_PROPERTY);
        if (!TextUtils.isEmpty(server) && !serverRedirected) {
            serverRedirected = true;
            final HttpUrl base = HttpUrl.parse(server);
            // Keeps each request's path and query and replaces scheme, host and port; an address
            // that is no URL goes as it is.
            NetRequest.urlRewriter = address -> {
                HttpUrl url = HttpUrl.parse(address);
                return url == null ? address : url.newBuilder().scheme(base.scheme()).host(base.host()).port(base.port()).build().toString();
            };
            Interceptor toServer = chain -> chain.proceed(chain.request().newBuilder()
                    .url(NetRequest.urlRewriter.rewriteUrl(chain.request().url().toString())).build());
            // the ziroomhttp client (the login library's passport requests and the others sent
            // through it) follows the same server
            com.zaldevex.commonlib.ziroomhttp.HttpUtil.addInterceptor(toServer);
            HttpUtil.getInstanceBuilder().addInterceptor(toServer);
            // a client or queue built before this point (an earlier request) lacks the rewriting:
            // the next request builds it again (the Volley queues of NetRequest, AmsHttpRequest and
            // HttpUtils and the uploads of HttpUploadUtil and FileUtils2 rewrite with NetRequest's)
            HttpUtil.setInstance(null);
            NetRequest.stopRequestQueue();
            OkhttpUploadModel.uploadClient = OkhttpUploadModel.uploadClient.newBuilder().addInterceptor(toServer).build();
            // the live library's gateway and APM hosts (which nothing else sets; its paths start with "/")
            ZRLiveGlobal.setZRHost(server.replaceFirst("/$", ""));
            ZRLiveGlobal.setAPMHost(server.replaceFirst("/$", ""));
            // the Retrofit clients on RetrofitUrlManager: services without a Domain-Name header
            // (RetrofitManager's and RetrofitKotlinClient's default host) take the global domain,
            // the others their header's domain
            RetrofitUrlManager.getInstance().setGlobalDomain(server);
            for (String domain : new String[]{"zaldevex", "crm", "rentorder", "shfy", "busopp"}) {
                RetrofitUrlManager.getInstance().putDomain(domain, server);
            }
        }
        NetRequest.initRequestQueue(this);
    }

    /**
     * Runs checkOverlayOp through TraceAspect.
     */
    public void checkOverlayOp(Context context) {
        try {
            JoinPoint joinPoint = Factory.makeJP(checkOverlayOpPart, this, this, context);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, context, joinPoint};
            aspect.around(new ZaldeVexManagerApplicationClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Logs whether the app may draw over other apps (used by the float windows): Settings on API
     * 23 and above, the app op below.
     */
    static final void checkOverlayOp(ZaldeVexManagerApplication app, Context context, JoinPoint joinPoint) {
        boolean allowed;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            allowed = Settings.canDrawOverlays(context);
        } else {
            try {
                AppOpsManager manager = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
                Method method = AppOpsManager.class.getDeclaredMethod("checkOp", int.class, int.class, String.class);
                allowed = (Integer) method.invoke(manager, OP_SYSTEM_ALERT_WINDOW, Binder.getCallingUid(), context.getPackageName()) == AppOpsManager.MODE_ALLOWED;
            } catch (Exception e) {
                allowed = false;
            }
        }
        LogUtil2.i(TAG, "overlay allowed: " + allowed);
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
