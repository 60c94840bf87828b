/*
 * Shows the performance detail screen for one building: two fixed fragments at the top for
 * overview and conversion, three tab fragments of the same detail type below them, and a row of up
 * to four drop-down filters. The building id, name and label code come from the launching intent
 * and are passed into each fragment when it is created. A tab click swaps the visible fragment,
 * resets the filter labels and asks the presenter for filter conditions. The presenter answers
 * through refreshFilter, which applies the checked defaults, loads the popup list for the active
 * filter and tells the shown fragment to reload. Picking an item in the popup pushes one code into
 * the current tab's fragment and updates that filter's label.
 */
package com.norrilio.activity;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.gallera.commonlib.bean.CommonFilterModel;
import com.zaldevex.commonlib.utils.DensityUtils;
import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.track.TrackManager;
import com.gallera.commonlib.ui.CommonTitleView;
import com.gallera.commonlib.ui.ZoRefreshHeaderView;
import com.gallera.commonlib.ui.pop.ActionPopupWindow;
import com.norrilio.R;
import com.norrilio.fragment.AchievementBuildOverviewFragment;
import com.norrilio.fragment.AchievementTransformFragment;
import com.norrilio.fragment.AchievementbuildSonDetailFragment;
import com.norrilio.model.ConditionVoModel;
import com.norrilio.model.ResblockInfoModel;
import com.norrilio.view.OrganFilterView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 楼盘详情业绩页面
 */
@Deprecated
public class BuildDetailActivity extends GodActivity<ResblockConditionPresenter> implements ResblockConditionContract.View2{

    private SmartRefreshLayout refreshLayout;
    private CoordinatorLayout coordinatorLayout;
    private AppBarLayout appBarLayout;
    private CollapsingToolbarLayout collapsingToolbar;
    private TabLayout tabLayout;
    private LinearLayout filterContainer;
    private RelativeLayout filterAnchorLayout;
    private RelativeLayout typeFilterLayout;
    private TextView typeText;
    private ImageView typeArrow;
    private RelativeLayout rentFilterLayout;
    private TextView rentText;
    private ImageView rentArrow;
    private RelativeLayout cycleFilterLayout;
    private TextView cycleText;
    private ImageView cycleArrow;
    private RelativeLayout trusteeshipFilterLayout;
    private TextView trusteeshipText;
    private ImageView trusteeshipArrow;

    private CommonTitleView titleView;

    /**
     * Index of the selected tab, 0 to 2. It decides which detail fragment receives filter codes,
     * which labels resetFilterTexts writes, and which tracking event applyFilterSelection sends.
     */
    private int currentTab = 0;
    private int filterIndex = -1; // 0=type, 1=rent, 2=cycle, 3=trusteeship


    // 三个tab对应的fragment
    private AchievementbuildSonDetailFragment operatingFragment; // 经营业绩
    private AchievementbuildSonDetailFragment incomeFragment; // 收益复盘
    private AchievementbuildSonDetailFragment supplyFragment; // 供需复盘
    private AchievementBuildOverviewFragment overviewFragment; // 楼盘概览
    private AchievementTransformFragment transformFragment; // 转化

    /**
     * Fragment now shown in fragment_container. setCurrentFragment hides it before showing the
     * next one, and refreshFilter reads filter values from it only when it is a detail fragment.
     */
    private Fragment currentFragment;

    // 楼盘id
    private String loupanId;
    private String loupanName;
    // 标签编码
    private String labelCode;

    /**
     * Built once in initViews behind the null check and reused by all four filters. Its single
     * page is filterView, whose list refreshFilter swaps according to filterIndex.
     */
    private ActionPopupWindow filterPopup;
    private OrganFilterView filterView;



