/*
 * Hub page that places six analysis fragments, each in its own container, and owns the period
 * selector they share. On first load the presenter fetches the period conditions. The success
 * callback applies the checked one, then fills the drop-down popup and gives it a listener.
 * Choosing a period stores it and calls notifyData on all six fragments. Pull-to-refresh refetches
 * through the same callback with isRefresh set, which only ends the animation and notifies the
 * fragments. The callback reads fragment fields assigned in initViews, so it must not arrive
 * before initViews has run.
 */
package com.gallera.management.trafficanalysis.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.track.TrackManager;
import com.gallera.commonlib.ui.CommonTitleView;
import com.gallera.commonlib.ui.ZoRefreshHeaderView;
import com.gallera.management.R;
import com.gallera.management.model.TextCodeBean;
import com.gallera.management.model.TrafficTimeConditionBean;
import com.gallera.management.trafficanalysis.fragment.CustomerConversionFragment;
import com.gallera.management.trafficanalysis.fragment.ProvideAnalysisFragment;
import com.gallera.management.trafficanalysis.fragment.RemainBuildAnalysisFragment;
import com.gallera.management.trafficanalysis.fragment.SearchKeyWordFragment;
import com.gallera.management.trafficanalysis.fragment.TrafficOverviewFragment;
import com.gallera.management.trafficanalysis.fragment.TrafficTrendFragment;
import com.gallera.management.ui.FilterPopupWindow;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Hub page hosting six analysis fragments. The chosen period is stored in UserPreferences as text
 * and code. Pages opened from here read those values: the detail page shows the text and the
 * search page sends the code.
 */
