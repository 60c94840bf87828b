/*
 * Shows three pages of pull-to-refresh lists for house acceptance records, one per type code, with
 * paging and loading left to AcceptanceSiteListener2. Each page gets its own records list, which
 * that page's adapters and listener all share, so rows show whatever the listener loads into it.
 * The filters from changeType and onSearchKey are stored here and read only when a page is built.
 * Because getItemPosition returns POSITION_NONE, notifyDataSetChanged makes the ViewPager destroy
 * and rebuild every page, so the new filters reach new listeners. All row taps go through one
 * click listener, which opens a native screen or a web page.
 */
package com.zaldevex.android.manager.quality;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.PagerAdapter;

import com.jaltero.baselibrary.adapter.CommonAdapter2;
import com.jaltero.baselibrary.adapter.ViewHolder2;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.bean.MonitorBean1;
import com.zaldevex.android.manager.utils.ActivityNavigator;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.util.ArrayList;
import java.util.List;

/**
 * AcceptanceSiteAdapter 验房现场管理
 */
public class AcceptanceSiteAdapter2 extends PagerAdapter {
    private FragmentActivity activity;
    /**
     * Overwritten by each instantiateItem call, so it points at the list of the most recently
     * built page.
     */
    private PullToRefreshListView listView;
    private AcceptanceSiteListener2 refreshListener;
    private List<MonitorBean1.Data.Records> records;
    private CommonAdapter2<MonitorBean1.Data.Records> primaryAdapter;//初检
    private CommonAdapter2<MonitorBean1.Data.Records> secondaryAdapter;//复检
    /**
     * jcType starts as "empty" and keyword as null until changeType or onSearchKey sets them; both
     * are handed unchanged to every new listener.
     */
    private String typeCode, jcType = "empty", keyword;
    private String selectedCode;