    @Override
    public void initViews() {
        super.initViews();

        // 初始化视图
        refreshLayout = findViewById(R.id.refresh_layout);
        coordinatorLayout = findViewById(R.id.coordinator_layout);
        appBarLayout = findViewById(R.id.appBarLayout);
        collapsingToolbar = findViewById(R.id.collapsing_toolbar);
        tabLayout = findViewById(R.id.tab_layout);
        filterContainer = findViewById(R.id.filter_container);
        typeFilterLayout = findViewById(R.id.type_filter_layout);
        typeText = findViewById(R.id.type_text);
        typeArrow = findViewById(R.id.type_arrow);
        rentFilterLayout = findViewById(R.id.rent_filter_layout);
        rentText = findViewById(R.id.rent_text);
        rentArrow = findViewById(R.id.rent_arrow);
        cycleFilterLayout = findViewById(R.id.cycle_filter_layout);
        cycleText = findViewById(R.id.cycle_text);
        cycleArrow = findViewById(R.id.cycle_arrow);
        filterAnchorLayout = findViewById(R.id.filter_anchor_layout);
        trusteeshipFilterLayout = findViewById(R.id.trusteeship_filter_layout);
        trusteeshipText = findViewById(R.id.trusteeship_text);
        trusteeshipArrow = findViewById(R.id.trusteeship_arrow);

        titleView = findViewById(R.id.title_view);

        // 初始化SmartRefreshLayout
        refreshLayout.setEnableLoadMore(false); // 禁用上拉加载更多
        // The pull-to-refresh header plays an animation asset and shows refresh text; the text
        // size is converted from 13 dp to pixels for the current screen density.
        ZoRefreshHeaderView refreshHeader = new ZoRefreshHeaderView(mContext,"zo_refresh_white.svga");
        refreshHeader.setRefreshTextVisible(true);
        refreshHeader.setRefreshTextSize(DensityUtils.dip2px(mContext,13.0F));
        refreshLayout.setRefreshHeader(refreshHeader);


        // The null check keeps a single popup and filter view, so repeated initViews calls do not
        // replace the listener or the list that refreshFilter fills.
        if (filterPopup == null) {
            filterView = new OrganFilterView(getMvpContext());
            filterView.setOnOrganSelectListener(new OrganFilterView.OnOrganSelectListener() {
                @Override
                public void onSelect(CommonFilterModel model) {
                    // A pick writes the chosen code into the current tab's fragment through
                    // applyFilterSelection and then closes the popup, so every selection lands in
                    // exactly one fragment.
                    applyFilterSelection(model.getCode(), model.getText());
                    if (filterPopup != null) {
                        filterPopup.dismiss();
                    }
                }
            });
            filterPopup = new ActionPopupWindow(getMvpContext());
            List<View> views = new ArrayList<>();
            views.add(filterView.initView());
            filterPopup.setViews(views);
            filterPopup.setCancelViewHeight(48.0F);
            filterPopup.isHideButton(true);
        }

         // These extras must be read before initFragments, because each fragment receives the id
         // and name as arguments when it is created. The label code is read under the key
         // "lableCode", spelled as shown.
         loupanId = getIntent().getStringExtra("loupanId");
         loupanName = getIntent().getStringExtra("loupanName");
         labelCode = getIntent().getStringExtra("lableCode");
         titleView.setMiddleTitle(loupanName);

        // 初始化Fragment
        initFragments();

        // 初始化Tab
        initTabs();

        // 初始化监听器
        initListeners();


        // Records the page view once the screen is built.
        TrackManager.trackEvent("deep_blockdetail_page_view");
    }

