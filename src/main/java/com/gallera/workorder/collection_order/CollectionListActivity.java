/*
 * Shows three pages of collection work orders (rent, customer, living costs) in a ViewPager, with
 * a row of dropdown filter tabs and a quick-filter grid above them. Each filter change ends in a
 * call to the visible page's fragment, setFilterData or setFilterDataWithSlide, with the page type
 * code plus the current status, overdue and amount codes. The three panel-open flags tell the
 * shared filter panel which list it is showing, and resetFilterState clears them after each apply.
 * The amount filter comes either from a preset list entry or from a range slider whose tick
 * indexes become amounts through priceIndexToAmount. The presenter reloads the overdue choices
 * from delay-day data.
 */
package com.gallera.workorder.collection_order;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.google.android.material.tabs.TabLayout;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.ui.CommonTitleView;
import com.zaldevex.housekeeperstock.houseinfo.ui.RangeBar;
import com.gallera.workorder.adpter.CollectionOrderFilterAdapter;
import com.gallera.workorder.adpter.CollectionOrderQuickFilterAdapter;
import com.gallera.workorder.bean.CollectionOrderDelayDaysBean;
import com.gallera.workorder.bean.WorkOrderStatusBean;
import com.gallera.workorder.dateutils.ActivityLauncher;
import com.gallera.workorder.view.PriceLimit;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the tab listener for the page tabs and as the presenter's view; refreshDelayDays is the
 * callback that replaces the overdue choices.
 */
public class CollectionListActivity extends GodActivity<DelayDaysContract.DelayDaysPresenter> implements TabLayout.OnTabSelectedListener, DelayDaysContract.DelayDaysView {


    private RangeBar priceRangeBar;

    private TextView amountText;

    private LinearLayout amountLayout;

    private View maskView;

    private TextView resetView;

    private LinearLayout tipLayout;

    private TextView confirmView;

    private CommonTitleView titleView;

    private ViewPager viewPager;

    private TabLayout tabLayout;

    /**
     * Titles of the pages, by index; the pager's tabs and createTabView read them, and their
     * length sets how many pages stay offscreen.
     */
    private String[] tabTitles = {"房租催收", "客解催收", "生活费用催收"};

    /**
     * One fragment per page, in the same order as tabTitles; the pager adapter and onPageSelected
     * index into it.
     */
    private List<Fragment> fragments = new ArrayList<>();

    private RecyclerView statusRecycler;

    private RelativeLayout statusTab;

    private TextView statusTabText;
    private View statusTabIndicator;

    private RelativeLayout amountTab;

    private TextView amountTabText;
    private View amountTabIndicator;

    private RelativeLayout overdueTab;

    private TextView overdueTabText;
    private View overdueTabIndicator;

    private LinearLayout filterPanel;

    private RecyclerView quickFilterRecycler;

    private CollectionOrderFilterAdapter filterAdapter;

    private CollectionOrderQuickFilterAdapter quickFilterAdapter;

    private List<WorkOrderStatusBean> statusList;

    private List<WorkOrderStatusBean> overdueList;

    private List<WorkOrderStatusBean> amountList;

    private List<WorkOrderStatusBean> quickStatusList;

    /**
     * Page index picked through the page tabs; initPagers uses its value of 0 as the first page
     * shown.
     */
    private int currentTabIndex = 0;

    private List<String> pageTitleList = new ArrayList<>();

    /**
     * The three page indexes match the order of fragments and tabTitles, so each is also a
     * fragment's list position.
     */
    private final int rentPageIndex = 0;

    private final int customerPageIndex = 1;

    private final int lifePageIndex = 2;

    /**
     * Page index written by onPageSelected.
     */
    private int currentPageIndex;

    private int defaultFilterMode = 1;

    private String statusFilterName;

    private CollectionOrderListPagerAdapter pagerAdapter;

    /**
     * The three dropdown tab type values are compared in updateTabStyles and switchFilterTab; any
     * other value falls to the overdue branch of switchFilterTab.
     */
    private final int statusTabType = 0;

    private final int amountTabType = 1;

    private final int overdueTabType = 2;

    private String amountFilterName;

    private String overdueFilterName;

    /**
     * Quick-grid code sent on the rent and living-cost pages; null stands for the first grid
     * entry.
     */
    private Integer quickStatusCode;

    /**
     * Status code picked in the status dropdown; it is sent on the customer page, and the confirm
     * and reset handlers also send it.
     */
    private Integer statusCode;

    private Integer overdueDaysCode;

    /**
     * Preset amount code; it is null when no preset applies or when the slider has no upper bound.
     */
    private Integer amountCode;

    /**
     * Page type code sent with every filter call: 4 for rent, 8 for customer and 50 for living
     * costs. It starts at 4 because the rent page is shown first.
     */
    private Integer filterTypeCode = 4;

    /**
     * Fragment that receives filter calls; initPagers sets it to the rent fragment and
     * onPageSelected moves it to the page shown.
     */
    private CollectionListFragment currentFragment;

    /**
     * Slider bounds in amount units; a maxAmount of 0 means no upper bound, because the last tick
     * maps to 0.
     */
    private int minAmount;

