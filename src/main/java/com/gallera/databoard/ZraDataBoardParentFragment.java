/*
 * Hosts the data board in a tabbed pager whose pages cannot be swiped. The pages come from
 * fragmentList, and the tab titles come from tabTitles at the same index. initTabLayout adds the
 * fragments, attaches the pager adapter, links the TabLayout to the pager, and then gives each tab
 * a custom view. This fragment handles selection events by restyling that custom view's title and
 * bottom bar, and by keeping the pager on the selected page.
 */
package com.gallera.databoard;

import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.google.android.material.tabs.TabLayout;
import com.gallera.commonlib.base.BaseFragment;
import com.gallera.commonlib.base.BasePresenter2;
import com.gallera.commonlib.ui.NoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

public class ZraDataBoardParentFragment extends BaseFragment implements TabLayout.BaseOnTabSelectedListener {
    private TabLayout tabLayout;
    private NoScrollViewPager viewPager;
    /**
     * getPageTitle indexes this array by pager position, so it needs at least as many entries as
     * fragmentList.
     */
    private String[] tabTitles = {"数据看板"};
    private List<Fragment> fragmentList = new ArrayList<>();
    /**
     * 当前tab页码
     */
    private int selectedPosition = 0;
    /**
     * The arguments Bundle is empty. The fragment reads no arguments.
     */
    public static ZraDataBoardParentFragment newInstance() {
        Bundle args = new Bundle();
        ZraDataBoardParentFragment fragment = new ZraDataBoardParentFragment();
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    protected int getLayoutId() {
        return R.layout.zra_fragment_data_board_parent;
    }

    @Override
    protected BasePresenter2 initPresenter() {
        // No presenter; this fragment only hosts pages.
        return null;
    }

    @Override
    protected void initViews() {
        bindView();
        initTabLayout();
    }
    private void bindView() {
        tabLayout = (TabLayout) rootView.findViewById(R.id.tablayout);
        viewPager = (NoScrollViewPager) rootView.findViewById(R.id.viewPager);
    }
    private void initTabLayout() {
        fragmentList.add(ZraDataBoardFragment.newInstance());
        // A limit equal to the number of tabs keeps every page alive instead of recreating it.
        viewPager.setOffscreenPageLimit(tabTitles.length);//预加载页数
        viewPager.setNoScroll(true);//设置不能滑动
        viewPager.setCurrentItem(selectedPosition);
        // This behaviour makes the adapter call setUserVisibleHint on pages as they become current
        // or not, rather than limiting lifecycle state.
        viewPager.setAdapter(new ZraDataBoardParentPagerAdapter(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_SET_USER_VISIBLE_HINT));
        tabLayout.setTabRippleColor(ColorStateList.valueOf(ContextCompat.getColor(context, android.R.color.transparent)));//去除点击效果
        tabLayout.setSelectedTabIndicatorColor(ContextCompat.getColor(context, R.color.color_FF8800));
        tabLayout.addOnTabSelectedListener(this);
        // setupWithViewPager rebuilds the tabs from the adapter's page titles. Custom views
        // therefore have to be set after it, as the loop below does.
        tabLayout.setupWithViewPager(viewPager);
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tabAt = tabLayout.getTabAt(i);
            if (tabAt != null) {
                tabAt.setCustomView(createTabView(i));
            }
        }
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        selectedPosition = tab.getPosition();
        viewPager.setCurrentItem(tab.getPosition());
        View tabView = tab.getCustomView();
        // Relies on the tab layout shape: a LinearLayout root with the title TextView at child 0
        // and the bottom bar at child 1. Selected styling is 24sp bold dark text and the selected
        // bar background.
        if (tabView != null && tabView instanceof LinearLayout) {
            if (((LinearLayout) tabView).getChildAt(0) != null && ((LinearLayout) tabView).getChildAt(0) instanceof TextView) {
                ((TextView) ((LinearLayout) tabView).getChildAt(0)).setTextColor(getResources().getColor(R.color.color_FF333333));
                ((TextView) ((LinearLayout) tabView).getChildAt(0)).setTextSize(24);
                ((TextView) ((LinearLayout) tabView).getChildAt(0)).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            }
            if (((LinearLayout) tabView).getChildAt(1) != null && ((LinearLayout) tabView).getChildAt(1) instanceof View) {
                ((LinearLayout) tabView).getChildAt(1).setBackground(getResources().getDrawable(R.drawable.bg_task_tab_selected));
            }
        }
    }
    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        View tabView = tab.getCustomView();
        // Mirrors onTabSelected with the unselected style: 18sp normal grey text and the
        // unselected bar background.
        if (tabView != null && tabView instanceof LinearLayout) {
            if (((LinearLayout) tabView).getChildAt(0) != null && ((LinearLayout) tabView).getChildAt(0) instanceof TextView) {
                ((TextView) ((LinearLayout) tabView).getChildAt(0)).setTextColor(getResources().getColor(R.color.color_FF999999));
                ((TextView) ((LinearLayout) tabView).getChildAt(0)).setTextSize(18);
                ((TextView) ((LinearLayout) tabView).getChildAt(0)).setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }
            if (((LinearLayout) tabView).getChildAt(1) != null && ((LinearLayout) tabView).getChildAt(1) instanceof View) {
                ((LinearLayout) tabView).getChildAt(1).setBackground(getResources().getDrawable(R.drawable.bg_task_tab_unselected));
            }
        }
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    /**
     * An inner, non-static class, so it can read the fragment's fragmentList and tabTitles
     * directly.
     */
    public class ZraDataBoardParentPagerAdapter extends FragmentPagerAdapter {

        public ZraDataBoardParentPagerAdapter(@NonNull FragmentManager fm, int behavior) {
            super(fm, behavior);
        }

        @Override
        public int getCount() {
            // The page count follows fragmentList, not tabTitles.
            return fragmentList.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles[position];
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return fragmentList.get(position);
        }
    }
    /**
     * Inflates one tab view and styles position 0 as selected, which matches the initial
     * selectedPosition of 0. Every other position gets the unselected style.
     */
    private View createTabView(int position) {
        View tabView = LayoutInflater.from(context).inflate(R.layout.zra_tab_item_view, null);
        TextView title = tabView.findViewById(R.id.tv_tab_title);
        title.setText(tabTitles[position]);
        View bottomView = tabView.findViewById(R.id.v_bottom);
        if (position == 0) {
            title.setTextColor(ContextCompat.getColor(context, R.color.color_FF333333));
            title.setTextSize(24);
            title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            bottomView.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_task_tab_selected));
        } else {
            title.setTextColor(ContextCompat.getColor(context, R.color.color_FF999999));
            title.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            title.setTextSize(18);
            bottomView.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_task_tab_unselected));
        }
        return tabView;
    }
}
