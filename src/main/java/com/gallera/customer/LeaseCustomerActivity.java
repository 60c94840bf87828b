/*
 * Hosts CustomerFragment under a title bar with search and back buttons. The launch extras state,
 * orgCode, orgType and name are handed to the fragment through setStatus before the transaction
 * commits, so its first request already carries those filters. Once the views are set up, a
 * page-view event is reported.
 */
package com.gallera.customer;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;

import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.track.TrackManager;
import com.gallera.commonlib.ui.ReformCommonTitles;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.router.activityrouter.ActivityRouter;

import org.json.JSONException;
import org.json.JSONObject;

public class LeaseCustomerActivity extends GodActivity {
    ReformCommonTitles titleBar;

    @Override
    public boolean getStatusLightMode() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_customer_lease_layout;
    }

    @Override
    public void initViews() {
        super.initViews();
        // Missing extras come back as null; setStatus applies the label only when state is
        // non-empty.
        String labelValue = getIntent().getStringExtra("state");
        String queryValue = getIntent().getStringExtra("orgCode");
        String queryType = getIntent().getStringExtra("orgType");
        String titleText = getIntent().getStringExtra("name");
        titleBar = (ReformCommonTitles)findViewById(R.id.c_rent_title);
        titleBar.setMiddleTitle("租期");
        titleBar.showRightButton(true, 2);
        titleBar.setOnRightClickListener(v -> {
            onSearchClick(v);
        });
        titleBar.setOnLeftClickListener(v -> {
            onBackClick(v);
        });

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        CustomerFragment customerFragment = new CustomerFragment();
        customerFragment.setStatus(labelValue, queryValue, queryType, titleText);
        // replace removes any fragment already in the host layout before adding this one.
        transaction.replace(R.id.c_rent_host_layout, customerFragment).commit();
        JSONObject json = new JSONObject();
        mEchoManageUtils.setScene(9);
        mEchoManageUtils.putCurPageTitle("租期客户列表（租客）");
        // A failure to build the event payload is only printed, and the screen still opens.
        try {
            json.put("title","zuke");
            TrackManager.trackEvent("JY_customer_view",json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens the search screen through the router with fixed parameters, passed as they stand.
     */
    private void onSearchClick(View v){
        Bundle bundle = new Bundle();
        bundle.putString("title", "客户");
        bundle.putString("SearchTypeParentId", "1154");
        bundle.putString("rantUrl", "33102");
        ActivityRouter.open(this, "zaldevexCustomer://housekeepermanagement/SearchSubActivity", bundle);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void onBackClick(View v){
        // Closes the screen before recording the click.
        finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
