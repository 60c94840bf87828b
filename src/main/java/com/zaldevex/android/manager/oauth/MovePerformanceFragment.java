/*
 * Shows the moving-service performance page: five work-order counts at the top and a monthly
 * history list below, both fetched from the server once the host activity is created. loadData
 * sends two independent requests, and their success callbacks write straight into the views found
 * by initViews, so initViews must run first. The history list shows at most three rows until the
 * read-more footer is tapped, which swaps in the full list. Tapping a count or a history row
 * switches the host ServiceRecommendActivity's pager to page 2 and passes a status or date range
 * to its workOrderSearchFragment.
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
import com.jaltero.baselibrary.adapter.CommonAdapter2;
import com.jaltero.baselibrary.adapter.ViewHolder2;
import com.jaltero.baselibrary.bean.BaseJson;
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

/***
 * 搬家 我的绩效 fragment
 */
public class MovePerformanceFragment extends BaseFragment implements View.OnClickListener {

    private ListView   historyList;
    private TextView   scanNumView;
    private TextView   untreatDealNum;//未提交
    private TextView   treatDealNum;  //待接单
    private TextView   doingDealNum;  //进行中
    private TextView   doneDealNum;   //已完成
    private LinearLayout noHistoryLayout;//没有历史信息的布局工具
    private RelativeLayout historyRootLayout;//历史信息的根布局
    private LinearLayout  rootLayout;//页面根布局
    private View         readMoreView;//阅读更多页面
    private RelativeLayout readMoreLayout;//阅读更多的根布局

