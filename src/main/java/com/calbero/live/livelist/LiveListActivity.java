/*
 * Hosts two tabs of live lists, one per live type, paged by a ViewPager whose adapter reads a
 * shared fragment list and title array. Tabs use inflated custom views, styled as selected or not
 * on creation and restyled in the tab listener callbacks. The presenter's menu request leads to
 * the View2 callbacks: showCreate reveals the create action, and setDetailMenusModels forwards the
 * menu list as JSON to both fragments. Tapping the create action opens a popup with routes to
 * create a live or add an anchor.
 */
package com.calbero.live.livelist;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSON;
import com.google.android.material.tabs.TabLayout;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.ui.ReformCommonTitles;
import com.gallera.commonlib.ui.SmartPopupWindow;
import com.zaldevex.commonlib.utils.DensityUtils;
import com.calbero.R;
import com.calbero.model.MenusModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.util.ArrayList;
import java.util.List;

public class LiveListActivity extends GodActivity<MenusPresenter> implements TabLayout.OnTabSelectedListener, MenuContract.View2 {
    private ReformCommonTitles titleBar;
    private TextView subtitleView;
    private TabLayout tabLayout;
    private ViewPager viewPager;
    private SmartPopupWindow popupWindow;
    private LiveListFragment liveListFragment;
    private MiniLiveListFragment miniLiveListFragment;
    /**
     * Indices here line up with tabTitles: the adapter takes pages from this list and titles from
     * that array, so both must keep the same length and order.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private String[] tabTitles = {"示例客直播", "小程序直播"};
    /**
     * Starts at 0, matching createTabView, which styles position 0 as selected.
     */
    private int currentTabIndex = 0;

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public MenusPresenter getPresenter() {
        return new MenusPresenter(this);
    }

    @Override
    public void initViews() {
        titleBar = findViewById(R.id.common_titles);
        subtitleView = findViewById(R.id.tv_right_text_recording);
        titleBar.setMiddleTitle("直播列表");
        titleBar.setOnLeftClickListener(this::onBackClick);
        // This listener is set before showCreate gives the right title any text.
        titleBar.setOnRightTextClickListener(this::onCreateClick);
        tabLayout = findViewById(R.id.tabs_live_video);
        viewPager = findViewById(R.id.vp_live);
        setupTabs();
    }

