/*
 * Supplies a four-page pager of work-order lists, each page a pull-to-refresh list inflated on
 * demand and filled by a loader. instantiateItem builds the row adapters, then wires only the one
 * matching the page position to the list view and to a loader that gets the same backing
 * ArrayList, so the loader fills the data and the adapter renders it. Rows from every page share
 * one click listener, which uses the tapped view's id and tag to open a detail screen and mark it
 * read, dial the contact, or open meter-reading entry. The fields listLoader, upgradeListLoader
 * and workOrderType hold only the values set by the most recently built page or bound row.
 */
package com.zaldevex.android.manager.workorder;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.jaltero.baselibrary.adapter.CommonAdapter2;
import com.jaltero.baselibrary.adapter.ViewHolder2;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.bean.GetWorkOrderBean.Data;
import com.zaldevex.android.manager.newsign.DealPagerAdapter;
import com.zaldevex.android.manager.utils.IntentUtils;
import com.zaldevex.android.manager.utils.LogUtils;
import com.zaldevex.android.manager.utils.StringUtils;

import java.util.ArrayList;

public class WorkOrderPagerAdapter extends PagerAdapter {

    /**
     * Context used to inflate pages, build row adapters, and start activities or phone calls from
     * clicks.
     */
    private FragmentActivity activity;
    /**
     * Replaced each time a page at position 0, 1 or 2 is built, so it refers only to the loader of
     * the latest such page.
     */
    private WorkOrderListLoader listLoader;
    /**
     * Set only when the page at position 3 is built.
     */
    private WorkOrderUpgradeListLoader upgradeListLoader;
    /**
     * Written by every bound row on every page; read only for logging in the contact branch.
     */
    private String workOrderType;

