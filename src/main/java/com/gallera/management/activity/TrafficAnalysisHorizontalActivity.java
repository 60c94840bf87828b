/*
 * Displays a traffic analysis list in a full-screen layout by hosting a
 * ManagementCityListFragment. IntentListPresenter loads the data, which comes back through the
 * View2 callbacks and is handed to the fragment. Intent extras control tracking (isHome),
 * load-more (isCanLoadMore) and drill-down (isToast, tabType). A drill-down opens this same
 * activity again with isToast set, so the nested screen shows the city name in a toast instead of
 * drilling further. Sharing opens a dialog whose callback saves the fragment as a picture.
 */
package com.gallera.management.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.track.TrackManager;
import com.gallera.management.R;
import com.gallera.management.activity.IntentListContract.Presenter;
import com.gallera.management.activity.IntentListContract.View2;
import com.gallera.management.fragment.ManagementCityListFragment;
import com.gallera.management.model.ManagementCityModel;
import com.gallera.management.ui.ShareCustomerToOtherDialog;
import com.zaldevex.commonlib.utils.ToastHelper;
import com.zaldevex.router.activityrouter.ActivityRouter;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * packageName：com.gallera.management.activity
 */
public class TrafficAnalysisHorizontalActivity extends GodActivity<Presenter> implements View2 {
    private String tabType;
    private ImageView backButton;
    private ImageView shareButton;
    private ConstraintLayout root_layout;
    private FrameLayout fragmentContainer;
    private TextView title_text;
    private ManagementCityListFragment cityListFragment;
    /**
     * When true, a drill-down click only shows the city name as a toast.
     */
    private boolean isToast;
    private ImageView header_icon;
    @Override
    public IntentListPresenter getPresenter() {
        return new IntentListPresenter(this);
    }
    private ShareCustomerToOtherDialog shareDialog;
    private boolean dataLoaded = true;

    @Override
    public void fetchIntents() {
        super.fetchIntents();
        isToast = getIntentData().getBooleanExtra("isToast", false);
        // tabType is passed on unchanged to the screens opened by a drill-down.
        tabType = getIntentData().getStringExtra("tabType");
    }

