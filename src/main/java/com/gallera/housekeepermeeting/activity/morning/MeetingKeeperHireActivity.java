/*
 * Shows a housekeeper's customer statistics for the meeting: a header with monthly counts, a row
 * of filter tabs, and a paged customer list. A KeeperListContract presenter is created in
 * createPresenter, and initData asks it for the title and the first data. The View2 callbacks fill
 * the header through setContentsList, build the tabs once through setFilterData, and give rows to
 * the adapter through setKeeperData and loadMoreData. Selecting a tab stores its code and label in
 * the presenter and calls getListData(true). Load-more calls getListData(false). Pull-to-refresh
 * works only while the app bar is fully expanded.
 */
package com.gallera.housekeepermeeting.activity.morning;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.gallera.housekeepermeeting.R;
import com.gallera.housekeepermeeting.adapter.KeeperStatisticsdetailAdapter;
import com.gallera.housekeepermeeting.base.BasePresenter2;
import com.gallera.housekeepermeeting.base.MeetingHomeBaseActivity;
import com.gallera.housekeepermeeting.model.KeeperCustomersModel;
import com.gallera.housekeepermeeting.model.KeeperStatisticsDetailModel;
import com.gallera.housekeepermeeting.ui.ReMeasureRecyclerView;
import com.gallera.housekeepermeeting.ui.SwipeCoordinatorLayoutLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 晨会数据
 * 管家招募
 */

public class MeetingKeeperHireActivity extends MeetingHomeBaseActivity implements KeeperListContract.View2 {

    private TextView titleText;
    private SwipeCoordinatorLayoutLayout swipeLayout;//下拉刷新
    private ReMeasureRecyclerView recyclerView;
    private TextView monthNewCustomersLabel;
    private TextView monthNewCustomersValue;
    private TextView monthBringsLabel;
    private TextView monthBringsValue;
    private TextView monthNewSignsLabel;
    private TextView monthNewSignsValue;
    private TabLayout tabLayout;
    private ImageView backButton;//back
    /**
     * Created on the first setKeeperData call. loadMoreData uses it without a null check, so
     * setKeeperData must have run first.
     */
    private KeeperStatisticsdetailAdapter adapter;
    private TextView nameText;
    private TextView extraText;
    private TextView labelText;
    private AppBarLayout appBarLayout;
    private TextView tabTipText;
    /**
     * Number of filter tabs from the last non-null setFilterData call. It is -1 until then, which
     * keeps the tab tip hidden.
     */
    private int filterType = -1;

    @Override
    protected BasePresenter2 createPresenter() {
        // Later code casts the stored presenter to KeeperListContract.Presenter, so
        // createPresenter5 must keep returning that type.
        return createPresenter5();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_meeting_keeper_hire_layout;
    }

    protected KeeperListContract.Presenter createPresenter5() {
        return new KeeperCustomerListPresenter(MeetingKeeperHireActivity.this);
    }

