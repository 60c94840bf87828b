/*
 * Shows a titled screen of cost-detail pages, one tab per QuoteConfigMajorVo, in a pager that the
 * tabs drive. initView wires the title bar, TabLayout and NoScrollViewPager with a
 * CostDetailViewPagerAdapter; initData then asks the TabPresenter created in createPresenter to
 * load the tabs, and the View2 callbacks initTabData and setPosition fill the pages and pick the
 * current one. The tab listener and createTabView share one styling rule: the selected tab's label
 * is 13sp in one color with its line shown, the others 12sp in another color with the line hidden.
 */
package com.gallera.housekeeperhire.busopp.survey;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.android.material.tabs.TabLayout;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.base.BasePresenter2;
import com.gallera.commonlib.base.BaseActivity;
import com.gallera.commonlib.ui.NoScrollViewPager;
import com.gallera.commonlib.ui.ReformCommonTitles;
import com.gallera.housekeeperhire.adapter.CostDetailViewPagerAdapter;
import com.gallera.housekeeperhire.model.ConfigurationDetailBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class SurveyRenovationCostActivity extends BaseActivity implements TabContract.View2 {
    /**
     * Holds the tab data handed to the adapter; initTabData replaces its contents, never the list
     * object.
     */
    private List<ConfigurationDetailBean.QuoteConfigMajorVo> quoteConfigMajorList = new ArrayList();
    private ReformCommonTitles titleBar;
    private TabLayout tabLayout;
    private NoScrollViewPager viewPager;
    private CostDetailViewPagerAdapter pagerAdapter;
    /**
     * The activity itself, used for inflating tab views and resolving colors inside listeners
     * where this means the listener.
     */
    private Context context = this;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected BasePresenter2 createPresenter() {
        return newPresenter();
    }

    /**
     * Kept apart from createPresenter so a subclass can supply another TabContract.Presenter; the
     * default is a TabPresenter bound to this view.
     */
    protected TabContract.Presenter newPresenter() {
        return new TabPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.survey_renovation_cost_activity;
    }

    /**
     * Casts mPresenter to TabContract.Presenter, which holds while createPresenter returns
     * newPresenter's result; initTabData uses pagerAdapter and tabLayout, so initView must have
     * run before the tabs arrive.
     */
    @Override
    protected void initData() {
        ((TabContract.Presenter) this.mPresenter).initTabData();
    }

    @Override
    protected void initView() {
        this.titleBar = (ReformCommonTitles) findViewById(R.id.common_titles);
        this.tabLayout = (TabLayout) findViewById(R.id.tab_layout);
        this.viewPager = (NoScrollViewPager) findViewById(R.id.view_pager_4);
        initTitleBar();
        // The tabs share the bar width instead of scrolling.
        this.tabLayout.setTabMode(TabLayout.MODE_FIXED);
        this.tabLayout.setSelectedTabIndicatorColor(ContextCompat.getColor(this, R.color.operation_log_activoty_color));
        this.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Child 0 of the custom tab view is the label and child 1 the underline, as
                // inflated in createTabView; custom views of any other shape are left unchanged.
                if (tab.getCustomView() != null && (tab.getCustomView() instanceof LinearLayout)) {
                    ViewGroup layout = (LinearLayout) tab.getCustomView();
                    if (layout.getChildAt(0) != null && (layout.getChildAt(0) instanceof TextView)) {
                        TextView textView = (TextView) layout.getChildAt(0);
                        // Same unselected style that createTabView gives to every position except
                        // 0.
                        textView.setTextSize(12.0f);
                        textView.setTextColor(ContextCompat.getColor(SurveyRenovationCostActivity.this.context, R.color.operation_log_activoty_color));
                    }
                    if (layout.getChildAt(1) != null && (layout.getChildAt(1) instanceof View)) {
                        layout.getChildAt(1).setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab.getCustomView() != null && (tab.getCustomView() instanceof LinearLayout)) {
                    ViewGroup layout = (LinearLayout) tab.getCustomView();
                    if (layout.getChildAt(0) != null && (layout.getChildAt(0) instanceof TextView)) {
                        TextView textView = (TextView) layout.getChildAt(0);
                        textView.setTextSize(13.0f);
                        textView.setTextColor(ContextCompat.getColor(SurveyRenovationCostActivity.this.context, R.color.quote_edit_presenter_impl_color));
                    }
                    if (layout.getChildAt(1) != null && (layout.getChildAt(1) instanceof View)) {
                        layout.getChildAt(1).setVisibility(View.VISIBLE);
                    }
                }
                // Reports the selection to the Sensors Analytics SDK after restyling.
                SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab);
            }
        });
        this.pagerAdapter = new CostDetailViewPagerAdapter(this, getSupportFragmentManager());
        this.viewPager.setNoScroll(true);
        // Keeps up to two pages on each side of the current one alive, so up to five pages stay
        // created while switching tabs.
        this.viewPager.setOffscreenPageLimit(2);
        this.viewPager.setAdapter(this.pagerAdapter);
        // Makes the TabLayout build its tabs from the adapter's pages and titles and rebuild them
        // on later adapter changes, which initTabData relies on.
        this.tabLayout.setupWithViewPager(this.viewPager);
    }

    @Override
    protected void initTitleBar() {
        this.titleBar.setMiddleTitle("详情");
        this.titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // GrowingIO and Sensors Analytics click hooks wrap the finish call.
                VdsAgent.onClick(this, v);
                SurveyRenovationCostActivity.this.finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    public void setPresenter(TabContract.Presenter presenter) {
        this.mPresenter = presenter;
    }

    @Override
    public boolean isActive() {
        // Lets the presenter skip updates once the activity is finishing.
        return !isFinishing();
    }

    @Override
    public Context getViewContext() {
        return this;
    }

    @Override
    public Intent getExtraData() {
        return getIntent();
    }

    @Override
    public void initTabData(List<ConfigurationDetailBean.QuoteConfigMajorVo> tabList, String configMajorTypeCode) {
        this.quoteConfigMajorList.clear();
        this.quoteConfigMajorList.addAll(tabList);
        this.pagerAdapter.setTitleList(this.quoteConfigMajorList, configMajorTypeCode);
        this.pagerAdapter.notifyDataSetChanged();
        // getTabAt(i) must return a tab for every entry, so the adapter needs one page per list
        // entry; an empty list sets no custom views.
        for (int i = 0; i < tabList.size(); i++) {
            this.tabLayout.getTabAt(i).setCustomView(createTabView(i, this.quoteConfigMajorList.get(i)));
        }
    }

    private View createTabView(int position, ConfigurationDetailBean.QuoteConfigMajorVo quoteConfigMajor) {
        // Inflated without a parent; the view is attached only once it is set as the tab's custom
        // view.
        View view = LayoutInflater.from(this.context).inflate(R.layout.survey_renovation_cost_activity_2, (ViewGroup) null);
        TextView tv_tab_name = (TextView) view.findViewById(R.id.tv_tab_name);
        tv_tab_name.setText(quoteConfigMajor.getConfigMajorName());
        View view_line = view.findViewById(R.id.view_line);
        // Position 0 starts in the selected style because the first tab is the selected one after
        // setup; selecting another tab then restyles both through the listener.
        if (position == 0) {
            tv_tab_name.setTextSize(13.0f);
            view_line.setVisibility(View.VISIBLE);
        } else {
            tv_tab_name.setTextSize(12.0f);
            view_line.setVisibility(View.GONE);
        }
        return view;
    }

    @Override
    public void setPosition(int position) {
        // getTabAt returns null for a position outside the tab range, so position must be below
        // the tab count; the tab is selected first, then the pager moves to the same page.
        this.tabLayout.getTabAt(position).select();
        this.viewPager.setCurrentItem(position);
    }
}
