/*
 * Runs the first follow-up screen for one customer. The activity takes userId from its intent,
 * hosts a FirstFollowCreateCustomerCommonFragment, and on submit collects the form, validates it
 * and posts it with the keeper's account to the first-follow-up save path. A success closes the
 * screen; a failure shows the error message when it has one.
 */
package com.gallera.housekeeperrent.findhouse.customer;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.bean.BaseJson;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.ContextCallback;
import com.gallera.commonlib.parser.ResponseParser2;
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler;
import com.gallera.commonlib.ui.ReformCommonTitles;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.housekeeperrent.R;
import com.gallera.housekeeperrent.api.ApiPaths;
import com.gallera.housekeeperrent.base.BaseActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * 首次跟进页面
 */
public class FirstFollowUpActivity extends BaseActivity implements View.OnClickListener {
    private TextView submitView;
    private ReformCommonTitles titleBar;
    private FirstFollowCreateCustomerCommonFragment followFragment;
    private String userId;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_first_follow_up);
        // Sent with every submit; it stays null if the intent lacks the extra.
        userId = getIntent().getStringExtra("userId");
        initView();
        addFragment();
    }

    private void addFragment() {
        // The bundle is empty and carries no remarkTitle, so the fragment keeps the remark label
        // from its layout.
        Bundle bundle = new Bundle();
        followFragment = FirstFollowCreateCustomerCommonFragment.newInstance(bundle);
        getSupportFragmentManager().beginTransaction()
                .add(R.id.fl_fragment,followFragment).commitAllowingStateLoss();
    }

    @Override
    public void initTitleView() {
        // Called from initView; the left button closes this activity without saving.
        titleBar = (ReformCommonTitles) findViewById(R.id.rt_common_titles);
        titleBar.showLeftButton(true, 4);
        titleBar.showRightButton(false);
        titleBar.setMiddleTitle("首次跟进");
        titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                FirstFollowUpActivity.this.finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    public void initView(){
        submitView = (TextView) this.findViewById(R.id.tv_submit);
        initTitleView();
        submitView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.tv_submit) {
            save();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public void save() {
        // getData refreshes the fragment's shared FollowUpFormData from its views. If validation
        // fails, save returns before any request is sent.
        FirstFollowCreateCustomerCommonFragment.FollowUpFormData data = followFragment.getData();
        JSONObject paramsTemp = new JSONObject();
        paramsTemp.put("keeperId", UserPreferences.getUser_account());
        paramsTemp.put("userId",userId);
        if(!data.paramsVerify()){
            return;
        }
        // Merges the converted form fields into the request. Their keys differ from keeperId and
        // userId, so the two ids set above are kept.
        paramsTemp.putAll(data.changeToParamsMap());

        // The endpoint is the read base URL joined with the first-follow-up save path; the
        // callback parses the reply into BaseJson.
        GateWayService.requestGateWayService(this, ApiUrls.toreadUrl + ApiPaths.firstFollowUpSavePath, paramsTemp
                , new ContextCallback<BaseJson>(this,
                        new ResponseParser2<BaseJson>(BaseJson.class,
                                new BiweeklyCleanResponseHandler())) {
                    @Override
                    public void onSuccess(int statusCode, BaseJson response) {
                        super.onSuccess(statusCode, response);
                        ToastUtils2.showToast("创建成功");
                        FirstFollowUpActivity.this.finish();
                    }

                    @Override
                    public void onFailure(Throwable error) {
                        super.onFailure(error);
                        // A failure whose message is null or empty shows nothing, and the screen
                        // stays open for another try.
                        if (!HousekeeperUtils.isEmpty(error.getMessage())) {
                            ToastUtils2.showToast(error.getMessage());
                        }
                    }
                });
    }
}