    /**
     * When isResh is true, takes the first checked code from each of the four condition lists and
     * passes all four to the current tab's fragment in one call. A null list or a list with
     * nothing checked yields "". For example, product types [A unchecked, B checked with code "2"]
     * give obj = "2", and a null rents list gives rentCode = "". When isResh is false, nothing is
     * applied.
     */
    private void applyFilterCodes(ConditionVoModel models, boolean isResh) {
        // 取各筛选项中第一个选中的编码
        if (isResh) {
            // obj holds the product type code; the loop stops at the first checked item, so a
            // second checked item is ignored.
            String obj;
            if (null != models.getProductTypes()) {
                obj = "";
                for (CommonFilterModel item : models.getProductTypes()) {
                    if (item.isChecked()) {
                        obj =  item.getCode();
                        break;
                    }
                }
            } else {
                obj = "";
            }

            String cycleCode;
            if (null != models.getCycleTypes()) {
                cycleCode = "";
                for (CommonFilterModel item : models.getCycleTypes()) {
                    if (item.isChecked()) {
                        cycleCode =  item.getCode();
                        break;
                    }
                }
            } else {
                cycleCode = "";
            }

            String rentCode;
            if (null != models.getRents()) {
                rentCode = "";
                for (CommonFilterModel item : models.getRents()) {
                    if (item.isChecked()) {
                        rentCode =  item.getCode();
                        break;
                    }
                }
            } else {
                rentCode = "";
            }

            String trusteeshipCode;
            if (null != models.getTrusteeshipCodes()) {
                trusteeshipCode = "";
                for (CommonFilterModel item : models.getTrusteeshipCodes()) {
                    if (item.isChecked()) {
                        trusteeshipCode =  item.getCode();
                        break;
                    }
                }
            } else {
                trusteeshipCode = "";
            }

            // 根据当前tab设置参数
            if (currentTab == 0) {
                // 经营业绩
                operatingFragment.setSortParam(obj, rentCode, cycleCode, trusteeshipCode);
            } else if (currentTab == 1) {
                // 收益复盘
                incomeFragment.setSortParam(obj, rentCode, cycleCode, trusteeshipCode);
            } else {
                // 供需复盘
                supplyFragment.setSortParam(obj, rentCode, cycleCode, trusteeshipCode);
            }
        }
    }

