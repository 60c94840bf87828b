/*
 * Hosts the content-optimization task list: a ViewPager with four ContentInfoOptFragment pages,
 * one per tab, plus a status filter panel and a search entry. Filter state lives in this
 * activity's fields (the filterBy strings, pageType and checkedPositions). It is pushed into every
 * fragment through injectFilterData when the filter is confirmed or a search result comes back. A
 * result from the task-list screen refreshes only the page currently shown. initViews must look up
 * the views before the later setup steps, since those steps use the view fields it assigns.
 */
package com.gallera.housingaudit.content_info_optimization;

import android.app.Activity;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSON;
import com.google.android.material.tabs.TabLayout;
import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.ui.CommonTitleView;
import com.gallera.commonlib.ui.ZOTextView;
import com.gallera.housingaudit.R;
import com.gallera.housingaudit.content_info_optimization.bean.ContentInfoFilterBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.utils.CollectionUtils;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.util.ArrayList;
import java.util.List;

/**
 * 内容优化列表页面
 */
public class ContentInfoOptimizationActivity extends GodActivity<PlaceholderContract.PlaceholderPresenter>
    implements TabLayout.OnTabSelectedListener, PlaceholderContract.PlaceholderView {
    /**
     * The seven status options shown in the filter grid; their order defines the status value sent
     * to fragments, which is the index plus 1.
     */
    private List<ContentInfoFilterBean> filterBeans = new ArrayList<>();
    /**
     * Status values chosen in the filter, 1-based: with the first and third options checked this
     * holds [1, 3]. It is rebuilt on confirm and on a search result that carries a status list,
     * and the same list object is handed to every fragment.
     */
    private List<Integer> checkedPositions = new ArrayList<>();
    /**
     * Search criteria. A search result sets at most one of title, name and code, and a search
     * returning filterIndex -1 clears all four.
     */
    private String filterByName,filterByCode,filterByTitle,filterByRegion;
    /**
     * Passed unchanged to the fragments with every filter update; nothing in this class changes it
     * from 0.
     */
    private int pageType = 0;

    /**
     * Request codes that onActivityResult uses to tell the search screen's result from the
     * task-list screen's result.
     */
    private final int requestCodeSearch = 101;
    private final int requestCodeTaskList = 102;
    /**
     * Page indexes given to each fragment's newInstance; they match the positions in tabNames.
     */
    private final int tabIndex0 = 0;
    private final int tabIndex1 = 1;
    private final int tabIndex2 = 2;
    private final int tabIndex3 = 3;
    /**
     * Last values read from the search result Intent.
     */
    private String searchText,statusListJson;
    private int filterIndex;

    private View maskView;
    private ZOTextView resetView;
    private ZOTextView confirmView;
    private InfoContentStatusAdapter statusAdapter;
    private RecyclerView statusGrid;
    private LinearLayout filterLayout;
    private ZOTextView filterView;
    private View searchView;
    private CommonTitleView titleView;
    private TextView openTaskListView;
    private TabLayout tabLayout;
    private ViewPager viewPager;
    /**
     * Index of the page last selected through the tab bar. It starts at 0 and decides which
     * fragment the task-list result refreshes.
     */
    private int currentTab;
    private ContentOptPageAdapter pageAdapter;
    /**
     * Fragments are created once and kept here. The pager adapter serves them by position, so the
     * list order must match tabNames.
     */
    private List<ContentInfoOptFragment> fragments = new ArrayList<>();
    /**
     * Tab labels, indexed by page position, used both for the adapter titles and for the custom
     * tab views.
     */
    private String[] tabNames = new String[]{"图片","户型图","VR","全景视频"};
    private String[] statusNames = new String[]{"待处理","待整改","待审核","已取消","已完成"};
    @Override
    public int getLayoutId() {
        return R.layout.activity_content_optimization;
    }

    @Override
    public void initViews() {
        super.initViews();
        // Order matters: bindListener and the setup methods below use the view fields that
        // initAllViews assigns.
        initAllViews();
        bindListener();
        initRecyclerview();
        initViewPage();
    }

    private void bindListener() {
        titleView.setOnLeftClickListener(() -> {
            finish();
        });
        searchView.setOnClickListener(v -> {
            // The search screen's result arrives in onActivityResult under requestCodeSearch.
            ActivityRouter.openForResult(this, "zaldevexCustomer://housingaudit/ContentInfoOptimizationSearchActivity", requestCodeSearch);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        filterView.setOnClickListener(v -> {
            // Only shows the panel; the grid keeps whatever checked state it had before.
            filterLayout.setVisibility(View.VISIBLE);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        resetView.setOnClickListener(v -> {
            // Unchecks every option in the grid only; the fragments are not updated until confirm
            // is pressed.
            for (int i = 0; i < filterBeans.size(); i++) {
                filterBeans.get(i).setChecked(false);
            }
            statusAdapter.notifyDataSetChanged();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        confirmView.setOnClickListener(v -> {
            // Rebuilds the 1-based status list from the grid, hides the panel, then pushes the
            // full filter to all pages.
            checkedPositions.clear();
            for (int i = 0; i < filterBeans.size(); i++) {
                if (filterBeans.get(i).isChecked()){
                    checkedPositions.add(i+1);//状态值从1开始
                }
            }
            filterLayout.setVisibility(View.GONE);
            injectFilterDataToFramgent();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // Tapping the dimmed area closes the panel without applying anything; options toggled in
        // the grid stay checked for the next opening.
        maskView.setOnClickListener(v -> {
            filterLayout.setVisibility(View.GONE);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        openTaskListView.setOnClickListener(v -> {
            // An OK result without data from this screen makes onActivityResult re-apply the
            // filter to the current page.
            ActivityRouter.openForResult(this,"zaldevexCustomer://housingaudit/ContentInfoTaskListActivity", requestCodeTaskList);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    private void initAllViews() {
        maskView = findViewById(R.id.mask_view);
        // Semi-transparent black backdrop behind the filter panel.
        maskView.setBackgroundColor(Color.parseColor("#7f000000"));
        filterLayout = findViewById(R.id.filter_layout);
        resetView = findViewById(R.id.reset_view);
        statusGrid = findViewById(R.id.status_grid);
        confirmView = findViewById(R.id.confirm_view);
        searchView = findViewById(R.id.search_view);
        filterView = findViewById(R.id.filter_view);
        titleView = findViewById(R.id.title_view);
        tabLayout = findViewById(R.id.tab_layout);
        viewPager = findViewById(R.id.view_page);
        openTaskListView = findViewById(R.id.open_task_list);

        titleView.setMiddleTitle("内容优化");
    }

    /*初始化viewpage*/
    private void initViewPage() {
        ContentInfoOptFragment fragment1 = ContentInfoOptFragment.newInstance(tabIndex0);
        ContentInfoOptFragment fragment2 = ContentInfoOptFragment.newInstance(tabIndex1);
        ContentInfoOptFragment fragment3 = ContentInfoOptFragment.newInstance(tabIndex2);
        ContentInfoOptFragment fragment4 = ContentInfoOptFragment.newInstance(tabIndex3);
        fragments.add(fragment1);
        fragments.add(fragment2);
        fragments.add(fragment3);
        fragments.add(fragment4);

        viewPager.setOffscreenPageLimit(tabNames.length);
        viewPager.setCurrentItem(currentTab);//设置当前显示
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible page reaches RESUMED; the
        // other pages are held at STARTED.
        pageAdapter = new ContentOptPageAdapter(getSupportFragmentManager(),FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        viewPager.setAdapter(pageAdapter);
        viewPager.setOffscreenPageLimit(0);
        tabLayout.setTabRippleColor(ColorStateList.valueOf(ContextCompat.getColor(mContext,android.R.color.transparent)));
        tabLayout.setSelectedTabIndicatorColor(ContextCompat.getColor(mContext,R.color.color_fec402));
        // This activity is registered as the listener, so tab changes drive currentTab, the pager
        // position and the custom tab styling.
        tabLayout.addOnTabSelectedListener(this);
        // setupWithViewPager rebuilds the tabs from the adapter's page titles, so the custom views
        // must be attached after this call.
        tabLayout.setupWithViewPager(viewPager);

        // Replaces each tab's default view with the layout from getSelfView; the tab count comes
        // from the adapter, which has one tab per fragment.
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab != null) {
                tab.setCustomView(getSelfView(i));
            }
        }
    }

    /**
     * Builds a tab view with a label and an indicator. Only position 0 starts with the selected
     * colour and indicator, which matches the starting value of currentTab.
     */
    private View getSelfView(int position) {
        View rootView = LayoutInflater.from(mContext).inflate(R.layout.item_content_info_opt_tab, null);
        TextView tab_txt = rootView.findViewById(R.id.tab_text);
        tab_txt.setText(tabNames[position]);

        View indicateView = rootView.findViewById(R.id.tab_indicate_view);
        if (position == 0) {//设置第一个默认show
            tab_txt.setTextColor(ContextCompat.getColor(mContext,R.color.color_fec402));
            tab_txt.setTextSize(15);
            tab_txt.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            indicateView.setBackground(ContextCompat.getDrawable(mContext,R.drawable.tab_indicate_view_selected_bg));
        } else {
            tab_txt.setTextColor(ContextCompat.getColor(mContext,R.color.color_303D57));
            tab_txt.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            tab_txt.setTextSize(15);
            indicateView.setBackground(ContextCompat.getDrawable(mContext,R.drawable.tab_indicate_view_normal_bg));
        }
        return rootView;
    }

    /**
     * 初始化列表
     */
    private void initRecyclerview() {
        // Four columns, so the seven options lay out as a row of four and a row of three.
        statusGrid.setLayoutManager(new GridLayoutManager(this,4));
        statusAdapter = new InfoContentStatusAdapter(this);
        statusGrid.setAdapter(statusAdapter);
        ContentInfoFilterBean filterBean1 = new ContentInfoFilterBean();
        ContentInfoFilterBean filterBean2 = new ContentInfoFilterBean();
        ContentInfoFilterBean filterBean3 = new ContentInfoFilterBean();
        ContentInfoFilterBean filterBean4 = new ContentInfoFilterBean();
        ContentInfoFilterBean filterBean5 = new ContentInfoFilterBean();
        ContentInfoFilterBean filterBean6 = new ContentInfoFilterBean();
        ContentInfoFilterBean filterBean7 = new ContentInfoFilterBean();

        filterBean1.setStatusText("待生成");
        filterBean2.setStatusText("待处理");
        filterBean3.setStatusText("处理中");
        filterBean4.setStatusText("待整改");
        filterBean5.setStatusText("待审核");
        filterBean6.setStatusText("已取消");
        filterBean7.setStatusText("已完结");
        filterBeans.add(filterBean1);
        filterBeans.add(filterBean2);
        filterBeans.add(filterBean3);
        filterBeans.add(filterBean4);
        filterBeans.add(filterBean5);
        filterBeans.add(filterBean6);
        filterBeans.add(filterBean7);

        statusAdapter.setNewInstance(filterBeans);
        // Each click flips the checked flag on the matching filterBeans entry; confirm and reset
        // read these flags.
        statusAdapter.setOnItemClickListener((adapter, view, position) -> {
            ContentInfoFilterBean filterBean = filterBeans.get(position);
            if (filterBean.isChecked()){
                filterBean.setChecked(false);
            }else {
                filterBean.setChecked(true);
            }
            statusAdapter.notifyDataSetChanged();
        });

    }

    private void injectFilterDataToFramgent() {
        // Every page, not just the visible one, receives the same filter values and the same
        // checkedPositions list.
        for (int i = 0; i < fragments.size(); i++) {
            ContentInfoOptFragment optFragment = fragments.get(i);
            optFragment.injectFilterData(pageType, filterByName,filterByCode,filterByTitle,filterByRegion,checkedPositions);
        }
    }

    @Override
    public void initDatas() {
        super.initDatas();
    }

    @Override
    public boolean getStatusLightMode() {
        return true;
    }

    @Override
    public PlaceholderContract.PlaceholderPresenter getPresenter() {
        return new PlaceholderPresenterImpl(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result without data matters only for the task-list screen. On OK it re-applies the
        // current filter to the page shown; every other case returns without change.
        if (data == null) {
            if (requestCode == requestCodeTaskList && resultCode == Activity.RESULT_OK){
                if (!CollectionUtils.isEmpty(fragments)){
                    if (fragments.size()>currentTab){
                        ContentInfoOptFragment optFragment = fragments.get(currentTab);
                        optFragment.injectFilterData(pageType,filterByName,filterByCode,filterByTitle,filterByRegion,checkedPositions);
                    }
                }
            }
            return;
        }
        // filterIndex picks the single field that receives searchText: 0 for title, 1 for name, 2
        // for code. -1 clears all four, and any other value leaves them as they were. For example,
        // filterIndex 1 with "abc" sets filterByName to "abc", clears title and code, and leaves
        // region untouched.
        if (requestCode == requestCodeSearch){
            searchText = data.getStringExtra("searchText");
            filterIndex = data.getIntExtra("filterIndex",-1);
            statusListJson = data.getStringExtra("statusList");
            if (filterIndex==-1){
                filterByTitle = null;
                filterByName = null;
                filterByCode = null;
                filterByRegion = null;
            }else if (filterIndex==0){
                filterByTitle = searchText;
                filterByName = null;
                filterByCode = null;
            }else if (filterIndex==1){
                filterByName = searchText;
                filterByTitle = null;
                filterByCode = null;
            }else if (filterIndex==2){
                filterByCode = searchText;
                filterByTitle = null;
                filterByName = null;
            }
            // When a status list is returned, checkedPositions is rebuilt from it with the same
            // index plus 1 rule as confirm, and the grid's own filterBeans are not changed.
            // Without a list, the previous statuses stay.
            if (statusListJson != null){
                List<ContentInfoFilterBean> listStatus = JSON.parseArray(statusListJson, ContentInfoFilterBean.class);
                checkedPositions.clear();
                for (int i = 0; i < listStatus.size(); i++) {
                    if (listStatus.get(i).isChecked()){
                        checkedPositions.add(i+1);//状态值从1开始
                    }
                }
            }
            // Applies the filter to all pages, even when only the status list changed.
            injectFilterDataToFramgent();
        }
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Keeps the pager and currentTab in step with the tab bar; onActivityResult relies on
        // currentTab.
        currentTab = tab.getPosition();
        viewPager.setCurrentItem(tab.getPosition());
        View customView = tab.getCustomView();
        // The restyling expects the custom view from getSelfView, with child 0 as the label and
        // child 1 as the indicator; views of any other shape are left as they are.
        if (customView instanceof LinearLayout) {
            LinearLayout linearLayout = ((LinearLayout) customView);
            if (linearLayout.getChildAt(0) != null) {
                if (linearLayout.getChildAt(0) instanceof TextView) {
                    ((TextView) linearLayout.getChildAt(0)).setTextColor(getResources().getColor(R.color.color_fec402));
                    ((TextView) linearLayout.getChildAt(0)).setTextSize(15);
                    ((TextView) linearLayout.getChildAt(0)).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                }
            }
            if (linearLayout.getChildAt(1) != null) {
                if (linearLayout.getChildAt(1) instanceof View) {
                    linearLayout.getChildAt(1).setVisibility(View.VISIBLE);
                    linearLayout.getChildAt(1).setBackground(getResources().getDrawable(R.drawable.tab_indicate_view_selected_bg));
                }
            }
        }
        SensorsDataAutoTrackHelper.trackTabLayoutSelected(this,tab);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        View customView2 = tab.getCustomView();
        // Tabs without a custom view are not restyled.
        if (customView2 == null) {
            return;
        }
        if (customView2 instanceof LinearLayout) {
            LinearLayout linearLayout = ((LinearLayout) customView2);
            if (linearLayout.getChildAt(0) != null) {
                if (linearLayout.getChildAt(0) instanceof TextView) {
                    ((TextView) linearLayout.getChildAt(0)).setTextColor(getResources().getColor(R.color.color_303D57));
                    ((TextView) linearLayout.getChildAt(0)).setTextSize(15);
                    ((TextView) linearLayout.getChildAt(0)).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                }
            }
            if (linearLayout.getChildAt(1) != null) {
                if (linearLayout.getChildAt(1) instanceof View) {
                    linearLayout.getChildAt(1).setBackground(getResources().getDrawable(R.drawable.tab_indicate_view_bg));
                    // Unlike the initial state built in getSelfView, an unselected tab's indicator
                    // is hidden here, not just given another background.
                    linearLayout.getChildAt(1).setVisibility(View.INVISIBLE);
                }
            }
        }
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    /**
     * Serves the prebuilt fragments in list order; getPageTitle supplies the titles that
     * setupWithViewPager turns into tabs.
     */
    public class ContentOptPageAdapter extends FragmentPagerAdapter {
        public ContentOptPageAdapter(@NonNull FragmentManager fm, int behavior) {
            super(fm, behavior);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabNames[position];
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }
    }
}