    private int maxAmount;

    private PriceLimit priceLimit;

    /**
     * Number of slider ticks worked out in initPriceRange; priceIndexToAmount treats index
     * tickCount - 1 as unbounded.
     */
    private int tickCount;

    /**
     * When true, the next slider callback keeps minAmount and maxAmount and clears this flag, so
     * later callbacks update them again.
     */
    private boolean ignoreRangeChange;


    @Override
    public int getLayoutId() {
        return R.layout.collection_list_activity;
    }

    @Override
    public DelayDaysContract.DelayDaysPresenter getPresenter() {
        // The presenter gets this activity as its view, so its results come back through
        // refreshDelayDays.
        return new DelayDaysPresenterImpl(this);
    }


    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Any open dropdown panel closes before the page changes; the chosen codes stay as they
        // were.
        resetFilterState();
        currentTabIndex = tab.getPosition();
        // Moving the pager fires onPageSelected, which updates currentFragment and applies the
        // filters to the new page.
        viewPager.setCurrentItem(tab.getPosition());

        // Restyles the custom tab from createTabView. The checks skip styling unless it is a
        // LinearLayout with a TextView first and an indicator view second.
        View customView = tab.getCustomView();
        if (customView != null && customView instanceof LinearLayout) {
            LinearLayout ll = (LinearLayout) customView;
            if (ll.getChildAt(0) != null && ll.getChildAt(0) instanceof TextView) {
                ((TextView) ll.getChildAt(0)).setTextColor(getResources().getColor(R.color.entry_adapter_color_3));
                ((TextView) ll.getChildAt(0)).setTextSize(15);
                ((TextView) ll.getChildAt(0)).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            }
            if (ll.getChildAt(1) != null && ll.getChildAt(1) instanceof View) {
                ll.getChildAt(1).setBackground(getResources().getDrawable(R.drawable.quick_evaluation_fragment_drawable));
            }
        }
        SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab);
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        // Undoes the selected styling from onTabSelected: grey text and the plain indicator
        // background.
        View customView = tab.getCustomView();
        if (customView != null && customView instanceof LinearLayout) {
            LinearLayout ll = (LinearLayout) customView;
            if (ll.getChildAt(0) != null && ll.getChildAt(0) instanceof TextView) {
                ((TextView) ll.getChildAt(0)).setTextColor(getResources().getColor(R.color.renew_gain_level_detail_activity_color));
                ((TextView) ll.getChildAt(0)).setTextSize(15);
                ((TextView) ll.getChildAt(0)).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            }
            if (ll.getChildAt(1) != null && ll.getChildAt(1) instanceof View) {
                ll.getChildAt(1).setBackground(getResources().getDrawable(R.drawable.collection_list_activity_drawable));
            }
        }
    }

    @Override
    public void initViews() {
        super.initViews();
        initStatusData();//初始化工单状态数据
        initOverdueData();
        initAmountData();//初始化金额数据
        initQuickFilterData();//初始化快捷筛选数据
        // The filter lists must exist first because bindViews gives quickStatusList to the
        // quick-filter adapter; views must be bound before listeners and pagers use them.
        bindViews();
        bindClickListeners();
        initPagers();
        // Starts with the quick grid shown and the tip hidden, which matches the rent page at
        // index 0.
        showOrderList();
    }

    @Override
    public void initDatas() {
        super.initDatas();
        // The overdue list starts from local defaults in initViews and is rebuilt in
        // refreshDelayDays, either from this response or from local defaults.
        mPresenter.getDelayDays();
    }

    private void showOrderList() {
        tipLayout.setVisibility(View.GONE);
        quickFilterRecycler.setVisibility(View.VISIBLE);
    }

    private void bindViews() {
        titleView = findViewById(R.id.title_view_7);
        tabLayout = findViewById(R.id.tab_layout_2);
        statusRecycler = findViewById(R.id.status_recycler);
        statusTab = findViewById(R.id.status_tab);
        statusTabText = findViewById(R.id.tv_status_2);
        statusTabIndicator = findViewById(R.id.status_tab_indicator);

        amountTab = findViewById(R.id.amount_tab);
        amountTabText = findViewById(R.id.amount_tab_text);
        amountTabIndicator = findViewById(R.id.amount_tab_indicator);

        overdueTab = findViewById(R.id.overdue_tab);
        overdueTabText = findViewById(R.id.overdue_tab_text);
        overdueTabIndicator = findViewById(R.id.overdue_tab_indicator);
        viewPager = findViewById(R.id.view_pager_3);
        filterPanel = findViewById(R.id.filter_panel);
        quickFilterRecycler = findViewById(R.id.quick_filter_recycler);
        maskView = findViewById(R.id.mask_view);
        resetView = findViewById(R.id.edit_button);
        confirmView = findViewById(R.id.tv_confirm);
        tipLayout = findViewById(R.id.tip_layout_4);
        amountLayout = findViewById(R.id.amount_layout);
        amountText = findViewById(R.id.amount_text_2);
        priceRangeBar = findViewById(R.id.price_range_bar);


        // Half-transparent black behind the open dropdown panel; tapping it closes the panel.
        maskView.setBackgroundColor(Color.parseColor("#7f000000"));
        filterAdapter = new CollectionOrderFilterAdapter(this);


        statusRecycler.setLayoutManager(new LinearLayoutManager(this));
        statusRecycler.setAdapter(filterAdapter);


        quickFilterAdapter = new CollectionOrderQuickFilterAdapter(this);
        // Four columns, so the four quick-filter entries fit on one row.
        quickFilterRecycler.setLayoutManager(new GridLayoutManager(this, 4));
        quickFilterRecycler.setAdapter(quickFilterAdapter);
        quickFilterAdapter.setNewInstance(quickStatusList);

        // Single selection in the quick grid: every entry is cleared, then the tapped one is
        // marked.
        quickFilterAdapter.setOnItemClickListener((BaseQuickAdapter<?, ?> adapter, View view, int position) -> {
            for (int i = 0; i < quickFilterAdapter.getData().size(); i++) {
                quickFilterAdapter.getData().get(i).setSelected(false);
            }
            quickFilterAdapter.getData().get(position).setSelected(true);
            quickFilterAdapter.notifyDataSetChanged();

            // Closes any open dropdown before applying, so the quick choice takes effect at once.
            resetFilterState();
            // Grid position maps directly to quickStatusCode: 0 clears it to null, and positions 1
            // to 3 send 1 to 3. For example, tapping the third entry sends 2.
            if (position == 0) {
                quickStatusCode = null;
            } else if (position == 1) {
                quickStatusCode = 1;
            } else if (position == 2) {
                quickStatusCode = 2;
            } else if (position == 3) {
                quickStatusCode = 3;
            }
            // A quick pick sends null in place of the dropdown status code but keeps the overdue
            // and preset amount codes.
            currentFragment.setFilterData(filterTypeCode, quickStatusCode, null, overdueDaysCode, amountCode);

        });

        // Shared click handler for all three dropdown lists. It only marks the tapped entry as
        // selected; the code is stored when confirm is pressed.
        filterAdapter.setOnItemClickListener((BaseQuickAdapter<?, ?> adapter, View view, int position) -> {
            WorkOrderStatusBean customerFRTabBean = filterAdapter.getData().get(position);
            String statusName = customerFRTabBean.getStatusName();
            Integer statusCode = customerFRTabBean.getStatusCode();
            for (int i = 0; i < filterAdapter.getData().size(); i++) {
                filterAdapter.getData().get(i).setSelected(false);
            }
            customerFRTabBean.setSelected(true);
            filterAdapter.notifyDataSetChanged();
            // With the amount panel open, the label above the slider previews the preset range by
            // position; any position from 5 upward shows the last, over-5000 label.
            if (amountPanelOpen) {
                if (position == 0) {
                    amountText.setText("不限");
                } else if (position == 1) {
                    amountText.setText("0元 - 500元");
                } else if (position == 2) {
                    amountText.setText("501元 - 1000元");
                } else if (position == 3) {
                    amountText.setText("1001元 - 3000元");
                } else if (position == 4) {
                    amountText.setText("3001元 - 5000元");
                } else {
                    amountText.setText(">5000元");
                }
            }
        });

        initPriceRange();
    }

    private void initPriceRange() {
        // Tick count depends on whether the limits have a mid point. Without one, ticks step
        // evenly from 0 to max. With one, they step evenly up to mid and then add getFast_seg more
        // ticks, with one extra tick for no bound in either case.
        priceLimit = new PriceLimit();

        // Example: with step 100 and no mid, a max of 5000 gives 5000 / 100 + 1 = 51 ticks. With
        // mid 1000 and getFast_seg 5, it gives 1000 / 100 + 5 + 1 = 16 ticks.
        if (priceLimit.getMid() <= 0) {
            tickCount = priceLimit.getMax() / priceLimit.getStep() + 1;
        } else {
            tickCount = priceLimit.getMid() / priceLimit.getStep() + priceLimit.getFast_seg() + 1;
        }

        // A count below one is replaced by two, so the bar always has at least a start and an end
        // tick.
        if (tickCount < 1) {
            tickCount = 2;
        }
        priceRangeBar.setTickCount(tickCount);

        // Each pin move turns both tick indexes into amounts and rewrites the range label.
        priceRangeBar.setOnRangeBarChangeListener((RangeBar rangeBar, int leftPinIndex, int rightPinIndex) -> {
            if (!ignoreRangeChange) {
                int newMin = priceIndexToAmount(leftPinIndex);
                int newMax = priceIndexToAmount(rightPinIndex);
                minAmount = newMin;
                maxAmount = newMax;
            } else {
                ignoreRangeChange = false;
            }

            // Label cases follow from maxAmount 0 meaning unbounded: 0 and 0 show 0 to unlimited,
            // 0 and 800 show 0 to 800, 500 and 0 show 500 to unlimited.
            if (maxAmount == 0 && minAmount == 0) {
                amountText.setText("0元 - 不限");
            } else if (minAmount == 0) {
                amountText.setText("0元 - " + maxAmount + "元");
            } else if (maxAmount != 0) {
                amountText.setText(minAmount + "元 - " + maxAmount + "元");
            } else {
                amountText.setText(minAmount + "元 - " + "不限");
            }

            // Moving the slider clears every preset entry in the amount list, so the confirm
            // handler sees no selection and uses the slider bounds.
            if (amountPanelOpen) {
                List<WorkOrderStatusBean> data = filterAdapter.getData();
                for (int i = 0; i < data.size(); i++) {
                    data.get(i).setSelected(false);
                }
                filterAdapter.notifyDataSetChanged();
            }

        });
    }

    /**
     * Converts a slider tick index into an amount: steps stay even up to mid, and each step past
     * mid grows by getDiff. It returns 0 when the limits or step are not usable.
     */
    private int priceIndexToAmount(int leftPinIndex) {
        if (priceLimit == null || priceLimit.getStep() < 1) {
            return 0;
        }
        // The last tick means no bound and yields 0. With 16 ticks, index 15 returns 0.
        if (leftPinIndex == tickCount - 1) {
            return 0;
        }
        // Example: step 100 and index 10 give 1000; with mid 1000 that is not above mid, so 1000
        // is returned.
        int defaultAmount = leftPinIndex * priceLimit.getStep();
        if (priceLimit.getMid() > 0) {
            // Past mid, the even part stops at mid's tick and the rest is accumulated. Example:
            // step 100, mid 1000, diff 100 and index 12 give fastLeftIndex 10 and 1000 +
            // cumulativeAmount(2) = 1500.
            if (defaultAmount > priceLimit.getMid()) {
                int fastLeftIndex = priceLimit.getMid() / priceLimit.getStep();
                defaultAmount = priceLimit.getStep() * fastLeftIndex + cumulativeAmount(leftPinIndex - fastLeftIndex);
            }
        }
        return defaultAmount;
    }

    /**
     * Adds the sizes of the given number of growing steps, each getDiff larger than the one
     * before, starting from step + diff. Example: step 100, diff 100 and 2 steps give 200 + 300 =
     * 500. Zero or a negative count gives 0.
     */
    private int cumulativeAmount(int amount) {
        int total = 0;
        int temp = priceLimit.getStep();
        for (int i = 0; i < amount; i++) {
            temp += priceLimit.getDiff();
            total += temp;
        }
        return total;
    }

    /**
     * Loads the list for the tapped dropdown into the shared adapter and toggles the panel.
     * Tapping the same tab twice closes it, while tapping a different tab opens the panel and
     * marks only that tab as open.
     */
    private void switchFilterTab(int tabType) {
        if (tabType == statusTabType) {
            filterAdapter.setNewInstance(statusList);
            if (statusPanelOpen) {
                filterPanel.setVisibility(View.GONE);
                statusPanelOpen = false;
            } else {
                filterPanel.setVisibility(View.VISIBLE);
                statusPanelOpen = true;
            }
            overduePanelOpen = false;
            amountPanelOpen = false;
        } else if (tabType == amountTabType) {
            filterAdapter.setNewInstance(amountList);
            if (amountPanelOpen) {
                filterPanel.setVisibility(View.GONE);
                amountPanelOpen = false;
            } else {
                filterPanel.setVisibility(View.VISIBLE);
                amountPanelOpen = true;
            }
            overduePanelOpen = false;
            statusPanelOpen = false;
        } else {
            filterAdapter.setNewInstance(overdueList);
            if (overduePanelOpen) {
                filterPanel.setVisibility(View.GONE);
                overduePanelOpen = false;
            } else {
                filterPanel.setVisibility(View.VISIBLE);
                overduePanelOpen = true;
            }
            amountPanelOpen = false;
            statusPanelOpen = false;
        }
    }

    private void bindClickListeners() {
        // The title bar's right icon opens the search screen.
        titleView.setOnRightIconClickListener(() -> {
            openRemindPaySearch();
        });

        statusTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Styles are updated before switchFilterTab because updateTabStyles reads the
                // panel flag before it toggles: an open panel is about to close, so the tab goes
                // grey.
                updateTabStyles(statusTabType);
                switchFilterTab(statusTabType);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        amountTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                updateTabStyles(amountTabType);
                switchFilterTab(amountTabType);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        overdueTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                updateTabStyles(overdueTabType);
                switchFilterTab(overdueTabType);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Tapping the mask only closes the panel; nothing is applied.
        maskView.setOnClickListener((View view) -> {
            onConfirmClick(view);

        });
        resetView.setOnClickListener((View view) -> {
            onResetClick(view);
        });
        // Apply button: stores the first selected entry under whichever panel is open, picks
        // preset or slider for the amount, then sends the filters to the current fragment.
        confirmView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Only the first selected entry counts, because of the break; single selection in
                // the click handler normally leaves just one.
                List<WorkOrderStatusBean> data = filterAdapter.getData();
                for (int i = 0; i < data.size(); i++) {
                    boolean selected = data.get(i).isSelected();
                    String name = data.get(i).getStatusName();
                    Integer code = data.get(i).getStatusCode();
                    if (selected) {
                        if (statusPanelOpen) {
                            statusFilterName = name;
                            statusCode = code;
                            statusTabText.setText(statusFilterName);
                        } else if (amountPanelOpen) {
                            amountFilterName = name;
                            amountCode = code;
                            amountTabText.setText(amountFilterName);
                        } else if (overduePanelOpen) {
                            overdueFilterName = name;
                            overdueDaysCode = code;
                            overdueTabText.setText(overdueFilterName);
                        }
                        break;
                    }
                }

                // no preset item selected means the range slider decides the amount
                boolean sliderFlag = true;
                for (int i = 0; i < data.size(); i++) {
                    if (data.get(i).isSelected()) {
                        sliderFlag = false;
                        break;
                    }
                }

                // With the amount panel open, a selected preset wins; otherwise the slider
                // decides. A slider with max 0 has no upper bound and is sent as a plain filter
                // with no amount code.
                if (amountPanelOpen) {
                    if (sliderFlag) {
                        // Example: slider at 500 to unbounded labels the tab 500 to unlimited and
                        // clears amountCode, so the fragment gets no amount limit at all.
                        if (maxAmount == 0) {
                            rangeSlideActive = false;
                            amountCode = null;
                            amountTabText.setText(minAmount + "-不限");
                            currentFragment.setFilterData(filterTypeCode, null, statusCode, overdueDaysCode, null);
                        } else {
                            rangeSlideActive = true;
                            amountTabText.setText(minAmount + "-" + maxAmount);
                            currentFragment.setFilterDataWithSlide(filterTypeCode, null, statusCode, overdueDaysCode, minAmount, maxAmount);
                        }
                    } else {
                        rangeSlideActive = false;
                        currentFragment.setFilterData(filterTypeCode, null, statusCode, overdueDaysCode, amountCode);
                    }
                } else {

                    // With another panel open, the amount part reuses whatever the last amount
                    // confirm chose, slider or preset.
                    if (rangeSlideActive) {
                        currentFragment.setFilterDataWithSlide(filterTypeCode, null, statusCode, overdueDaysCode, minAmount, maxAmount);
                    } else {
                        currentFragment.setFilterData(filterTypeCode, null, statusCode, overdueDaysCode, amountCode);
                    }
                }

                // Must come after the checks above, because it clears the panel flags they read.
                resetFilterState();

                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * True while the last amount confirm chose slider bounds; the confirm handler and
     * onPageSelected then call setFilterDataWithSlide with minAmount and maxAmount.
     */
    private boolean rangeSlideActive;

    private void openRemindPaySearch() {
        ActivityLauncher.startRemindPayOrderSearchActivity(this);
    }

    /**
     * Runs for taps on the mask.
     */
    private void onConfirmClick(View v) {
        VdsAgent.lambdaOnClick(v);
        resetFilterState();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Clears only the filter whose panel is open, restores that tab's default label and re-queries
     * the current fragment with the remaining codes.
     */
    private void onResetClick(View v) {
        VdsAgent.lambdaOnClick(v);
        if (statusPanelOpen) {
            statusFilterName = null;
            statusCode = null;
            statusTabText.setText("工单状态");
        } else if (amountPanelOpen) {
            amountFilterName = null;
            amountCode = null;
            rangeSlideActive = false;
            amountTabText.setText("金额区间");
            amountText.setText("不限");
        } else if (overduePanelOpen) {
            overdueFilterName = null;
            overdueDaysCode = null;
            overdueTabText.setText("逾期天数");
        }

        // Then re-selects the first entry, which is the all or unlimited choice in each list, so
        // the adapter must hold at least one entry.
        for (int i = 0; i < filterAdapter.getData().size(); i++) {
            filterAdapter.getData().get(i).setSelected(false);
        }

        filterAdapter.getData().get(0).setSelected(true);
        filterAdapter.notifyDataSetChanged();

        resetFilterState();

        // resetFilterState ran first, so the panel is closed before the reload is requested.
        currentFragment.setFilterData(filterTypeCode, null, statusCode, overdueDaysCode, amountCode);

        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * The three panel flags: at most one is true, set by switchFilterTab and cleared by
     * resetFilterState. The confirm and reset handlers read them to know which filter to change.
     */
    private boolean statusPanelOpen;

    private boolean overduePanelOpen;

    private boolean amountPanelOpen;

    /**
     * Builds one fragment per page, wires the pager to the tab layout and swaps in the custom tab
     * views.
     */
    private void initPagers() {
        CollectionListFragment fragment01 = CollectionListFragment.newInstance(rentPageIndex);
        CollectionListFragment fragment02 = CollectionListFragment.newInstance(customerPageIndex);
        CollectionListFragment fragment03 = CollectionListFragment.newInstance(lifePageIndex);
        fragments.add(fragment01);
        fragments.add(fragment02);
        fragments.add(fragment03);
        // The pager starts on page 0, so filter calls go to the rent fragment until a page is
        // selected.
        currentFragment = fragment01;

        // The limit equals the page count, so every fragment stays created while switching pages.
        viewPager.setOffscreenPageLimit(tabTitles.length);
        viewPager.setCurrentItem(currentTabIndex);
        // With this behaviour only the page shown reaches the resumed state; the others stay
        // created but paused.
        pagerAdapter = new CollectionOrderListPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                currentPageIndex = position;
                currentFragment = (CollectionListFragment) fragments.get(position);
                // The third quick entry is disabled on the living-cost page; on every other page
                // all four are enabled again.
                if (position == lifePageIndex) {
                    quickFilterAdapter.getData().get(2).setEnable(false);
                    quickFilterAdapter.notifyDataSetChanged();
                } else {
                    for (int i = 0; i < quickFilterAdapter.getData().size(); i++) {
                        quickFilterAdapter.getData().get(i).setEnable(true);
                    }
                    quickFilterAdapter.notifyDataSetChanged();
                }
                // The customer page swaps the quick grid for the tip layout. The amount tab is
                // shown or hidden by checking the role text returned by
                // UserPreferences.getStewardType.
                if (position == customerPageIndex) {
                    tipLayout.setVisibility(View.VISIBLE);
                    quickFilterRecycler.setVisibility(View.GONE);
                    if (UserPreferences.getStewardType().contains("管家")) {
                        amountTab.setVisibility(View.GONE);
                    } else if (UserPreferences.getStewardType().contains("业务经理")
                            || UserPreferences.getStewardType().contains("总监")) {
                        amountTab.setVisibility(View.VISIBLE);
                    }
                } else {
                    tipLayout.setVisibility(View.GONE);
                    quickFilterRecycler.setVisibility(View.VISIBLE);
                }

                // Page index picks the type code: 0 gives 4, 1 gives 8 and 2 gives 50.
                if (position == rentPageIndex) {
                    filterTypeCode = 4;
                } else if (position == customerPageIndex) {
                    filterTypeCode = 8;
                } else if (position == lifePageIndex) {
                    filterTypeCode = 50;
                }

                // The customer page filters by the dropdown status and sends no quick code; the
                // other pages send the quick code and no dropdown status. For example, moving from
                // rent to customer with quick code 2 and status 1 sends status 1 only.
                if (position == customerPageIndex) {
                    if (rangeSlideActive) {
                        currentFragment.setFilterDataWithSlide(filterTypeCode, null, statusCode, overdueDaysCode, minAmount, maxAmount);
                    } else {
                        currentFragment.setFilterData(filterTypeCode, null, statusCode, overdueDaysCode, amountCode);
                    }
                } else {
                    if (rangeSlideActive) {
                        currentFragment.setFilterDataWithSlide(filterTypeCode, quickStatusCode, null, overdueDaysCode, minAmount, maxAmount);
                    } else {
                        currentFragment.setFilterData(filterTypeCode, quickStatusCode, null, overdueDaysCode, amountCode);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        tabLayout.setTabRippleColor(ColorStateList.valueOf(ContextCompat.getColor(mContext, android.R.color.transparent)));
        tabLayout.setSelectedTabIndicatorColor(ContextCompat.getColor(mContext, R.color.entry_adapter_color_3));
        tabLayout.addOnTabSelectedListener(this);
        // setupWithViewPager rebuilds the tabs from the adapter's page titles, so the custom views
        // must be set after it.
        tabLayout.setupWithViewPager(viewPager);
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab != null) {
                tab.setCustomView(createTabView(i));
            }
        }
    }

    /**
     * Four quick-grid entries with the first one selected. The click handler maps their positions
     * to codes, so the order here matters.
     */
    private void initQuickFilterData() {
        quickStatusList = new ArrayList<>();
        WorkOrderStatusBean bean01 = new WorkOrderStatusBean();
        WorkOrderStatusBean bean02 = new WorkOrderStatusBean();
        WorkOrderStatusBean bean03 = new WorkOrderStatusBean();
        WorkOrderStatusBean bean04 = new WorkOrderStatusBean();

        bean01.setSelected(true);
        bean01.setStatusName("全部");
        bean01.setStatusCode(null);
        bean01.setEnable(true);

        bean02.setStatusName("待催收");
        bean02.setStatusCode(null);
        bean02.setEnable(true);

        bean03.setStatusName("待清退");
        bean03.setStatusCode(null);
        bean03.setEnable(true);

        bean04.setStatusName("已办结");
        bean04.setStatusCode(null);
        bean04.setEnable(true);

        quickStatusList.add(bean01);
        quickStatusList.add(bean02);
        quickStatusList.add(bean03);
        quickStatusList.add(bean04);

    }

    /**
     * Local overdue choices, with the first entry selected as all. Each code is the top of its day
     * range, and 19 and 20 stand alone.
     */
    private void initOverdueData() {
        overdueList = new ArrayList<>();
        WorkOrderStatusBean bean01 = new WorkOrderStatusBean();
        WorkOrderStatusBean bean02 = new WorkOrderStatusBean();
        WorkOrderStatusBean bean03 = new WorkOrderStatusBean();
        WorkOrderStatusBean bean04 = new WorkOrderStatusBean();
        WorkOrderStatusBean bean06 = new WorkOrderStatusBean();
        WorkOrderStatusBean bean05 = new WorkOrderStatusBean();
        bean01.setStatusName("全部");
        bean01.setStatusCode(null);
        bean01.setSelected(true);
        bean02.setStatusName("1-3天");
        bean02.setStatusCode(3);
        bean03.setStatusName("4-7天");
        bean03.setStatusCode(7);
        bean04.setStatusName("8-18天");
        bean04.setStatusCode(18);
        bean05.setStatusName("逾期19天");
        bean05.setStatusCode(19);
        bean06.setStatusName("大于等于20天");
        bean06.setStatusCode(20);
        overdueList.add(bean01);
        overdueList.add(bean02);
        overdueList.add(bean03);
        overdueList.add(bean04);
        overdueList.add(bean05);
        overdueList.add(bean06);
    }

    /**
     * Preset amount choices. Each code is the upper end of its range, except 5001 for the
     * open-ended last entry; the first entry has no limit.
     */
    private void initAmountData() {
        amountList = new ArrayList<>();
        WorkOrderStatusBean bean01 = new WorkOrderStatusBean();
        WorkOrderStatusBean bean02 = new WorkOrderStatusBean();
        WorkOrderStatusBean bean03 = new WorkOrderStatusBean();
        WorkOrderStatusBean bean04 = new WorkOrderStatusBean();
        WorkOrderStatusBean bean06 = new WorkOrderStatusBean();
        WorkOrderStatusBean bean05 = new WorkOrderStatusBean();
        bean01.setStatusName("不限");
        bean01.setStatusCode(null);
        bean01.setSelected(true);
        bean02.setStatusName("0-500");
        bean02.setStatusCode(500);
        bean03.setStatusName("501-1000");
        bean03.setStatusCode(1000);
        bean04.setStatusName("1001-3000");
        bean04.setStatusCode(3000);
        bean05.setStatusName("3001-5000");
        bean05.setStatusCode(5000);
        bean06.setStatusName(">5000");
        bean06.setStatusCode(5001);
        amountList.add(bean01);
        amountList.add(bean02);
        amountList.add(bean03);
        amountList.add(bean04);
        amountList.add(bean05);
        amountList.add(bean06);
    }

    /**
     * Status dropdown choices: all with a null code, then codes 1 and 3.
     */
    private void initStatusData() {
        statusList = new ArrayList<>();
        WorkOrderStatusBean bean01 = new WorkOrderStatusBean();
        WorkOrderStatusBean bean02 = new WorkOrderStatusBean();
        WorkOrderStatusBean bean03 = new WorkOrderStatusBean();
        bean01.setStatusName("全部");
        bean01.setStatusCode(null);
        bean01.setSelected(true);
        bean02.setStatusName("待催收");
        bean02.setStatusCode(1);
        bean03.setStatusName("已办结");
        bean03.setStatusCode(3);
        statusList.add(bean01);
        statusList.add(bean02);
        statusList.add(bean03);
    }

    /**
     * Inflates one tab view holding the page title and an indicator; onTabSelected and
     * onTabUnselected restyle it later.
     */
    private View createTabView(int positon) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.collection_list_activity_2, null);
        TextView text = view.findViewById(R.id.text);
        text.setText(tabTitles[positon]);

        View view1 = view.findViewById(R.id.view1_2);
        // Tab 0 starts with the selected style because the pager opens on page 0.
        if (positon == 0) {
            text.setTextColor(ContextCompat.getColor(mContext, R.color.entry_adapter_color_3));
            text.setTextSize(15);
            text.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            view1.setBackground(ContextCompat.getDrawable(mContext, R.drawable.quick_evaluation_fragment_drawable));
        } else {
            text.setTextColor(ContextCompat.getColor(mContext, R.color.renew_gain_level_detail_activity_color));
            text.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            text.setTextSize(15);
            view1.setBackground(ContextCompat.getDrawable(mContext, R.drawable.collection_list_activity_drawable));
        }
        return view;
    }

    /**
     * Closes every dropdown panel and greys all three dropdown tabs; the chosen codes and labels
     * are kept.
     */
    private void resetFilterState() {
        statusPanelOpen = false;
        overduePanelOpen = false;
        amountPanelOpen = false;
        filterPanel.setVisibility(View.GONE);
        statusTabText.setTextColor(ContextCompat.getColor(this, R.color.renew_gain_level_detail_activity_color));
        statusTabIndicator.setBackgroundResource(R.drawable.customer_fragment_drawable_5);
        overdueTabText.setTextColor(ContextCompat.getColor(this, R.color.renew_gain_level_detail_activity_color));
        overdueTabIndicator.setBackgroundResource(R.drawable.customer_fragment_drawable_5);
        amountTabText.setTextColor(ContextCompat.getColor(this, R.color.renew_gain_level_detail_activity_color));
        amountTabIndicator.setBackgroundResource(R.drawable.customer_fragment_drawable_5);
    }

    /**
     * Highlights the tapped dropdown tab unless its panel is open and about to close; the other
     * two tabs go grey. The slider row is visible only while the amount panel is opening.
     */
    private void updateTabStyles(int tabType) {
        if (tabType == statusTabType) {
            amountLayout.setVisibility(View.GONE);
            if (statusPanelOpen) {
                statusTabText.setTextColor(ContextCompat.getColor(this, R.color.renew_gain_level_detail_activity_color));
                statusTabIndicator.setBackgroundResource(R.drawable.customer_fragment_drawable_5);
            } else {
                statusTabText.setTextColor(ContextCompat.getColor(this, R.color.entry_adapter_color_3));
                statusTabIndicator.setBackgroundResource(R.drawable.customer_fragment_drawable_3);
            }
            amountTabText.setTextColor(ContextCompat.getColor(this, R.color.renew_gain_level_detail_activity_color));
            amountTabIndicator.setBackgroundResource(R.drawable.customer_fragment_drawable_5);

            overdueTabText.setTextColor(ContextCompat.getColor(this, R.color.renew_gain_level_detail_activity_color));
            overdueTabIndicator.setBackgroundResource(R.drawable.customer_fragment_drawable_5);
        } else if (tabType == amountTabType) {
            if (amountPanelOpen) {
                amountTabText.setTextColor(ContextCompat.getColor(this, R.color.renew_gain_level_detail_activity_color));
                amountTabIndicator.setBackgroundResource(R.drawable.customer_fragment_drawable_5);
                amountLayout.setVisibility(View.GONE);
            } else {
                amountTabText.setTextColor(ContextCompat.getColor(this, R.color.entry_adapter_color_3));
                amountTabIndicator.setBackgroundResource(R.drawable.customer_fragment_drawable_3);
                amountLayout.setVisibility(View.VISIBLE);
            }

            statusTabText.setTextColor(ContextCompat.getColor(this, R.color.renew_gain_level_detail_activity_color));
            statusTabIndicator.setBackgroundResource(R.drawable.customer_fragment_drawable_5);

            overdueTabText.setTextColor(ContextCompat.getColor(this, R.color.renew_gain_level_detail_activity_color));
            overdueTabIndicator.setBackgroundResource(R.drawable.customer_fragment_drawable_5);
        } else if (tabType == overdueTabType) {
            amountLayout.setVisibility(View.GONE);
            if (overduePanelOpen) {
                overdueTabText.setTextColor(ContextCompat.getColor(this, R.color.renew_gain_level_detail_activity_color));
                overdueTabIndicator.setBackgroundResource(R.drawable.customer_fragment_drawable_5);
            } else {
                overdueTabText.setTextColor(ContextCompat.getColor(this, R.color.entry_adapter_color_3));
                overdueTabIndicator.setBackgroundResource(R.drawable.customer_fragment_drawable_3);
            }
            statusTabText.setTextColor(ContextCompat.getColor(this, R.color.renew_gain_level_detail_activity_color));
            statusTabIndicator.setBackgroundResource(R.drawable.customer_fragment_drawable_5);

            amountTabText.setTextColor(ContextCompat.getColor(this, R.color.renew_gain_level_detail_activity_color));
            amountTabIndicator.setBackgroundResource(R.drawable.customer_fragment_drawable_5);

        }
    }

    /**
     * Replaces overdueList with response items, keeping each item's name, value and selected flag,
     * and puts a selected all entry with a null code first.
     */
    @Override
    public void refreshDelayDays(List<CollectionOrderDelayDaysBean> delayDaysBeans) {

        // A null or empty response falls back to the local defaults from initOverdueData.
        if (delayDaysBeans == null || delayDaysBeans.size() == 0) {
            initOverdueData();
        } else {
            overdueList = new ArrayList<>();
            for (int i = 0; i < delayDaysBeans.size(); i++) {
                WorkOrderStatusBean bean = new WorkOrderStatusBean();
                String dictName = delayDaysBeans.get(i).getDictName();
                int dictValue = delayDaysBeans.get(i).getDictValue();
                boolean isSelect = delayDaysBeans.get(i).isSelected();
                bean.setStatusName(dictName);
                bean.setStatusCode(dictValue);
                bean.setSelected(isSelect);
                overdueList.add(bean);
            }
            // Inserted at position 0 so reset's first-entry selection and the confirm handler's
            // first-selected scan both find the all choice there.
            WorkOrderStatusBean bean01 = new WorkOrderStatusBean();
            bean01.setStatusName("全部");
            bean01.setStatusCode(null);
            bean01.setSelected(true);
            overdueList.add(0, bean01);
        }


    }

    /**
     * Serves the activity's fragments list to the pager; inner, so it reads fragments and
     * tabTitles directly.
     */
    public class CollectionOrderListPagerAdapter extends FragmentPagerAdapter {


        public CollectionOrderListPagerAdapter(FragmentManager fm, int behavior) {
            super(fm, behavior);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // These titles fill the tabs during setupWithViewPager; the custom views set
            // afterwards show the same text.
            return tabTitles[position];
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }
    }


}
