/*
 * Builds a team detail screen where ManagementListPresenter loads the data and this activity, as
 * its view, passes each result to a list fragment. A city list fragment is always added to
 * frame_container. The product and dish list fragments are created in initViews but added only in
 * initDatas, and only when the presenter's IsHide() is false. initDatas uses fields that initViews
 * sets, so initViews must run first. A horizontal navigator shows the organization names from the
 * intent in reverse order.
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
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.track.TrackManager;
import com.gallera.management.R;
import com.gallera.management.adapter.OrganizationNavigatorAdapter;
import com.gallera.management.fragment.ManagementCityListFragment;
import com.gallera.management.fragment.ManagementDishListFragment;
import com.gallera.management.fragment.ManagementProductListFragment;
import com.gallera.management.model.ManagementCityModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.Collections;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 团队详情页
 */

public class ManagementTeamDetailActivity extends GodActivity<ManagementListPresenter> implements View.OnClickListener, ManagementListContract.ManagementListViewContract {
    //返回键
    private ImageView backButton;
    private TextView titleText;
    private TextView searchText;
    private TextView cycleTypeText;
    private TextView groupNameText;
    private ConstraintLayout contentLayout;
    private NestedScrollView scrollView;
    /**
     * Horizontal row of organization names; it is visible only when the intent extra
     * isComeFromClick is true, otherwise gone.
     */
    RecyclerView navigatorRecycler;
    OrganizationNavigatorAdapter navigatorAdapter;

    //城市列表
    private ManagementCityListFragment cityListFragment;
    //产品列表
    private ManagementProductListFragment productListFragment;
    //菜品列表
    private ManagementDishListFragment dishListFragment;
    //产品列表的容器
    private FrameLayout productContainer;
    //菜品列表的容器
    private FrameLayout dishContainer;
    /**
     * Value returned by getCycleType; nothing in this class ever assigns it, so it stays "today".
     */
    private String cycleType = "today";

    private FragmentManager fragmentManager;
    /**
     * Filled in two steps: initViews adds the subTitle extra, then initNavigator appends the
     * OrgArrayList extra. The city fragment's arguments take this list between those steps.
     */
    private ArrayList<String> orgNames = new ArrayList<>();


