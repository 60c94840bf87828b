/*
 * Shows two child pages, house status management and price-adjustment requests, in a
 * NoScrollViewPager linked to a TabLayout. initViews finds both views and then initTabs builds the
 * two fragments, installs the pager adapter, links the tab bar, and swaps each tab for a custom
 * title-plus-underline view. The tab callbacks restyle that view (24sp bold blue when selected,
 * 18sp normal gray otherwise) and record the selected index. The adapter writes each instance it
 * actually shows back into the list and the typed fields. That lets
 * selectApprovalHousePriceFragment hand data to the live price page before switching to it.
 */
package com.gallera.zra.manage;

import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.google.android.material.tabs.TabLayout;
import com.gallera.commonlib.godbase.GodFragment;
import com.gallera.commonlib.ui.NoScrollViewPager;
import com.gallera.zra.R;
import com.gallera.zra.manage.housemanage.ZraHouseManageFragment;
import com.gallera.zra.manage.priceapproval.ZraPriceFragment;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Also acts as the listener for its own TabLayout, so tab styling and the stored page index change
 * inside the callbacks below.
 */
public class ZraManageFragment extends GodFragment implements TabLayout.OnTabSelectedListener {
    private TabLayout tabLayout;
    private NoScrollViewPager viewPager;
    /**
     * 标题
     */
    private String[] titles = {"房态管理", "调价申请"};
    /**
     * Typed handles to the two pages; initTabs sets them first, and the adapter's instantiateItem
     * later replaces them with whatever instances the child FragmentManager really displays.
     */
    private ZraHouseManageFragment houseManageFragment;
    private ZraPriceFragment priceFragment;
    /**
     * Page order is fixed by insertion order: index 0 is house management and 1 is the price page,
     * matching titles and the hard-coded 1 in selectApprovalHousePriceFragment.
     */
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * 选中的页
     */
    private int selectedPosition = 0;

    public static ZraManageFragment newInstance() {
        Bundle args = new Bundle();
        ZraManageFragment fragment = new ZraManageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.zra_fragment_manage;
    }


    @Override
    public void initViews(View rootView) {
        super.initViews(rootView);
        tabLayout = rootView.findViewById(R.id.tabLayout);
        viewPager = rootView.findViewById(R.id.viewPager);
        initTabs();
    }