    private void onBackClick(View view) {
        VdsAgent.lambdaOnClick(view);
        finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void onCreateClick(View view) {
        VdsAgent.lambdaOnClick(view);
        showCreateMenu();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void setupTabs() {
        liveListFragment = LiveListFragment.newInstance();
        miniLiveListFragment = MiniLiveListFragment.newInstance();
        fragments.add(liveListFragment);
        fragments.add(miniLiveListFragment);
        // A limit of 2 keeps both pages alive while the other is shown, so a fragment is not
        // rebuilt on every switch.
        viewPager.setOffscreenPageLimit(tabTitles.length);
        viewPager.setCurrentItem(currentTabIndex);
        // With this behavior only the visible fragment reaches the resumed state; the other stays
        // at most started.
        viewPager.setAdapter(new LiveListActivity.LiveListPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT));
        tabLayout.setTabRippleColor(ColorStateList.valueOf(ContextCompat.getColor(mContext, android.R.color.transparent)));
        tabLayout.setSelectedTabIndicatorColor(ContextCompat.getColor(mContext, R.color.color_5c73ff));
        tabLayout.addOnTabSelectedListener(this);
        // setupWithViewPager recreates the tabs from the adapter's page titles, so custom views
        // can only be attached after it, in the loop below.
        tabLayout.setupWithViewPager(viewPager);
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab != null) {
                tab.setCustomView(createTabView(i));
            }
        }
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Selecting a tab moves the pager, and setupWithViewPager makes pager swipes select the
        // tab, so the two stay in step both ways.
        currentTabIndex = tab.getPosition();
        viewPager.setCurrentItem(tab.getPosition());
        View customView = tab.getCustomView();
        // Tabs without a custom view are skipped. Children are read by index, so the tab_item
        // layout must keep the name TextView first and the underline second, while createTabView
        // finds them by id.
        if (customView != null && customView instanceof LinearLayout) {
            LinearLayout linearLayout = (LinearLayout) customView;
            if (linearLayout.getChildAt(0) != null && linearLayout.getChildAt(0) instanceof TextView) {
                ((TextView) linearLayout.getChildAt(0)).setTextColor(getResources().getColor(R.color.color_5c73ff));
                ((TextView) linearLayout.getChildAt(0)).setTextSize(15);
                ((TextView) linearLayout.getChildAt(0)).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            }
            if (linearLayout.getChildAt(1) != null && linearLayout.getChildAt(1) instanceof View) {
                linearLayout.getChildAt(1).setBackground(getResources().getDrawable(R.drawable.shape_line_5c73ff));
            }
        }
        SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        // Mirrors the unselected styling createTabView gives positions other than 0.
        View customView = tab.getCustomView();
        if (customView != null && customView instanceof LinearLayout) {
            LinearLayout linearLayout = (LinearLayout) customView;
            if (linearLayout.getChildAt(0) != null && linearLayout.getChildAt(0) instanceof TextView) {
                ((TextView) linearLayout.getChildAt(0)).setTextColor(getResources().getColor(R.color.color_323233));
                ((TextView) linearLayout.getChildAt(0)).setTextSize(15);
                ((TextView) linearLayout.getChildAt(0)).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            }
            if (linearLayout.getChildAt(1) != null && linearLayout.getChildAt(1) instanceof View) {
                linearLayout.getChildAt(1).setBackground(getResources().getDrawable(R.drawable.shape_line_deal_heard));
            }
        }
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    private View createTabView(int position) {
        View customView = LayoutInflater.from(mContext).inflate(R.layout.tab_item, null);
        TextView textView = customView.findViewById(R.id.tv_name);
        textView.setText(tabTitles[position]);
        View line = customView.findViewById(R.id.iv_sidelight);
        // Initial styling must match currentTabIndex: position 0 is drawn selected, every other
        // position unselected.
        if (position == 0) {
            textView.setTextColor(ContextCompat.getColor(mContext, R.color.color_5c73ff));
            textView.setTextSize(15);
            textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            line.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_line_5c73ff));
        } else {
            textView.setTextColor(ContextCompat.getColor(mContext, R.color.color_323233));
            textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            textView.setTextSize(15);
            line.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_line_deal_heard));
        }
        return customView;
    }

    private void showCreateMenu() {
        // Each tap inflates a fresh menu and builds a new popup, replacing the popupWindow field
        // that the item listeners dismiss.
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View menuView = inflater.inflate(R.layout.layout_create_live, null);
        popupWindow = SmartPopupWindow.PopupBuilder.build(this, menuView).createPopupWindow();
        bindPopupItems(menuView);
        // Width is 120 dp converted to pixels for the screen density.
        popupWindow.setWidth(DensityUtils.dip2px(this, 120));
        popupWindow.showAtAnchorView(titleBar.rightTitle, 2, 2, DensityUtils.dip2px(this, -10), 0);
    }

    private void bindPopupItems(View menuView) {
        TextView createLiveView = menuView.findViewById(R.id.live_create);
        TextView addAnchorView = menuView.findViewById(R.id.add_anchor);
        createLiveView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                ActivityRouter.open(LiveListActivity.this, "zaldevexCustomer://live/CreateMiniProgramLiveActivity");
                // Dismisses the popup current when the item is tapped, which is the one built by
                // the latest showCreateMenu.
                popupWindow.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        addAnchorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                ActivityRouter.open(LiveListActivity.this, "zaldevexCustomer://liveModel/LiveAddAnchorActivity");
                popupWindow.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public void initDatas() {
        // Results come back through the MenuContract.View2 callbacks showCreate and
        // setDetailMenusModels.
        mPresenter.getMenus();
    }

    @Override
    public void showCreate() {
        // Gives the right title its text; the click listener from initViews is already attached.
        titleBar.setRightTitle("创建直播");
        titleBar.setRightTitleColor(ContextCompat.getColor(this, R.color.color_5c73ff));
    }

    @Override
    public void setDetailMenusModels(List<MenusModel> models) {
        // A null list is ignored; an empty list is still forwarded, as the JSON text [].
        if (models == null) {
            return;
        }
        // Each fragment gets the list in the same JSON form that MiniLiveInfoDetailActivity parses
        // from its mDetailMenusModels extra. The null checks cover a call that arrives before
        // setupTabs has created the fragments.
        if (this.liveListFragment != null) this.liveListFragment.setDetailMenusModels(JSON.toJSONString(models));
        if (this.miniLiveListFragment != null) this.miniLiveListFragment.setDetailMenusModels(JSON.toJSONString(models));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_live;
    }

    /**
     * An inner class so it can read the activity's fragments list and tabTitles array directly.
     */
    public class LiveListPagerAdapter extends FragmentPagerAdapter {
        public LiveListPagerAdapter(FragmentManager fm, int behavior) {
            super(fm, behavior);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Titles come from tabTitles by position; setupWithViewPager uses them to name the
            // tabs before custom views replace their look.
            return tabTitles[position];
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }
    }

    @Override
    public boolean getStatusLightMode() {
        return true;
    }
}
