/*
 * Shows the clue list screen: a title bar with back and search buttons above a
 * LazyBusoppListFragment placed into body_layout during view setup. Setup also sends one page-view
 * event. Back finishes the activity, and search opens a search screen through ActivityRouter with
 * fixed parameters.
 */
package com.gallera.housekeeperhire.busopp;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.track.TrackManager;
import com.gallera.commonlib.ui.ReformCommonTitles;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.fragment.lazybusopplist.LazyBusoppListFragment;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.router.activityrouter.ActivityRouter;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @desc: 线索
 */
public class OwnerClueActivity extends GodActivity {
    ReformCommonTitles titles;

    @Override
    public int getLayoutId() {
        return R.layout.activity_owner_clue;
    }

    @Override
    public void initViews() {
        super.initViews();
        titles = findViewById(R.id.common_titles);
        titles.setOnLeftClickListener(this::onBackClick);
        titles.setMiddleTitle("线索");
        titles.showRightButton(true, 2);
        titles.setOnRightClickListener(this::onSearchClick);

        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        // The fragment is created on each initViews call, and replace removes whatever body_layout
        // already holds, so a recreated activity shows a single list.
        LazyBusoppListFragment f = new LazyBusoppListFragment();
        Bundle bundle = new Bundle();
        // resource is the only argument given here; OwnerRenewalActivity passes "3" plus time and
        // filter arguments.
        bundle.putString("resource", "0");
        f.setArguments(bundle);
        // commitAllowingStateLoss does not throw if the activity state was already saved, at the
        // cost that this replace may be lost on restore.
        transaction.replace(R.id.body_layout, f).commitAllowingStateLoss();
        try {
            // org.json's put declares JSONException, so the tracking call is wrapped; a failure
            // only prints a stack trace and does not stop setup.
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("title", "xiansuo");
            TrackManager.trackEvent("JY_proprietor_view", jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void onBackClick(View view) {
        finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }


    private void onSearchClick(View view) {
        String rantUrl = "35111";
        // All three extras are fixed strings, so every search started from this screen opens the
        // search page with the same configuration.
        Bundle bundle = new Bundle();
        bundle.putString("rantUrl", rantUrl);
        bundle.putString("title", "线索");
        bundle.putString("SearchTypeParentId", "1124");
        ActivityRouter.open(this, "zaldevexCustomer://housekeepermanagement/SearchSubActivity", bundle);
        // The click is reported to the analytics helper by hand after the action runs, the same as
        // in onBackClick.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public boolean getStatusLightMode() {
        return true;
    }
}
