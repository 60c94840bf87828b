/*
 * A FlutterBoost activity that reports its visible state to Dart and names itself after the page
 * it shows. On start, resume and pause it sends a "state" event through ActivityRouter to
 * FlutterMethodRouter.invokeMethodUrl, targeting the nativelifecycle method. getLocalClassName
 * returns the container URL plus any "mark" param, and PageRouter logs this name after opening a
 * Flutter page. The nested Builder produces the launch Intent carrying url, params, background
 * mode and an engine flag; PageRouter reaches it through withZRNewEngine.
 */
package com.zaldevex.flutter_router_android;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.idlefish.flutterboost.containers.BoostFlutterActivity;
import com.zaldevex.commonlib.utils.LogUtils2;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * BoostFlutterActivity that reports its lifecycle to flutter and names itself after its page url
 */

public class ZRFlutterActivity extends BoostFlutterActivity {

    /**
     * Set on the first call that finds a non-empty container URL, then returned unchanged for the
     * rest of the activity's life.
     */
    private String cachedClassName = "";
    /**
     * Builder whose intents launch this class instead of the base BoostFlutterActivity.
     */
    public static ZRFlutterActivity.Builder withZRNewEngine() {
        return new ZRFlutterActivity.Builder(ZRFlutterActivity.class);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each event is sent after the super call; only onStart, onResume and onPause report, so
        // Dart sees just the states "onStart", "onResume" and "onPause".
        sendLifecycleEvent("onResume");
        LogUtils2.i("xjq","flutterView is "+ super.getContainerUrl());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onStart() {
        super.onStart();
        sendLifecycleEvent("onStart");
    }

    @Override
    protected void onPause() {
        super.onPause();
        sendLifecycleEvent("onPause");
    }

    private void sendLifecycleEvent(String state) {
        String invokeMethodurl = FlutterMethodRouter.invokeMethodUrl;
        Bundle bundle = new Bundle();
        bundle.putString("target", "zaldevexFlutter://ZRFlutterBase/nativelifecycle");
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("state", state);
            bundle.putString("params", jsonObject.toString());
        } catch (JSONException e) {
            LogUtils2.e("flutter", e.getMessage());
        }
        ActivityRouter.open(this, invokeMethodurl, bundle);
    }

    @Override
    public String getLocalClassName() {
        return buildLocalClassName();
    }

    @Override
    public ComponentName getComponentName() {
        return super.getComponentName();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        LogUtils2.i("xjq", "page onWindowFocusChanged " + buildLocalClassName());
    }

    private String buildLocalClassName() {
        if(!TextUtils.isEmpty(cachedClassName)) {
            return cachedClassName;
        }

        String url = super.getContainerUrl();
        Map map = super.getContainerUrlParams();
        if (TextUtils.isEmpty(url)) {
            return "ZRFlutterActivity";
        }
        cachedClassName = url + ((null != map && map.containsKey("mark")) ? ("&"+String.valueOf(map.get("mark"))) : "");
        return cachedClassName;
    }

    public static class Builder {
        public String url = "";
        /**
         * Starts at the activity's default mode; backgroundMode stores the enum's name because the
         * extra is sent as a string.
         */
        private String backgroundMode = ZRFlutterActivity.DEFAULT_BACKGROUND_MODE;
        private Map<String, Object> params = new HashMap<>();
        private final Class<? extends BoostFlutterActivity> targetActivity;

        public Builder(Class<? extends BoostFlutterActivity> activity) {
            targetActivity = activity;
        }

        public ZRFlutterActivity.Builder url(String url) {
            this.url = url;
            return this;
        }

        public ZRFlutterActivity.Builder params(Map<String, Object> params) {
            this.params = params;
            return this;
        }

        public ZRFlutterActivity.Builder backgroundMode(BoostFlutterActivity.BackgroundMode mode) {
            this.backgroundMode = mode.name();
            return this;
        }

        /**
         * The param map is wrapped in a SerializableMap so it can travel as an Intent extra;
         * "destroy_engine_with_activity" is always set to false here.
         */
        public Intent build(Context context) {
            BoostFlutterActivity.SerializableMap pageInfo = new BoostFlutterActivity.SerializableMap();
            pageInfo.setMap(this.params);

            return new Intent(context, this.targetActivity)
                    .putExtra("background_mode", this.backgroundMode)
                    .putExtra("destroy_engine_with_activity", false)
                    .putExtra("url", this.url)
                    .putExtra("params", pageInfo);
        }
    }
}
