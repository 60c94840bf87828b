/*
 * Hosts two child pages, a housekeeper waiting list and a daily inspection page, in a pager linked
 * to a tab strip with custom-styled tab views. initData builds the page list, then wires the views
 * and adapter, registers on the default EventBus and asks the presenter for tab data, which comes
 * back through initTabData. Each RefreshEvent posted while registered repeats that request, and
 * onDestroy unregisters. The add button reloads the user's projects from stored preferences and
 * opens the add-agent screen for the first project. Tab selection swaps the title styling between
 * bold 18sp and normal 16sp.
 */
package com.gallera.main.zra.agent;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.common.bus.event.RefreshEvent;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.login.model.MbsLoginBean;
import com.gallera.main.agentnew.ZraHousekeeperWaitingV3Fragment;
import com.gallera.main.base.BasePresenter2;
import com.gallera.main.base.MainBaseFragment;
import com.gallera.main.model.ZraWaitingTabModel;
import com.gallera.main.view.NoScrollViewPager;
import com.gallera.main.zra.adapter.ZraWaitingPagerAdapter;
import com.gallera.main.zra.dailyinspection.ZraDailyInspectionFragment;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.utils.LogUtils2;
import com.zaldevex.router.activityrouter.ActivityRouter;
import com.zaldevex.ziroomcustomer.im.util.ToastUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ZraMainNewWaitingFragment extends MainBaseFragment implements TabLayout.BaseOnTabSelectedListener<TabLayout.Tab>, ZraWaitingTabContract.View2 {
    private NoScrollViewPager viewPager;
    private TabLayout tabLayout;
    /**
     * Holds the tabs the presenter last delivered; initTabData clears and refills it on each
     * delivery.
     */
    private List<ZraWaitingTabModel.TabsBean> tabs = new ArrayList<>();
    /**
     * Index-aligned with fragments (0 housekeeper page, 1 inspection page); createTabView reads a
     * title by tab position, so there must be at least as many titles as pages.
     */
    private List<String> tabTitles = Arrays.asList("我的行程", "品质管理");
    private ZraWaitingPagerAdapter pagerAdapter;
    private List<Fragment> fragments = new ArrayList<>();
    private ZraHousekeeperWaitingV3Fragment housekeeperFragment;
    private ZraDailyInspectionFragment inspectionFragment;
    /**
     * Starts at 0, which matches createTabView styling position 0 as the selected tab.
     */
    private int currentTab = 0;
    private TextView addButton;
    /**
     * Rebuilt by loadProjects on each add-button click; only the first entry is used when opening
     * the add screen.
     */
    private List<MbsLoginBean.ProjectInfoList> projectInfoList = new ArrayList<>();
    /**
     * Maps project fid to name, rebuilt together with projectInfoList.
     */
    private Map<String, String> projectNames = new HashMap<>();
    private View contentView;

    @Override
    protected BasePresenter2 createPresenter() {
        return newPresenter();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Protected so a subclass can supply a different presenter; createPresenter returns whatever
     * this gives.
     */
    protected ZraWaitingTabContract.Presenter newPresenter() {
        return new ZraWaitingTabPresenter(this);
    }

    @Override
    protected void initData() {
        // Must run before initViews, because the pager adapter is built from the fragments list
        // there. initViews also reads getView(), so the layout must already be inflated when
        // initData runs.
        initFragments();
        initViews();
        // Pairs with the unregister in onDestroy; EventBus throws if the same subscriber is
        // registered twice, so initData must run only once per instance.
        EventBus.getDefault().register(this);
        if (this.presenter != null) {
            ((ZraWaitingTabContract.Presenter) this.presenter).initTabData();
        }
    }

    private void initFragments() {
        housekeeperFragment = ZraHousekeeperWaitingV3Fragment.newInstance();
        inspectionFragment = ZraDailyInspectionFragment.newInstance();

        fragments.add(housekeeperFragment);
        fragments.add(inspectionFragment);
    }

    /**
     * Called on the main thread for every RefreshEvent posted to the default bus while this
     * fragment is registered.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSendSignInvitationMessageEvent(RefreshEvent event) {
        ((ZraWaitingTabContract.Presenter) this.presenter).initTabData();
    }

    private void initViews() {
        contentView = getView();
        addButton = contentView.findViewById(R.id.peo);
        addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Projects are re-read on every click, so stored data changed since the last click
                // is picked up. If none are found, loadProjects shows a toast and leaves the list
                // empty, so nothing is opened.
                loadProjects();
                if (!projectInfoList.isEmpty()) {
                    // 默认取第一个项目
                    Bundle bundle = new Bundle();
                    bundle.putString("businessFid", "");
                    bundle.putLong("statusCode", 0);
                    bundle.putString("projectFid", projectInfoList.get(0).getFid());
                    ActivityRouter.open(getContext(), "zaldevexCustomer://zraModule/ZraMainManagerWaitingAddNewAgentNewActivity", bundle);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        tabLayout = contentView.findViewById(R.id.bv2);
        viewPager = contentView.findViewById(R.id.ip5);

        // With this behavior only the visible page is moved to the resumed state; the other page
        // stays at most started.
        pagerAdapter = new ZraWaitingPagerAdapter(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, fragments);
        // A limit of 2 (the title count) keeps both pages alive while the user switches between
        // them.
        viewPager.setOffscreenPageLimit(tabTitles.size());
        viewPager.setNoScroll(false);
        viewPager.setCurrentItem(currentTab);
        viewPager.setAdapter(pagerAdapter);

        tabLayout.setTabRippleColor(ColorStateList.valueOf(ContextCompat.getColor(activity, android.R.color.transparent)));
        tabLayout.setSelectedTabIndicatorColor(ContextCompat.getColor(activity, R.color.ah_));
        // Because setupWithViewPager links the pager and the tabs, this listener also hears
        // selections caused by swiping the pager.
        tabLayout.addOnTabSelectedListener(this);
        tabLayout.setupWithViewPager(viewPager);

        // setupWithViewPager creates one tab per adapter page, so custom views are attached only
        // after it has run. With two pages this loop styles tab 0 as selected and tab 1 as
        // unselected.
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab != null) {
                View tabView = createTabView(i);
                tab.setCustomView(tabView);
            }
        }
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Kept so the fragment knows which page is showing; setCurrentItem keeps the pager in step
        // when a tab is tapped.
        currentTab = tab.getPosition();
        viewPager.setCurrentItem(tab.getPosition());
        View customView = tab.getCustomView();
        // Relies on the tab view from createTabView having a LinearLayout root with the title at
        // child 0 and the underline at child 1. Any other shape silently skips the restyling.
        if (customView != null && customView instanceof  LinearLayout) {
            LinearLayout layout = (LinearLayout) customView;

            if (layout.getChildAt(0) != null && layout.getChildAt(0) instanceof TextView) {
                ((TextView) layout.getChildAt(0)).setTextColor(getResources().getColor(R.color.kb));
                ((TextView) layout.getChildAt(0)).setTextSize(18f);
                ((TextView) layout.getChildAt(0)).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            }

            if (layout.getChildAt(1) != null && layout.getChildAt(1) instanceof View) {
                layout.getChildAt(1).setBackground(getResources().getDrawable(R.drawable.bz7));
            }
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        // Reverses the selected styling: m8 color, 16sp, normal weight and the b0_ underline.
        View customView = tab.getCustomView();
        if (customView != null && customView instanceof  LinearLayout) {
            LinearLayout layout = (LinearLayout) customView;

            if (layout.getChildAt(0) != null && layout.getChildAt(0) instanceof TextView) {
                ((TextView) layout.getChildAt(0)).setTextColor(getResources().getColor(R.color.m8));
                ((TextView) layout.getChildAt(0)).setTextSize(16f);
                ((TextView) layout.getChildAt(0)).setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }

            if (layout.getChildAt(1) != null && layout.getChildAt(1) instanceof View) {
                layout.getChildAt(1).setBackground(getResources().getDrawable(R.drawable.b0_));
            }
        }
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    public void initTabData(ZraWaitingTabModel tabData) {
        // Replaces the previous tab list instead of appending to it, so repeated refreshes never
        // duplicate tabs.
        tabs.clear();
        tabs.addAll(tabData.getTabs());
    }

    private View createTabView(int position) {
        // Inflated with a null parent, so the root's layout params from the XML only take effect
        // once TabLayout adds the view.
        View customView = LayoutInflater.from(getActivity()).inflate(R.layout.a4j, null);
        TextView textView = customView.findViewById(R.id.kf4);
        textView.setText(tabTitles.get(position));
        View viewLine = customView.findViewById(R.id.kif);
        // For example, position 0 ("我的行程") gets the kb color, 18sp bold and the bz_ line, and
        // position 1 gets m8, 16sp normal and b0_. Later changes come from onTabSelected and
        // onTabUnselected.
        if (position == 0) {
            textView.setTextColor(ContextCompat.getColor(activity, R.color.kb));
            textView.setTextSize(18f);
            // 加粗文字
            textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            viewLine.setBackground(ContextCompat.getDrawable(activity, R.drawable.bz_));
        } else {
            textView.setTextColor(ContextCompat.getColor(activity, R.color.m8));
            // 不加粗文字
            textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            textView.setTextSize(16f);
            viewLine.setBackground(ContextCompat.getDrawable(activity, R.drawable.b0_));
        }
        return customView;
    }

    public void setPresenter(ZraWaitingTabContract.Presenter presenter) {
        // Replaces the presenter that createPresenter produced in the shared base field.
        this.presenter = presenter;
    }

    @Override
    public boolean isActive() {
        // True only while the fragment is attached to its activity, so a presenter can check it
        // before calling back into the view.
        return isAdded();
    }

    @Override
    public Context getViewContext() {
        return getContext();
    }

    @Override
    public void onDestroy() {
        // Unregisters before the base teardown so no RefreshEvent reaches the fragment during or
        // after destruction.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.a67;
    }

    private void loadProjects() {
        // Both collections are emptied first, so an early return leaves them empty and the click
        // handler opens nothing.
        projectInfoList.clear();
        projectNames.clear();
        // A job name containing "管家" means the user has a single project stored on its own; every
        // other job reads a project list from the stored menu data.
        if (UserPreferences.getJobName().contains("管家")) { //管家
            String stringData = UserPreferences.getProjectData();
            LogUtils2.e("projects", "管家>>>>>>>>> " + stringData);
            // Gson returns null for null or empty input, so missing stored data ends in the toast
            // below.
            MbsLoginBean.ProjectInfoList projectBean = new Gson().fromJson(stringData,
                    MbsLoginBean.ProjectInfoList.class);
            if (projectBean == null) {
                ToastUtil.showToast("项目为空");
                return;
            }
            projectInfoList.add(projectBean);
        } else {
            String stringData = UserPreferences.getMenuData();
            LogUtils2.e("projects", ">>>>>>>>> " + stringData);
            MbsLoginBean menuBean = new Gson().fromJson(stringData, new TypeToken<MbsLoginBean>() {
            }.getType());
            if (menuBean == null || menuBean.getProjectInfoList() == null || menuBean.getProjectInfoList().size() == 0) {
                ToastUtil.showToast("项目为空");
                return;
            }
            // From here the field refers to the parsed bean's own list rather than a copy, and the
            // next call's clear() empties that list.
            projectInfoList = menuBean.getProjectInfoList();
        }

        // Built after either branch; if two projects share a fid, the name of the later one wins.
        for (MbsLoginBean.ProjectInfoList info : projectInfoList) {
            projectNames.put(info.getFid(), info.getName()); //key:fid ;value:name
        }
    }
}
