/*
 * Shows content-optimization tasks in two tabs, pictures and floor plans. Each tab is a
 * ContentInfoTaskListFragment held in the fragments list and paged by a ViewPager whose adapter
 * reads that list and tabTitles by position. Selecting a tab updates currentTab and restyles the
 * custom tab views. Tapping the house-source field opens the search screen for a result and passes
 * currentTab. onActivityResult then shows the returned code in the field and hands it to the
 * fragment at the returned position, which reloads its list.
 */
package com.gallera.housingaudit.content_info_optimization;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.ui.CommonTitleView;
import com.gallera.commonlib.ui.ZOTextView;
import com.gallera.housingaudit.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.util.ArrayList;
import java.util.List;

/**
 * 内容优化-信息优化任务列表
 */
public class ContentInfoTaskListActivity extends GodActivity<Object> implements TabLayout.OnTabSelectedListener, ContentInfoView {
    private CommonTitleView titleView;
    private LinearLayout tabContainer;
    private ZOTextView houseSourceView;
    private EditText searchEdit;
    private ZOTextView filterText;
    private View divider;
    private TabLayout tabLayout;
    private ViewPager viewPager;
    /**
     * Position of the selected tab. It starts at 0, changes only in onTabSelected, and is sent to
     * the search screen as currentPosition so the result can be routed back to the same fragment.
     */
    private int currentTab;
    /**
     * Indexed by tab position everywhere: in getItem and in the result handler's
     * fragments.get(position).
     */
    private List<ContentInfoTaskListFragment> fragments = new ArrayList<>();//fragment集合
    private ContentOptPageAdapter pageAdapter;
    /**
     * Passed to newInstance as fragmentType. The fragment maps 0 to task type 1 and any other
     * value to 4.
     */
    private final int pictureTabIndex = 0;//图片tab索引
    private final int layoutTabIndex = 1;//户型图tab索引

    @Override
    public int getLayoutId() {
        return R.layout.activity_content_info_task_list;
    }

    @Override
    public void initViews() {
        bindViews();
        //设置tab
        setupTabs();
    }

    private void bindViews() {
        titleView = (CommonTitleView) findViewById(R.id.title_view);
        tabContainer = (LinearLayout) findViewById(R.id.tab_container);
        houseSourceView = (ZOTextView) findViewById(R.id.house_source_text);
        searchEdit = (EditText) findViewById(R.id.search_edit);
        filterText = (ZOTextView) findViewById(R.id.filter_text);
        divider = findViewById(R.id.divider);
        tabLayout = (TabLayout) findViewById(R.id.tab_layout);
        viewPager = (ViewPager) findViewById(R.id.view_pager);
        titleView.setMiddleTitle("任务列表");

        filterText.setVisibility(View.GONE);

        // 点击房源编号时打开搜索页
        houseSourceView.setOnClickListener(this::openSearch);
    }