    /**
     * Rows currently bound to historyAdapter; it is either the first three entries of
     * allHistoryItems or all of them.
     */
    private List<HistoryKeeperCountBean.DataEntity> historyItems    = new ArrayList<>();
    /**
     * Full copy of the last successful history response, kept so the read-more footer can restore
     * every row after the list was trimmed.
     */
    private List<HistoryKeeperCountBean.DataEntity> allHistoryItems = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent, so the layout's root layout params are not applied; initViews
        // later looks every view up in this rootView.
        this.rootView = View.inflate(getActivity(), R.layout.fragment_my_performance_headview, (ViewGroup)null);
        return this.rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // With no network only a toast is shown: no views are looked up and nothing is requested,
        // so the page stays as inflated.
        if (!AndroidSystemUtils.isNetWorkAvailable(getActivity())) {
            ToastUtils2.showToast("网络不可用!");
        } else {
            initViews();
            loadData();
        }
    }

    @Override
    protected void loadData() {
        // The two requests do not depend on each other and their callbacks may arrive in either
        // order, since each touches its own views.
        loadHouseKeepCount();
        loadHistoryKeeperCount();
    }

    private void loadHouseKeepCount() {
        // Request parameters for the count endpoint; every value is sent as a string.
        HashMap map = new HashMap();
        map.put("workbillType", "1");
        map.put("eventName", "subscribe");
        new NetRequest<HouseKeepCountBean>(getActivity(), "recommend/housekeepCount", map, HouseKeepCountBean.class, false) {
            @Override
            public void onSuccess(HouseKeepCountBean dest) {

                // A missing body or data block leaves the previous numbers on screen.
                if (dest != null && dest.data != null) {
                    // scanNumView shows fansCount; the four clickable counters below map
                    // orderCount, acceptCount, indoorCount and finishCount in the order their
                    // field comments list.
                    scanNumView.setText(String.valueOf(dest.data.fansCount));
                    untreatDealNum.setText(String.valueOf(dest.data.orderCount));
                    treatDealNum.setText(String.valueOf(dest.data.acceptCount));
                    doingDealNum.setText(String.valueOf(dest.data.indoorCount));
                    doneDealNum.setText(String.valueOf(dest.data.finishCount));
                }
            }

            @Override
            public void onError(BaseJson errorResponse, VolleyError error) {
                // Errors only surface when the server sends a non-empty error_message; a bare
                // network failure is silent.
                if (errorResponse != null && !StringUtils.isEmpty(errorResponse.error_message)) {
                    ToastUtils2.showToast(errorResponse.error_message);
                }
            }
        }.crmrequest();
    }

    private void loadHistoryKeeperCount() {
        HashMap map = new HashMap();
        map.put("workbillType", "1");
        // Asks for up to twelve history entries; the trimming below only depends on whether more
        // than three come back.
        map.put("itemSize", "12");
        new NetRequest<HistoryKeeperCountBean>(getActivity(), "recommend/historyKeeperCount", map, HistoryKeeperCountBean.class, false) {
            @Override
            public void onSuccess(HistoryKeeperCountBean dest) {

                if (dest != null && dest.data != null) {
                    // Both lists are cleared before refilling, so a repeated load replaces the
                    // rows instead of appending to them.
                    historyItems.clear();
                    allHistoryItems.clear();
                    historyItems.addAll(dest.data);
                    allHistoryItems.addAll(dest.data);
                    // An empty response hides the history block and shows the no-history layout;
                    // the trimming below then takes the else branch and hides the footer.
                    if (historyItems.isEmpty()) {
                        noHistoryLayout.setVisibility(View.VISIBLE);
                        historyRootLayout.setVisibility(View.GONE);
                    } else {
                        noHistoryLayout.setVisibility(View.GONE);
                        historyRootLayout.setVisibility(View.VISIBLE);
                    }
                    // Example: 12 entries arrive, so historyItems is cut to indexes 0 to 2 and the
                    // read-more footer appears; with 3 or fewer every entry is shown and the
                    // footer is hidden.
                    if (historyItems.size() > 3) {
                        historyItems.clear();

                        historyItems.add(allHistoryItems.get(0));
                        historyItems.add(allHistoryItems.get(1));
                        historyItems.add(allHistoryItems.get(2));
                        historyAdapter.notifyDataSetChanged();
                        readMoreLayout.setVisibility(View.VISIBLE);
                        // A new listener replaces the old one on each successful load; it reads
                        // allHistoryItems at click time, so it uses whatever the latest response
                        // filled in.
                        readMoreLayout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            @Instrumented
                            public void onClick(View view) {
                                VdsAgent.onClick(this, view);
                                //设置所有的数据,

                                historyItems.clear();
                                // historyItems is the list object the adapter was built with, so
                                // it is refilled in place rather than replaced.
                                historyItems.addAll(allHistoryItems);
                                historyAdapter.notifyDataSetChanged();
                                // Hiding the layout inside the footer view leaves the footer
                                // itself in the ListView but with nothing visible.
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
            public void onError(BaseJson errorResponse, VolleyError error) {
                if (errorResponse != null && !StringUtils.isEmpty(errorResponse.error_message)) {
                    ToastUtils2.showToast(errorResponse.error_message);
                }
            }
        }.crmrequest();
        // The adapter is built after the request is sent and wraps the historyItems list itself,
        // so later clear and addAll calls on that list change what it shows.
        historyAdapter = new CommonAdapter2<HistoryKeeperCountBean.DataEntity>(getActivity(), historyItems, R.layout.item_my_performance) {
            @Override
            public void convert(ViewHolder2 helper, HistoryKeeperCountBean.DataEntity item) {

            }

            // The two-argument convert above is empty; each row is bound here.
            @Override
            public void convert(ViewHolder2 helper, HistoryKeeperCountBean.DataEntity item, int position) {
                //拿到历史记录的时间,显示
                helper.setText(R.id.tv_history_deal_num, item.finishCount);
                // datetimeStart goes through Long.valueOf, so it must be a plain numeric string or
                // NumberFormatException is thrown; the resulting yyyy-MM text goes through
                // YMReplace before display.
                helper.setText(R.id.tvTime, TimeUtils2.YMReplace(TimeUtils2.convertTime("yyyy-MM", Long.valueOf(item.datetimeStart))));
            }
        };
        // setAdapter comes after addFooterView in initViews, which matters because older ListView
        // versions reject adding a footer once an adapter is set.
        historyList.setAdapter(historyAdapter);
        historyAdapter.notifyDataSetChanged();
    }

    /**
     * Created in loadHistoryKeeperCount and used by the success callback and the read-more click.
     */
    private CommonAdapter2<HistoryKeeperCountBean.DataEntity> historyAdapter;


    @Override
    protected void initViews() {
        // ll_root is made visible explicitly before anything else is looked up.
        rootLayout = (LinearLayout)rootView.findViewById(R.id.ll_root);
        rootLayout.setVisibility(View.VISIBLE);
        historyList = (ListView)this.rootView.findViewById(R.id.lv_my_performance);
        scanNumView = (TextView)this.rootView.findViewById(R.id.tv_scan_num);
        noHistoryLayout = (LinearLayout)rootView.findViewById(R.id.ll_no_history_data);
        historyRootLayout = (RelativeLayout)rootView.findViewById(R.id.rl_history_des_root);
        // Shows the no-history layout when initViews runs without a network connection.
        if (!AndroidSystemUtils.isNetWorkAvailable(getActivity())) {
            noHistoryLayout.setVisibility(View.VISIBLE);
        }
        untreatDealNum = (TextView)this.rootView.findViewById(R.id.tv_untreat_deal_num);
        treatDealNum = (TextView)this.rootView.findViewById(R.id.tv_treat_deal_num);
        doingDealNum = (TextView)this.rootView.findViewById(R.id.tv_doing_deal_num);
        doneDealNum = (TextView)this.rootView.findViewById(R.id.tv_done_deal_num);
        // The read-more view is inflated separately and added as a list footer; readMoreLayout is
        // the part inside it that is shown or hidden.
        readMoreView = View.inflate(getActivity(), R.layout.item_common_read_more, null);
        readMoreLayout = (RelativeLayout)readMoreView.findViewById(R.id.rl_root_read_more);
        untreatDealNum.setOnClickListener(this);
        treatDealNum.setOnClickListener(this);
        doingDealNum.setOnClickListener(this);
        doneDealNum.setOnClickListener(this);

        // A footer takes the position after the last data row, so rows keep the indexes 0 to
        // historyItems.size() - 1.
        historyList.addFooterView(readMoreView);
        //选中每一条历史信息
        historyList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @Instrumented
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                VdsAgent.onItemClick(this, adapterView, view, position, id);

                // position indexes historyItems, the visible rows, not allHistoryItems.
                HistoryKeeperCountBean.DataEntity dataEntity = historyItems.get(position);
                String datetimeStart = dataEntity.datetimeStart;
                String datetimeEnd = dataEntity.datetimeEnd;
                // Only when the host is ServiceRecommendActivity does a row tap do anything; in
                // any other host it is ignored.
                if (getActivity() instanceof ServiceRecommendActivity) {
                    final MyWorkOderSearchFragment fragment = ((ServiceRecommendActivity)getActivity()).workOrderSearchFragment;
                    // Sets searchText to "onclick" on the search fragment before switching pages,
                    // as all four count handlers below do.
                    fragment.searchText = "onclick";
                    ((ServiceRecommendActivity)getActivity()).viewPager.setCurrentItem(2);
                    // Both timestamps go through Long.valueOf and are formatted as yyyy-MM-dd; the
                    // last two arguments are fixed at "1" and "5".
                    fragment.setTime(TimeUtils2.convertTime("yyyy-MM-dd", Long.valueOf(datetimeStart)), TimeUtils2.convertTime("yyyy-MM-dd", Long.valueOf(datetimeEnd)), "1", "5");//已完成
                    try {
                        // The 300 ms pause runs on the thread that delivered the click, and then
                        // the same setTime call is repeated with identical arguments.
                        Thread.sleep(300);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    fragment.setTime(TimeUtils2.convertTime("yyyy-MM-dd", Long.valueOf(datetimeStart)), TimeUtils2.convertTime("yyyy-MM-dd", Long.valueOf(datetimeEnd)), "1", "5");//已完成
                }
            }
        });
    }

    @Override
    @Instrumented
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        // Only the four counter views register this fragment as their listener, so other ids fall
        // through with no action.
        switch (view.getId()) {
            case R.id.tv_untreat_deal_num://从未提交进入到==》我的工单
                showUntreatDeals();
                break;
            case R.id.tv_treat_deal_num://从待接单进入到==》我的工单
                showTreatDeals();
                break;
            case R.id.tv_doing_deal_num://从进行中进入到==》我的工单
                showDoingDeals();
                break;
            case R.id.tv_done_deal_num://从已完成进入到==》我的工单
                showDoneDeals();
                break;
        }
    }

    /**
     * Each of the four show methods casts getActivity() to ServiceRecommendActivity with no
     * instanceof check, so they need that host; they differ only in the second setStatusState
     * argument: "1", "2", "4" or "5".
     */
    private void showDoneDeals() {
        ((ServiceRecommendActivity)getActivity()).workOrderSearchFragment.searchText = "onclick";
        ((ServiceRecommendActivity)getActivity()).viewPager.setCurrentItem(2);
        ((ServiceRecommendActivity)getActivity()).workOrderSearchFragment.setStatusState("1", "5", "3");//已完成
        try {
            // Pauses 200 ms on the calling thread before repeating the identical setStatusState
            // call.
            Thread.sleep(200);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        ((ServiceRecommendActivity)getActivity()).workOrderSearchFragment.setStatusState("1", "5", "3");//已完成
    }

    /**
     * Same sequence as showDoneDeals with status argument "4".
     */
    private void showDoingDeals() {
        ((ServiceRecommendActivity)getActivity()).workOrderSearchFragment.searchText = "onclick";
        ((ServiceRecommendActivity)getActivity()).viewPager.setCurrentItem(2);
        ((ServiceRecommendActivity)getActivity()).workOrderSearchFragment.setStatusState("1", "4", "3");//进行中
        try {
            Thread.sleep(200);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        ((ServiceRecommendActivity)getActivity()).workOrderSearchFragment.setStatusState("1", "4", "3");//进行中
    }

    /**
     * Same sequence as showDoneDeals with status argument "2".
     */
    private void showTreatDeals() {
        ((ServiceRecommendActivity)getActivity()).workOrderSearchFragment.searchText = "onclick";
        ((ServiceRecommendActivity)getActivity()).viewPager.setCurrentItem(2);
        ((ServiceRecommendActivity)getActivity()).workOrderSearchFragment.setStatusState("1", "2", "3");//已待接单
        try {
            Thread.sleep(200);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        ((ServiceRecommendActivity)getActivity()).workOrderSearchFragment.setStatusState("1", "2", "3");//已待接单
    }

    /**
     * Same sequence as showDoneDeals with status argument "1".
     */
    private void showUntreatDeals() {
        ((ServiceRecommendActivity)getActivity()).workOrderSearchFragment.searchText = "onclick";
        ((ServiceRecommendActivity)getActivity()).viewPager.setCurrentItem(2);
        ((ServiceRecommendActivity)getActivity()).workOrderSearchFragment.setStatusState("1", "1", "3");//未提交
        try {
            Thread.sleep(200);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        ((ServiceRecommendActivity)getActivity()).workOrderSearchFragment.setStatusState("1", "1", "3");//未提交
    }
}
