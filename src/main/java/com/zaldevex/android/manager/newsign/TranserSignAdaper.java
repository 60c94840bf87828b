/*
 * Supplies three pages of pull-to-refresh lists to a ViewPager; each page gets its own row list,
 * list adapter and TranserSignLoader, built with a tab code chosen by position plus the current
 * search key and status filter. getItemPosition returns POSITION_NONE, so every
 * notifyDataSetChanged makes the pager destroy and re-instantiate all pages, which is how
 * onSearchKey and onSelectState take effect. Rows show contract data, map follow-status codes to
 * labels, and offer call and follow-up buttons.
 */
package com.zaldevex.android.manager.newsign;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.jaltero.baselibrary.adapter.CommonAdapter2;
import com.jaltero.baselibrary.adapter.ViewHolder2;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.bean.TranserSignBean;
import com.zaldevex.android.manager.utils.IntentUtils;

import java.util.ArrayList;
import java.util.List;

/** 转签跟进 */
public class TranserSignAdaper extends PagerAdapter {

    private final int COUNT = 3;            // 页面数
    private FragmentActivity activity;
    /**
     * listView, refreshLoader, signs and tabCode are reassigned on every instantiateItem, so they
     * point at the most recently built page, not at any fixed position.
     */
    private PullToRefreshListView listView;
    private TranserSignLoader refreshLoader;
    private List<TranserSignBean.TranserData.TranserSign> signs;
    private String searchKey;
    private String statusFilter;
    private String tabCode;

    public TranserSignAdaper(FragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getCount() {
        return COUNT;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(View container, int position) {
        // Inflated without a parent; the pager attaches it further down with addView.
        View pageView = View.inflate(activity, R.layout.listview_pulltorefresh, null);
        listView = (PullToRefreshListView) pageView.findViewById(R.id.pulltorefresh_list);
        listView.setDividerPadding(0);
        // BOTH enables pull-down refresh and pull-up loading; the labels set next apply to the end
        // (footer) proxy only, since the arguments are false for start and true for end.
        listView.setMode(PullToRefreshBase.Mode.BOTH);// 上拉加载,下拉刷新
        listView.getLoadingLayoutProxy(false, true).setPullLabel("上拉加载");
        listView.getLoadingLayoutProxy(false, true).setRefreshingLabel("正在加载");
        listView.getLoadingLayoutProxy(false, true).setReleaseLabel("松开加载");

        //初始化数据
        signs = new ArrayList<>();
        // The same fresh list is given to both this row adapter and the loader, so the two share
        // one set of rows for this page.
        CommonAdapter2<TranserSignBean.TranserData.TranserSign> adapter = new CommonAdapter2<TranserSignBean.TranserData.TranserSign>(activity, signs, R.layout.item_transfersign_list) {
            @Override
            public void convert(ViewHolder2 holder, final TranserSignBean.TranserData.TranserSign sign, int position) {
                holder.setText(R.id.tv_transfer_contract_code, sign.contractCode);
                holder.setText(R.id.tv_transfer_customer_name, sign.customerName);
                holder.setText(R.id.tv_transfer_date, sign.contractStartDate + "-" + sign.contractEndDate);
                holder.setText(R.id.tv_transfer_submit_time, sign.signDate);
                // An empty status clears the label, and the codes "3", "2" and "1" map to the same
                // labels as the activity's status list; any other code leaves the view's text as
                // it was.
                if (TextUtils.isEmpty(sign.followStatus)) {
                    holder.setText(R.id.tv_transfer_state, "");
                } else {
                    if ("3".equals(sign.followStatus)) {
                        holder.setText(R.id.tv_transfer_state, "已同意");
                    } else if ("2".equals(sign.followStatus)) {
                        holder.setText(R.id.tv_transfer_state, "考虑中");
                    } else if ("1".equals(sign.followStatus)) {
                        holder.setText(R.id.tv_transfer_state, "不同意");
                    }
                }
                // 综合管家或直收管家展示转签去向
                if ("综合管家".equals(UserPreferences.jobTitle) || "直收管家".equals(UserPreferences.jobTitle)) {
                    // Example: for the two job titles checked here, isHomeLink 0 shows the first
                    // label and any other value shows the second.
                    holder.setVisibility(R.id.lin_transfer_to, View.VISIBLE);
                    holder.setText(R.id.tv_transfer_to, sign.isHomeLink== 0 ? "恒居" : "嘉园");
                }
                holder.setOnClickListener(R.id.tv_transfer_call, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Each handler captures its own row's sign, so the call and follow-up
                        // actions use that row's phone number and contract code.
                        IntentUtils.callPhone(activity, sign.customerPhone);
                    }
                });
                holder.setOnClickListener(R.id.tv_transfer_follow, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        IntentUtils.startTranserSignFollowActivity(activity,sign.contractCode);
                    }
                });
            }

            @Override
            public void convert(ViewHolder2 holder, TranserSignBean.TranserData.TranserSign newSign) {

            }
        };

        //按页面位置设置tabCode
        switch (position) {
            // Positions 0, 1 and 2 each get a distinct tabCode, and the pager asks for no other
            // position because getCount is 3.
            case 0:
                tabCode = "21";
                break;
            case 1:
                tabCode = "11";
                break;
            case 2:
                tabCode = "22";
                break;
        }

        // 初始化加载器
        refreshLoader = new TranserSignLoader(signs, activity, adapter, listView, tabCode,searchKey,statusFilter);
        // The loader takes the searchKey and statusFilter held at this moment, so a later change
        // reaches a page only when the page is instantiated again.
        listView.setOnRefreshListener(refreshLoader);

        // Called after the refresh listener is set, so the loader receives this first refresh;
        // false means the list does not scroll to reveal the header.
        listView.setRefreshing(false);
        listView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        ((ViewPager) container).addView(pageView, 0);
        return pageView;
    }

    @Override
    public void destroyItem(View container, int position, Object object) {
        ((ViewGroup) container).removeView((View) object);
    }

    @Override
    public int getItemPosition(Object object) {
        // Makes every page count as gone on notifyDataSetChanged, so all three are destroyed and
        // rebuilt with fresh loaders.
        return POSITION_NONE;
    }

    public void onSearchKey(String s) {
        searchKey = s;
        // The status filter is left as it was, so the search and the filter combine in the rebuilt
        // pages.
        notifyDataSetChanged();
    }

    public void onSelectState(String selectedStatusCode) {
        statusFilter = selectedStatusCode;
        // The search key is kept, so the rebuilt pages use both values together.
        notifyDataSetChanged();
    }
}
