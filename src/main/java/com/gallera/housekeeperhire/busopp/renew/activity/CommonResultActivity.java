/*
 * Shows a result page built from intent extras: a title, an optional content line, an optional
 * tips line and an optional button. Each optional view is hidden when its text is empty. Tapping
 * the button opens the "routeJump" address through ActivityRouter and closes the page. For the
 * renewal detail-page address, a RefreshBusoppModel(true) event is posted on EventBus first.
 */
package com.gallera.housekeeperhire.busopp.renew.activity;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.databinding.HireActivityCommonResultBinding;
import com.gallera.housekeeperhire.model.RefreshBusoppModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.router.activityrouter.ActivityRouter;

import org.greenrobot.eventbus.EventBus;

/**
 * 续签提交结果页
 */
public class CommonResultActivity extends GodActivity implements View.OnClickListener {
    private String title;
    private String contentText,tipsText,buttonText,routeUrl;
    private HireActivityCommonResultBinding binding;

    @Override
    public void fetchIntents() {
        title = getIntent().getStringExtra("title");
        contentText = getIntent().getStringExtra("content");
        tipsText = getIntent().getStringExtra("tips");
        buttonText = getIntent().getStringExtra("buttonName");
        routeUrl = getIntent().getStringExtra("routeJump");
    }

    @Override
    public int getLayoutId() {
        return R.layout.hire_activity_common_result;
    }

    @Override
    public void initViews() {
        // The data binding inflates hire_activity_common_result, sets it as the content view and
        // gives typed access to the views used below.
        binding = DataBindingUtil.setContentView(CommonResultActivity.this, R.layout.hire_activity_common_result);
        binding.commonResultTitleView.setMiddleTitle(title);
        if(HousekeeperUtils.isEmpty(contentText)){
            binding.commonResultTextSecond.setVisibility(View.GONE);
        }else{
            binding.commonResultTextSecond.setVisibility(View.VISIBLE);
            binding.commonResultTextSecond.setText(contentText);
        }
        if(HousekeeperUtils.isEmpty(tipsText)){
            binding.commonResultTextThird.setVisibility(View.GONE);
        }else{
            binding.commonResultTextThird.setVisibility(View.VISIBLE);
            binding.commonResultTextThird.setText(tipsText);
        }

        // The button layout gets this click listener only when a button label is given, so onClick
        // runs only for a visible button.
        if(HousekeeperUtils.isEmpty(buttonText)){
            binding.commonResultLayout.setVisibility(View.GONE);
        }else{
            binding.commonResultLayout.setVisibility(View.VISIBLE);
            binding.commonResultTextFirst.setText(buttonText);
            binding.commonResultLayout.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View view) {
        // The analytics hooks at the start and end of the handler run for every click passed in,
        // whatever the view.
        VdsAgent.onClick(this, view);
        if (view.getId() == R.id.common_result_layout) {
            // A refresh event is posted only for the detail-page route; any other route is just
            // opened.
            if("zaldevexCustomer://zrRenewBusOppModule/detailPage".equals(routeUrl)) {
                EventBus.getDefault().post(new RefreshBusoppModel(true));
            }
            ActivityRouter.open(CommonResultActivity.this, routeUrl);
            finish();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