    /**
     * Sends one filter code to the current tab's fragment and leaves the other three arguments
     * null, then writes the display text into the matching label. filterIndex picks the slot: 0
     * type, 1 rent, 2 cycle, and any other value goes to trusteeship. Each tab sends its own
     * tracking event with the selected text, whichever filter was used.
     */
    private void applyFilterSelection(String code, String text) {
        if (currentTab == 0) {
            // 经营业绩tab参数
            if (filterIndex == 0) {
                // 类型
                operatingFragment.setSortParam(code, null, null, null);
                typeText.setText(text);
            } else if (filterIndex == 1) {
                // 租住情况
                operatingFragment.setSortParam(null, code, null, null);
                rentText.setText(text);
            } else if (filterIndex == 2) {
                // 周期
                operatingFragment.setSortParam(null, null, code, null);
                cycleText.setText(text);
            } else {
                // 托管模式
                operatingFragment.setSortParam(null, null, null, code);
                trusteeshipText.setText(text);
            }

            // On the first tab the event carries the selected text under "type". A JSONException
            // is only printed, and the event is still sent.
            JSONObject obj = new JSONObject();
            try {
                obj.put("type", text);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            TrackManager.trackEvent("deep_blockdetail_type_ck", obj);
        } else if (currentTab == 1) {
            // 收益复盘tab参数
            if (filterIndex == 0) {
                // 类型
                incomeFragment.setSortParam(code, null, null, null);
                typeText.setText(text);
            } else if (filterIndex == 1) {
                // 租住情况
                incomeFragment.setSortParam(null, code, null, null);
                rentText.setText(text);
            } else if (filterIndex == 2) {
                // 周期
                incomeFragment.setSortParam(null, null, code, null);
                cycleText.setText(text);
            } else {
                // 托管模式，编码为"3"时隐藏类型筛选
                if ("3".equals(code)) {
                    // Trusteeship code "3" hides the type filter on this tab only. updateTabViews
                    // makes it visible again on the next tab click.
                    typeFilterLayout.setVisibility(View.GONE);
                } else {
                    typeFilterLayout.setVisibility(View.VISIBLE);
                }
                incomeFragment.setSortParam(null, null, null, code);
                trusteeshipText.setText(text);
            }

            JSONObject obj = new JSONObject();
            try {
                obj.put("isrent", text);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            TrackManager.trackEvent("deep_blockdetail_isrent_ck", obj);
        } else {
            // 供需复盘tab参数
            if (filterIndex == 0) {
                // 类型
                supplyFragment.setSortParam(code, null, null, null);
                typeText.setText(text);
            } else if (filterIndex == 1) {
                // 租住情况
                supplyFragment.setSortParam(null, code, null, null);
                rentText.setText(text);
            } else if (filterIndex == 2) {
                // 周期
                supplyFragment.setSortParam(null, null, code, null);
                cycleText.setText(text);
            } else {
                // 托管模式
                supplyFragment.setSortParam(null, null, null, code);
                trusteeshipText.setText(text);
            }

            JSONObject obj = new JSONObject();
            try {
                obj.put("time", text);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            TrackManager.trackEvent("deep_blockdetail_time_ck", obj);
        }
    }


    /**
     * Asks for filter conditions with the refresh flag set, so refreshFilter applies the checked
     * defaults without opening the popup. It also requests the building info that arrives in
     * refreshResblockView. Both requests are made before the base class setup runs.
     */
    @Override
    public void initDatas() {
        mPresenter.getConditionVO(true);
        mPresenter.getResblockInfo();
        super.initDatas();
    }

    @Override
    public ResblockConditionPresenter getPresenter() {
        // Creates the presenter bound to this view; the base class keeps it as mPresenter.
        return new ResblockConditionPresenter(this);
    }

    /**
     * Builds exactly three tabs, each with a custom title view and a click listener on the tab's
     * own view. It then styles the first tab by hand and shows its fragment.
     */
    private void initTabs() {
        // 移除原有tabs，动态添加三个tab
        tabLayout.removeAllTabs();
        for (int i = 0; i < 3; i++) {
            TabLayout.Tab tab = tabLayout.newTab();

            // 设置自定义布局
            View customView = createTabView(i);
            tab.setCustomView(customView);
            // The tab's view gets its index as a tag, which onTabClick reads back, and a
            // transparent background in place of the default one.
            LinearLayout parent = (LinearLayout) tab.view;
            parent.setTag(i);
            parent.setBackgroundColor(ContextCompat.getColor(getMvpContext(), R.color.transparent));
            parent.setOnClickListener(this::onTabClick);



            tabLayout.addTab(tab);

        }

        // TabLayout selects the first added tab during addTab. That happens before initListeners
        // registers the selection listener, so the selected look is applied here: child 0 is the
        // title and child 1 is the indicator.
        RelativeLayout tabView0 = (RelativeLayout) tabLayout.getTabAt(0).getCustomView();
        ((TextView) tabView0.getChildAt(0)).setTextColor(getResources().getColor(R.color.color_222222));
        tabView0.getChildAt(1).setVisibility(View.VISIBLE);
        ((TextView) tabView0.getChildAt(0)).getPaint().setFakeBoldText(true);

        // Matches the initial currentTab of 0.
        setCurrentFragment(operatingFragment);
    }

    /**
     * Switches the visible fragment for the clicked index, stores the new tab, updates which
     * filters are visible, resets the labels, and asks for conditions with the refresh flag so the
     * new tab's defaults are applied.
     */
    private void onTabClick(View v){
        int index = (int) v.getTag();
        // 根据index切换fragment
        if (index==0) {
            setCurrentFragment(operatingFragment);
        } else if (index==1) {
            setCurrentFragment(incomeFragment);
        } else if (index==2) {
            setCurrentFragment(supplyFragment);
        }

        // Must be set before resetFilterTexts and before the condition request: both the labels
        // and applyFilterCodes choose their target by currentTab.
        currentTab = index;

        updateTabViews(index);
        resetFilterTexts();
        mPresenter.getConditionVO(true);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


    /**
     * Inflates the tab layout without a parent and sets the title by position. A position other
     * than 0 to 2 keeps the layout's own text.
     */
    private View createTabView(int position) {
        View view = LayoutInflater.from(getMvpContext()).inflate(R.layout.item_build_detail_tab, null);
        TextView titleView = view.findViewById(R.id.tv_title);

        switch (position) {
            case 0:
                titleView.setText("经营业绩");
                break;
            case 1:
                titleView.setText("收益复盘");
                break;
            case 2:
                titleView.setText("供需复盘");
                break;
        }

        return view;
    }

    /**
     * Restores the default label of each filter that is visible on the current tab: the rent label
     * only on tab 0, and no trusteeship label on tab 2, where that filter is hidden. It then
     * clears the selected filter and the filters of all three detail fragments.
     */
    private void resetFilterTexts() {
        // 根据当前tab重置类型、是否在租、周期、托管模式的文本内容
        if (currentTab == 0) {
            // 经营业绩tab
            trusteeshipText.setText("托管模式");
            typeText.setText("整租/友家");
            rentText.setText("是否在租");
            cycleText.setText("本月");
        } else if (currentTab == 1) {
            // 收益复盘tab
            trusteeshipText.setText("托管模式");
            typeText.setText("整租/友家");
            cycleText.setText("近6个月");
        } else {
            // 供需复盘tab
            typeText.setText("整租/友家");
            cycleText.setText("近7日");
        }

        // With -1, the next filter click never matches filterIndex, so showFilterPopup always
        // requests fresh conditions rather than reopening a stale list.
        filterIndex = -1;

        // All three fragments are cleared, not just the current one, so a tab shown later starts
        // without filters chosen on another tab.
        operatingFragment.clearFilter();
        incomeFragment.clearFilter();
        supplyFragment.clearFilter();
    }

    /**
         * 设置fragment
         *
         * @param f  fragment对象
         * @param id 父布局id
         */
        public void setFragment(Fragment f, int id) {
            // commitAllowingStateLoss lets the add go through even after the activity state has
            // been saved, rather than throwing.
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.add(id, f).commitAllowingStateLoss();
        }

        /**
         * The overview and conversion fragments are added to their containers right away. The
         * three detail fragments are only created here, with type 0, 1 or 2 matching the tab
         * index, and are added the first time setCurrentFragment shows them.
         */
        private void initFragments() {
            // 创建楼盘概览和转化fragment
            overviewFragment = AchievementBuildOverviewFragment.newInstance(loupanId,loupanName,labelCode);
            transformFragment = AchievementTransformFragment.newInstance(loupanId,loupanName);

            // 添加楼盘概览和转化fragment到顶部
            setFragment(overviewFragment, R.id.build_overview_view);
            setFragment(transformFragment, R.id.transform_view);

            // 创建三个子fragment
            operatingFragment = AchievementbuildSonDetailFragment.newInstance(0,loupanId,loupanName);
            incomeFragment = AchievementbuildSonDetailFragment.newInstance(1,loupanId,loupanName);
            supplyFragment = AchievementbuildSonDetailFragment.newInstance(2,loupanId,loupanName);
        }


        /**
         * A fragment that is not yet added is added to fragment_container, and the previous one is
         * hidden if there is one. An added fragment is shown while the current one is hidden.
         * Either way, currentFragment then points at the new fragment.
         */
        public void setCurrentFragment(Fragment fragment) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            if (!fragment.isAdded()) {
                if(currentFragment != null){
                    transaction.hide(currentFragment);
                }
                transaction.add(R.id.fragment_container, fragment).commitAllowingStateLoss();
            }else{
                // Hiding and showing, rather than replacing, keeps every tab's fragment and its
                // loaded data and filters alive across tab switches.
                transaction.hide(currentFragment).show(fragment).commitAllowingStateLoss();
            }

            currentFragment = fragment;
        }

    /**
     * Wires the four filter buttons and the tab styling listener. Tab switching itself is handled
     * by onTabClick.
     */
    private void initListeners() {
        // 类型筛选
        typeFilterLayout.setOnClickListener(this::onTypeClick);

        // 是否在租筛选
        rentFilterLayout.setOnClickListener(this::onRentClick);

        // 运营周期筛选
        cycleFilterLayout.setOnClickListener(this::onCycleClick);

        // 托管模式筛选
        trusteeshipFilterLayout.setOnClickListener(this::onTrusteeshipClick);

        // Tab切换监听
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {


                // The selected tab's title (child 0) turns bold and dark, and its indicator (child
                // 1) becomes visible. The text size is not changed here.
                View parent = tab.getCustomView();

                if (parent != null && parent instanceof RelativeLayout) {
                    RelativeLayout layout =  (RelativeLayout) parent;
                    TextView tvTitle = ((TextView) layout.getChildAt(0));
                    tvTitle.getPaint().setFakeBoldText(true);
                    if (layout.getChildAt(0) != null && layout.getChildAt(0) instanceof TextView) {
                        ((TextView) layout.getChildAt(0)).setTextColor(getResources().getColor(R.color.color_222222));
                    }
                    if (layout.getChildAt(1) != null && layout.getChildAt(1) instanceof View) {
                        layout.getChildAt(1).setVisibility(View.VISIBLE);
                    }
                }


                // Reports the tab selection to the analytics helper.
                SensorsDataAutoTrackHelper.trackTabLayoutSelected(this,tab);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // The unselected tab's title is reset to size 15, regular weight and the gray
                // color. Its indicator is made INVISIBLE, so it still takes up space and the tab
                // keeps its height.
                View parent = tab.getCustomView();


                if (parent != null && parent instanceof RelativeLayout) {
                    RelativeLayout layout =  (RelativeLayout) parent;
                    if (layout.getChildAt(0) != null && layout.getChildAt(0) instanceof TextView) {
                        ((TextView) layout.getChildAt(0)).setTextSize(15);
                        ((TextView) layout.getChildAt(0)).getPaint().setFakeBoldText(false);
                        ((TextView) layout.getChildAt(0)).setTextColor(getResources().getColor(R.color.normal_three_color));
                    }
                    if (layout.getChildAt(1) != null && layout.getChildAt(1) instanceof View) {
                        layout.getChildAt(1).setVisibility(View.INVISIBLE);
                    }
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    /**
     * showFilterPopup compares against the previous filterIndex, so it must run before filterIndex
     * is updated. The other three filter handlers follow the same pattern with their own index.
     */
    private void onTypeClick(View v) {
        showFilterPopup(0);
        if (filterIndex == 0) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        filterIndex = 0;
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Rent filter, index 1.
     */
    private void onRentClick(View v) {
        showFilterPopup(1);
        if (filterIndex == 1) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        filterIndex = 1;
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Cycle filter, index 2.
     */
    private void onCycleClick(View v) {
        showFilterPopup(2);
        if (filterIndex == 2) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        filterIndex = 2;
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Trusteeship filter, index 3.
     */
    private void onTrusteeshipClick(View v) {
        showFilterPopup(3);
        if (filterIndex == 3) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        filterIndex = 3;
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Four cases. With the popup open, a different filter requests new conditions and the same
     * filter closes it. With the popup closed, a different filter requests new conditions, and the
     * popup is then opened by refreshFilter, while the same filter reopens the existing list. For
     * example, with the type list open (filterIndex 0), tapping cycle calls getConditionVO(false)
     * instead of closing the popup.
     */
    private void showFilterPopup(int index) {

        if (filterPopup.isShowing()) {

            if (index!= filterIndex) {
                mPresenter.getConditionVO(false);
            } else {
                filterPopup.dismiss();
            }
        } else {
            if (index!=filterIndex) {
                mPresenter.getConditionVO(false);
            } else {
                filterPopup.showAsDropDown(filterAnchorLayout);
            }
        }


    }

    /**
     * The parameter shadows the field of the same name. Rent is shown only on tab 0, and
     * trusteeship is hidden only on tab 2.
     */
    private void updateTabViews(int currentTab) {
        // 根据不同的tab切换筛选项的显示
        if (currentTab == 0) {
            rentFilterLayout.setVisibility(View.VISIBLE);

        } else if (currentTab == 1) {

            // 收益复盘tab
            rentFilterLayout.setVisibility(View.GONE);
        } else {
            rentFilterLayout.setVisibility(View.GONE);

        }

        if (currentTab == 2) {
            trusteeshipFilterLayout.setVisibility(View.GONE);
        } else {
            trusteeshipFilterLayout.setVisibility(View.VISIBLE);
        }

        // Type is always shown here, which undoes the hide applied when trusteeship code "3" is
        // chosen on tab 1.
        typeFilterLayout.setVisibility(View.VISIBLE);
    }


    /**
     * Gives the presenter the selected tab index, 0 to 2, through the view contract.
     */
    @Override
    public int getTag() {
        return currentTab;
    }

    /**
     * Receives the condition lists from the presenter. It first applies the defaults when isResh
     * is true, then loads into the popup the list that belongs to filterIndex and marks the
     * current fragment's stored value for that filter, opens the popup for requests without the
     * refresh flag, and finally tells the shown detail fragment to reload.
     */
    @Override
    public void refreshFilter(ConditionVoModel models, boolean isResh) {

        applyFilterCodes(models, isResh);

        // After a tab reset, filterIndex is -1 and falls through to the last branch, so the
        // trusteeship list is loaded into the popup without being shown.
        if (filterIndex ==0) {
            filterView.setData(models.getProductTypes());
            // A value the user chose before is preselected only when the fragment holds a
            // non-empty one. Otherwise the checked flags in the list stay as received.
            if (currentFragment instanceof AchievementbuildSonDetailFragment && !TextUtils.isEmpty(((AchievementbuildSonDetailFragment) currentFragment).getProductParam())) {
                filterView.selectCode(((AchievementbuildSonDetailFragment) currentFragment).getProductParam());
            }

        } else if (filterIndex ==1) {
            filterView.setData(models.getRents());
            if (currentFragment instanceof AchievementbuildSonDetailFragment && !TextUtils.isEmpty(((AchievementbuildSonDetailFragment) currentFragment).getTenancy())) {
                filterView.selectCode(((AchievementbuildSonDetailFragment) currentFragment).getTenancy());
            }

        } else if (filterIndex ==2) {

            filterView.setData(models.getCycleTypes());
            if (currentFragment instanceof AchievementbuildSonDetailFragment && !TextUtils.isEmpty(((AchievementbuildSonDetailFragment) currentFragment).getTimeRecycle())) {
                filterView.selectCode(((AchievementbuildSonDetailFragment) currentFragment).getTimeRecycle());
            }

        }else {
            filterView.setData(models.getTrusteeshipCodes());

            if (currentFragment instanceof AchievementbuildSonDetailFragment && !TextUtils.isEmpty(  ((AchievementbuildSonDetailFragment) currentFragment).getTrusteeshipCode())) {
                filterView.selectCode(((AchievementbuildSonDetailFragment) currentFragment).getTrusteeshipCode());
            }

        }

        // Only requests made from a filter click (isResh false) open the popup, and only if it is
        // not already showing.
        if (!isResh && ! filterPopup.isShowing() ) {
            filterPopup.showAsDropDown(filterAnchorLayout);
        }



        // Runs on every response, including refresh ones, so the shown detail fragment reloads
        // with any codes just applied.
        if (currentFragment instanceof AchievementbuildSonDetailFragment) {
            ((AchievementbuildSonDetailFragment) currentFragment).getData();
        }

    }

    /**
     * Gives the presenter the building id read from the intent.
     */
    @Override
    public String getLoupanId() {
        return loupanId;
    }

    /**
     * Forwards the building info to the overview fragment, which is created in initViews.
     */
    @Override
    public void refreshResblockView(ResblockInfoModel resblockInfo) {
        if (overviewFragment != null) {
            overviewFragment.setModel(resblockInfo);
        }
    }

    /**
     * Layout inflated by the base activity.
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_build_detail;
    }

    @Override
    public boolean isShowWaterText() {
        return true;
    }
}