    @Override
    public int getLayoutId() {
        return R.layout.housekeeper_activity_management_team;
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
    public void initViews() {
        super.initViews();
        titleText = findViewById(R.id.tv_title);
        navigatorRecycler = findViewById(R.id.rv_org_navi);
        searchText = findViewById(R.id.tv_search);
        cycleTypeText = findViewById(R.id.tv_type);
        // The label is replaced only when a non-empty cycle text is stored; otherwise it keeps the
        // text the layout gives it.
        if (!TextUtils.isEmpty(UserPreferences.getTrafficAnalysisCycleTypeText()))
            cycleTypeText.setText(UserPreferences.getTrafficAnalysisCycleTypeText());

        if (getIntentData().getBooleanExtra("isComeFromClick", false)) {
            navigatorRecycler.setVisibility(View.VISIBLE);
        } else {
            navigatorRecycler.setVisibility(View.GONE);
        }
        //引入产品列表的布局
        productContainer = findViewById(R.id.fl_product_activity_detail);
        dishContainer = findViewById(R.id.fl_dish_activity_detail);
        scrollView = findViewById(R.id.sv_activity_detail);
        contentLayout = findViewById(R.id.cl_detail_activity);

        groupNameText = findViewById(R.id.tv_management_group_name);
        // The group name shows only when a stored name exists and the home flag is false; both
        // other cases hide it.
        if (!TextUtils.isEmpty(UserPreferences.getOrganizationGroupName())) {
            if (!UserPreferences.getOrganizationbFlagManagementisHome()) {
                groupNameText.setVisibility(View.VISIBLE);
                groupNameText.setText(UserPreferences.getOrganizationGroupName());
            } else {
                groupNameText.setVisibility(View.GONE);
            }
        } else {
            groupNameText.setVisibility(View.GONE);
        }
        backButton = findViewById(R.id.iv_back);
        // The click is reported to the analytics helper after finish() is requested.
        backButton.setOnClickListener(v -> {
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        searchText.setOnClickListener(this);
        //将城市列表add进Fragment中
        cityListFragment = new ManagementCityListFragment();
        Bundle bundle = new Bundle();

        // The subtitle goes in first, so after the navigator reverses the list it is shown last.
        if (getIntentData().getStringExtra("subTitle") != null) {
            orgNames.add(getIntentData().getStringExtra("subTitle"));
        }
        bundle.putStringArrayList("OrgArrayList", orgNames);
        cityListFragment.setArguments(bundle);
        // The footer view may be null at this point, so it is made visible only when the fragment
        // returns one.
        ImageView iv = cityListFragment.getIvFooter();
        if (iv != null) {
            iv.setVisibility(View.VISIBLE);
        }

        getSupportFragmentManager().beginTransaction().add(R.id.frame_container, cityListFragment).commit();

        // When isHome is missing it counts as true here, so the leader page view event is sent
        // with homepage as the parent page.
        boolean isParent = getIntentData().getBooleanExtra("isHome", true);
        if (isParent) {
            JSONObject obj = new JSONObject();
            try {
                obj.put("title", getIntentData().getStringExtra("title"));
                obj.put("parentpage", "homepage");
                TrackManager.trackEvent("Saulou_leaderpage_view", obj);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // The title extra picks which exposure event, if any, is sent. For the first title a
        // missing isHome counts as false, so the event reports "operate".
        if ("家装详情".equals(getIntentData().getStringExtra("title"))) {//家装埋点
            try {
                JSONObject obj = new JSONObject();
                obj.put("frompage", getIntentData().getBooleanExtra("isHome", false) ? "home" : "operate");
                TrackManager.trackEvent("houseFurnishAnalysisExposure", obj);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if ("人力大学详情".equals(getIntentData().getStringExtra("title"))) {//人力培训埋点
            try {
                JSONObject obj = new JSONObject();
                obj.put("frompage", "operate");
                TrackManager.trackEvent("hrTrainAnalysisExposure", obj);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        initFragments();
        initNavigator();
    }

    /**
     * Appends the intent's organization list to orgNames and shows a reversed copy. Example:
     * subTitle "A" and OrgArrayList ["B","C"] give orgNames [A,B,C], so the row shows C, B, A.
     */
    private void initNavigator() {
        if (getIntentData().getStringArrayListExtra("OrgArrayList") != null) {
            orgNames.addAll(getIntentData().getStringArrayListExtra("OrgArrayList"));
        }
        ArrayList<String> tempList = new ArrayList<>();
        tempList.addAll(orgNames);

        // The copy is reversed instead of orgNames, so orgNames keeps its original order.
        Collections.reverse(tempList);

        navigatorRecycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        navigatorAdapter = new OrganizationNavigatorAdapter(this);
        navigatorAdapter.setNewInstance(tempList);
        navigatorRecycler.setAdapter(navigatorAdapter);
        navigatorAdapter.setOnItemClickListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                setOnClickItemNaviList(position);
            }
        });
    }

    public void setOnClickItemNaviList(int i) {
    }

    /**
     * Only creates the product and dish fragments; they are attached later in initDatas, when the
     * presenter does not hide them.
     */
    private void initFragments() {
        fragmentManager = getSupportFragmentManager();
        productListFragment = new ManagementProductListFragment();
        dishListFragment = new ManagementDishListFragment();

    }


    @Override
    public String getCycleType() {
        return cycleType;
    }


    @Override
    public void showSearch(boolean isShow) {
        searchText.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showCycleType(boolean isShow) {
        cycleTypeText.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setSearchHint(String city) {
        searchText.setHint(city);
    }

    @Override
    public void initDatas() {
        super.initDatas();
        // The presenter first reads the intent and then requests the team data with true. Next,
        // IsHide() decides whether both the product and dish sections are loaded and shown, or
        // both are hidden.
        mPresenter.getIntentData();
        mPresenter.getData(true);
        if (mPresenter.IsHide()) {
            productContainer.setVisibility(View.GONE);
            dishContainer.setVisibility(View.GONE);
        } else {
            productContainer.setVisibility(View.VISIBLE);
            dishContainer.setVisibility(View.VISIBLE);
            mPresenter.getProductDetail();
            mPresenter.getDishDetail(true);
            // The isAdded checks keep a fragment from being added a second time if initDatas runs
            // again.
            if (!productListFragment.isAdded())
                getSupportFragmentManager().beginTransaction().add(R.id.fl_product_activity_detail, productListFragment).commit();
            if (!dishListFragment.isAdded())
                getSupportFragmentManager().beginTransaction().add(R.id.fl_dish_activity_detail, dishListFragment).commit();
        }

    }

    @Override
    public ManagementListPresenter getPresenter() {
        return new ManagementListPresenter(this);
    }


    @Override
    public void RefreshTeamData(ManagementCityModel data) {
        cityListFragment.setData(data);
    }

    @Override
    public void RefreshProductData(ManagementCityModel data) {
        // The null checks guard the case where data arrives before initFragments has created the
        // fragments.
        if (productListFragment != null) {
            productListFragment.setData(data);
            productListFragment.setTipsData(data.getTips());
        }
    }

    @Override
    public void RefreshDishData(ManagementCityModel data, boolean ifShowTips) {
        if (dishListFragment != null) {
            dishListFragment.setCanLoadMore(ifShowTips);
            dishListFragment.setData(data);
            dishListFragment.setTipsData(data.getTips());
            dishListFragment.setLoadMoreListener(this::loadMoreDishes);
            dishListFragment.setmSortListListener(this::sortDishes);
        }
    }

    /**
     * Load-more requests dish data with true, while sorting in sortDishes requests it with false.
     */
    private void loadMoreDishes() {
        mPresenter.getDishDetail(true);
    }

    @Override
    public void setTitle(String title) {
        // With a null or empty title, the default text "团队详情" (team detail) is used.
        if (TextUtils.isEmpty(title)) {
            titleText.setText("团队详情");
        } else {
            titleText.setText(title);
        }
    }

    @Override
    public void setFragmentData(String title1, String status1, String num1, String status2, String title2, String status3, String num2,
                                boolean isClickable, String status4, String title3, String status5, String status6, String version, String decorType) {
        // Version and decor type are passed on before the main fields. The same order is used for
        // the product and dish fragments below.
        cityListFragment.setVersion(version);
        cityListFragment.setDecorType(decorType);
        cityListFragment.setFragmentData(title1, status1, num1, status2, title2, status3, num2, isClickable, status4, title3, status5, status6);
    }

    @Override
    public void setProductFragmentData(String title1, String status1, String num1, String status2, String title2, String status3, String num2,
                                       boolean isClickable, String status4, String title3, String status5, String status6, String version, String decorType) {
        productListFragment.setVersion(version);
        productListFragment.setDecorType(decorType);
        productListFragment.setFragmentData(title1, status1, num1, status2, title2, status3, num2, isClickable, status4, title3, status5, status6);
    }

    @Override
    public void setDishFragmentData(String title1, String status1, String num1, String status2, String title2, String status3, String num2,
                                    boolean isClickable, String status4, String title3, String status5, String status6, String version, String decorType) {
        dishListFragment.setVersion(version);
        dishListFragment.setDecorType(decorType);
        dishListFragment.setFragmentData(title1, status1, num1, status2, title2, status3, num2, isClickable, status4, title3, status5, status6);
    }


    /**
     * The sort listener is registered only when load-more is allowed. A sort stores the column and
     * direction in the presenter and then reloads the team data with false.
     */
    @Override
    public void setIsCanLoadMore(boolean isCanLoadMore) {
        cityListFragment.setCanLoadMore(isCanLoadMore);
        if (isCanLoadMore) {
            cityListFragment.setLoadMoreListener(this::reloadTeamData);
            cityListFragment.setmSortListListener(new ManagementCityListFragment.SortListListener() {
                @Override
                public void sortList(String column, boolean isUp) {
                    mPresenter.setSortParam(column, isUp);
                    mPresenter.getData(false);
                }
            });
        }
    }

    /**
     * Uses the same presenter setSortParam as the team list sort, then requests dish data with
     * false.
     */
    private void sortDishes(String column, boolean isDesc) {
        mPresenter.setSortParam(column, isDesc);
        mPresenter.getDishDetail(false);
    }

    @Override
    public void setProductUrl(String productUrl) {
        // The product and dish URLs go to the city fragment, not to the product or dish fragments.
        cityListFragment.setProductUrl(productUrl);
    }

    @Override
    public void setDishUrl(String dishUrl) {
        cityListFragment.setDishUrl(dishUrl);
    }


    @Override
    public void setIsHide(boolean isHide) {
        cityListFragment.setIsHide(isHide);
    }

    @Override
    public void hideProduct() {
        // Only the container is hidden; the product fragment inside it is not removed.
        productContainer.setVisibility(View.GONE);
    }

    @Override
    public void hideDish() {
        dishContainer.setVisibility(View.GONE);
    }

    @Override
    public void showNewTitleIcon(boolean isNewTitle) {
        cityListFragment.setIvTitleVisible(isNewTitle);
    }

    @Override
    public Intent getIntentData() {
        // The presenter reads its parameters through this, starting from getIntentData() in
        // initDatas.
        return getIntent();
    }

    private void reloadTeamData() {
        mPresenter.getData(true);
    }


    @Override
    public void onClick(View v) {
        // Only the search view starts an action, but every click passed here is reported to the
        // analytics helper.
        if (v.getId() == R.id.tv_search) {
            startSearch();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void startSearch() {
        mPresenter.startSearchActivity();
    }

}