    public AcceptanceSiteAdapter2(FragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getCount() {
        return 3;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = View.inflate(activity, R.layout.layout_pull_refresh_list_line, null);
        listView = view.findViewById(R.id.listview);
        listView.setDividerPadding(0);
        // BOTH lets a pull-down and a pull-up each call the refresh listener.
        listView.setMode(PullToRefreshBase.Mode.BOTH);
        // The proxy for (false, true) is the bottom loading layout, so these labels apply only to
        // the pull-up load.
        listView.getLoadingLayoutProxy(false, true).setPullLabel("上拉加载");// 刚下拉时，显示的提示
        listView.getLoadingLayoutProxy(false, true).setRefreshingLabel("正在加载");// 刷新时
        listView.getLoadingLayoutProxy(false, true).setReleaseLabel("松开加载");// 下来达到一定距离时，显示的提示
        // A fresh list per page; both adapters below and the listener get this same instance.
        records = new ArrayList<MonitorBean1.Data.Records>();
        primaryAdapter = new CommonAdapter2<MonitorBean1.Data.Records>(activity, records, R.layout.listview_child_item_acceptance_site) {

            @Override
            public void convert(ViewHolder2 holder,MonitorBean1.Data.Records item) {
            }

            @Override
            public void convert(ViewHolder2 holder,MonitorBean1.Data.Records item, int position) {
                setContentViewData(holder, item, position);
                holder.setTextColor(R.id.tv_jump_url_icon, activity.getResources().getColor(R.color.red));
                // Needs buttonList to hold at least two entries; entry 1 carries the repair-notice
                // URL read back in onClick.
                holder.setTag(R.id.tv_jump_url_icon, item.buttonList.get(1).jumpUrl);
                holder.setOnClickListener(R.id.tv_jump_url_icon,clickListener);

            }
        };
        secondaryAdapter = new CommonAdapter2<MonitorBean1.Data.Records>(activity, records, R.layout.listview_child_item_acceptance_site) {

            @Override
            public void convert(ViewHolder2 holder,MonitorBean1.Data.Records item) {
            }

            @Override
            public void convert(ViewHolder2 holder,MonitorBean1.Data.Records item, int position) {
                setContentViewData(holder, item, position);
                holder.setTextColor(R.id.tv_jump_url_icon, activity.getResources().getColor(R.color.gray));
            }
        };
        // Maps the page to its type code, for example page 1 gives "2030" and page 2 gives "2040".
        switch (position) {
            case 0:
                //验房管理
                typeCode = "2020";
                break;
            case 1:
                typeCode = "2030";
                break;
            case 2:
                typeCode = "2040";
                break;
        }
        // Pages 0 and 1 use the red-icon primaryAdapter; page 2 uses the gray secondaryAdapter,
        // which sets no tag or click on that icon.
        switch (position) {
            case 0:
            case 1:
                // keyword and jcType are copied in at this point, so later filter changes affect
                // only pages built afterwards.
                refreshListener = new AcceptanceSiteListener2(records, activity, primaryAdapter, listView, typeCode, keyword, jcType);
                listView.setOnRefreshListener(refreshListener);
                // Starts a refresh without scrolling the header into view, so the listener runs
                // its first load when the page is created.
                listView.setRefreshing(false);
                listView.setAdapter(primaryAdapter);
                primaryAdapter.notifyDataSetChanged();
                break;
            case 2:
            case 3:
                refreshListener = new AcceptanceSiteListener2(records, activity, secondaryAdapter, listView, typeCode, keyword, jcType);
                listView.setOnRefreshListener(refreshListener);
                listView.setRefreshing(false);
                listView.setAdapter(secondaryAdapter);
                secondaryAdapter.notifyDataSetChanged();
                break;
        }
        // Returns the view itself as the page key, which isViewFromObject compares by identity.
        container.addView(view, 0);
        return view;
    }

    /**
     * Shared row binding for both adapters; needs buttonList to have at least one entry for the
     * rectification URL.
     */
    public void setContentViewData(ViewHolder2 holder, MonitorBean1.Data.Records item, int position) {
        holder.setText(R.id.tv_source_code, "收房合同号：" + item.hireContractCode);
        holder.setTag(R.id.tv_jump_url, item.businessId);
        holder.setOnClickListener(R.id.tv_jump_url,clickListener);
        holder.setText(R.id.tv_house_code, item.houseSourceCode);
        holder.setText(R.id.tv_source, item.ratingAddress);
        holder.setText(R.id.tv_build_date, item.jcHouseSource);
        holder.setVisibility(R.id.tv_public_garage, View.GONE);
        holder.setText(R.id.tv_standard_budget, item.zaldevexVersionName);
        // A row's jumpUrl and its buttonList URLs are stored as view tags and read back as Strings
        // in onClick.
        holder.setTag(R.id.tv_public_garage_edit, item.jumpUrl);
        holder.setOnClickListener(R.id.tv_public_garage_edit,clickListener);
        // The edit action appears only for source codes 210, 220 or 810; any other source, null
        // included, hides it.
        if ("210".equals(item.source) || "220".equals(item.source) || "810".equals(item.source)) {
            holder.setTag(R.id.tv_edit, item.businessId);
            holder.setOnClickListener(R.id.tv_edit,clickListener);
            holder.setVisibility(R.id.tv_edit, View.VISIBLE);
        } else {
            holder.setVisibility(R.id.tv_edit, View.GONE);
        }
        holder.setTag(R.id.tv_configureation, item.buttonList.get(0).jumpUrl);
        holder.setOnClickListener(R.id.tv_configureation,clickListener);

    }

    /**
     * One instance serves every row and dispatches on view id. The tv_jump_url and tv_edit tags
     * hold businessId, and the other tags hold URLs.
     */
    View.OnClickListener clickListener = new View.OnClickListener() {


        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.tv_jump_url) {
                //验房记录页面
                selectedCode = (String) v.getTag();
                ActivityNavigator.startTicketListActivity(activity, selectedCode);
            } else if (v.getId() == R.id.tv_public_garage_edit) {
                //架构图跳转页面有h5帮忙跳转拼接
                String url = (String) v.getTag();
                openWebView(url);
            } else if (v.getId() == R.id.tv_edit) {
                //巡检记录页面
                selectedCode = (String) v.getTag();
                ActivityNavigator.startMonitoRecordActivity(activity, selectedCode);
            } else if (v.getId() == R.id.tv_configureation) {
                //整改页面
                String url = (String) v.getTag();
                openWebView(url);
            } else if (v.getId() == R.id.tv_jump_url_icon) {
                //通知维修
                String url = (String) v.getTag();
                openWebView(url);
            }
        }
    };

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the view that instantiateItem returned for this page.
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(Object object) {
        // Makes every page count as changed, so each notifyDataSetChanged rebuilds all pages with
        // the current filters.
        return POSITION_NONE;

    }

    /**
     * 判断合同是否纳入验房管理
     *
     * @param jcType
     */
    public void changeType(String jcType) {
        this.jcType = jcType;
        // Triggers the rebuild that passes the new jcType to fresh listeners.
        this.notifyDataSetChanged();
    }

    /**
     * 搜索框输入关键字
     *
     * @param keyword
     */
    public void onSearchKey(String keyword) {
        this.keyword = keyword;
        // Same rebuild path as changeType, carrying the new keyword.
        this.notifyDataSetChanged();

    }

    /**
     * 用户点击事件进入到另一个界面
     *
     * @param webUrl
     */
    private void openWebView(String webUrl) {
        //打开专门h5页面
        Bundle bundle = new Bundle();
        // The target page reads the address from the "url" key.
        bundle.putString("url", webUrl);
        ActivityRouter.open(activity, "zaldevexCustomer" + "://zrWJSFuctionsModule/mainPage", bundle);
    }
}
