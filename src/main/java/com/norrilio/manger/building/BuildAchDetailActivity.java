/*
 * Shows a paged, filterable list of buildings. initViews reads the starting filters from the
 * intent and builds the drop-down menu with its refresh layout. initDatas asks the presenter for
 * level and sort options; when they arrive, the preselected filters are marked and page 0 is
 * requested. Refresh, load-more and menu picks reset or advance the shared page index and call the
 * presenter's getBuildingList. Results come back through getBuildingListSuccess into the embedded
 * city list fragment, replacing its rows on page 0 and appending otherwise. Taps on a row, the
 * search box or the city label open other screens through the router or the presenter.
 */
package com.norrilio.manger.building;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.track.TrackManager;
import com.gallera.commonlib.ui.DropDownMenu;
import com.gallera.commonlib.ui.ZoRefreshHeaderView;
import com.gallera.management.fragment.ManagementCityListFragment;
import com.gallera.management.model.ManagementCityModel;
import com.norrilio.R;
import com.norrilio.base.RoleTypeUtils;
import com.norrilio.model.FilterModel;
import com.norrilio.model.GetAchLevelModel;
import com.norrilio.model.GetAchOrganModel;
import com.norrilio.model.ManagerBuildAchDetail;
import com.norrilio.util.FilterMenu;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.util.ArrayList;
import java.util.List;

/**
 * 楼盘列表
 */
public class BuildAchDetailActivity extends GodActivity<BuildingListContract.ListPresenter> implements View.OnClickListener, BuildingListContract.ListView2 {
    private List<ManagerBuildAchDetail.Data> dataList;
    private FilterMenu.FilterMenuBuilder filterMenu;
    private DropDownMenu dropDownMenu;
    /**
     * Holds the current filter selections: initFilterMenu creates it, getLevelAndSortSuccess seeds
     * it from the intent codes, and the menu callback replaces it with the menu's own model.
     */
    private FilterModel filterModel;
    private List<String> menuTitles;
    private ManagementCityListFragment cityListFragment;
    private SmartRefreshLayout refreshLayout;
    /**
     * Shared by both load methods and read by showBuildingData: 0 means replace the shown rows,
     * and anything higher means append. Example: a refresh sets 0 and replaces the rows, then two
     * load-mores give 1 and 2 and append.
     */
    private int pageIndex = 0;
    private TextView cityText;
    private TextView searchText;
    //传入的入参
    private String deptCode,
            sortOrder,// 0 升序 1降序
            levelCode,
            performanceCode,
            levelName,
            performanceName,
            pageType;


    /**
     * Builds a new presenter on every call; the stored mPresenter is assigned through
     * setPresenter.
     */
    @Override
    public BuildingListContract.ListPresenter getPresenter() {
        return new BuildingListPresenter(this);
    }

    @Override
    public void setPresenter(BuildingListContract.ListPresenter presenter) {
        this.mPresenter = presenter;
    }

    /**
     * Relies on initViews having run first, because it reads cityText. City info is requested only
     * while the city label is empty, so a city already shown is not fetched again.
     */
    @Override
    public void initDatas() {
        super.initDatas();
        mPresenter.getLevelAndSort();
        if (TextUtils.isEmpty(cityText.getText().toString())) {
            mPresenter.requestCityInfo();
        }


    }

    /**
     * Each option list is applied only when it is present and non-empty. Whatever arrives, page 0
     * is requested at the end, so the list loads even when no options come back.
     */
    @Override
    public void getLevelAndSortSuccess(GetAchLevelModel achievementHomeLevelSort) {

        if (null != achievementHomeLevelSort && null != achievementHomeLevelSort.getItemList() && achievementHomeLevelSort.getItemList().size() > 0) {
            if (!TextUtils.isEmpty(levelCode)) {
                // Marks only the item whose code matches the intent's level code and deselects the
                // rest. With levels A and B and code A, A is selected and the filter model gets A.
                // With no code in the intent, the received flags are left as they are.
                for (GetAchLevelModel.LevelItem item : achievementHomeLevelSort.getItemList()) {
                    if (levelCode.equals(item.getCode())) {
                        item.setSelect(true);
                        // The level code is copied into the filter model, so the first
                        // request filters by it. The performance code below is copied the same
                        // way.
                        filterModel.setLevelCode(item.getCode());

                    } else {
                        item.setSelect(false);
                    }
                }
            }
            filterMenu.setLevelList(achievementHomeLevelSort.getItemList());
        }


        if (null != achievementHomeLevelSort && null != achievementHomeLevelSort.getSortList() && achievementHomeLevelSort.getSortList().size() > 0) {
            // The intent's sort order is passed along with the sort list.
            filterMenu.setSortList(achievementHomeLevelSort.getSortList(), sortOrder);

        }
        if (null != achievementHomeLevelSort && null != achievementHomeLevelSort.getPositivePerformance() && achievementHomeLevelSort.getPositivePerformance().size() > 0) {
            if (!TextUtils.isEmpty(performanceCode)) {
                for (GetAchLevelModel.SortItem item : achievementHomeLevelSort.getPositivePerformance()) {
                    if (performanceCode.equals(item.getCode())) {
                        item.setSelect(true);
                        filterModel.setPositivePerformanceCode(item.getCode());
                    } else {
                        item.setSelect(false);
                    }
                }
            }
            filterMenu.setPositivePerformance(achievementHomeLevelSort.getPositivePerformance());
        }


        requestBuildingList(true, true);

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_manager_detail;
    }

