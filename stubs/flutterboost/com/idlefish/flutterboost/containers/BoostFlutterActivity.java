// Stand-in for FlutterBoost's com.idlefish.flutterboost.containers.BoostFlutterActivity (Flutter page host): an empty Activity that carries the page url and params.
package com.idlefish.flutterboost.containers;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class BoostFlutterActivity extends Activity {
    protected static final String DEFAULT_BACKGROUND_MODE = BackgroundMode.opaque.name();

    public static NewEngineIntentBuilder withNewEngine() {
        return new NewEngineIntentBuilder(BoostFlutterActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No Flutter UI is drawn by this stand-in.
        setContentView(new FrameLayout(this));
    }

    public String getContainerUrl() {
        String url = getIntent().getStringExtra("url");
        return url == null ? "" : url;
    }

    public Map getContainerUrlParams() {
        Serializable params = getIntent().getSerializableExtra("params");
        return params instanceof SerializableMap ? ((SerializableMap) params).getMap() : new HashMap();
    }

    public enum BackgroundMode {
        opaque,
        transparent
    }

    public static class SerializableMap implements Serializable {
        private Map<String, Object> map;

        public Map<String, Object> getMap() {
            return map;
        }

        public void setMap(Map<String, Object> map) {
            this.map = map;
        }
    }

    public static class NewEngineIntentBuilder {
        private final Class<? extends BoostFlutterActivity> activityClass;
        private String backgroundMode = DEFAULT_BACKGROUND_MODE;
        private String url = "";
        private Map<String, Object> params = new HashMap<>();

        protected NewEngineIntentBuilder(Class<? extends BoostFlutterActivity> activityClass) {
            this.activityClass = activityClass;
        }

        public NewEngineIntentBuilder url(String url) {
            this.url = url;
            return this;
        }

        public NewEngineIntentBuilder params(Map<String, Object> params) {
            this.params = params;
            return this;
        }

        public NewEngineIntentBuilder backgroundMode(BackgroundMode backgroundMode) {
            this.backgroundMode = backgroundMode.name();
            return this;
        }

        public Intent build(Context context) {
            SerializableMap serializableMap = new SerializableMap();
            serializableMap.setMap(params);
            return new Intent(context, activityClass)
                    .putExtra("background_mode", backgroundMode)
                    .putExtra("destroy_engine_with_activity", false)
                    .putExtra("url", url)
                    .putExtra("params", serializableMap);
        }
    }
}