    @Override
    public void initViews() {
        super.initViews();
        title_text = findViewById(R.id.tv_title_text);
        root_layout = findViewById(R.id.root_layout);
        fragmentContainer = findViewById(R.id.content_fragment_container);
        header_icon = findViewById(R.id.header_icon);

        shareButton = findViewById(R.id.iv_head_share);
        //返回
        backButton = findViewById(R.id.iv_head_back);
        backButton.setOnClickListener(this::onBackClick);
        //加载fragment
        cityListFragment = new ManagementCityListFragment();
        // The fragment has just been constructed here, so the footer is made visible only if the
        // getter already returns a view.
        ImageView ivFooter = cityListFragment.getIvFooter();
        if (null != ivFooter) {
            ivFooter.setVisibility(View.VISIBLE);
        }
        getSupportFragmentManager().beginTransaction().add(R.id.content_fragment_container, cityListFragment).commit();
        //打点
        boolean isHome = getIntentData().getBooleanExtra("isHome", true);
        if (isHome) {
            JSONObject json = new JSONObject();
            try {
                json.put("title", getIntentData().getStringExtra("title"));
                json.put("parentpage", "homepage");
                TrackManager.trackEvent("Saulou_leaderpage_view", json);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // 隐藏更新时间
        cityListFragment.ShowUpdateTime(View.GONE);
        //分享点击
        shareButton.setOnClickListener(this::onShareClick);

        // With isCanLoadMore, load-more calls getData(true). setIsCanLoadMore may later replace
        // this listener with loadMore, which makes the same call.
        boolean isCanLoadMore = getIntentData().getBooleanExtra("isCanLoadMore", false);
        //设置下拉加载更多
        if (isCanLoadMore) {
            cityListFragment.setLoadMoreListener(this::refreshData);
        }
        //钻取监听
        cityListFragment.setmDeepListener(new ManagementCityListFragment.DeepListener() {
            @Override
            public void deep(String cityName, String cityCode) {
                if (isToast) {
                    ToastHelper.showToast(cityName);
                } else {
                    // Opens another instance of this activity for the clicked city. It passes the
                    // city code as queryCode, the stored traffic cycle type and the same tabType.
                    // isToast true and isHome false make that instance stop at toasts and skip
                    // tracking.
                    Bundle bundle = new Bundle();
                    bundle.putString("url", "arya/api/zo/traffic/customerConversionRoomInfo");
                    bundle.putString("subTitle", "流量分析");
                    bundle.putString("cycleType", UserPreferences.getTrafficAnalysisCycleTypeCode());
                    bundle.putBoolean("isHorizontal", true);
                    bundle.putString("queryCode", cityCode);
                    bundle.putString("tabType", tabType);
                    bundle.putBoolean("isToast", true);
                    bundle.putBoolean("isHome", false);
                    ActivityRouter.open(getMvpContext(), "zaldevexCustomer://housekeepermanagement/TrafficAnalysisHorizontalActivity", bundle);
                }
            }
        });
    }

    private void onBackClick(View view) {
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_traffic_analysis_horizontal;
    }

    @Override
    public boolean getStatusLightMode() {
        return true;
    }

    @Override
    public boolean isShowWaterText() {
        return true;
    }

    private void onShareClick(View view) {
        // A new dialog is built on every click, and its callback saves the fragment's content to
        // the album.
        shareDialog = new ShareCustomerToOtherDialog(this::saveCityListPic);
        shareDialog.show(getSupportFragmentManager(), null);
    }

    /**
     * 保存图片
     */

    private void saveCityListPic() {
        cityListFragment.savePic2Album();
    }

    /**
     * 刷新数据
     */
    private void refreshData() {
        mPresenter.getData(true);
    }

    @Override
    public void initDatas() {
        super.initDatas();
        // The first load uses getData(true), the same call used for refresh and load-more.
        mPresenter.getData(true);
    }

    @Override
    public void RefreshTeamData(ManagementCityModel data) {
        if (data != null && data.getTableData() != null) {
            data.getTableData().size();
        }
        dataLoaded = false;
        cityListFragment.setData(data);
    }

    @Override
    public Intent getIntentData() {
        return getIntent();
    }


    @Override
    public void setFragmentData(String teamName,
                                String kpiName,
                                String cycleValue,
                                String cycleName,
                                String noCycleValue,
                                String noCycleName,
                                String date,
                                boolean isDay, String fixedName,
                                String dailyValue, String deviation, String weeksValue, String analysisTab, String eachAnalysisTab) {
        // Passes the values on to the fragment; analysisTab and eachAnalysisTab are not passed.
        cityListFragment.setFragmentData(teamName,
                kpiName,
                cycleValue,
                cycleName,
                noCycleValue,
                noCycleName,
                date,
                isDay, fixedName,
                dailyValue, deviation, weeksValue);
    }

    @Override
    public void setTitle(String subTitle) {
        // A null or empty subtitle falls back to the default title "流量分析".
        if (TextUtils.isEmpty(subTitle)) {
            title_text.setText("流量分析");
        } else {
            title_text.setText(subTitle);
        }
    }

    /**
     * 是否支持加载更多
     *
     * @param canLoadMore
     */
    @Override
    public void setIsCanLoadMore(boolean canLoadMore) {
        // Does nothing before the fragment exists. Enabling attaches the load-more and sort
        // callbacks, while disabling leaves any earlier listeners in place.
        if (cityListFragment != null) {
            cityListFragment.setCanLoadMore(canLoadMore);
            if (canLoadMore) {
                cityListFragment.setLoadMoreListener(this::loadMore);
                cityListFragment.setmSortListListener(this::sortData);
            }
        }
    }

    private void loadMore() {
        mPresenter.getData(true);
    }

    /**
     * Stores the sort code and direction in the presenter, then reloads with getData(false),
     * whereas the load and load-more paths pass true.
     */
    private void sortData(String sortCode, boolean isDesc) {
        mPresenter.setSortParam(sortCode, isDesc);
        mPresenter.getData(false);
    }

}
