/*
 * Shows a cleaner's work counts and a monthly history of finished orders, and turns taps on them
 * into searches on another page of the host activity. The fragment's whole view is the inflated
 * header layout. Once the activity is created and the network is available, initViews binds the
 * views and loadData starts two independent requests. One fills five count labels; the other fills
 * the history list, showing at most three rows until the read-more footer is tapped. Taps on a
 * count or a history row set filters on the host's workOrderSearchFragment and switch its
 * viewPager to page 2.
 */
package com.zaldevex.android.manager.oauth;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.jaltero.baselibrary.bean.BaseJson;
import com.jaltero.baselibrary.adapter.CommonAdapter2;
import com.jaltero.baselibrary.adapter.ViewHolder2;
import com.jaltero.baselibrary.utils.NetRequest;
import com.jaltero.baselibrary.utils.AndroidSystemUtils;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.bean.HistoryKeeperCountBean;
import com.zaldevex.android.manager.bean.HouseKeepCountBean;
import com.zaldevex.android.manager.ui.base.fragment.BaseFragment;
import com.zaldevex.android.manager.utils.TimeUtils2;
import com.zaldevex.android.manager.utils.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CleanerPerformanceFragment extends BaseFragment implements View.OnClickListener {

    private ListView performanceList;
    private TextView scanNumView,untreatDealNum,treatDealNum,doingDealNum,doneDealNum;
    /**
     * Rows currently shown; this list backs historyAdapter, so it is cleared and refilled in place
     * rather than replaced.
     */
    private List<HistoryKeeperCountBean.DataEntity> historyItems = new ArrayList<HistoryKeeperCountBean.DataEntity>();
    /**
     * Full history from the last response, kept so the read-more tap can restore every row after
     * the shown list was cut to three.
     */
    private List<HistoryKeeperCountBean.DataEntity> allHistoryItems = new ArrayList<>();
    private CommonAdapter2<HistoryKeeperCountBean.DataEntity> historyAdapter;
    private View headView;
    /**
     * Footer view added to performanceList; readMoreLayout inside it is made visible only when the
     * history has more than three rows.
     */
    private View readMoreView;
    private LinearLayout noHistoryLayout;
    private RelativeLayout readMoreLayout,historyRootLayout;
    private LinearLayout rootLayout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The same inflated view is returned as the fragment view and later searched by initViews,
        // so initViews cannot run before this.
        headView = View.inflate(getActivity(), R.layout.fragment_my_performance_headview, null);
        return headView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // When offline only a toast is shown: the views are not bound and no data is requested.
        if (!AndroidSystemUtils.isNetWorkAvailable(getActivity())) {
            ToastUtils2.showToast("网络不可用!");
        } else {
            initViews();
            loadData();
        }
    }

    /**
     * Starts both requests back to back; neither uses the other's result, so their responses may
     * arrive in either order.
     */
    @Override
    protected void loadData() {
        loadHouseKeepCount();
        loadHistoryKeeperCount();
    }

    private void loadHouseKeepCount() {
        HashMap<String, String> keeperParams = new HashMap<>();
        keeperParams.put("workbillType", "0");
        keeperParams.put("eventName", "subscribe");
        new NetRequest<HouseKeepCountBean>(getActivity(), "recommend/housekeepCount", keeperParams, HouseKeepCountBean.class, false) {
            @Override
            public void onSuccess(HouseKeepCountBean response) {
                // Each count is turned to text with String.valueOf; a null response or null data
                // leaves the labels unchanged.
                if (response != null && response.data != null) {
                    scanNumView.setText(String.valueOf(response.data.fansCount));
                    untreatDealNum.setText(String.valueOf(response.data.orderCount));
                    treatDealNum.setText(String.valueOf(response.data.acceptCount));
                    doingDealNum.setText(String.valueOf(response.data.indoorCount));
                    doneDealNum.setText(String.valueOf(response.data.finishCount));
                }
            }

            @Override
            public void onError(BaseJson response, VolleyError error) {
                // The server message is shown only when it is present and non-empty.
                if (response != null && !StringUtils.isEmpty(response.error_message))
                    ToastUtils2.showToast(response.error_message);
            }
        }.crmrequest();
    }

    /**
     * Requests up to 12 history rows (itemSize), then builds the adapter over historyItems and
     * attaches it. onSuccess uses historyAdapter, which is assigned only after crmrequest() is
     * called, so the response must be delivered after this method returns.
     */
    private void loadHistoryKeeperCount() {
        HashMap<String, String> historyParams = new HashMap<>();
        historyParams.put("workbillType", "0");
        historyParams.put("itemSize", "12");
        new NetRequest<HistoryKeeperCountBean>(getActivity(), "recommend/historyKeeperCount", historyParams, HistoryKeeperCountBean.class, false) {

            @Override
            public void onSuccess(HistoryKeeperCountBean response) {
                if (response != null && response.data != null){

                    // Both lists are cleared first so a repeated load replaces the rows instead of
                    // appending to them.
                    historyItems.clear();
                    allHistoryItems.clear();
                    historyItems.addAll(response.data);
                    allHistoryItems.addAll(response.data);
                    // An empty response shows the no-history layout and hides the history block; a
                    // non-empty one does the reverse.
                    if(historyItems.isEmpty()){
                        noHistoryLayout.setVisibility(View.VISIBLE);
                        historyRootLayout.setVisibility(View.GONE);
                    } else {
                        noHistoryLayout.setVisibility(View.GONE);
                        historyRootLayout.setVisibility(View.VISIBLE);
                    }
                    // Example: 12 rows arrive, historyItems is cut to rows 0 to 2 and the footer
                    // is shown. Tapping it refills historyItems with all 12 from allHistoryItems
                    // and hides the footer. With 3 rows or fewer, all are shown and the footer
                    // stays hidden.
                    if (historyItems.size() > 3) {
                        historyItems.clear();
                        historyItems.add(allHistoryItems.get(0));
                        historyItems.add(allHistoryItems.get(1));
                        historyItems.add(allHistoryItems.get(2));
                        historyAdapter.notifyDataSetChanged();
                        readMoreLayout.setVisibility(View.VISIBLE);
                        readMoreLayout.setOnClickListener(new View.OnClickListener() {  //点击更多，显示全部记录

                            @Override
                            @Instrumented
                            public void onClick(View v) {
                                VdsAgent.onClick(this, v);
                                historyItems.clear();
                                historyItems.addAll(allHistoryItems);
                                historyAdapter.notifyDataSetChanged();
                                readMoreLayout.setVisibility(View.GONE);
                            }
                        });
                    } else {
                        readMoreLayout.setVisibility(View.GONE);
                        historyAdapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onError(BaseJson response, VolleyError error) {
                if (response != null && !StringUtils.isEmpty(response.error_message))
                    ToastUtils2.showToast(response.error_message);
            }
        }.crmrequest();

        // Only the three-argument convert fills the row; the two-argument one is left empty.
        historyAdapter = new CommonAdapter2<HistoryKeeperCountBean.DataEntity>(getActivity(), historyItems, R.layout.item_my_performance) {
            @Override
            public void convert(ViewHolder2 holder, HistoryKeeperCountBean.DataEntity item) {

            }

            @Override
            public void convert(ViewHolder2 holder, HistoryKeeperCountBean.DataEntity item, int position) {
                // finishCount is set as text directly. datetimeStart must be a numeric string,
                // since Long.valueOf throws NumberFormatException otherwise; it is formatted with
                // the yyyy-MM pattern and then passed through YMReplace.
                holder.setText(R.id.tv_history_deal_num, item.finishCount);
                holder.setText(R.id.tvTime, TimeUtils2.YMReplace(TimeUtils2.convertTime("yyyy-MM", Long.valueOf(item.datetimeStart))));
            }
        };
        performanceList.setAdapter(historyAdapter);
        historyAdapter.notifyDataSetChanged();
    }

    @Override
    protected void initViews() {
        // Binds views from headView and adds readMoreView as the list footer. No header view is
        // added, so a list position equals an index into historyItems.
        rootLayout = (LinearLayout) headView.findViewById(R.id.ll_root);
        rootLayout.setVisibility(View.VISIBLE);
        performanceList = (ListView) headView.findViewById(R.id.lv_my_performance);
        scanNumView = (TextView) headView.findViewById(R.id.tv_scan_num);
        noHistoryLayout = (LinearLayout) headView.findViewById(R.id.ll_no_history_data);
        historyRootLayout = (RelativeLayout) headView.findViewById(R.id.rl_history_des_root);
        // The no-history layout is shown at once if the network is down when the views are bound.
        if (!AndroidSystemUtils.isNetWorkAvailable(getActivity())){
            noHistoryLayout.setVisibility(View.VISIBLE);
        }
        untreatDealNum = (TextView) headView.findViewById(R.id.tv_untreat_deal_num);
        treatDealNum = (TextView) headView.findViewById(R.id.tv_treat_deal_num);
        doingDealNum = (TextView) headView.findViewById(R.id.tv_doing_deal_num);
        doneDealNum = (TextView) headView.findViewById(R.id.tv_done_deal_num);
        readMoreView = View.inflate(getActivity(),R.layout.item_common_read_more,null);
        readMoreLayout = (RelativeLayout) readMoreView.findViewById(R.id.rl_root_read_more);

        untreatDealNum.setOnClickListener(this);
        treatDealNum.setOnClickListener(this);
        doingDealNum.setOnClickListener(this);
        doneDealNum.setOnClickListener(this);
        performanceList.addFooterView(readMoreView);
        performanceList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @Instrumented
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                VdsAgent.onItemClick(this, parent, view, position, id);
                // The tapped row's start and end values must be numeric strings for the
                // Long.valueOf calls below.
                HistoryKeeperCountBean.DataEntity item = historyItems.get(position);
                String datetimeStart = item.datetimeStart;
                String datetimeEnd = item.datetimeEnd;
                // The jump happens only when the host is a ServiceRecommendActivity; other hosts
                // ignore the tap. It sets searchText to onclick, moves viewPager to page 2 and
                // passes the row's start and end dates in yyyy-MM-dd form, with the codes 0 and 5,
                // to setTime.
                if (getActivity() instanceof ServiceRecommendActivity) {
                    ((ServiceRecommendActivity) getActivity()).workOrderSearchFragment.searchText = "onclick";
                    ((ServiceRecommendActivity) getActivity()).viewPager.setCurrentItem(2);
                    ((ServiceRecommendActivity) getActivity()).workOrderSearchFragment.setTime(TimeUtils2.convertTime("yyyy-MM-dd", Long.valueOf(datetimeStart)),TimeUtils2.convertTime("yyyy-MM-dd", Long.valueOf(datetimeEnd)), "0", "5");
                    // The pause runs on the thread that delivers the click, after which setTime is
                    // called again with the same arguments.
                    try { //短暂等待后再设置一次
                        Thread.sleep(300);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    ((ServiceRecommendActivity) getActivity()).workOrderSearchFragment.setTime(TimeUtils2.convertTime("yyyy-MM-dd", Long.valueOf(datetimeStart)),TimeUtils2.convertTime("yyyy-MM-dd", Long.valueOf(datetimeEnd)), "0", "5");
                }
            }
        });
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        // Each count label maps to one show method, and each sets a different middle status code
        // on the search page.
        switch (v.getId()) {
            case R.id.tv_untreat_deal_num:
                showUntreatDeals();
                break;
            case R.id.tv_treat_deal_num:
                showTreatDeals();
                break;
            case R.id.tv_doing_deal_num:
                showDoingDeals();
                break;
            case R.id.tv_done_deal_num:
                showDoneDeals();
                break;
            default:
                break;
        }
    }

    /**
     * Unlike the item click, this casts the host to ServiceRecommendActivity without checking, so
     * any other host throws ClassCastException. It sets searchText to onclick, switches to page 2
     * and calls setStatusState with 0, 5, 3, then repeats that call after a 200 ms pause.
     */
    private void showDoneDeals() {
        ((ServiceRecommendActivity) getActivity()).workOrderSearchFragment.searchText = "onclick";
        ((ServiceRecommendActivity) getActivity()).viewPager.setCurrentItem(2);
        ((ServiceRecommendActivity) getActivity()).workOrderSearchFragment.setStatusState("0", "5", "3");
        try { //短暂等待后再设置一次
            Thread.sleep(200);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        ((ServiceRecommendActivity) getActivity()).workOrderSearchFragment.setStatusState("0", "5", "3");
    }

    /**
     * Same sequence as showDoneDeals, with 4 as the middle status code.
     */
    private void showDoingDeals() {
        ((ServiceRecommendActivity) getActivity()).workOrderSearchFragment.searchText = "onclick";
        ((ServiceRecommendActivity) getActivity()).viewPager.setCurrentItem(2);
        ((ServiceRecommendActivity) getActivity()).workOrderSearchFragment.setStatusState("0", "4", "3");
        try { //短暂等待后再设置一次
            Thread.sleep(200);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        ((ServiceRecommendActivity) getActivity()).workOrderSearchFragment.setStatusState("0", "4", "3");
    }

    /**
     * Same sequence as showDoneDeals, with 2 as the middle status code.
     */
    private void showTreatDeals() {
        ((ServiceRecommendActivity) getActivity()).workOrderSearchFragment.searchText = "onclick";
        ((ServiceRecommendActivity) getActivity()).viewPager.setCurrentItem(2);
        ((ServiceRecommendActivity) getActivity()).workOrderSearchFragment.setStatusState("0", "2", "3");
        try { //短暂等待后再设置一次
            Thread.sleep(200);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        ((ServiceRecommendActivity) getActivity()).workOrderSearchFragment.setStatusState("0", "2", "3");
    }

    /**
     * Same sequence as showDoneDeals, with 1 as the middle status code.
     */
    private void showUntreatDeals() {
        ((ServiceRecommendActivity) getActivity()).workOrderSearchFragment.searchText = "onclick";
        ((ServiceRecommendActivity) getActivity()).viewPager.setCurrentItem(2);
        ((ServiceRecommendActivity) getActivity()).workOrderSearchFragment.setStatusState("0", "1", "3");
        try { //短暂等待后再设置一次
            Thread.sleep(200);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        ((ServiceRecommendActivity) getActivity()).workOrderSearchFragment.setStatusState("0", "1", "3");
    }


}
