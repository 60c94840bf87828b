/*
 * Supplies a ViewPager with exactly three pages, each a pull-to-refresh list of bill rows for one
 * bill. Every instantiateItem call inflates a new page, pairs a fresh data list and row adapter
 * with a BillDetailOnRefreshListener, and passes that listener a type string ("0", "1" or "3"),
 * billId and the current searchInfo. Row adapters call back into getActivity and setActionLayout
 * while binding. Because getItemPosition returns POSITION_NONE, notifyDataSetChanged makes the
 * pager rebuild its pages, which is how a new searchInfo reaches them.
 */
package com.zaldevex.android.manager.maintenance;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.PagerAdapter;

import com.jaltero.baselibrary.adapter.CommonAdapter2;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.bean.BillDetailBean;

import java.util.ArrayList;

public class BillDetailAdapter extends PagerAdapter {
    private final String billId;

    /**
     * Set by the row adapters during binding, so it points at the bottom layout of the last row
     * bound on any page.
     */
    private RelativeLayout actionLayout;
    /**
     * Replaced on every instantiateItem, so it refers to the listener of the most recently created
     * page.
     */
    private BillDetailOnRefreshListener refreshListener;
    private FragmentActivity activity;
    /**
     * 当前页面类型，默认 0
     */
    private int pageType = 0;
    /**
     * Copied into each listener at page creation; changing it affects only pages created
     * afterwards.
     */
    private String searchInfo = "";

    void setActionLayout(RelativeLayout layout) {
        this.actionLayout = layout;
    }

    FragmentActivity getActivity() {
        return activity;
    }

    public BillDetailAdapter(FragmentActivity activity, String billId) {
        this.activity = activity;
        this.billId = billId;
    }

    @Override
    public int getCount() {
        // Matches the three cases of the switch in instantiateItem.
        return 3;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Pages are returned as their own root views, so identity comparison suffices.
        return view == object;
    }

    /**
     * 创建界面
     */
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // 把切换过的保存起来
        this.pageType = position;
        // Each call builds a data list and row adapter for all three tabs; the switch wires only
        // the one for this position.
        ArrayList<BillDetailBean.Data> datas0 = new ArrayList<BillDetailBean.Data>();
        CommonAdapter2<BillDetailBean.Data> adapter0 = new BillDetailAdapter$1(this, activity, datas0, R.layout.item_bill_detail);
        ArrayList<BillDetailBean.Data> datas1 = new ArrayList<BillDetailBean.Data>();
        CommonAdapter2<BillDetailBean.Data> adapter1 = new BillDetailAdapter$2(this, activity, datas1, R.layout.item_bill_detail);
        ArrayList<BillDetailBean.Data> datas2 = new ArrayList<BillDetailBean.Data>();
        CommonAdapter2<BillDetailBean.Data> adapter2 = new BillDetailAdapter$3(this, activity, datas2, R.layout.item_bill_detail);
        // A new page view is inflated per call, since pages are not kept between destroy and
        // instantiate.
        View page = View.inflate(activity, R.layout.bill_detail_item, null);
        final PullToRefreshListView listView = (PullToRefreshListView) page.findViewById(R.id.lv_item_bill_detail);
        listView.setDividerPadding(0);
        // 设置可以上下拉
        listView.setMode(PullToRefreshBase.Mode.BOTH);
        // 设置上拉加载标签
        listView.getLoadingLayoutProxy(false, true).setPullLabel("上拉加载");
        listView.getLoadingLayoutProxy(false, true).setRefreshingLabel("正在加载");
        listView.getLoadingLayoutProxy(false, true).setReleaseLabel("松开加载");
        switch (position) {
            case 0:
                refreshListener = new BillDetailOnRefreshListener(datas0, activity, adapter0, listView,
                        "0", billId, searchInfo);
                listView.setOnRefreshListener(refreshListener);
                // Passing false sets the refreshing state without firing the listener, so no load
                // starts here.
                listView.setRefreshing(false);
                listView.setAdapter(adapter0);
                adapter0.notifyDataSetChanged();
                break;
            case 1:
                refreshListener = new BillDetailOnRefreshListener(datas1, activity, adapter1, listView,
                        "1", billId, searchInfo);
                listView.setOnRefreshListener(refreshListener);
                listView.setRefreshing(false);
                listView.setAdapter(adapter1);
                adapter1.notifyDataSetChanged();
                break;
            // The third page sends the type string "3", not "2", to its listener.
            case 2:
                refreshListener = new BillDetailOnRefreshListener(datas2, activity, adapter2, listView,
                        "3", billId, searchInfo);
                listView.setOnRefreshListener(refreshListener);
                listView.setRefreshing(false);
                listView.setAdapter(adapter2);
                adapter2.notifyDataSetChanged();
                break;

        }
        // Index 0 inserts the page at the front of the container.
        container.addView(page, 0);
        return page;
    }

    /**
     * 销毁界面
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The object is the page view returned by instantiateItem, so it can be removed directly.
        container.removeView((View) object);
    }

    /**
     * 直接刷新，不回收
     */
    @Override
    public int getItemPosition(Object object) {
        // Treats every page as changed, so after notifyDataSetChanged all pages are destroyed and
        // recreated with fresh adapters and the current searchInfo.
        return POSITION_NONE;
    }

    /**
     * Only stores the value; the caller must trigger notifyDataSetChanged, or a page rebuild, for
     * it to take effect.
     */
    public void setSearchInfo(String searchInfo) {
        this.searchInfo = searchInfo;
    }
}