    /**
     * Opens the task search screen through the router with searchRequestCode, so its reply comes
     * back to onActivityResult under that code.
     */
    private void openSearch(View v) {
        // 创建一个Bundle对象来存储要传递的数据
        Bundle bundle = new Bundle();
        // 将当前选中的标签位置信息添加到Bundle对象中
        bundle.putInt("currentPosition", currentTab);
        // 使用ActivityRouter打开一个新的活动，目标活动是ContentInfoTaskSearchActivity，同时传递Bundle对象
        ActivityRouter.openForResult(this, "zaldevexCustomer://housingaudit/ContentInfoTaskSearchActivity", bundle, searchRequestCode);
        // 使用SensorsDataAutoTrackHelper跟踪视图点击事件
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


    /**
     * Passed to both fragments when setupTabs creates them.
     */
    private String houseSourceCode;

    /**
     * Creates both fragments, then sets up the pager and the tab strip. The offscreen limit equal
     * to tabTitles.length keeps both pages alive, so the hidden tab's fragment still exists when a
     * search result is routed to it. setupWithViewPager creates one tab per page with the
     * adapter's titles, and the loop then swaps in the custom views.
     */
    private void setupTabs() {
        //图片fragment和户型图fragment
        ContentInfoTaskListFragment pictureFragment = ContentInfoTaskListFragment.newInstance(pictureTabIndex, houseSourceCode);
        ContentInfoTaskListFragment layoutFragment = ContentInfoTaskListFragment.newInstance(layoutTabIndex, houseSourceCode);


        fragments.add(pictureFragment);
        fragments.add(layoutFragment);
        viewPager.setOffscreenPageLimit(tabTitles.length);
        viewPager.setCurrentItem(currentTab);
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page reaches RESUMED; the
        // other page is held at STARTED.
        pageAdapter = new ContentOptPageAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        viewPager.setAdapter(pageAdapter);
        // The transparent ripple removes the press highlight. The indicator uses color_3073f1, the
        // same color as the selected title.
        tabLayout.setTabRippleColor(ColorStateList.valueOf(ContextCompat.getColor(mContext, android.R.color.transparent)));
        tabLayout.setSelectedTabIndicatorColor(ContextCompat.getColor(mContext, R.color.color_3073f1));
        tabLayout.addOnTabSelectedListener(this);
        tabLayout.setupWithViewPager(viewPager);
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab != null) {
                tab.setCustomView(createTabView(i));
            }
        }
    }

    /**
     * Builds a custom tab view. Position 0 is drawn as selected, with a color_3073f1 title and a
     * bottom line, because the pager starts on tab 0. Other positions get the color_222222 title
     * and the top line. The selection callbacks later restyle the same views by child index, not
     * by id, so the layout must keep the title as child 0 and the line as child 1.
     */
    private View createTabView(int position) {
        View tabView = LayoutInflater.from(mContext).inflate(R.layout.common_new_tab_item, null);
        TextView tv_tab_title = tabView.findViewById(R.id.tv_tab_title);
        tv_tab_title.setText(tabTitles[position]);
        View tabLine = tabView.findViewById(R.id.v_indicator);
        if (position == 0) {
            tv_tab_title.setTextColor(ContextCompat.getColor(mContext, R.color.color_3073f1));
            tv_tab_title.setTextSize(15);
            tv_tab_title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            tabLine.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_1a3073f1_bottom));
        } else {
            tv_tab_title.setTextColor(ContextCompat.getColor(mContext, R.color.color_222222));
            tv_tab_title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            tv_tab_title.setTextSize(15);
            tabLine.setBackground(ContextCompat.getDrawable(mContext, R.drawable.color_1a000000_top));
        }

        return tabView;
    }

    //加一个选中时的效果
    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Keeps currentTab and the pager in step with the tapped tab. When the change came from a
        // swipe, the pager is already on that page.
        currentTab = tab.getPosition();
        viewPager.setCurrentItem(tab.getPosition());
        View customView = tab.getCustomView();
        // Restyles by child index behind instanceof checks, so a custom view of another shape is
        // left unchanged. The local tabLayout hides the field of the same name inside this block.
        if (customView != null && customView instanceof LinearLayout) {
            LinearLayout tabLayout = (LinearLayout) customView;
            if (tabLayout.getChildAt(0) != null && tabLayout.getChildAt(0) instanceof TextView) {
                ((TextView) tabLayout.getChildAt(0)).setTextColor(getResources().getColor(R.color.color_3073f1));
                ((TextView) tabLayout.getChildAt(0)).setTextSize(15);
                ((TextView) tabLayout.getChildAt(0)).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            }
            if (tabLayout.getChildAt(1) != null && tabLayout.getChildAt(1) instanceof View) {
                tabLayout.getChildAt(1).setVisibility(View.VISIBLE);
                tabLayout.getChildAt(1).setBackground(getResources().getDrawable(R.drawable.shape_1a3073f1_bottom));
            }
        }

        SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab);

    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        // Mirrors onTabSelected with the color_222222 title and the top-line drawable. The line is
        // then made INVISIBLE rather than GONE, so it keeps its space and the tab height stays the
        // same.
        View customView = tab.getCustomView();
        if (customView != null && customView instanceof LinearLayout) {
            LinearLayout tabLayout = (LinearLayout) customView;
            if (tabLayout.getChildAt(0) != null && tabLayout.getChildAt(0) instanceof TextView) {
                ((TextView) tabLayout.getChildAt(0)).setTextColor(getResources().getColor(R.color.color_222222));
                ((TextView) tabLayout.getChildAt(0)).setTextSize(15);
                ((TextView) tabLayout.getChildAt(0)).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            }
            if (tabLayout.getChildAt(1) != null && tabLayout.getChildAt(1) instanceof View) {
                tabLayout.getChildAt(1).setBackground(getResources().getDrawable(R.drawable.color_1a000000_top));
                tabLayout.getChildAt(1).setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

    /**
     * Read by position in createTabView and getPageTitle, and its length also sets the offscreen
     * page limit. It must therefore have as many entries as fragments.
     */
    private final String[] tabTitles = new String[]{"图片", "户型图"};
    /**
     * Request code for the search screen. It must match the check in onActivityResult.
     */
    private final int searchRequestCode = 111;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only replies that carry an intent. Leaving the search screen without submitting
        // gives no data, so nothing changes.
        if (requestCode == searchRequestCode && data != null) {
            String houseSourceCode = data.getStringExtra("houseSourceCode");
            // Is -1 when the extra is missing, and in that case no fragment is reloaded.
            int position = data.getIntExtra("currentPosition", -1);
            // An empty submit clears the field, shows the hint again and sends null instead of an
            // empty string to the fragment. For example, an empty search from the floor-plan tab
            // returns position 1 and leads to fragments.get(1).setHouseSourceCode(null).
            if (TextUtils.isEmpty(houseSourceCode)) {
                houseSourceView.setText(houseSourceCode);
                houseSourceView.setHint("请输入房源编号");
                houseSourceCode = null;
            } else {
                houseSourceView.setText(houseSourceCode);
            }
            if (position != -1) {
                fragments.get(position).setHouseSourceCode(houseSourceCode);
            }
        } else if (requestCode == -1) {
            finish();
        }


    }

    /**
     * Declared as an inner class so it can read the activity's fragments and tabTitles. The page
     * count comes from fragments and the titles from tabTitles.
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
            return tabTitles[position];
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // Returns the instance built in setupTabs instead of creating a new one.
            return fragments.get(position);
        }
    }
}
