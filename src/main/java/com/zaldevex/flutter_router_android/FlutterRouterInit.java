/*
 * Starts FlutterBoost for the app and wires its engine events and native navigation to this
 * package. init records the two URL schemes in PageRouter and gives FlutterBoost a native router
 * that sends every container open request through PageRouter.openPageByUrl. It also installs a
 * lifecycle listener that registers plugins once the engine exists. The static isInited flag is
 * set in onEngineCreated and cleared in onEngineDestroy, and getDartExecutor reads it so callers
 * get null while no engine is up.
 */
package com.zaldevex.flutter_router_android;

import android.app.Application;
import android.content.Context;

import androidx.fragment.app.Fragment;

import com.idlefish.flutterboost.FlutterBoost;
import com.idlefish.flutterboost.Platform;
import com.idlefish.flutterboost.Utils;
import com.idlefish.flutterboost.containers.FlutterFragment;
import com.idlefish.flutterboost.interfaces.INativeRouter;
import com.zaldevex.flutter_bi_plugin.FlutterBiPlugin;
import com.zaldevex.flutter_router_android.channel.FlutterRouterPlugin;

import io.flutter.embedding.android.FlutterView;
import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.embedding.engine.plugins.shim.ShimPluginRegistry;
import io.flutter.plugin.common.PluginRegistry;

import java.util.Map;

/**
 * Init plugin register
 */

public class FlutterRouterInit {
    private static boolean isInited = false;

    /**
     * Hook the app supplies to register its own plugins; it runs inside onEngineCreated against a
     * registry that wraps the FlutterBoost engine.
     */
    public interface PluginInitializer {
        void initRegister(PluginRegistry registry);
    }

    /**
     * flutter_router_android默认注册插件RouterPlugin的入口
     */
    public static void init(final Application application, final PluginInitializer pluginInitializer) {
        // Argument order is customer scheme first, Flutter scheme second, matching
        // PageRouter.setScheme(customer, flutter).
        init(application, "ziroomcustomer://", "ziroomflutter://", pluginInitializer);
    }

    /**
     * flutter_router_android默认注册插件RouterPlugin的入口
     */
    public static void init(final Application application, final String customerScheme, final String scheme, final PluginInitializer pluginInitializer) {
        PageRouter.setScheme(customerScheme, scheme);

        INativeRouter urlHandler = new INativeRouter() {
            @Override
            public void openContainer(Context context, String url, Map<String, Object> urlParams, int requestCode, Map<String, Object> exts) {
                // The url params are folded into the URL by Utils.assembleUrl and also passed
                // again as a map; requestCode and exts are not forwarded, so PageRouter uses its
                // request code of 0.
                String targetUrl = Utils.assembleUrl(url, urlParams);
                PageRouter.openPageByUrl(context, targetUrl, urlParams);
            }
        };

        FlutterBoost.BoostLifecycleListener lifecycleListener = new FlutterBoost.BoostLifecycleListener() {
            @Override
            public void beforeCreateEngine() {
            }

            @Override
            public void onEngineCreated() {
                // The app registers its plugins with the new engine first.
                if (pluginInitializer != null) {
                    pluginInitializer.initRegister(new ShimPluginRegistry(FlutterBoost.instance().engineProvider()));
                }
                // Intialize FlutterRouterPlugin
                FlutterRouterPlugin.registerWith(application);
                // The flag is raised only after both plugin registrations, so getDartExecutor
                // still returns null while they run.
                isInited = true;
                FlutterBiPlugin.setDataHandler(FlutterDataHandler.getInstance());
            }

            @Override
            public void onPluginsRegistered() {
            }

            @Override
            public void onEngineDestroy() {
                isInited = false;
            }
        };
        // The engine starts once any activity is created, renders through a texture, and runs with
        // debug off.
        Platform boostConfigBuilder =
                new FlutterBoost.ConfigBuilder(application, urlHandler)
                        .isDebug(false)
                        .whenEngineStart(FlutterBoost.ConfigBuilder.ANY_ACTIVITY_CREATED).renderMode(FlutterView.RenderMode.texture)
                        .lifecycleListener(lifecycleListener)
                        .build();
        FlutterBoost.instance().init(boostConfigBuilder);
    }

    /**
     * Builds a FlutterBoost fragment container for the given page url.
     */
    public static Fragment getFragmentWithName(String url) {
        return new FlutterFragment.NewEngineFragmentBuilder()
                .url(url)
                .build();
    }

    /** Get FlutterBoost engine's DartExecutor, or null before the engine is created */
    public static DartExecutor getDartExecutor() {
        if (isInited) {
            return FlutterBoost.instance().engineProvider().getDartExecutor();
        }
        return null;
    }
}