    /**
     * 初始化tabs
     */
    private void initTabs() {
        houseManageFragment = ZraHouseManageFragment.newInstance();
        priceFragment = ZraPriceFragment.newInstance();
        fragments.add(houseManageFragment);
        fragments.add(priceFragment);
        // titles.length is 2, so with two pages each page always lies inside the other's offscreen
        // range and neither page is destroyed when switching.
        viewPager.setOffscreenPageLimit(titles.length);
        viewPager.setCurrentItem(selectedPosition);
        // With this behavior only the current page's fragment is moved to RESUMED, and the other
        // stays STARTED. ZraHouseManageFragment loads its data in onResume, so it reloads when its
        // page becomes current again.
        viewPager.setAdapter(new ZraManagePagerAdapter(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT));
        tabLayout.setTabRippleColor(ColorStateList.valueOf(ContextCompat.getColor(mContext, android.R.color.transparent)));
        tabLayout.setSelectedTabIndicatorColor(ContextCompat.getColor(mContext, R.color.tabTextSelect));
        tabLayout.addOnTabSelectedListener(this);
        // setupWithViewPager rebuilds the tabs from the adapter's page titles, removing any
        // existing tabs. The custom views must therefore be attached after it, in the loop below.
        tabLayout.setupWithViewPager(viewPager);
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            final TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab != null) {
                //创建tab view
                tab.setCustomView(createTabView(i));
            }
        }
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Keeps selectedPosition in step with the tab bar, then moves the pager to the same page.
        selectedPosition = tab.getPosition();
        selectPage(tab.getPosition());

        // Styling expects the custom view to be a LinearLayout whose first child is the title
        // TextView and whose second child is the underline. Any other shape is left unstyled
        // without error.
        View view = tab.getCustomView();
        //修饰tab
        if (view != null && view instanceof LinearLayout) {
            LinearLayout ll = (LinearLayout) view;
            if (ll.getChildAt(0) != null && ll.getChildAt(0) instanceof TextView) {
                ((TextView) ll.getChildAt(0)).setTextColor(getResources().getColor(R.color.ljzf_color_3269FF));
                ((TextView) ll.getChildAt(0)).setTextSize(24);
                ((TextView) ll.getChildAt(0)).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            }

            if (ll.getChildAt(1) != null && ll.getChildAt(1) instanceof View) {
                ll.getChildAt(1).setBackground(getResources().getDrawable(R.drawable.shape_tab_line_select));
            }
        }
        SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        // Reverses onTabSelected's styling: 18sp, normal weight, gray text, and the unselected
        // underline drawable.
        View view = tab.getCustomView();
        if (view != null && view instanceof LinearLayout) {
            LinearLayout ll = (LinearLayout) view;
            if (ll.getChildAt(0) != null && ll.getChildAt(0) instanceof TextView) {
                ((TextView) ll.getChildAt(0)).setTextColor(getResources().getColor(R.color.ljzf_color_666666));
                ((TextView) ll.getChildAt(0)).setTextSize(18);
                ((TextView) ll.getChildAt(0)).setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }
            if (ll.getChildAt(1) != null && ll.getChildAt(1) instanceof View) {
                ll.getChildAt(1).setBackground(getResources().getDrawable(R.drawable.shape_tab_line_unselect));
            }
        }
    }

    /**
     * Tapping the tab that is already selected does nothing.
     */
    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    /**
     * 创建tab item view
     */
    private View createTabView(int position) {
        // Inflated with a null parent, so the layout params declared on the tab layout's root are
        // not applied.
        View tabView = LayoutInflater.from(mContext).inflate(R.layout.zra_layout_tab, null);
        TextView textView = tabView.findViewById(R.id.tab_title);
        textView.setText(titles[position]);
        View line = tabView.findViewById(R.id.tab_line);
        // Position 0 is given the selected look here because selectedPosition starts at 0. Any
        // selection callback that runs while the tabs are being populated finds getCustomView()
        // null and styles nothing. For example, tab 1 starts as 18sp gray until it is tapped.
        if (position == 0) {
            textView.setTextColor(ContextCompat.getColor(mContext, R.color.ljzf_color_3269FF));
            textView.setTextSize(24);
            textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            line.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_tab_line_select));
        } else {
            textView.setTextColor(ContextCompat.getColor(mContext, R.color.ljzf_color_666666));
            textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            textView.setTextSize(18);
            line.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_tab_line_unselect));
        }
        return tabView;
    }

    public class ZraManagePagerAdapter extends FragmentPagerAdapter {

        public ZraManagePagerAdapter(@NonNull FragmentManager fm, int behavior) {
            super(fm, behavior);
        }

        @Override
        public int getCount() {
            // Always 2. getPageTitle indexes titles with the same position, so the two arrays must
            // stay the same length.
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // Returns the prebuilt instances; instantiateItem keeps the fields above in step with
            // the fragments actually shown.
            return fragments.get(position);
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // The superclass reuses a fragment already attached to the child FragmentManager under
            // this position's tag, such as after state restore, and calls getItem only when none
            // exists. The returned object can therefore differ from the prebuilt one, and it is
            // stored back here.
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            fragments.set(position, fragment);
            if (fragment instanceof ZraPriceFragment) {
                priceFragment = (ZraPriceFragment) fragment;
            } else if (fragment instanceof ZraHouseManageFragment) {
                houseManageFragment = (ZraHouseManageFragment) fragment;
            }
            return fragment;
        }
    }

    private void selectPage(int position) {
        viewPager.setCurrentItem(position);
    }

    /**
     * Needs initViews to have run first so that priceFragment is set. The data is passed to the
     * price page before the pager moves to index 1, so the page has the filter values by the time
     * it is shown.
     */
    public void selectApprovalHousePriceFragment(String applyStatus, String roleType,String houseFid) {
        priceFragment.setData(applyStatus, roleType,houseFid);
        selectPage(1);
    }
}