    @Override
    public Context getViewContext() {
        return this;
    }

    @Override
    public void initViews() {
        // Any of these extras may be absent; the name checks below use TextUtils.isEmpty, which
        // treats null like an empty string.
        pageType = getIntent().getStringExtra("type");
        deptCode = getIntent().getStringExtra("deptCode");
        sortOrder = getIntent().getStringExtra("sort");
        levelCode = getIntent().getStringExtra("levelCode");
        performanceCode = getIntent().getStringExtra("performanceCode");
        performanceName = getIntent().getStringExtra("performanceName");
        levelName = getIntent().getStringExtra("levelName");
        TextView title = (TextView) findViewById(R.id.tv_title_bar);
        ImageView back = (ImageView) findViewById(R.id.iv_title_bar_back);
        cityText = (TextView) findViewById(R.id.tv_city);
        back.setOnClickListener(v -> onBackClick(v));
        title.setText("楼盘列表");
        searchText = (TextView) findViewById(R.id.tv_search);
        searchText.setText("输入楼盘名称");
        searchText.setOnClickListener(this);
        cityText.setOnClickListener(this);
        dropDownMenu = (DropDownMenu) findViewById(R.id.drop_down_menu);
        initFilterMenu(dropDownMenu);

        TrackManager.trackEvent("deep_blocklist_page_view");
    }

