package com.zaldevex.android.manager;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zaldevex.flutter_router_android.PageRouter;

import java.util.HashMap;
import java.util.Map;

/**
 * Route zrKeeperMain/FlutterActivity: opens the flutter page named by the "target" extra, with the
 * arguments given as one JSON string under "paramsString", then closes itself.
 */
public class FlutterActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle extras = getIntent().getExtras();
        String target = extras == null ? null : extras.getString("target");
        String paramsString = extras == null ? null : extras.getString("paramsString");
        Map<String, Object> params = new HashMap<>();
        if (!TextUtils.isEmpty(paramsString)) {
            JSONObject json = JSON.parseObject(paramsString);
            if (json != null) {
                params.putAll(json);
            }
        }
        PageRouter.openPageByUrl(this, target, params);
        finish();
    }
}
