/*
 * Builds the three pages of a ViewPager, each holding its own pull-to-refresh list of pre-deal
 * orders. For each page, instantiateItem creates a fresh order list and row adapter, hands both
 * with the list view to a PredealRefreshListener tagged "1", "2" or "3" by page, and starts a load
 * at once. Tapping a row opens PreDealActivity with that order. Because getItemPosition answers
 * POSITION_NONE, every notifyDataSetChanged, including those from onSwitchStatus and
 * notifyDataChanged, makes the pager drop and rebuild all pages, which reloads their data.
 */
package com.zaldevex.android.manager.preorders;

import android.annotation.SuppressLint;
import android.content.Intent;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.jaltero.baselibrary.adapter.CommonAdapter2;
import com.jaltero.baselibrary.adapter.ViewHolder2;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.bean.PredealBean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 预成交
 */
public class PredealPagerAdapter extends PagerAdapter implements View.OnClickListener{
    /**
     * Set by onSwitchStatus; it starts as "close".
     */
    String status = "close";
    /**
     * Reassigned on each instantiateItem call, so it refers to the list of whichever page was
     * built last, not to a fixed page.
     */
    PullToRefreshListView listView;
    FragmentActivity activity;
    /**
     * One listener per page position, replaced each time that page is rebuilt.
     */
    PredealRefreshListener firstPageListener, secondPageListener, thirdPageListener;

    public PredealPagerAdapter(FragmentActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
        return arg0 == arg1;
    }

    @Override
    public int getCount() {
        // Fixed at three pages; positions 0 to 2 match the three switch cases in instantiateItem.
        return 3;
    }

    @SuppressLint({"NewApi", "ResourceAsColor"})
    @SuppressWarnings("deprecation")
    @Override
    public Object instantiateItem(View container, final int position) {
        View view;
        view = View.inflate(activity, R.layout.item_deal, null);

        listView =  (PullToRefreshListView) view.findViewById(R.id.listview);
        listView.setDividerPadding(0);;
        // BOTH allows pull-down refresh and pull-up loading; the three labels below are set only
        // on the bottom loading layout, as the (false, true) arguments select.
        listView.setMode(PullToRefreshBase.Mode.BOTH);
        listView.getLoadingLayoutProxy(false, true).setPullLabel("上拉加载");
        listView.getLoadingLayoutProxy(false, true).setRefreshingLabel("正在加载");
        listView.getLoadingLayoutProxy(false, true).setReleaseLabel("松开加载");
        // Each page owns this list: the refresh listener fills it, the adapter reads it and the
        // click handler below looks orders up in it.
        final ArrayList<PredealBean.PredealData> orderList = new ArrayList<PredealBean.PredealData>();
        final CommonAdapter2<PredealBean.PredealData> adapter = new CommonAdapter2<PredealBean.PredealData>(activity, orderList, R.layout.item_predeal) {
            @Override
            public void convert(ViewHolder2 helper, PredealBean.PredealData item, int position) {
                helper.setText(R.id.predeal_userName, item.userName);
                helper.setText(R.id.predeal_userPhone, item.userPhone);
                helper.setText(R.id.predeal_orderCode, item.orderCode);
                helper.setText(R.id.predeal_houseAddress, item.houseAddress);
                helper.setText(R.id.predeal_canSignDate, item.canSignDate);
            }

            @Override
            public void convert(ViewHolder2 helper, PredealBean.PredealData item) {

            }
        };
        switch (position) {
            case 0:
                // The string passed to the listener is the page's number counted from 1, so page 0
                // sends "1".
                firstPageListener = new PredealRefreshListener(orderList, activity,adapter,listView,"1");
                listView.setOnRefreshListener(firstPageListener);

                listView.setAdapter(adapter);
                listView.setRefreshing(false);
                adapter.notifyDataSetChanged();
                break;
            case 1:
                secondPageListener = new PredealRefreshListener(orderList, activity,adapter,listView,"2");
                listView.setOnRefreshListener(secondPageListener);

                // Every page attaches the adapter and starts a load here. setRefreshing(false)
                // starts it without the scroll animation.
                listView.setAdapter(adapter);
                listView.setRefreshing(false);
                adapter.notifyDataSetChanged();
                break;
            case 2:
                thirdPageListener = new PredealRefreshListener(orderList, activity,adapter,listView,"3");
                listView.setOnRefreshListener(thirdPageListener);

                listView.setAdapter(adapter);
                listView.setRefreshing(false);
                adapter.notifyDataSetChanged();
                break;
        }
        ((ViewPager) container).addView(view, 0);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @Instrumented
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                VdsAgent.onItemClick(this, parent, view, position, id);
                Intent intent = new Intent(activity, PreDealActivity.class);
                // Row positions run one ahead of orderList indices: position 1 opens
                // orderList.get(0), while position 0 and any position past the last order open
                // nothing.
                if (position > 0 && position - 1 < orderList.size()) {
                    intent.putExtra("predealData", (Serializable) orderList.get(position - 1));
                    activity.startActivity(intent);
                }
            }
        });

        return view;

    }


    @Override
    public void destroyItem(View container, int position, Object object) {
        ((ViewGroup) container).removeView((View) object);
    }

    @Override
    public int getItemPosition(Object object) {
        // Makes the pager treat every page as gone on each data change, so all pages are recreated
        // rather than kept.
        return POSITION_NONE;
    }

    /**
     * Stores the new status and forces all pages to be rebuilt.
     */
    public void onSwitchStatus(String status) {
        this.status = status;
        notifyDataSetChanged();
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
    }

    public void notifyDataChanged(){
        notifyDataSetChanged();
    }

}