public class TrafficAnalysisActivity extends GodActivity<TrafficHouseAnalysisPresenter>
        implements View.OnClickListener, TrafficHouseAnalysisContract.View2, OnRefreshListener {

    private CommonTitleView titleView;

    private LinearLayout cycleSelectLayout;
    private TextView cycleTypeText;

    // 周期选择弹框
    private FilterPopupWindow cyclePopup;
    // 当前的周期选择条件
    private List<TextCodeBean> cycleConditions;

    /**
     * The six fragment fields are each assigned once in initFragments, to a restored or a new
     * instance. Both the refresh path and the popup selection call notifyData on every one of
     * them, so none may be left null.
     */
    private TrafficOverviewFragment overviewFragment;
    private TrafficTrendFragment trendFragment;
    private CustomerConversionFragment customerConversionFragment;
    private RemainBuildAnalysisFragment remainBuildFragment;
    private ProvideAnalysisFragment provideAnalysisFragment;
    private SearchKeyWordFragment searchKeyWordFragment;

    /**
     * Kept as a field, unlike the other containers, so that setRemainBuildAnalysisVisible can hide
     * or show the whole latter-building section.
     */
    private FrameLayout remainBuildContainer;
    private SmartRefreshLayout refreshLayout;

    @Override
    public void initViews() {
        super.initViews();
        titleView = findViewById(R.id.ctv_title);
        cycleSelectLayout = findViewById(R.id.ll_cycle_select);
        cycleTypeText = findViewById(R.id.tv_cycle_type);
        remainBuildContainer = findViewById(R.id.fl_remain_build_container);

        refreshLayout = findViewById(R.id.smart_refresh);
        // Pull-to-refresh uses the shared header view. onRefresh is wired on the next lines and
        // runs the presenter with isRefresh true.
        refreshLayout.setRefreshHeader(new ZoRefreshHeaderView(mContext));
        cycleSelectLayout.setOnClickListener(this);
        refreshLayout.setOnRefreshListener(this);

        titleView.setRightTitle(UserPreferences.getOrganizationName());
        // Shows whatever period text is stored at startup. onDestroy empties it, so a fresh visit
        // shows that stored value until getDayConditionSuccess applies the checked condition.
        cycleTypeText.setText(UserPreferences.getTrafficAnalysisCycleTypeText());
        initFragments();
        // Exposure event with frompage set to "operate". A JSONException from put is only printed,
        // so a tracking failure never stops the page from being set up.
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("frompage", "operate");
            TrackManager.trackEvent("flowAnalysisExposure", jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void initDatas() {
        super.initDatas();
        // First load passes false, so the success callback takes the branch that reads the
        // conditions and builds the popup rather than the refresh-only branch.
        mPresenter.getDayCondition(false);
    }

    @Override
    public TrafficHouseAnalysisPresenter getPresenter() {
        return new TrafficHouseAnalysisPresenter(this);
    }

    /**
     * Each fragment is first resolved against its container, then added. After a recreation, for
     * example, the manager has already restored a TrafficOverviewFragment into
     * fl_overview_container. restoredOr returns that instance, its isAdded is true, and
     * addFragment skips it, so no second copy is stacked over it.
     */
    private void initFragments() {
        overviewFragment = restoredOr(R.id.fl_overview_container, TrafficOverviewFragment.newInstance());
        trendFragment = restoredOr(R.id.fl_trend_container, TrafficTrendFragment.newInstance());
        customerConversionFragment = restoredOr(R.id.fl_customer_conversion_container, CustomerConversionFragment.newInstance());
        // The hub copy is created with false and an empty tab type. The detail page creates the
        // same fragment with true and the tab type from its intent.
        remainBuildFragment = restoredOr(R.id.fl_remain_build_container, RemainBuildAnalysisFragment.newInstance(false, ""));
        provideAnalysisFragment = restoredOr(R.id.fl_provide_analysis_container, ProvideAnalysisFragment.newInstance());
        // The hub copy is created with false; the detail page creates it with true.
        searchKeyWordFragment = restoredOr(R.id.fl_search_key_word_container, SearchKeyWordFragment.newInstance(false));

        addFragment(overviewFragment, R.id.fl_overview_container);
        addFragment(trendFragment, R.id.fl_trend_container);
        addFragment(customerConversionFragment, R.id.fl_customer_conversion_container);
        addFragment(remainBuildFragment, R.id.fl_remain_build_container);
        addFragment(provideAnalysisFragment, R.id.fl_provide_analysis_container);
        addFragment(searchKeyWordFragment, R.id.fl_search_key_word_container);
    }

    @SuppressWarnings("unchecked")
    private <T extends Fragment> T restoredOr(int layoutId, T created) {
        // findFragmentById returns null when nothing was restored. isInstance(null) is false, so
        // the new instance is used. The same happens when a fragment of a different class sits in
        // the container.
        Fragment restored = getSupportFragmentManager().findFragmentById(layoutId);
        return created.getClass().isInstance(restored) ? (T) restored : created;
    }

    /**
     * A null fragment is ignored. An already-added fragment gets a transaction that is begun but
     * never committed, which avoids adding the same fragment twice.
     */
    private void addFragment(Fragment fragment, int layoutId) {
        if (fragment == null) {
            return;
        }
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        if (!fragment.isAdded()) {
            // commitAllowingStateLoss commits even after the activity state has been saved; in
            // that case the add can be lost on a later restore instead of throwing.
            ft.add(layoutId, fragment).commitAllowingStateLoss();
        }

    }

    @Override
    public void onClick(View v) {
        // Only the period selector is handled here; the tracking call below runs for every click.
        if (v.getId() == R.id.ll_cycle_select) {
            showCyclePopup();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


    private void showCyclePopup() {
        // cycleConditions and cyclePopup are both set in the same non-refresh success branch.
        // Until that response arrives, both are null and a tap is ignored.
        if (this.cycleConditions == null) {
            return;
        }
        cyclePopup.showAsDropDown(cycleSelectLayout);
    }

    /**
     * Updates the visible label and writes both the text and the code to UserPreferences. The
     * detail page later shows the text and the search page sends the code, so both must change
     * together.
     */
    private void applyCycleType(TextCodeBean cycleBean) {
        if (cycleBean == null) {
            return;
        }
        String text = cycleBean.getText();
        String code = cycleBean.getCode();
        cycleTypeText.setText(text);
        UserPreferences.putTrafficAnalysisCycleTypeText(text);
        UserPreferences.putTrafficAnalysisCycleTypeCode(code);
    }

    @Override
    public void getDayConditionSuccess(TrafficTimeConditionBean data, boolean isRefresh) {
        // On refresh the response data is ignored. The conditions list and popup stay as first
        // built, and only the spinner is stopped and the fragments reloaded.
        if (isRefresh) {
            refreshLayout.finishRefresh();
            overviewFragment.notifyData();
            trendFragment.notifyData();
            customerConversionFragment.notifyData();
            remainBuildFragment.notifyData();
            provideAnalysisFragment.notifyData();
            searchKeyWordFragment.notifyData();
            return;
        }
        if (data == null) {
            return;
        }
        cycleConditions = data.getConditions();
        // Every checked item is applied in list order. If several are checked, the last one ends
        // up stored; if none is, the previously stored period stays.
        for (TextCodeBean timeBean : this.cycleConditions) {
            if (timeBean.isChecked()) {
                applyCycleType(timeBean);
            }
        }
        // The popup is created once and reused. Its listener and data are replaced on each
        // non-refresh success.
        if (cyclePopup == null) {
            cyclePopup = new FilterPopupWindow(this);
        }
        // A selection first stores the new period and label, then asks all six fragments to
        // reload.
        cyclePopup.setOnItemSelectListener(new FilterPopupWindow.OnSelectListener() {
            @Override
            public void onSelect(TextCodeBean item) {
                applyCycleType(item);
                overviewFragment.notifyData();
                trendFragment.notifyData();
                customerConversionFragment.notifyData();
                remainBuildFragment.notifyData();
                provideAnalysisFragment.notifyData();
                searchKeyWordFragment.notifyData();
            }
        });
        cyclePopup.setData(this.cycleConditions);
    }

    /**
     * The null check covers a call made before initViews has looked up the container.
     */
    public void setRemainBuildAnalysisVisible(boolean isVisible) {
        if (remainBuildContainer != null) {
            remainBuildContainer.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Empties the stored period text and code when this page is destroyed, so the next visit does
     * not start from the previous choice.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        UserPreferences.putTrafficAnalysisCycleTypeText("");
        UserPreferences.putTrafficAnalysisCycleTypeCode("");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_traffic_analysis;
    }

    @Override
    public boolean getStatusLightMode() {
        return true;
    }

    @Override
    public boolean isShowWaterText() {
        return true;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Passes true so the success callback only finishes the refresh and notifies the
        // fragments.
        mPresenter.getDayCondition(true);
    }
}
