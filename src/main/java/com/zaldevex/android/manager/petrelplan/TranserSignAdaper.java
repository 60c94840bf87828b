/*
 * Builds a three-page ViewPager in which each page is a pull-to-refresh list of transfer-sign
 * contract rows. instantiateItem inflates a page, picks a tab code from its position, and passes
 * the page's list, row adapter and current search key and follow-status filter to a
 * TranserOnRefreshListener, which does the loading. onSearchKey and onSelectState store a new
 * filter and call notifyDataSetChanged. Because getItemPosition reports every page as gone, the
 * pager then rebuilds its pages, and each new listener receives the new filter.
 */
package com.zaldevex.android.manager.petrelplan;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.jaltero.baselibrary.adapter.CommonAdapter2;
import com.jaltero.baselibrary.adapter.ViewHolder2;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.bean.TranserSignBean;
import com.zaldevex.android.manager.utils.ActivityNavigator;

import java.util.ArrayList;
import java.util.List;

public class TranserSignAdaper extends PagerAdapter {
    /**
     * Replaced on every instantiateItem call, as are listView and signList, so it refers to the
     * last page built rather than the visible one.
     */
    private TranserOnRefreshListener refreshListener;
    private List<TranserSignBean.TranserData.TranserSign> signList;
    /**
     * Read only when a page is built, so a change reaches a page only after that page is rebuilt.
     */
    private String followStatus;
    private String tabType;
    private String searchKey;
    private FragmentActivity activity;
    private PullToRefreshListView listView;

    public TranserSignAdaper(FragmentActivity context) {
        this.activity = context;
    }

    @Override // androidx.viewpager.widget.PagerAdapter
    public int getCount() {
        // Fixed at three pages, matching the three tab codes chosen in instantiateItem.
        return 3;
    }

    @Override // androidx.viewpager.widget.PagerAdapter
    public boolean isViewFromObject(View view, Object object) {
        // Holds because instantiateItem returns the inflated page view itself as the page key.
        return view == object;
    }

    @Override // androidx.viewpager.widget.PagerAdapter
    public Object instantiateItem(View container, int position) {
        View view = View.inflate(this.activity, R.layout.layout_transercontractlist, null);
        this.listView = (PullToRefreshListView) view.findViewById(R.id.ptrlistview);
        this.listView.setDividerPadding(0);
        // BOTH allows pull-down to refresh and pull-up to load more; getLoadingLayoutProxy(false,
        // true) selects only the end loading layout, so the labels below apply to pull-up.
        this.listView.setMode(PullToRefreshBase.Mode.BOTH);
        this.listView.getLoadingLayoutProxy(false, true).setPullLabel("上拉加载");
        this.listView.getLoadingLayoutProxy(false, true).setRefreshingLabel("正在加载");
        this.listView.getLoadingLayoutProxy(false, true).setReleaseLabel("松开加载");
        // Each page gets a new list, shared by its row adapter and its refresh listener, so rows
        // the listener adds appear after a notify.
        this.signList = new ArrayList();
        final CommonAdapter2<TranserSignBean.TranserData.TranserSign> adapter = new CommonAdapter2<TranserSignBean.TranserData.TranserSign>(this.activity, this.signList, R.layout.layout_transersign_item) { // from class: com.zaldevex.android.manager.petrelplan.TranserSignAdaper.1
            @Override // com.jaltero.baselibrary.adapter.CommonAdapter2
            public void convert(ViewHolder2 helper, final TranserSignBean.TranserData.TranserSign signBean, int position2) {
                helper.setText(R.id.tv_contractno, signBean.contractCode);
                helper.setText(R.id.tv_name, signBean.customerName);
                helper.setText(R.id.tv_time, signBean.contractStartDate + "-" + signBean.contractEndDate);
                helper.setText(R.id.tv_signtime, signBean.signDate);
                // Follow-status codes map to labels: an empty status gives a blank label, and "3",
                // "2" and "1" each pick one fixed label.
                if (TextUtils.isEmpty(signBean.followStatus)) {
                    helper.setText(R.id.tv_agree, "");
                } else if ("3".equals(signBean.followStatus)) {
                    helper.setText(R.id.tv_agree, "已同意");
                } else if ("2".equals(signBean.followStatus)) {
                    helper.setText(R.id.tv_agree, "考虑中");
                } else if ("1".equals(signBean.followStatus)) {
                    helper.setText(R.id.tv_agree, "不同意");
                }
                // The source row is made visible (0 is View.VISIBLE) only for the two steward
                // types named here; isHomeLink 0 picks the first label and any other value the
                // second.
                if ("综合管家".equals(UserPreferences.stewardType) || "直收管家".equals(UserPreferences.stewardType)) {
                    helper.setVisibility(R.id.tr_cydetec, 0);
                    helper.setText(R.id.tv_cydetec, signBean.isHomeLink.intValue() == 0 ? "自如" : "链家");
                }
                helper.setOnClickListener(R.id.rl_call, new View.OnClickListener() { // from class: com.zaldevex.android.manager.petrelplan.TranserSignAdaper.1.1
                    @Override // android.view.View.OnClickListener
                    public void onClick(View v) {
                        // The tracking calls wrap the action, one before the call and one after
                        // it.
                        VdsAgent.onClick(this, v);
                        ActivityNavigator.callPhone(TranserSignAdaper.this.activity, signBean.customerPhone);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                helper.setOnClickListener(R.id.ll_agree, new View.OnClickListener() { // from class: com.zaldevex.android.manager.petrelplan.TranserSignAdaper.1.2
                    @Override // android.view.View.OnClickListener
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        ActivityNavigator.startTranserSignFollowActivity(TranserSignAdaper.this.activity, signBean.contractCode);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }

            @Override // com.jaltero.baselibrary.adapter.CommonAdapter2
            public void convert(ViewHolder2 viewHolder2, TranserSignBean.TranserData.TranserSign sign) {
            }
        };
        // The position picks the tab code handed to the listener; for example, position 1 gives
        // "11".
        switch (position) {
            case 0:
                this.tabType = "21";
                break;
            case 1:
                this.tabType = "11";
                break;
            case 2:
                this.tabType = "22";
                break;
        }
        // searchKey and followStatus are captured here, so later changes reach this list only when
        // the page is rebuilt.
        this.refreshListener = new TranserOnRefreshListener(this.signList, this.activity, adapter, this.listView, this.tabType, this.searchKey, this.followStatus);
        this.listView.setOnRefreshListener(this.refreshListener);
        // Puts the list into the refreshing state without scrolling the header into view, which
        // starts the listener's first load for this page.
        this.listView.setRefreshing(false);
        this.listView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        ViewPager p = (ViewPager) container;
        p.addView(view, 0);
        return view;
    }

    /**
     * Removes the same view that instantiateItem returned as the key.
     */
    @Override // androidx.viewpager.widget.PagerAdapter
    public void destroyItem(View container, int position, Object object) {
        ((ViewGroup) container).removeView((View) object);
    }

    @Override // androidx.viewpager.widget.PagerAdapter
    public int getItemPosition(Object object) {
        // POSITION_NONE: every page is rebuilt on notifyDataSetChanged
        return -2;
    }

    public void onSearchKey(String key) {
        this.searchKey = key;
        notifyDataSetChanged();
    }

    /**
     * Like onSearchKey, this relies on the full page rebuild to restart loading on every page with
     * the new filter.
     */
    public void onSelectState(String key) {
        this.followStatus = key;
        notifyDataSetChanged();
    }
}
