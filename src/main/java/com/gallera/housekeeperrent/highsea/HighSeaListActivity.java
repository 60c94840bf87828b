/*
 * Hosts the high-sea list screen: two radio tabs swap among three fragments held in a map under
 * the keys "1", "2" and "3". A filter popup drives a keeperSubscript call, and
 * getSubscriptCircleData refreshes the fragment for the current key. getPresenter creates a
 * HighSeaFilterPresenterImpl, which serves as mPresenter. initDatas creates the fragments, then
 * asks the presenter whether the clue-pool module is shown and for filter data. showCluePoolModule
 * reveals either the tabs or an empty message and then opens key "1".
 */
package com.gallera.housekeeperrent.highsea;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.track.TrackManager;
import com.gallera.commonlib.utils.ViewHelper;
import com.gallera.housekeeperrent.R;
import com.gallera.housekeeperrent.bean.GetShowClueModule;
import com.gallera.housekeeperrent.highsea.cluepool.manger.MangerClueFragment;
import com.gallera.housekeeperrent.highsea.cluepool.poolList.CluePoolListFragment;
import com.gallera.housekeeperrent.highsea.filter.HighSeaFilterPopup;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.HashMap;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public class HighSeaListActivity extends GodActivity<HighSeaFilterContract.HighSeaFilterPresenter> implements HighSeaFilterContract.HighSeaFilterView {
    private RadioGroup tabGroup;
    private RadioButton allRadio;
    private RadioButton cluePoolRadio;
    private ImageView backIcon;
    private FrameLayout fragmentContainer;
    private TextView emptyView, filterButton;
    HighSeaListFragment allFragment;
    CluePoolListFragment cluePoolFragment;
    MangerClueFragment mangerFragment;
    /**
     * Static, so the last chosen tab key is shared by every instance and outlives this one;
     * getSubscriptCircleData switches on it.
     */
    private static String currentFragmentKey = "1";
    private HashMap<String, Fragment> fragmentMap;
    PopupWindow filterPopWindow;
    private HighSeaFilterPopup filterView;

    private static String BIZ_CIRCLE_TYPE = "BIZ_CIRCLE";

    @Override
    public HighSeaFilterContract.HighSeaFilterPresenter getPresenter() {
        return new HighSeaFilterPresenterImpl(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.mp_activity_high_see_list;
    }

    @Override
    public boolean getStatusLightMode() {
        return true;
    }

    @Override
    public void initViews() {
        // The popup is built first from mPresenter.getFilterList, so the presenter must already be
        // usable when initViews runs.
        initFilterPopView();
        backIcon = (ImageView) findViewById(R.id.back_icon);
        allRadio = (RadioButton) findViewById(R.id.all_radio);
        cluePoolRadio = (RadioButton) findViewById(R.id.cluepool_radio);
        tabGroup = (RadioGroup) findViewById(R.id.tab_group);
        fragmentContainer = (FrameLayout) findViewById(R.id.frame_content);
        emptyView = (TextView) findViewById(R.id.tv_empty_view);
        backIcon.setOnClickListener(v -> onBackClick(v));
        filterButton = (TextView) findViewById(R.id.hs_filter_view);
        filterButton.setOnClickListener(v -> onFilterClick(v));
        tabGroup.setOnCheckedChangeListener((group, checkedId) -> onTabChanged(group, checkedId));
        JSONObject extrasJson = new JSONObject();
        try {
            extrasJson.put("title", "gonghai");
            TrackManager.trackEvent("JY_customer_view", extrasJson);
        } catch (JSONException e) {
            e.printStackTrace();
        }


    }

    private void onBackClick(View v) {
        finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void onFilterClick(View v) {
        toggleFilterPopView(v);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void onTabChanged(RadioGroup group, int checkedId) {
        if (checkedId == R.id.all_radio) {
            setCurrentFragment("1");
        } else if (checkedId == R.id.cluepool_radio) {
            // On the clue-pool tab the steward type picks the fragment: a type containing "管家"
            // gets the clue pool list (key 2), and any other type gets MangerClueFragment (key 3).
            if (UserPreferences.getStewardType().contains("管家")) {
                setCurrentFragment("2");
            } else {
                setCurrentFragment("3");
            }
        }
        SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId);
    }


    @Override
    public void initDatas() {
        initFragments();
        mPresenter.getCluePoolModuleShow();
        mPresenter.getFilterData();
    }

    private void initFragments() {
        allFragment = HighSeaListFragment.newInstance();
        cluePoolFragment = CluePoolListFragment.newInstance(UserPreferences.getUser_account());
        // MangerClueFragment is created with an empty string argument.
        mangerFragment = MangerClueFragment.newInstance("");
        fragmentMap = new HashMap<>();
        fragmentMap.put("1", allFragment);
        fragmentMap.put("2", cluePoolFragment);
        fragmentMap.put("3", mangerFragment);
    }

    public void setCurrentFragment(String fragmentKey) {
        // The key is stored before the map check, so a key chosen before initFragments still
        // decides which fragment getSubscriptCircleData refreshes, even though nothing is shown.
        currentFragmentKey = fragmentKey;
        if (fragmentMap == null || fragmentMap.size() == 0) {
            return;
        }

        // Only keys 1 and 2 set an echo scene and page title (scenes 4 and 5); key 3 leaves the
        // previous ones in place.
        if (fragmentKey.equals("1")) {
            mEchoManageUtils.setScene(4);
            mEchoManageUtils.putCurPageTitle("公海列表");
        } else {
            if (fragmentKey.equals("2")) {
                mEchoManageUtils.setScene(5);
                mEchoManageUtils.putCurPageTitle("线索池列表");
            }
        }
        // requireNonNull turns an unknown key into an exception instead of passing null to
        // replace; commitAllowingStateLoss lets the swap go through even after state has been
        // saved.
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, Objects.requireNonNull(fragmentMap.get(fragmentKey))).commitAllowingStateLoss();
    }

    @Override
    public void showCluePoolModule(GetShowClueModule res) {

        // A null result counts as hidden: the tabs disappear and the empty text shows.
        if (res != null && res.isIsShow()) {
            emptyView.setVisibility(View.GONE);
            tabGroup.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.VISIBLE);
            tabGroup.setVisibility(View.GONE);
        }
        // Checking allRadio may also fire onTabChanged, so key 1 can be set twice; both calls lead
        // to the same fragment.
        allRadio.setChecked(true);
        setCurrentFragment("1");
    }

    public void initFilterPopView() {

        filterView = new HighSeaFilterPopup(this, mPresenter.getFilterList());
        filterView.setOkOnClick(v -> onFilterOkClick(v));
        filterView.setResetOnClick(v -> onFilterResetClick(v));
        filterView.setOutOnClick(v -> onFilterOutClick(v));
    }


    private void onFilterOkClick(View v) {
        dismissFilterPopView();
        // OK and reset differ only in the flag passed to keeperSubscript: false here, true for
        // reset.
        mPresenter.keeperSubscript(BIZ_CIRCLE_TYPE, false);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void onFilterResetClick(View v) {
        dismissFilterPopView();
        mPresenter.keeperSubscript(BIZ_CIRCLE_TYPE, true);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Tapping outside only closes the popup; no subscription call is made.
     */
    private void onFilterOutClick(View v) {
        dismissFilterPopView();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void notifyFilterView() {
        // filterView is created in initViews, so this needs initViews to have run first.
        filterView.notifyView();
    }

    private void dismissFilterPopView() {
        if (filterPopWindow != null && filterPopWindow.isShowing()) {
            filterPopWindow.dismiss();
        }

    }

    private void toggleFilterPopView(View v) {
        if (filterView == null) {
            return;
        }
        if (filterPopWindow == null) {
            // The window is created lazily on the first tap, full screen and not focusable, with
            // outside touches allowed; later taps reuse it and toggle between showing and
            // dismissing.
            filterPopWindow = new PopupWindow(filterView.getFilterPopView(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, false);
            filterPopWindow.setOutsideTouchable(true);
            ViewHelper.showPopWindow(this, filterPopWindow, v);
        } else {
            if (filterPopWindow.isShowing()) {
                dismissFilterPopView();
            } else {
                ViewHelper.showPopWindow(this, filterPopWindow, v);
            }
        }
    }

    @Override
    public void getSubscriptCircleData() {
        // Key 3 has no refresh, and a null fragment (initFragments not yet run) is skipped.
        switch (currentFragmentKey) {
            case "1":
                if (allFragment == null) {
                    return;
                }
                allFragment.refreshAllData();
                break;
            case "2":
                if (cluePoolFragment == null) {
                    return;
                }
                cluePoolFragment.refreshData();
                break;
            case "3":
                break;
        }
    }
}
