/*
 * Builds the price-approval screen as tabs over a pager, one page per entry that the presenter
 * returns. initViews requests the entries. notifyApplyAndApproveTabs then adds a title to
 * tabTitles and, for entries of type 2 or 1, a page to pageFragments, and calls setupViewPager,
 * which reads both lists and selectedTabIndex. With more than one entry every entry becomes a
 * visible tab and apply pages are told the user has both roles; with one entry the tab strip is
 * hidden. onTabSelected and onTabUnselected restyle the custom tab views. On a failed request the
 * sticky tab container is swapped for the empty layout.
 */
package com.gallera.zra.manage.priceapproval;

import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.gallera.commonlib.godbase.GodFragment;
import com.gallera.commonlib.ui.NoScrollViewPager;
import com.gallera.commonlib.utils.LogUtil2;
import com.gallera.zra.model.ZraPriceApplyAndApproveTabsBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class ZraPriceFragment extends GodFragment<ApplyApproveTabsPresenter> implements TabLayout.OnTabSelectedListener, PriceApprovalContract.View2 {

    private TabLayout tabLayout;
    //粘性的布局
    private LinearLayout tabContainer;
    //空布局
    private LinearLayout emptyLayout;
    //Tab的标题
    private List<String> tabTitles = new ArrayList<>();
    //page页
    private List<Fragment> pageFragments = new ArrayList<>();
    /**
     * Pager whose adapter reads pageFragments and tabTitles directly; its current item follows the
     * selected tab.
     */
    private NoScrollViewPager viewPager;
    /**
     * JSON of one entry's status list, reassigned for each entry and handed to that entry's page
     * factory, so after loading it holds the last entry's value.
     */
    private String applyStatusJson;
    //2两个角色都有；1只有申请角色
    private int roleType;
    /**
     * Index of the tab shown first. It stays 0 unless an entry has isSelect set, and then the last
     * such entry wins; onTabSelected overwrites it on every selection.
     */
    private int selectedTabIndex =0 ;

    /**
     * Creates the fragment with an empty argument bundle; nothing is read back from it.
     */
    public static ZraPriceFragment newInstance() {
        Bundle args = new Bundle();
        ZraPriceFragment fragment = new ZraPriceFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_zra_price;
    }

    @Override
    public ApplyApproveTabsPresenter getPresenter() {
        return new ApplyApproveTabsPresenter(this);
    }


    /**
     * Views are looked up before the tab request because both result callbacks,
     * notifyApplyAndApproveTabs and getApplyAndApproveTabsFailed, use tabContainer and
     * emptyLayout.
     */
    @Override
    public void initViews(View view) {
        super.initViews(view);
        tabContainer = view.findViewById(R.id.tl_tabLayout_show);
        emptyLayout = view.findViewById(R.id.ll_empty_view);
        tabLayout = view.findViewById(R.id.tl_tabs);
        viewPager = view.findViewById(R.id.vpItemPages);
        mPresenter.getApplyAndApproveTabs();
    }

    //选中
    @Override
    public void onTabSelected(final TabLayout.Tab tab) {
        // Records the chosen position, then moves the pager to the same page.
        selectedTabIndex =  tab.getPosition();
        viewPager.setCurrentItem(tab.getPosition());
        final View tabViewAction = tab.getCustomView();
        // Styling applies only when the custom view is a LinearLayout with a TextView at index 0,
        // and the view at index 1 gets the indicator drawable; a tab without such a custom view
        // keeps its default look.
        if (null != tabViewAction && tabViewAction instanceof LinearLayout) {
            LinearLayout v = (LinearLayout) tabViewAction;
            if (v.getChildAt(0) != null && v.getChildAt(0) instanceof TextView) {
                ((TextView) (v.getChildAt(0))).setTextColor(getResources().getColor(R.color.text_00B));
                ((TextView) (v.getChildAt(0))).setTextSize(15);
                ((TextView) (v.getChildAt(0))).setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }
            if (v.getChildAt(1) != null && v.getChildAt(1) instanceof View) {
                v.getChildAt(1).setBackground(getResources().getDrawable(R.drawable.zra_price_selet_tab));
            }
        }
        // Reports the selection to the analytics helper once styling is done.
        SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab);
    }

    //取消选中
    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        // Mirrors onTabSelected with the grey title colour and the unselected indicator drawable;
        // size and typeface are the same as when selected.
        final View tabViewAction = tab.getCustomView();
        if (null != tabViewAction && tabViewAction instanceof LinearLayout) {
            LinearLayout v = (LinearLayout) tabViewAction;
            if (v.getChildAt(0) != null && v.getChildAt(0) instanceof TextView) {
                ((TextView) (v.getChildAt(0))).setTextColor(getResources().getColor(R.color.color_999999));
                ((TextView) (v.getChildAt(0))).setTextSize(15);
                ((TextView) (v.getChildAt(0))).setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }
            if (v.getChildAt(1) != null && v.getChildAt(1) instanceof View) {
                v.getChildAt(1).setBackground(getResources().getDrawable(R.drawable.zra_price_no_select_tab));
            }
        }
    }

    //再次选中
    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    /**
     * Runs after notifyApplyAndApproveTabs has filled both lists. The offscreen limit equals the
     * title count, so with two tabs both pages stay alive once created.
     */
    private void setupViewPager() {
        viewPager.setOffscreenPageLimit(tabTitles.size());
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible page is resumed, so
        // ZraPriceMyApplyFragment, which starts its data setup in onResume, does so when its page
        // first becomes current.
        viewPager.setAdapter(new ZraPricePagerAdapter(getChildFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT));
        if (2 == tabTitles.size()){
            viewPager.setCurrentItem(selectedTabIndex);
        }
        viewPager.setCurrentItem(selectedTabIndex);
        // A transparent ripple leaves the custom views and the indicator colour as the only signs
        // of selection.
        tabLayout.setTabRippleColor(ColorStateList.valueOf(ContextCompat.getColor(mContext, android.R.color.transparent)));
        tabLayout.setSelectedTabIndicatorColor(ContextCompat.getColor(mContext, R.color.text_00B));
        tabLayout.addOnTabSelectedListener(this);
        // setupWithViewPager recreates the tabs from the adapter's page titles, which is why the
        // custom views are attached in the loop after it.
        tabLayout.setupWithViewPager(viewPager);
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab1 = tabLayout.getTabAt(i);
            if (tab1 != null) {
                // createTabView styles each view by comparing its index with selectedTabIndex, so
                // the first look matches the pager's current item.
                tab1.setCustomView(createTabView(i));
            }
        }
    }

    /**
     * Page count comes from pageFragments while titles come from tabTitles at the same position,
     * so getPageTitle relies on tabTitles holding at least as many items.
     */
    public class ZraPricePagerAdapter extends FragmentPagerAdapter {

        public ZraPricePagerAdapter(FragmentManager fm, int behavior) {
            super(fm, behavior);
        }

        @Override
        public int getCount() {
            return pageFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles.get(position);
        }

        @Override
        public Fragment getItem(int position) {
            return pageFragments.get(position);
        }
    }

    //自定义Tab  布局
    private View createTabView(int position) {
        // Inflated without a parent; the tab adopts it through setCustomView.
        View tab = LayoutInflater.from(mContext).inflate(R.layout.item_zra_price_apply_tab, null);
        TextView tabCount = tab.findViewById(R.id.tv_tab_title);
        tabCount.setText(tabTitles.get(position));
        View view = tab.findViewById(R.id.view_indicator);
        // Only the tab at selectedTabIndex starts highlighted with the selected indicator; every
        // other tab starts dark grey with the unselected one.
        if (position == selectedTabIndex) {
            tabCount.setTextColor(ContextCompat.getColor(mContext, R.color.text_00B));
            tabCount.setTextSize(15);
            tabCount.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            view.setBackground(ContextCompat.getDrawable(mContext, R.drawable.zra_price_selet_tab));
        } else {
            tabCount.setTextColor(ContextCompat.getColor(mContext, R.color.text_333333));
            tabCount.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            tabCount.setTextSize(15);
            view.setBackground(ContextCompat.getDrawable(mContext, R.drawable.zra_price_no_select_tab));
        }
        return tab;
    }



    /**
     * Only logs the three values joined by dashes; nothing is stored or shown.
     */
    public void setData(String applyStatus, String extra, String role) {
        LogUtil2.error(ZraPriceFragment.class.getSimpleName(), applyStatus + "-----" + extra
                + "---------" + role);
    }

    /**
     * Needs at least one entry, since the single-entry branch reads index 0. Titles and pages are
     * appended to the lists, then the pager is built.
     */
    @Override
    public void notifyApplyAndApproveTabs(List<ZraPriceApplyAndApproveTabsBean> datas) {
        tabContainer.setVisibility(View.VISIBLE);
        emptyLayout.setVisibility(View.GONE);
        // Several entries mean the user has both roles, so each entry becomes a visible tab and
        // apply pages receive roleType 2.
        if (1 < datas.size()) {
            //表示两个角色都有
            roleType = 2;
            for (int i = 0; i < datas.size(); i++) {
                //默认的状态
                if(datas.get(i).isSelect()){
                    selectedTabIndex = i;
                }
                tabTitles.add(datas.get(i).getName());
                Gson gson = new Gson();
                // Type 2 yields an apply page and type 1 an approval page. The status list goes
                // through Gson because the child takes it as a string argument, which
                // ZraPriceMyApplyFragment.fetchIntents parses back into a list.
                if (2 == datas.get(i).getType()) {
                    applyStatusJson = gson.toJson(datas.get(i).getStatus());
                    pageFragments.add(ZraPriceMyApplyFragment.newInstance(applyStatusJson, roleType));
                } else if (1 == datas.get(i).getType()) {
                    applyStatusJson = gson.toJson(datas.get(i).getStatus());
                    pageFragments.add(ZraPriceMyApprovalFragment.newInstance(applyStatusJson));
                }
            }
        } else {
            //某个角色只有一个
            tabLayout.setVisibility(View.GONE);
            // Single entry: the tab strip is hidden and one page is shown. roleType 1 is set only
            // for an apply entry, since only the apply page factory takes it.
            tabTitles.add(datas.get(0).getName());
            applyStatusJson = new Gson().toJson(datas.get(0).getStatus());
            if (2 == datas.get(0).getType()) {
                roleType = 1;
                pageFragments.add(ZraPriceMyApplyFragment.newInstance(applyStatusJson, roleType));
            } else if (1 == datas.get(0).getType()) {
                pageFragments.add(ZraPriceMyApprovalFragment.newInstance(applyStatusJson));
            }
        }
        setupViewPager();
    }

    @Override
    public void getApplyAndApproveTabsFailed() {
        // Hides the tab container and shows the empty layout; no new request is made here.
        tabContainer.setVisibility(View.GONE);
        emptyLayout.setVisibility(View.VISIBLE);
    }
}