    public WorkOrderPagerAdapter(FragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getCount() {
        // Fixed page count; positions 0 to 3 map to the pending, following-up, closed and upgraded
        // lists in the switch below.
        return 4;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Works because instantiateItem returns the inflated page view itself as the page key.
        return view == object;
    }

    @Override
    public Object instantiateItem(View container, int position) {
        // All four lists and adapters are created on each call, but only the pair chosen by the
        // switch is attached; the rest become unreachable when the method returns.
        final ArrayList<Data> itemOne = new ArrayList<>();
        CommonAdapter2<Data> commonAdapterOne = new CommonAdapter2<Data>(activity, itemOne, R.layout.item_work_order) {
            // The two-argument convert is left empty; rows are bound by the three-argument
            // overload.
            @Override
            public void convert(ViewHolder2 holder, Data t) {

            }

            @Override
            public void convert(ViewHolder2 helper, Data item, int position) {
                helper.setText(R.id.tv_contact_name, item.linkMan);
                helper.setText(R.id.tv_contact_number, item.linkTel);
                helper.setText(R.id.tv_address, item.address);
                helper.setText(R.id.tv_type, item.itemType);
                helper.setText(R.id.tv_update_state, item.upStateTxt);
                helper.setText(R.id.tv_des, item.upTimeMsg);
                // Page 0 labels the state button as pending for every row, whatever the item's own
                // state fields hold.
                helper.setText(R.id.btn_state, "待处理");
                // The whole item goes on the detail button so the click listener can read
                // billnumsn and read from it.
                helper.setTag(R.id.btn_detail, item);

                //控制是否显示红点
                helper.setVisibility(R.id.iv_red_dot, item.read == 0 ? View.VISIBLE : View.GONE);

                // workOrderType is a single field shared by all four lists. Every bound row
                // overwrites it; the contact click handler only logs it.
                workOrderType = item.itemTwo;
                // Calling equals on the constant means a null itemTwo falls to the else branch
                // instead of throwing.
                if ("周期交割单".equals(workOrderType)) {
                    helper.setText(R.id.btn_contact, "录入示数");
                    helper.setVisibility(R.id.ll_title_zero, View.VISIBLE);
                    helper.setText(R.id.tv_house_source_code, item.houseSourceCode);
                    // For this type the contact tag is the whole Data item, not a phone number.
                    // The click handler reads the house source code from it.
                    helper.setTag(R.id.btn_contact, item);
                } else {
                    // Both branches set ll_title_zero, so the house-code header's visibility is
                    // decided on every bind.
                    helper.setVisibility(R.id.ll_title_zero, View.GONE);
                    helper.setTag(R.id.btn_contact, item.linkTel);
                    helper.setText(R.id.btn_contact, "联系他");
                }
                helper.setOnClickListener(R.id.btn_detail, buttonClickListener);
                helper.setOnClickListener(R.id.btn_contact, buttonClickListener);
            }
        };

        final ArrayList<Data> itemTwo = new ArrayList<>();
        CommonAdapter2<Data> commonAdapterTwo = new CommonAdapter2<Data>(activity, itemTwo, R.layout.item_work_order) {
            @Override
            public void convert(ViewHolder2 holder, Data t) {

            }

            @Override
            public void convert(ViewHolder2 helper, Data item, int position) {
                helper.setText(R.id.tv_contact_name, item.linkMan);
                helper.setText(R.id.tv_contact_number, item.linkTel);
                helper.setText(R.id.tv_address, item.address);
                helper.setText(R.id.tv_type, item.itemType);
                helper.setText(R.id.tv_update_state, item.upStateTxt);
                helper.setText(R.id.tv_des, item.upTimeMsg);
                // Same binding as page 0 except the following-up label and no unread-dot handling.
                helper.setText(R.id.btn_state, "跟进中");
                helper.setTag(R.id.btn_detail, item);
                workOrderType = item.itemTwo;
                if ("周期交割单".equals(workOrderType)) {
                    helper.setText(R.id.btn_contact, "录入示数");
                    helper.setVisibility(R.id.ll_title_zero, View.VISIBLE);
                    helper.setText(R.id.tv_house_source_code, item.houseSourceCode);
                    helper.setTag(R.id.btn_contact, item);
                } else {
                    helper.setVisibility(R.id.ll_title_zero, View.GONE);
                    helper.setTag(R.id.btn_contact, item.linkTel);
                    helper.setText(R.id.btn_contact, "联系他");
                }

                helper.setOnClickListener(R.id.btn_contact, buttonClickListener);
                helper.setOnClickListener(R.id.btn_detail, buttonClickListener);
            }
        };

        final ArrayList<Data> itemThree = new ArrayList<>();
        CommonAdapter2<Data> commonAdapterThree = new CommonAdapter2<Data>(activity, itemThree, R.layout.item_work_order) {
            @Override
            public void convert(ViewHolder2 holder, Data t) {

            }

            @Override
            public void convert(ViewHolder2 helper, Data item, int position) {
                helper.setText(R.id.tv_contact_name, item.linkMan);
                helper.setText(R.id.tv_contact_number, item.linkTel);
                // Closed orders always get the phone-number tag and contact label, even for
                // periodic delivery types, so this page's contact button always dials.
                helper.setTag(R.id.btn_contact, item.linkTel);
                helper.setText(R.id.tv_address, item.address);
                helper.setText(R.id.tv_type, item.itemType);
                helper.setText(R.id.tv_update_state, item.upStateTxt);
                helper.setText(R.id.btn_state, "已办结");
                // Closed rows use the solved background and hide both description views.
                helper.setBackgroundResource(R.id.btn_state, R.drawable.btn_shape_solved);
                helper.setVisibility(R.id.tv_des, View.GONE);
                helper.setVisibility(R.id.lin_des, View.GONE);
                helper.setTag(R.id.btn_detail, item);
                workOrderType = item.itemTwo;
                helper.setText(R.id.btn_contact, "联系他");
                helper.setOnClickListener(R.id.btn_contact, buttonClickListener);
                helper.setOnClickListener(R.id.btn_detail, buttonClickListener);
            }
        };

        final ArrayList<Data> itemFour = new ArrayList<>();
        CommonAdapter2<Data> commonAdapterFour = new CommonAdapter2<Data>(activity, itemFour, R.layout.item_work_order) {
            @Override
            public void convert(ViewHolder2 holder, Data t) {

            }

            @Override
            public void convert(ViewHolder2 helper, Data item, int position) {
                helper.setText(R.id.tv_contact_name, item.linkMan);
                helper.setText(R.id.tv_contact_number, item.linkTel);
                helper.setTag(R.id.btn_contact, item.linkTel);
                helper.setText(R.id.tv_address, item.address);
                helper.setText(R.id.tv_type, item.itemType);
                helper.setText(R.id.tv_update_state, item.upStateTxt);
                helper.setText(R.id.tv_des, item.upTimeMsg);
                // Upgraded rows bind like closed ones but keep the description text and default
                // state background.
                helper.setText(R.id.btn_state, "已升级");
                helper.setTag(R.id.btn_detail, item);
                helper.setText(R.id.btn_contact, "联系他");
                workOrderType = item.itemTwo;
                helper.setOnClickListener(R.id.btn_contact, buttonClickListener);
                helper.setOnClickListener(R.id.btn_detail, buttonClickListener);
            }
        };

        // Each page gets its own freshly inflated layout and list view.
        View view = View.inflate(activity, R.layout.item_deal, null);
        PullToRefreshListView listView = (PullToRefreshListView) view.findViewById(R.id.listview);
        listView.setDividerPadding(0);
        // BOTH enables pull-down refresh and pull-up loading; the same listener receives both
        // gestures.
        listView.setMode(PullToRefreshBase.Mode.BOTH);
        // getLoadingLayoutProxy(false, true) targets only the end layout, so these three labels
        // apply to pull-up loading while the header keeps its defaults.
        listView.getLoadingLayoutProxy(false, true).setPullLabel("上拉加载");
        listView.getLoadingLayoutProxy(false, true).setRefreshingLabel("正在加载");
        listView.getLoadingLayoutProxy(false, true).setReleaseLabel("松开加载");
        switch (position) {
            case 0:
                // The loader gets the same list instance the adapter renders, plus a per-page code
                // string; pages 0, 1 and 2 differ only in that code, the list and the adapter.
                listLoader = new WorkOrderListLoader(itemOne, activity, commonAdapterOne, listView, "5");
                listView.setOnRefreshListener(listLoader);
                listView.setAdapter(commonAdapterOne);
                // Called after the listener is attached; it enters the refreshing state without
                // scrolling the header into view, which starts the first load through that
                // listener.
                listView.setRefreshing(false);
                commonAdapterOne.notifyDataSetChanged();
                break;
            case 1:

                listLoader = new WorkOrderListLoader(itemTwo, activity, commonAdapterTwo, listView, "1");
                listView.setOnRefreshListener(listLoader);
                listView.setAdapter(commonAdapterTwo);
                listView.setRefreshing(false);
                commonAdapterTwo.notifyDataSetChanged();
                break;
            case 2:
                listLoader = new WorkOrderListLoader(itemThree, activity, commonAdapterThree, listView, "2");
                listView.setOnRefreshListener(listLoader);
                listView.setAdapter(commonAdapterThree);
                listView.setRefreshing(false);
                commonAdapterThree.notifyDataSetChanged();
                break;
            case 3:
                // Page 3 uses a separate loader class that takes no code string.
                upgradeListLoader = new WorkOrderUpgradeListLoader(itemFour, activity, commonAdapterFour, listView);
                listView.setOnRefreshListener(upgradeListLoader);
                listView.setAdapter(commonAdapterFour);
                listView.setRefreshing(false);
                commonAdapterFour.notifyDataSetChanged();
                break;
        }

        ((ViewGroup) container).addView(view, 0);

        return view;
    }

    @Override
    public void destroyItem(View container, int position, Object object) {
        ((ViewGroup) container).removeView((View) object);
    }

    @Override
    public int getItemPosition(Object object) {
        // Returning POSITION_NONE for every object makes notifyDataSetChanged destroy and
        // re-create every page, which also builds new lists and starts their loaders again.
        return POSITION_NONE;
    }

    /**
     * One listener instance serves both buttons on every row of every page; it tells them apart by
     * view id and reads row data only from the view's tag.
     */
    View.OnClickListener buttonClickListener = new View.OnClickListener(){
        @Override
        @Instrumented
        public void onClick(View v) {
            // The click is reported to the GrowingIO agent before any branch, so it is recorded
            // even when validation below returns early.
            VdsAgent.onClick(this, v);
            switch (v.getId()){
                case R.id.btn_detail:
                    // Relies on every page's convert having set btn_detail's tag to its Data item.
                    Data data = (Data) v.getTag();
                    String billnumsn = data.billnumsn;
                    //验证参数
                    if (StringUtils.isEmpty(billnumsn)) {
                        ToastUtils2.showToast(R.string.toast_no_person);
                        return;
                    }
                    IntentUtils.startWorkOrderDetailActivity(activity,billnumsn);
                    //判断当前是否为未读
                    if (data.read ==0 ){
                        // Marking read happens after the detail screen is started and only for
                        // items whose read flag is still 0, with a fixed code argument.
                        DealPagerAdapter.whetherHasReadItem(activity,billnumsn,"6");
                    }
                    break;

                case R.id.btn_contact:
                    // Logs the type from the last bound row, which need not belong to the tapped
                    // row.
                    LogUtils.i("===itemTwo=====",workOrderType);
                    // The branch follows the tapped row's own tag: a Data item for periodic
                    // delivery orders, a phone number otherwise.
                    if (v.getTag() instanceof Data){
                        String houseSourceCode = ((Data) v.getTag()).houseSourceCode;
                        LogUtils.i("===itemTwo=== houseSourceCode==",houseSourceCode);
                        // An empty house source code shows a toast and no entry screen opens.
                        if (StringUtils.isEmpty(houseSourceCode)){
                            ToastUtils2.showToast("房源编号为空,暂不支持录入示数!");
                            return;
                        }
                        IntentUtils.startEnterDisplayDetailActivity(activity,houseSourceCode,"","0");
                    } else {
                        // Any tag that is not a Data item is taken as the phone string; pages 2
                        // and 3 always land here.
                        String linkTel = (String) v.getTag();
                        //验证参数
                        if (StringUtils.isEmpty(linkTel)) {
                            ToastUtils2.showToast(R.string.toast_no_phone);
                            return;
                        }
                        IntentUtils.callPhone(activity, linkTel);
                    }
                    break;
            }
        }
    };
}
