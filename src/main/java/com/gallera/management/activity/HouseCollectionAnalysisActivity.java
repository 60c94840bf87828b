/*
 * Builds a tabbed analysis screen whose pages depend on Intent extras. initDatas reads the flags,
 * fills the parallel tabTitles and fragments lists, then calls setupTabs to inflate one custom tab
 * view per fragment before the ViewPager adapter is attached. Tabs and pages are kept in step both
 * ways: a tab click goes through onTabClick to move the ViewPager, and a page change selects the
 * matching tab. That selection fires the tab listener, which restyles the custom views, and the
 * page handler then reports an exposure event. getPresenter returns a SauronFilterPresenter bound
 * to this view, and the contract refresh callbacks do nothing here.
 */
package com.gallera.management.activity;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.jaltero.baselibrary.prefs.UserPreferences;
import com.google.android.material.tabs.TabLayout;
import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.track.TrackManager;
import com.gallera.management.R;
import com.gallera.management.fragment.HouseCollectionFragment;
import com.gallera.management.fragment.ManagementHumanEffectFragment;
import com.gallera.management.fragment.ManagementRenewalFragment;
import com.gallera.management.fragment.TransformFragment;
import com.gallera.management.model.SauronFilterModel;
import com.gallera.management.model.SauronTransformFilterModel;
import com.gallera.management.model.UserLevelModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class HouseCollectionAnalysisActivity extends GodActivity<SauronFilterPresenter> implements TrafficAnalysisContract.ContractView {

    private ImageView backIcon;
    private TextView titleText;
    private TabLayout tabLayout;
    private ViewPager viewPager;

    /**
     * 渲染TabLayout的数据
     */
    private List<String> tabTitles;
    private List<Fragment> fragments;
    /**
     * Read from the isHire extra; it chooses between the hire tab set (three or four tabs) and the
     * single non-hire tab, and also picks the title, tracked module names and event names.
     */
    private boolean hire;
    private boolean fromHomepage;
    /**
     * 业务类型
     */
    private String busType;
    /**
     * Defaults to true when the extra is absent, which inserts the renewal tab as page 2 and
     * pushes the staff-efficiency tab to page 3.
     */
    private boolean renewalVisible;//渲染续约收房tab
    /**
     * Index of the page to open first; the default is 0, which leaves the pager on its first page.
     */
    private int position;

    @Override
    public void initViews() {
        tabLayout = findViewById(R.id.tl_tabLayout);
        titleText = findViewById(R.id.tv_title);
        backIcon = findViewById(R.id.iv_back);
        viewPager = findViewById(R.id.vp_content);

        // closePage finishes the activity and then records the click for analytics.
        backIcon.setOnClickListener(v -> closePage(v));
    }

    private void closePage(View v) {
        finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void initDatas() {
        super.initDatas();
        Intent intent = getIntent();
        hire = intent.getBooleanExtra("isHire", false);
        fromHomepage = intent.getBooleanExtra("isFromHomepage", false);
        busType = intent.getStringExtra("zaldevexBusType");
        renewalVisible = intent.getBooleanExtra("isRenewalVisibility",true);
        position = intent.getIntExtra("position",0);
        titleText.setText(hire ? "收房分析" : "出房分析");
        // tabTitles and fragments are parallel lists: entry i of one labels entry i of the other,
        // and setupTabs reads both by the same index, so they must always be appended together.
        fragments = new ArrayList<>();
        tabTitles = new ArrayList<>();
        if (hire) {
            tabTitles.add("新签收房");
            fragments.add(HouseCollectionFragment.newInstance(hire, fromHomepage, busType));//利用静态工厂创建fragment
            tabTitles.add("新签转化");
            fragments.add(TransformFragment.newInstance(hire));
            if(renewalVisible){
                tabTitles.add("续约收房");
                // The renewal page always gets the business type OWNER_RENEWAL, whatever busType
                // the Intent carried.
                fragments.add(HouseCollectionFragment.newInstance(true,fromHomepage,"OWNER_RENEWAL"));
            }
            tabTitles.add("收房人效");
            // The staff-efficiency page is given an empty business type rather than busType.
            fragments.add(ManagementHumanEffectFragment.newInstance(true, fromHomepage, ""));
        } else {
            tabTitles.add("续约转化");
            fragments.add(ManagementRenewalFragment.newInstance(false));
        }
        // Must run after both lists are filled, because it loops over fragments.size() and styles
        // tab 0. Every branch above adds at least one tab, so tab 0 exists.
        setupTabs();
        // The adapter hands back the prebuilt instances from the list. With this behavior only the
        // visible fragment reaches the resumed state; the others stay started.
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }
        });
        // Setting the limit to the page count keeps every page's fragment alive, so switching tabs
        // does not rebuild them.
        viewPager.setOffscreenPageLimit(fragments.size());
        // The page change listener is only added further down, so it does not observe this initial
        // jump; the posted runnable at the end reports the starting page instead.
        if (position!=0){
            viewPager.setCurrentItem(position);
        }
        // Relies on the custom view inflated in setupTabs being a RelativeLayout whose child 0 is
        // the label TextView and whose child 1 is the marker view.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                View customView = tab.getCustomView();
                if (customView != null && customView instanceof RelativeLayout) {
                    RelativeLayout tabView = (RelativeLayout) customView;
                    ((TextView) tabView.getChildAt(0)).getPaint().setFakeBoldText(true);
                    if (tabView.getChildAt(0)!=null && tabView.getChildAt(0)instanceof TextView){
                        ((TextView) tabView.getChildAt(0)).setTextColor(Color.parseColor("#ff5719"));
                    }
                    if (tabView.getChildAt(1)!=null && tabView.getChildAt(1)instanceof  View){
                        tabView.getChildAt(1).setVisibility(View.VISIBLE);
                    }
                }
                // Reports the tab selection to the Sensors analytics helper.
                SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View customView = tab.getCustomView();
                if (customView != null && customView instanceof RelativeLayout) {
                    RelativeLayout tabView = (RelativeLayout) customView;
                    if (tabView.getChildAt(0)!=null && tabView.getChildAt(0)instanceof TextView){
                        ((TextView) tabView.getChildAt(0)).setTextSize(15);
                        ((TextView) tabView.getChildAt(0)).getPaint().setFakeBoldText(false);
                        ((TextView) tabView.getChildAt(0)).setTextColor(getResources().getColor(R.color.qn_66a3ab_100));
                    }
                    if (tabView.getChildAt(1)!=null && tabView.getChildAt(1)instanceof  View){
                        tabView.getChildAt(1).setVisibility(View.INVISIBLE);
                    }
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        ViewPager.OnPageChangeListener onPageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Selecting the tab triggers the tab listener's selected and unselected callbacks,
                // which move the highlight to this page's tab.
                if (tabLayout != null) {
                    if (tabLayout.getTabAt(position) == null) {
                        return;
                    }
                    tabLayout.getTabAt(position).select();
                    try {
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("frompage", fromHomepage ? "home" : "operate");
                        jsonObject.put("keeperid", UserPreferences.getUser_account());
                        // For hire screens the cases follow the tab order built above. For
                        // example, with renewalVisible false the tabs are new-sign, transform and
                        // staff efficiency, so position 2 maps to houseHireStaffEfficiency. With
                        // renewalVisible true, position 2 is the renewal page and staff efficiency
                        // moves to position 3.
                        switch (position) {
                            case 0:
                                jsonObject.put("module", hire ? "hireSign" : "houseRentOverview");
                                break;
                            case 1:
                                jsonObject.put("module", hire ? "houseHireSignTransform" : "houseRentStaffEfficiency");
                                break;
                            case 2:
                                jsonObject.put("module",hire?(renewalVisible?"houseHireRenewTransform":"houseHireStaffEfficiency"):"houseRentCustomerTransform");
                                break;
                            case 3:
                                jsonObject.put("module",hire?"houseHireStaffEfficiency":"houseRentRenewTransform");
                                break;
                            default:
                                break;
                        }
                        // A null or empty busType is reported as the whole page. A busType
                        // matching none of the four codes adds no pagetype key at all.
                        if (TextUtils.isEmpty(busType)) {
                            jsonObject.put("pagetype", "whole");
                        } else if ("OWNER_NEW_SIGN".equals(busType)) {
                            jsonObject.put("pagetype", "newHire");
                        } else if ("OWNER_RENEWAL".equals(busType)) {
                            jsonObject.put("pagetype", "ownerRenew");
                        } else if ("CUSTOMER_NEW_SIGN".equals(busType)) {
                            jsonObject.put("pagetype", "newRent");
                        } else if ("CUSTOMER_RENEWAL".equals(busType)) {
                            jsonObject.put("pagetype", "renew");
                        }
                        // The event name depends only on hire. A JSON failure is printed, and the
                        // event is skipped.
                        TrackManager.trackEvent(hire ? "houseHireAnalysisExposure" : "houseRentAnalysisExposure", jsonObject);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        };
        viewPager.addOnPageChangeListener(onPageChangeListener);
        // Posting runs this after the views are attached. For hire screens it calls the selection
        // handler once for the page shown at start, so an exposure event is sent without a swipe;
        // non-hire screens send nothing until a page change.
        viewPager.post(new Runnable() {
            @Override
            public void run() {
                if(hire) {
                    onPageChangeListener.onPageSelected(viewPager.getCurrentItem());//页面加载完后，默认第一次自动触发
                }
            }
        });
    }

    private void setupTabs() {
        // Clearing first means a repeated call does not duplicate tabs.
        tabLayout.removeAllTabs();
        for (int i = 0; i < fragments.size(); i++) {
            TabLayout.Tab tab = tabLayout.newTab();
            View view = LayoutInflater.from(this).inflate(R.layout.item_receive_sign_tab, null);
            TextView tabText = view.findViewById(R.id.tv_tabTxt);
            tabText.setText(tabTitles.get(i));
            tab.setCustomView(view);
            // Each tab's own view is tagged with its index, which onTabClick reads back to know
            // which page to open.
            LinearLayout titleView = (LinearLayout) tab.view;
            titleView.setTag(i);
            titleView.setBackgroundColor(ContextCompat.getColor(this, R.color.transparent));
            titleView.setOnClickListener(v -> onTabClick(v));
            tabLayout.addTab(tab);
        }
        // The tab listener is only attached after this method returns, so adding the first tab
        // produces no selected callback; the selected styling for tab 0 is applied here by hand
        // instead.
        RelativeLayout tab = (RelativeLayout) tabLayout.getTabAt(0).getCustomView();
        ((TextView) tab.getChildAt(0)).setTextColor(Color.parseColor("#ff5719"));
        tab.getChildAt(1).setVisibility(View.VISIBLE);
        ((TextView) tab.getChildAt(0)).getPaint().setFakeBoldText(true);
    }

    private void onTabClick(View v) {
        // Only hire screens send these per-tab events, keyed on the tag indexes 0 to 3.
        if (hire) {
            if ((Integer) v.getTag() == 0) {
                TrackManager.trackEvent("Saulou_leaderpage_sfzk_view");
            } else if ((Integer) v.getTag() == 1) {
                TrackManager.trackEvent("Saulou_leaderpage_sfrx_view");
            } else if ((Integer) v.getTag() == 2) {
                TrackManager.trackEvent("Saulou_leaderpage_xqzh_view");
            } else if ((Integer) v.getTag() == 3) {
                TrackManager.trackEvent("Saulou_leaderpage_xyzh_view");
            }
        }
        // The tag holds the boxed index stored by setupTabs.
        int position = (int) v.getTag();
        if (viewPager == null) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        // Moving the pager fires onPageSelected, which selects the tab and sends the exposure
        // event.
        viewPager.setCurrentItem(position);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public SauronFilterPresenter getPresenter() {
        return new SauronFilterPresenter(this);
    }

    @Override
    public boolean getPageSources() {
        // Reports whether the screen was opened from the home page, from the isFromHomepage extra.
        return fromHomepage;//是否是从首页进来
    }

    @Override
    public boolean isHire() {
        return hire;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_receive_sign;
    }

    @Override
    public boolean getStatusLightMode() {
        return true;
    }

    @Override
    public boolean isShowWaterText() {
        return true;
    }

    /**
     * The contract's refresh callbacks have no effect on this screen.
     */
    @Override
    public void refreshTabView(UserLevelModel bean) {

    }

    @Override
    public void refreshTrusteeshipFilterList(boolean isHome, List<SauronFilterModel.ConditionsBean> conditions) {

    }

    @Override
    public void refreshSauronFilterList(boolean isHome, List<SauronFilterModel.ConditionsBean> conditions) {

    }

    @Override
    public void refreshSauronTransformFilterList(boolean isHome, SauronTransformFilterModel model) {

    }
}
