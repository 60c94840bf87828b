/*
 * Shows the current city and lets the user open the location and search screens through the
 * community presenter. On resume, if the city label is still empty, the presenter is asked for
 * city info. showCity then fills the label, sets whether the label can be tapped, and asks for
 * community data. A city picked in another screen comes back through onActivityResult and goes to
 * the presenter with selectCity.
 */
package com.norrilio.gain.fragment;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.godbase.GodFragment;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.management.model.ManagementResblockBean;
import com.norrilio.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class AchievementSearchBuildingFragment extends GodFragment<CommunityContract.CommunityPresenter> implements CommunityContract.CommunityView {
    private TextView cityTextView;
    public static AchievementSearchBuildingFragment getInstance() {
        return new AchievementSearchBuildingFragment();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result for request code 0 that came back OK is handled, and its cityCode extra
        // goes to the presenter.
        if (requestCode == 0 && resultCode == Activity.RESULT_OK) {
            String cityCode = data.getStringExtra("cityCode");
            mPresenter.selectCity(cityCode);
        }
    }
    @Override
    public void initViews(View view) {
        cityTextView = (TextView) view.findViewById(R.id.tv_city);
        // Tapping the city label opens the location screen, and tapping the ll_change_city row
        // opens the search screen.
        cityTextView.setOnClickListener(this::onLocationClick);
        view.findViewById(R.id.ll_change_city).setOnClickListener(this::onSearchClick);
    }
    private void onLocationClick(View view) {
        // The VdsAgent and SensorsDataAutoTrackHelper calls around the presenter call record the
        // click for analytics.
        VdsAgent.lambdaOnClick(view);
        mPresenter.startLocationActivity();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
    private void onSearchClick(View view) {
        VdsAgent.lambdaOnClick(view);
        mPresenter.startSearchActivity();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public CommunityContract.CommunityPresenter getPresenter() {
        // When no presenter exists yet, a new CommunityPresenterImpl bound to this view is
        // returned; it is not stored here.
        return mPresenter == null ? new CommunityPresenterImpl(this) : mPresenter;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Load the city only if none is shown yet
        if (HousekeeperUtils.isEmpty(cityTextView.getText().toString())) {
            mPresenter.requestCityInfo();
        }
    }

    @Override
    public void notifyView(List<ManagementResblockBean> result) {

    }

    @Override
    public void showCity(String cityName, boolean cityEdit) {
        cityTextView.setText(cityName);
        // cityEdit decides whether the label can still be tapped to open the location screen.
        cityTextView.setClickable(cityEdit);
        // Each call to showCity starts a new community data request with the argument true.
        mPresenter.requestCommunityData(true);
    }

    @Override
    public void requestFinish() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_achievement_search;
    }

}