    @Override
    protected void initData() {
        // Registers the refresh and load-more listeners, then starts the first title and data
        // requests. swipeLayout is used here, so initView must have run before this.
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                ((KeeperListContract.Presenter) MeetingKeeperHireActivity.this.presenter).getData();
            }
        });
        // setLoadMore later decides whether this listener can fire.
        swipeLayout.setOnLoadMoreListener(this::loadMoreList);
        ((KeeperListContract.Presenter) MeetingKeeperHireActivity.this.presenter).getTitleName();
        ((KeeperListContract.Presenter) MeetingKeeperHireActivity.this.presenter).getData();
    }

    /**
     * Passes false, whereas tab selection and reselection pass true.
     */
    private void loadMoreList() {
        ((KeeperListContract.Presenter) presenter).getListData(false);
    }

    @Override
    protected void initView() {
        swipeLayout = findViewById(R.id.scroll_data_layout);
        titleText = findViewById(R.id.tv_middle_title);
        recyclerView = findViewById(R.id.rv_keeper_list_recycler);
        appBarLayout = findViewById(R.id.appbar_layout);
        backButton = findViewById(R.id.iv_back);
        // The back arrow is hidden by default in the layout and is shown here for this screen.
        backButton.setVisibility(View.VISIBLE);
        monthNewCustomersLabel = findViewById(R.id.tv_month_new_customers_label);
        monthNewCustomersValue = findViewById(R.id.tv_month_new_customers_value);
        monthBringsLabel = findViewById(R.id.tv_month_brings_label);
        monthBringsValue = findViewById(R.id.tv_month_brings_value);
        monthNewSignsLabel = findViewById(R.id.tv_month_new_signs_label);
        monthNewSignsValue = findViewById(R.id.tv_month_new_signs_value);
        tabTipText = findViewById(R.id.tv_tab_tip_text);
        tabLayout = findViewById(R.id.tl_faster_layout);
        // Called after tabTipText is looked up, since the tab listener shows and hides it.
        initTabLayout();
        nameText = findViewById(R.id.tv_name);
        extraText = findViewById(R.id.tv_extra_text);
        // extraText is hidden here and never shown again by this class.
        extraText.setVisibility(View.GONE);
        labelText = findViewById(R.id.tv_label_text);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackClick(view);
            }
        });
        // An offset of 0 means the app bar is fully expanded. Any collapse, even by one pixel,
        // disables pull-to-refresh until the bar is fully open again.
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
                if (i == 0) {
                    //完全展开时才允许刷新
                    swipeLayout.setEnabled(true);
                } else {
                    swipeLayout.setEnabled(false);
                }
            }
        });
    }

    /**
     * Closes the screen, then reports the click.
     */
    private void onBackClick(View view) {
        finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void initTabLayout() {
        //tablayout显示模式
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        //设置下划线颜色
        tabLayout.setSelectedTabIndicatorColor(ContextCompat.getColor(MeetingKeeperHireActivity.this, R.color.common_ff4e65));
        //设置tablayout监听器
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                View view = tab.getCustomView();
                //选中最后两个筛选项时显示提示
                if (filterType > 0 && tab.getPosition() >= filterType - 2) {
                    tabTipText.setVisibility(View.VISIBLE);
                } else {
                    tabTipText.setVisibility(View.GONE);
                }
                // name ends up as the whole label text including the count, because
                // createFilterTabView writes the name, a space and the count. It stays empty if
                // the custom view is not a LinearLayout with a TextView first.
                String name = "";
                if (view != null && view instanceof LinearLayout) {
                    LinearLayout customView = (LinearLayout) view;
                    if (customView.getChildAt(0) != null && customView.getChildAt(0) instanceof TextView) {
                        // Selected style: 13sp in the indicator's colour. It matches position 0
                        // in createFilterTabView; unselected tabs use 12sp in grey.
                        name = ((TextView) customView.getChildAt(0)).getText().toString();
                        ((TextView) customView.getChildAt(0)).setTextSize(13);
                        ((TextView) customView.getChildAt(0)).setTextColor(ContextCompat.getColor(mContext, R.color.common_ff4e65));
                    }
                    // Child 1 is treated as the underline, the counterpart of view_filter_tab_lin
                    // in createFilterTabView.
                    if (customView.getChildAt(1) != null && customView.getChildAt(1) instanceof View) {
                        customView.getChildAt(1).setVisibility(View.VISIBLE);
                    }
                }
                ((KeeperListContract.Presenter) presenter).setFilterValue((String) tab.getTag(), name);
                ((KeeperListContract.Presenter) presenter).getListData(true);
                // Reported only after the filter is stored and the first page is requested.
                SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Undoes the selected style: 12sp grey text, underline hidden.
                View view = tab.getCustomView();
                if (view != null && view instanceof LinearLayout) {
                    LinearLayout customView = (LinearLayout) view;
                    if (customView.getChildAt(0) != null && customView.getChildAt(0) instanceof TextView) {
                        ((TextView) customView.getChildAt(0)).setTextSize(12);
                        ((TextView) customView.getChildAt(0)).setTextColor(ContextCompat.getColor(mContext, R.color.common_ff999999));
                    }
                    if (customView.getChildAt(1) != null && customView.getChildAt(1) instanceof View) {
                        customView.getChildAt(1).setVisibility(View.GONE);
                    }
                }
            }

            // Reselecting reloads the first page with the filter already stored, without calling
            // setFilterValue again.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                ((KeeperListContract.Presenter) presenter).getListData(true);
            }
        });
    }

    @Override
    public Intent getExtraData() {
        return getIntent();
    }


    @Override
    public void setTitle(String middleTitle) {
        titleText.setText(middleTitle);
    }

    @Override
    public void setKeeperData(List<KeeperCustomersModel.ListBean> data, String selectedValue, String keeperId) {
        // A null list is swapped for an empty one so the adapter never receives null.
        if (data == null) {
            data = new ArrayList<>();
        }
        // The first call builds the adapter with keeperId. Later calls set the new keeperId before
        // updata, so the refreshed rows see it.
        if (adapter == null) {
            adapter = new KeeperStatisticsdetailAdapter(MeetingKeeperHireActivity.this, data, keeperId);
            recyclerView.setLayoutManager(new LinearLayoutManager(getViewContext(), LinearLayoutManager.VERTICAL, false));
            recyclerView.setAdapter(adapter);
        } else {
            adapter.setKeeperId(keeperId);
            adapter.updata(data);
        }
        // The status string is applied on every call, whether the adapter is new or reused.
        adapter.setStatusStr(selectedValue);
    }

    @Override
    public void loadMoreData(List<KeeperCustomersModel.ListBean> data) {
        // Appends a page to the rows already shown. It needs the adapter built by setKeeperData.
        adapter.addData(data);
    }

    @Override
    public void setLoadMore(boolean isLoadMore) {
        // Turns the load-more listener from initData on or off.
        swipeLayout.setCanLoadMore(isLoadMore);
    }

    @Override
    public void setRefresh(boolean refresh) {
        // true shows the spinner. false calls finishLoading rather than setRefreshing(false).
        if (refresh) {
            swipeLayout.setRefreshing(refresh);
        } else {
            swipeLayout.finishLoading();
        }
    }

    @Override
    public void setName(String name) {
        // setContentsList also writes nameText, so whichever call runs last decides the text
        // shown.
        nameText.setText(name);
    }

    @Override
    public void setContentsList(KeeperStatisticsDetailModel keeperStatisticsModel) {
        // Labels and values are copied from the model as they are. The font is loaded from assets
        // on each call and applied to the three value views only.
        labelText.setText(keeperStatisticsModel.getLabel());
        Typeface typeface = Typeface.createFromAsset(getAssets(), "DINAlternateBold.ttf");
        //管家名称
        nameText.setText(keeperStatisticsModel.getName());
        monthNewCustomersLabel.setText(keeperStatisticsModel.getTextMonthNewCustomers());
        //转入量
        monthNewCustomersValue.setText(keeperStatisticsModel.getMonthNewCustomers());
        monthNewCustomersValue.setTypeface(typeface);
        //带看量
        monthBringsLabel.setText(keeperStatisticsModel.getTextMonthBrings());
        monthBringsValue.setText(keeperStatisticsModel.getMonthBrings());
        monthBringsValue.setTypeface(typeface);
        //签约量
        monthNewSignsLabel.setText(keeperStatisticsModel.getTextMonthNewSigns());
        monthNewSignsValue.setText(keeperStatisticsModel.getMonthNewSigns());
        monthNewSignsValue.setTypeface(typeface);
    }

    private View createFilterTabView(int position, KeeperStatisticsDetailModel.FasterFiltersBean fasterFiltersBean) {
        // Inflated with no parent. The tab layout attaches it when the tab is added.
        View v = LayoutInflater.from(mContext).inflate(R.layout.layout_filter_tab_item, null);
        TextView filterText = v.findViewById(R.id.tv_keeper_filter_text);
        filterText.setText(fasterFiltersBean.getName() + " " + fasterFiltersBean.getCount());
        View filterLin = v.findViewById(R.id.view_filter_tab_lin);
        // Position 0 gets the selected size and underline, matching the first tab TabLayout
        // selects by default. Only size is set here; the text colour comes from the layout until a
        // selection event restyles it.
        if (position == 0) {
            filterText.setTextSize(13);
            filterLin.setVisibility(View.VISIBLE);
        } else {
            filterText.setTextSize(12);
            filterLin.setVisibility(View.GONE);
        }
        return v;
    }

    /**
     * 设置筛选数据
     */
    @Override
    public void setFilterData(List<KeeperStatisticsDetailModel.FasterFiltersBean> fasterFilters) {
        // A null list is ignored, so the existing tabs and filterType stay as they were.
        if (fasterFilters != null) {
            this.filterType = fasterFilters.size();
            // Tabs are built only while none exist. On later calls filterType is updated but the
            // labels are not, so counts from the first call stay on screen.
            if (tabLayout.getTabCount() == 0) {
                for (int i = 0; i < fasterFilters.size(); i++) {
                    TabLayout.Tab tab = tabLayout.newTab();
                    // The code stored as the tag is read back in onTabSelected and passed to
                    // setFilterValue.
                    tab.setTag(fasterFilters.get(i).getCode());
                    tab.setCustomView(createFilterTabView(i, fasterFilters.get(i)));
                    tabLayout.addTab(tab, i);
                }
            }
        }
    }

    /**
     * Meeting parameters are not used on this screen, so this does nothing.
     */
    @Override
    public void initCommon(String meetingCode, String meetingRole, String time) {

    }

    /**
     * Replaces the presenter that every cast call in this class uses.
     */
    public void setPresenter(KeeperListContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public boolean isActive() {
        // Reports false once finish has been called.
        return !isFinishing();
    }


    @Override
    public Context getViewContext() {
        return this;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
