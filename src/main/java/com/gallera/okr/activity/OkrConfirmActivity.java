/*
 * Shows a result screen whose title, description and optional action button all come from intent
 * extras, then sends the user on from there. The back button returns to MyOkrActivity and closes
 * this screen. The action button follows routingType. With "0", it opens routing through
 * ActivityRouter, passing routingParam parsed from JSON into a Bundle. With any other value, it
 * appends user and city query parameters to routing and opens a fixed route with the result as the
 * "url" extra.
 */
package com.gallera.okr.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.ui.CommonTitleView;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.okr.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.router.activityrouter.ActivityRouter;

public class OkrConfirmActivity extends GodActivity implements View.OnClickListener {
    //标题
    private TextView titleView;
    //内容
    private TextView descView;
    //返回
    private TextView backButton;
    //点击按钮
    private TextView actionButton;

    /**
     * These fields are read in initViews and used only by openRouting; a missing extra leaves them
     * null.
     */
    private String routingType;
    private String routing;
    private String routingParam;

    @Override
    public void initViews() {
        Intent intent = getIntent();
        String title = intent.getStringExtra("title");
        String desc = intent.getStringExtra("desc");
        // MakeOAndKrActivity never puts this extra, and when it is absent the layout's own back
        // label is kept.
        String backText = intent.getStringExtra("backText");
        String name = intent.getStringExtra("name");
        routingType = intent.getStringExtra("routingType");
        routing = intent.getStringExtra("routing");
        routingParam = intent.getStringExtra("routingParam");
        CommonTitleView titleView1 = findViewById(R.id.common_title);
        titleView = findViewById(R.id.tv_confirm_title);
        descView = findViewById(R.id.tv_confirm_desc);
        backButton = findViewById(R.id.btn_confirm_back);
        actionButton = findViewById(R.id.btn_confirm_action);
        titleView1.setMiddleColor(ContextCompat.getColor(this, R.color.confirm_title_middle));
        titleView1.setMiddleTitle("");

        // Empty or missing title and desc hide their views, and the action button is hidden the
        // same way when name is empty.
        descView.setVisibility(TextUtils.isEmpty(desc) ? View.GONE : View.VISIBLE);
        titleView.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        titleView.setText(title);
        descView.setText(desc);
        if (!TextUtils.isEmpty(backText)) {
            backButton.setText(backText);
        }
        actionButton.setText(name);
        actionButton.setVisibility(TextUtils.isEmpty(name) ? View.GONE : View.VISIBLE);
        backButton.setOnClickListener(this);
        actionButton.setOnClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_okr_confirm;
    }

    @Override
    public boolean getStatusLightMode() {
        return true;
    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        if (v.getId() == R.id.btn_confirm_back) {
            startActivity(new Intent(this, MyOkrActivity.class));
            finish();
        } else if (v.getId() == R.id.btn_confirm_action) {
            openRouting();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void openRouting() {
        // Comparing from the literal tolerates null, so a missing routingType takes the URL
        // branch.
        if ("0".equals(routingType)) {
            // routingParam must be non-empty even after trimming, so a whitespace-only value opens
            // the route with no bundle.
            if (!HousekeeperUtils.isEmpty(routingParam) && !HousekeeperUtils.isEmpty(routingParam.trim())) {

                Bundle data = new Bundle();
                try {
                    // Numbers are stored as long, so a double loses its fraction; for example
                    // {"id":5,"on":true,"t":2.7,"n":"a"} gives id=5, on=true, t=2 and n="a", and
                    // nested objects are stored through getString.
                    JSONObject jbo = JSONObject.parseObject(routingParam.trim());
                    for (String strKey : jbo.keySet()) {
                        Object objValue = jbo.get(strKey);
                        if (objValue instanceof Number) {
                            data.putLong(strKey, ((Number) objValue).longValue());
                        } else if (objValue instanceof Boolean) {
                            data.putBoolean(strKey, (Boolean) objValue);
                        } else {
                            data.putString(strKey, jbo.getString(strKey));
                        }
                    }
                } catch (Exception e) {

                }
                // When parsing fails, the bundle still holds any keys added before the failure,
                // which means an empty bundle if the JSON itself does not parse.
                ActivityRouter.open(this, routing, data);
            } else {
                ActivityRouter.open(this, routing);
            }
        } else {
            Bundle b = new Bundle();
            // Stays empty when routing is empty, so the url extra is then "".
            String routingReal = "";
            if (!HousekeeperUtils.isEmpty(routing)) {
                // The separator depends on whether a "?" is present: "page?x=1" gets "&token=…"
                // and "page" gets "?token=…". Each value is URL-encoded, platformCode is fixed at
                // 2, and the user account fills both userCode and operatorCode.
                if (routing.contains("?")) {
                    routingReal = routing + "&token=" + Uri.encode(UserPreferences.getAppToken()) + "&userCode=" + Uri.encode(UserPreferences.getUser_account()) + "&platformCode=2&operatorCode=" + Uri.encode(UserPreferences.getUser_account()) + "&operatorName=" + Uri.encode(UserPreferences.getUserEmail()) + "&cityCode=" + Uri.encode(UserPreferences.getCityCode()) + "&cityName=" + Uri.encode(UserPreferences.getCityName()) + "&userName=" + Uri.encode(UserPreferences.getAgentName());
                } else {
                    routingReal = routing + "?token=" + Uri.encode(UserPreferences.getAppToken()) + "&userCode=" + Uri.encode(UserPreferences.getUser_account()) + "&platformCode=2&operatorCode=" + Uri.encode(UserPreferences.getUser_account()) + "&operatorName=" + Uri.encode(UserPreferences.getUserEmail()) + "&cityCode=" + Uri.encode(UserPreferences.getCityCode()) + "&cityName=" + Uri.encode(UserPreferences.getCityName()) + "&userName=" + Uri.encode(UserPreferences.getAgentName());
                }
            }
            b.putString("url", routingReal);
            ActivityRouter.open(this, "zaldevexCustomer://zrWJSFuctionsModule/mainPage", b);
        }
    }

}
