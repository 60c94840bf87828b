/*
 * Shows a scrollable TabLayout bound to a pager whose pages come from a list the presenter
 * supplies. initData binds the views and then asks the presenter for tabs. The presenter answers
 * through initTabData, which feeds the titles to the pager adapter and puts a custom title view on
 * every tab. Selecting a tab moves the pager, sends a tracking event for the first two positions
 * and restyles the custom views: the selected tab gets large accent text with its line shown, the
 * others get small grey text with it hidden. onHiddenChanged passes visibility on to the pager
 * adapter.
 */
package com.gallera.main.agent;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.jaltero.baselibrary.prefs.UserPreferences;
import com.google.android.material.tabs.TabLayout;
import com.gallera.commonlib.track.TrackManager;
import com.gallera.main.R;
import com.gallera.main.agent.adapter.NewWaitingPagerAdapter;
import com.gallera.main.base.MainBaseFragment;
import com.gallera.main.model.WaitingEventOneLevelListBean;
import com.gallera.main.view.NoScrollViewPager;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class MainNewWaitingFragment extends MainBaseFragment<WaitingTabContract.TabPresenter> implements WaitingTabContract.TabView {

    private TabLayout tabLayout;
    private NoScrollViewPager viewPager;

    private NewWaitingPagerAdapter pagerAdapter;
    private List<WaitingEventOneLevelListBean> titleList = new ArrayList<>();

    private View tipView;

    /**
     * Root view captured by bindViews; it stays null if the fragment had no view at that point.
     */
    private View rootView8;

    /**
     * Creates the fragment with an empty argument bundle.
     */
    public static MainNewWaitingFragment newInstance() {
        MainNewWaitingFragment homeSearchTroubleFragment = new MainNewWaitingFragment();
        Bundle bundle = new Bundle();
        homeSearchTroubleFragment.setArguments(bundle);
        return homeSearchTroubleFragment;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected WaitingTabContract.TabPresenter createPresenter() {
        return new ManagerTabPresenter(this);
    }

    @Override
    protected void initData() {
        // Views must be bound first, because the presenter's answer lands in initTabData, which
        // uses pagerAdapter and tabLayout.
        bindViews();
        if(null != presenter) {
            presenter.initTabData();
        }
    }


    private void bindViews() {
        rootView8 = getView();
        // When there is no view yet, every view field and pagerAdapter are left unset.
        if (rootView8 == null) {
            return;
        }

        tabLayout = (TabLayout) rootView8.findViewById(R.id.tab_layout);
        viewPager = (NoScrollViewPager) rootView8.findViewById(R.id.view_pager);
        tipView = rootView8.findViewById(R.id.home_tips);

        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);

        tabLayout.setSelectedTabIndicatorColor(ContextCompat.getColor(getContext(), R.color.main_5semi));
        pagerAdapter = new NewWaitingPagerAdapter(activity, getChildFragmentManager());

        // Page changes come from onTabSelected through setCurrentItem. The offscreen limit keeps
        // up to three pages on each side of the current one alive.
        viewPager.setNoScroll(true);
        viewPager.setOffscreenPageLimit(3);
        viewPager.setAdapter(pagerAdapter);

        // setupWithViewPager rebuilds the tabs from the adapter's page titles whenever the adapter
        // reports a data change.
        tabLayout.setupWithViewPager(viewPager);
        // The tip is made visible for every user type except "3"; for that type it keeps the
        // visibility set in the layout.
        if (!"3".equals(UserPreferences.getUserType())) {
            tipView.setVisibility(View.VISIBLE);
        }

        // The first tab is logged here because adding the listener does not fire onTabSelected for
        // the tab that is already selected.
        TrackManager.trackEventByUserType("TODAY_TODO");
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewPager.setCurrentItem(tab.getPosition());
                switch (tab.getPosition()) {
                    case 0:
                        TrackManager.trackEventByUserType("TODAY_TODO");
                        break;
                    case 1:
                        TrackManager.trackEventByUserType("TEAM_STATISTICS");
                        break;
                    default:
                        break;
                }
                // Only tabs whose custom view is a LinearLayout are restyled. Child 0, if it is a
                // TextView, becomes 24sp in the accent colour, and child 1 is shown;
                // onTabUnselected reverses this to 15sp, grey and gone.
                View view = tab.getCustomView();
                if (null != view) {
                    if (view instanceof LinearLayout) {
                        LinearLayout linearLayout = (LinearLayout) view;
                        if (null != linearLayout.getChildAt(0)) {
                            if (linearLayout.getChildAt(0) instanceof TextView) {
                                ((TextView) linearLayout.getChildAt(0)).setTextSize(24);
                                ((TextView) linearLayout.getChildAt(0)).setTextColor(getResources().getColor(R.color.main_5semi));
                            }
                        }

                        if (null != linearLayout.getChildAt(1)) {
                            if (linearLayout.getChildAt(1) instanceof View) {
                                linearLayout.getChildAt(1).setVisibility(View.VISIBLE);
                            }
                        }
                    }
                }
                SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View view = tab.getCustomView();
                if (null != view) {
                    if (view instanceof LinearLayout) {
                        LinearLayout linearLayout = (LinearLayout) view;
                        if (null != linearLayout.getChildAt(0)) {
                            if (linearLayout.getChildAt(0) instanceof TextView) {
                                ((TextView) linearLayout.getChildAt(0)).setTextSize(15);
                                ((TextView) linearLayout.getChildAt(0)).setTextColor(getResources().getColor(R.color.main_60));
                            }
                        }
                        if (null != linearLayout.getChildAt(1)) {
                            if (linearLayout.getChildAt(1) instanceof View) {
                                linearLayout.getChildAt(1).setVisibility(View.GONE);
                            }
                        }
                    }
                }

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    public void initTabData(List<WaitingEventOneLevelListBean> titleList) {
        this.titleList.clear();
        this.titleList.addAll(titleList);
        // Order matters: notifying the adapter makes the TabLayout recreate its tabs, so the
        // custom views are attached only afterwards, one per rebuilt tab.
        pagerAdapter.setTitleList(this.titleList);
        pagerAdapter.notifyDataSetChanged();
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (null != tab) {
                tab.setCustomView(createTabView(i));
            }

        }
    }

    /**
     * position indexes titleList, so every tab index needs a matching entry. Tab 0 is styled as
     * selected and the rest as unselected, matching the sizes that onTabSelected and
     * onTabUnselected apply.
     */
    private View createTabView(int position) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout
                .layout_home_tablayout, null);
        TextView title = (TextView) view.findViewById(R.id.tv_scene_title);
        title.setText(titleList.get(position).getName());
        View blueLine = view.findViewById(R.id.blue_line);
        if (position == 0) {
            title.setTextSize(24);
            blueLine.setVisibility(View.VISIBLE);
        } else {
            title.setTextSize(15);
            blueLine.setVisibility(View.GONE);
        }
        return view;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_main_new_waiting;
    }

    /**
     * Replaces the presenter built by createPresenter.
     */
    public void setPresenter(WaitingTabContract.TabPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * True only while the fragment is added to an activity.
     */
    @Override
    public boolean isActive() {
        return isAdded();
    }

    @Override
    public Context getViewContext() {
        return getContext();
    }

    /**
     * Maps the hidden flag onto both the user-visible hint and the pager adapter; for example,
     * hidden true sends false to both. The adapter is skipped if bindViews never created it.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.setUserVisibleHint(!hidden);
        if (pagerAdapter != null) {
            pagerAdapter.setIsVisible(!hidden);
        }
    }
}
