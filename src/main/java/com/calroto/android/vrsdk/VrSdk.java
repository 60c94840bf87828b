/*
 * Static entry point that stores the host and application context, loads the VR plugin's server
 * lazily on the first launch, and starts the plugin's VR web activity with the launch parameters
 * as intent extras. init must run before openVr, because the lazy setup and the bridge both read
 * the stored host. The remaining static methods forward Application lifecycle callbacks to
 * RePlugin.App.
 */
package com.calroto.android.vrsdk;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.qihoo360.replugin.RePlugin;
import com.qihoo360.replugin.RePluginConfig;
import com.calroto.android.vrsdk.gyroscope.GyroscopeImageView;

import java.util.Map;

public class VrSdk {
    private static Context appContext;
    private static VrHost host;
    /**
     * Sent to the plugin only during the lazy setup, while VrLog reads it on every call.
     */
    private static boolean debugEnabled = false;
    /**
     * Set before the plugin load is attempted and reset to false if it fails, so the next launch
     * tries again.
     */
    private static boolean sdkInitialized = false;
    private static VrBridge bridge = new VrBridge();

    public static void setDebug(boolean debugEnabled) {
        VrSdk.debugEnabled = debugEnabled;
    }

    public static boolean isDebug() {
        return VrSdk.debugEnabled;
    }

    /**
     * Keeps the application context rather than the one passed in, and stores the host's appId in
     * the private rsvrsdk preferences under APPID. host must be non-null, since its appInfo is
     * read immediately.
     */
    public static void init(Context appContext, VrHost host) {
        VrSdk.host = host;
        VrSdk.appContext = appContext.getApplicationContext();
        SharedPreferences sharedPreferences = VrSdk.appContext.getSharedPreferences("rsvrsdk", Context.MODE_PRIVATE);
        String appId = VrSdk.host.appInfo().appId();
        sharedPreferences.edit().putString("APPID", appId).apply();
    }

    static Context getAppContext() {
        return appContext;
    }

    /**
     * Binds a new plugin server instance to the shared bridge, then pushes the debug flag,
     * context, appId and appSecret in that order. Any exception, such as one from a null host, is
     * logged and leaves the SDK uninitialised.
     */
    private static void initSdk() {
        VrSdk.sdkInitialized = true;
        try {
            // The plugin's server is loaded through the plugin class loader and bound to the bridge
            ClassLoader classLoader = RePlugin.fetchClassLoader("lib_vr_plugin");
            Class<?> serverClass = classLoader.loadClass("com.calroto.android.vrplugin.VrServer");

            @SuppressWarnings("unchecked")
            Class<? extends Map> clazz = serverClass.asSubclass(Map.class);
            Map bridgeServer = clazz.newInstance();
            VrLog.debug("bind sdkVersion = %s", "0.1.0.24");
            Log.i("RsVrSdk", "_init: sdkVersion = 0.1.0.24");
            bridge.bind(bridgeServer);
            bridge.send("set_debug", debugEnabled);
            bridge.send("init", appContext);
            bridge.send("init_app_id", host.appInfo().appId());
            bridge.send("init_app_secret", host.appInfo().appSecret());
        } catch (Exception e) {
            e.printStackTrace();
            VrLog.debugWithError(e, "_init ");
            VrSdk.sdkInitialized = false;
        }
    }

    static VrHost getHost() {
        return host;
    }

    public static void openVr(Context context, VrParams vrParams) {
        String url = vrParams.getVrUrl();
        String coverUrl = vrParams.getCoverUrl();
        String logoUrl = vrParams.getLogoUrl();
        View targetView = vrParams.getTargetView();
        startVr(context, url, coverUrl, logoUrl, vrParams.isShowDefaultCover(), targetView);
    }

    private static void startVr(Context context, String url, String coverUrl, String logoUrl, boolean mShowDefaultCover, View targetView) {
        // Setup runs lazily here; if it fails, the activity is still started below.
        if (!sdkInitialized) {
            initSdk();
        }
        Intent intent = new Intent();
        intent.putExtra("key_url", url);
        intent.putExtra("cover_url", coverUrl);
        // The logo extra is left out when logoUrl is null or empty, while cover_url is always put,
        // possibly as null.
        if (!TextUtils.isEmpty(logoUrl)) {
            intent.putExtra("logo_url", logoUrl);
        }
        intent.putExtra("show_default_cover", mShowDefaultCover);
        // Launching from a view needs an Activity for the transition override. Otherwise, or when
        // there is no target view, the activity starts without source bounds.
        if (context instanceof Activity && targetView != null) {
            startVrFromView((Activity) context, targetView, intent);
        } else {
            intent.setComponent(new ComponentName("lib_vr_plugin", "com.cydetec.common.vr.webview.VrWebviewActivity"));
            RePlugin.startActivity(context, intent);
        }
    }

    private static void startVrFromView(Activity context, View targetView, Intent intent) {
        if (targetView == null) return;
        Rect r = new Rect();
        // Records the view's visible on-screen rectangle as the intent's source bounds.
        targetView.getGlobalVisibleRect(r);
        intent.setSourceBounds(r);
        // A gyroscope image view also passes its current offsets.
        if (targetView instanceof GyroscopeImageView) {
            GyroscopeImageView gyroscopeImageView = (GyroscopeImageView) targetView;
            intent.putExtra("OFFSET_X", gyroscopeImageView.getOffsetX());
            intent.putExtra("OFFSET_Y", gyroscopeImageView.getOffsetY());
        }
        intent.setComponent(new ComponentName("lib_vr_plugin", "com.cydetec.common.vr.webview.VrWebviewActivity"));
        RePlugin.startActivity(context, intent);
        // Passing 0 for both animations suppresses the default activity transition.
        context.overridePendingTransition(0, 0);
    }

    /**
     * Builds a fresh config with the same host-class setting as RsVrApp and hands it to RePlugin
     * during the Application's attachBaseContext.
     */
    public static void attachBaseContext(Application application) {
        RePluginConfig config = new RePluginConfig();
        config.setUseHostClassIfNotFound(true);
        RePlugin.App.attachBaseContext(application, config);
    }

    public static void onCreate() {
        RePlugin.App.onCreate();
    }

    public static void onLowMemory() {
        RePlugin.App.onLowMemory();
    }

    public static void onTrimMemory(int level) {
        RePlugin.App.onTrimMemory(level);
    }

    public static void onConfigurationChanged(Configuration configuration) {
        RePlugin.App.onConfigurationChanged(configuration);
    }

}