    private void onBackClick(View view) {
        VdsAgent.lambdaOnClick(view);
        this.finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void initFilterMenu(DropDownMenu dropDownMenu) {
        menuTitles = new ArrayList<>();
        // Role code 5 drops the organization tab, leaving three tabs instead of four, which is why
        // tab indexes are converted for that role.
        if (RoleTypeUtils.getTypeCode4InitBuildAndHouse() != 5) {
            menuTitles.add("组织筛选");
        }

        if (!TextUtils.isEmpty(levelName)) {
            menuTitles.add(levelName);
        } else {
            menuTitles.add("楼盘分级");
        }
        if (!TextUtils.isEmpty(performanceName)) {
            menuTitles.add(performanceName);
        } else {
            menuTitles.add("正/负业绩");
        }
        // Only the exact string 0 picks the ascending title; 1, null or any other value shows the
        // descending title.
        if ("0".equals(sortOrder)) {
            menuTitles.add("业绩升序");
        } else {
            menuTitles.add("业绩降序");
        }
        filterMenu = new FilterMenu.FilterMenuBuilder(this);
        filterModel = new FilterModel();
        View filterView = LayoutInflater.from(this).inflate(R.layout.item_achievement_list2, null);
        // Looked up by tag. If no fragment has that tag, the field stays null and
        // getBuildingListSuccess ignores every result.
        cityListFragment = (ManagementCityListFragment) getSupportFragmentManager().findFragmentByTag("teamDetail");
        refreshLayout = (SmartRefreshLayout) filterView.findViewById(R.id.refresh_layout);
        ZoRefreshHeaderView refreshHeaderView = new ZoRefreshHeaderView(getViewContext(),"zo_refresh_white.svga");
        refreshLayout.setRefreshHeader(refreshHeaderView);
        // Load-more ends its indicator at once and asks for the next page. Before any menu pick
        // the filter name is null, so the intent's department code is used; after a pick,
        // loadBuildingPage chooses the code.
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                refreshLayout.finishLoadMore();
                if (null == filterModel.getFilterName()) {
                    requestBuildingList(false, true);
                } else {
                    loadBuildingPage(false);
                }
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Only the load-more indicator is finished here; the refresh indicator is closed
                // in finshRefresh.
                refreshLayout.finishLoadMore();
                if (null == filterModel.getFilterName()) {
                    requestBuildingList(true, true);
                } else {
                    loadBuildingPage(true);
                }
            }
        });
        dataList = new ArrayList<>();
        filterMenu.setHeaders(menuTitles).
                setDropDownMenu(dropDownMenu).
                setFilterModel(filterModel).
                setFilterListener(new FilterMenu.FilterCallback() {
                    @Override
                    public void onFilterSource(FilterModel filterModel) {
                        // A menu pick swaps in the menu's model and reloads from page 0 before the
                        // tab title is updated.
                        BuildAchDetailActivity.this.filterModel = filterModel;
                        loadBuildingPage(true);
                        int i = filterModel.getCurrentType();
                        // For role 5 the filter index is converted to fit the three-tab layout;
                        // other roles use it unchanged.
                        if (RoleTypeUtils.getTypeCode4InitBuildAndHouse() == 5) {
                            int index = convertTabIndex(i);
                            dropDownMenu.setTabText(filterModel.getFilterName(), index);
                        } else {
                            dropDownMenu.setTabText(filterModel.getFilterName(), i);
                        }
                    }

                    @Override
                    public void onGetBuildList(int type, String code, int subtype) {
                        // Remembers the chosen type and asks the presenter for organizations under
                        // the given code and subtype.
                        selectedBuildType = type;
                        mPresenter.getOrgan(code, subtype, false);
                    }
                }).setFilterView(filterView)
                .build();
    }

    private int selectedBuildType = 0;
    /**
     * Maps a filter index to a tab position. For role 5, index 2 gives tab 0 and any other index
     * gives tab 2. For other roles, 0 gives 0, 2 gives 1 and anything else gives 2.
     */
    private int convertTabIndex(int filterIndex) {
        int tabIndex = 0;
        if (RoleTypeUtils.getTypeCode4InitBuildAndHouse() == 5) {
            if (filterIndex == 2) {
                tabIndex = 0;

            } else {
                tabIndex = 2;
            }
        } else {

            if (filterIndex == 0) {
                tabIndex = 0;

            } else if (filterIndex == 2) {
                tabIndex = 1;

            }else{
                tabIndex = 2;
            }
        }
        return tabIndex;
    }

    private void loadBuildingPage(boolean isFresh) {
        if (isFresh) {
            pageIndex = 0;
        } else {
            pageIndex++;
        }
        // With a type extra from the intent, the department code passed in is kept; without one,
        // the organization chosen in the menu is used.
        if (!TextUtils.isEmpty(pageType)) {
            mPresenter.getBuildingList(filterModel.getLevelCode(), deptCode, filterModel.getSortCode(), filterModel.getPositivePerformanceCode(), pageIndex);
        } else {
            mPresenter.getBuildingList(filterModel.getLevelCode(), filterModel.getOrgCode(), filterModel.getSortCode(), filterModel.getPositivePerformanceCode(), pageIndex);
        }

    }

    /**
     * Unlike loadBuildingPage, this always sends the department code from the intent, whatever
     * organization the menu holds.
     */
    private void requestBuildingList(boolean isFresh, boolean showloading) {
        if (isFresh) {
            pageIndex = 0;
        } else {
            pageIndex++;
        }
        mPresenter.getBuildingList(filterModel.getLevelCode(), deptCode, filterModel.getSortCode(), filterModel.getPositivePerformanceCode(), pageIndex);
    }

    @Override
    public void getOrganSuccess(GetAchOrganModel getAchOrganModel) {
    }


    @Override
    public void getBuildingListSuccess(ManagementCityModel managementCityModel) {
        if (null == cityListFragment) {
        } else {
            // A page of at least 10 rows enables load-more, and a shorter or missing one disables
            // it; 7 rows, for example, turns load-more off.
            if (managementCityModel.getTableData() != null && managementCityModel.getTableData().size() >= 10) {
                showBuildingData(true, managementCityModel);
            } else {
                showBuildingData(false, managementCityModel);
            }
        }
    }


    @Override

    public void finshRefresh() {
        refreshLayout.finishRefresh();
    }

    /**
     * The show flag decides whether the city label responds to taps.
     */
    @Override
    public void showCity(String city, boolean show) {
        cityText.setText(city);
        cityText.setClickable(show);
    }

    @Override
    public boolean isActive() {
        return !isFinishing();

    }

    private void showBuildingData(boolean ishavemore, ManagementCityModel data) {
        // Load-more is set before the null check, so even a null result updates it.
        refreshLayout.setEnableLoadMore(ishavemore);
        if (null == data) {
            return;
        }
        // Page 0 replaces the fragment's rows, and later pages append to them.
        if (pageIndex == 0) {
            cityListFragment.setData(data);

        } else {
            cityListFragment.addData(data);
        }
        cityListFragment.setTipsData(data.getTips());
        // The row tap listener is set again on every result; a tap opens the building detail
        // screen with the row's code and name.
        cityListFragment.setmDeepListener((buildName, buildCode) -> {
            openBuildDetail(buildName, buildCode);
        });
        cityListFragment.hideHorizontal();
    }



    private void openBuildDetail(String title, String code) {
        Bundle bundle = new Bundle();
        bundle.putString("loupanId", code);
        bundle.putString("loupanName", title);
        ActivityRouter.open(getViewContext(), "zaldevexCustomer://achievement/BuildDetailActivity", bundle);
    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);

        // Search opens with the presenter's current city code and search type 0; a tap on the city
        // label hands over to the presenter to pick a location.
        if (v.getId() == R.id.tv_search) {
            Bundle bundle = new Bundle();
            bundle.putString("cityCode", mPresenter.getCityCode());
            bundle.putInt("searchType", 0);
            ActivityRouter.open(this, "zaldevexCustomer://housekeepermanagement/ManagementSearchActivity", bundle);
        } else if (v.getId() == R.id.tv_city) {
            mPresenter.startLocationActivity();

        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


    @Override
    public boolean isShowWaterText() {
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 0 with RESULT_OK is handled, and the returned city code goes to the
        // presenter's selectCity.
        if (requestCode == 0 && resultCode == RESULT_OK) {
            String cityCode = data.getStringExtra("cityCode");
            mPresenter.selectCity(cityCode);
        }
    }
}
