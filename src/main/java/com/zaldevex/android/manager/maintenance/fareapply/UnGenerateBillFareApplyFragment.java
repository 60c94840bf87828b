/*
 * Shows the current user's fare applications that have no bill yet as a paged list, 20 rows per
 * request, with pull-to-refresh, pull-to-load-more, an empty view and a per-row detail screen. The
 * page number, the load mode and the row list are shared between the fetch method and the list
 * callbacks. The callbacks set page and loadMode before they request, and the success handler
 * reads loadMode to decide whether to append or replace. When the detail screen returns RESULT_OK,
 * the fragment refreshes from page one.
 */
package com.zaldevex.android.manager.maintenance.fareapply;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.android.volley.VolleyError;
import com.jaltero.baselibrary.bean.BaseJson;
import com.jaltero.baselibrary.adapter.CommonAdapter2;
import com.jaltero.baselibrary.adapter.ViewHolder2;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.utils.NetRequest;
import com.gallera.commonlib.ui.fragment.BaseFragment;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.bean.UnGenerateBillFareApplyListBean;
import com.zaldevex.android.manager.utils.ClipboardTool;
import com.zaldevex.android.manager.utils.CommonUtils;
import com.zaldevex.android.manager.utils.DateFormatUtils;
import com.zaldevex.android.manager.view.XListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 未生成账单待申报费用的fragment
 */
public class UnGenerateBillFareApplyFragment extends BaseFragment implements View.OnClickListener ,XListView.XListViewListener{

    private XListView listView;
    /**
     * Page number sent to the server, 1-based. Only onRefresh and onLoadMore change it.
     */
    private int page = 1;
    /**
     * 1 means refresh (replace the rows) and 2 means load more (append them). It starts at 2, so
     * the first fetch appends to the empty list.
     */
    private int loadMode = 2;
    /**
     * The same list the adapter shows. The success handler may swap it for a new list, so each
     * swap is followed by adapter.setDatas.
     */
    private List<UnGenerateBillFareApplyListBean.Data> dataList = new ArrayList<>();
    private CommonAdapter2<UnGenerateBillFareApplyListBean.Data> adapter;
    private View emptyView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_ungeneratebill_fareapply, container, false);
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initViews();
        // Initial fetch of the first page. An empty search string adds no houseCode filter.
        requestUnGenerateList("" ,"" ,0);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Tapping the empty placeholder retries with a full refresh.
            case R.id.rl_empty :
                onRefresh();
                break;
        }
    }

    @Override
    protected void initViews() {
        listView = rootView.findViewById(R.id.lv_show_result);
        emptyView = rootView.findViewById(R.id.rl_empty);
        emptyView.setOnClickListener(this);
        listView.setXListViewListener(this);
        listView.setPullLoadEnable(true);
        listView.setPullRefreshEnable(true);
        // Binds each application row. The arrow opens the detail screen, and tapping the house
        // code copies it to the clipboard.
        adapter = new CommonAdapter2<UnGenerateBillFareApplyListBean.Data>(getActivity(), dataList, R.layout.item_ungeneratebill_fareapply) {

            @Override
            public void convert(ViewHolder2 holder, final UnGenerateBillFareApplyListBean.Data item, int position) {
                super.convert(holder, item, position);
                holder.setText(R.id.tv_fare_apply_item_house_code_hint, "房源编号:");
                holder.setText(R.id.tv_fare_apply_item_property_right_address_hint, "产权地址:");
                holder.setText(R.id.tv_fare_apply_item_apply_num_hint, "申请单号:");
                holder.setText(R.id.tv_fare_apply_item_apply_date_hint, "申请日期:");

                holder.setText(R.id.tv_fare_apply_item_house_code, item.houseCode);
                holder.setText(R.id.tv_fare_apply_item_property_right_address, item.address);
                holder.setText(R.id.tv_fare_apply_apply_num, item.billNum);
                holder.setText(R.id.tv_fare_apply_item_apply_date, item.applyDate);

                holder.setOnClickListener(R.id.iv_fare_apply_item_arrow_right, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(getActivity(), UnGenerateBillDetailActivity.class);
                        intent.putExtra("id", item.id);
                        intent.putExtra("billNum", item.billNum); //账单号
                        // Request code 100 is what onActivityResult checks before it refreshes.
                        startActivityForResult(intent, 100);
                    }
                });
                holder.setOnClickListener(R.id.tv_fare_apply_item_house_code, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ClipboardTool.copyText(getActivity(), item.houseCode, "房源编号已复制");
                    }
                });
            }

            @Override
            public void convert(ViewHolder2 holder, UnGenerateBillFareApplyListBean.Data item) {
            }
        };
        listView.setAdapter(adapter);
    }

    @Override
    protected void initData() {


    }

    /**
     * Builds the query from the logged-in account, the current page and a fixed size of 20, then
     * posts it. The outcome is handled asynchronously in onSuccess or onError.
     */
    public void requestUnGenerateList(String searchInfo ,String emptyDesc ,int showPosition){

        Map<String, String> params = new HashMap<>();
        params.put("applyCode", UserPreferences.getUser_account());
        params.put("page", String.valueOf(page));
        params.put("size", String.valueOf(20));

        // The houseCode filter is only added for a non-empty search string.
        if (!CommonUtils.isEmpty(searchInfo)) {
            params.put("houseCode", searchInfo);
        }

        NetRequest<UnGenerateBillFareApplyListBean> request = new NetRequest<UnGenerateBillFareApplyListBean>(getActivity(), ApiUrls.propUrl, "liveBill/apply/list",
                params, UnGenerateBillFareApplyListBean.class,
                UserPreferences.postMethod, 1) {
            @Override
            public void onSuccess(UnGenerateBillFareApplyListBean response) {
                if (response != null && response.data != null) {
                    List<UnGenerateBillFareApplyListBean.Data> lists = response.data.list;
                    if (lists == null || lists.size() == 0) {
                        // An empty page on refresh, or when nothing is loaded yet, clears the
                        // adapter. On load more with rows already shown, the existing rows stay
                        // and only further loading is turned off.
                        if (loadMode == 1 || dataList.size() == 0) {
                            dataList = new ArrayList<>();
                            adapter.setDatas(dataList);
                            adapter.notifyDataSetChanged();
                            listView.setVisibility(View.GONE);
                            listView.setPullLoadEnable(false);
                        } else {
                            listView.setVisibility(View.VISIBLE);
                            listView.setPullLoadEnable(false);
                        }
                    } else {

                        listView.setVisibility(View.VISIBLE);
                        // A full page of 20 suggests more may follow. Fewer than 20 means the last
                        // page was reached, so load-more is turned off.
                        if (lists.size() == 20) {
                            listView.setPullLoadEnable(true);  //更新控件状态
                        } else {
                            listView.setPullLoadEnable(false);
                        }
                        if (loadMode == 2) { //加载更多模式
                            dataList.addAll(lists);
                        } else { //刷新模式
                            // Refresh replaces the whole list with the new page instead of
                            // appending to it.
                            dataList = lists;
                        }
                        adapter.setDatas(dataList);
                        adapter.notifyDataSetChanged();
                    }
                }
                // Runs even when the response or its data is null, so the pull spinners always
                // stop.
                onRequestFinish();
            }

            @Override
            public void onError(BaseJson baseJson, VolleyError volleyError) {
                super.onError(baseJson, volleyError);
                // Runs on failure too, so the spinners stop and the empty view reflects the rows
                // already held.
                onRequestFinish();

            }
        };
        request.commonRequest();
    }

    /**
     * Stops both pull indicators and shows either the list or the empty view, depending only on
     * whether any rows are held.
     */
    private void onRequestFinish() {
        listView.stopLoadMore();
        listView.stopRefresh();
        if (dataList.size() == 0) {
            emptyView.setVisibility(View.VISIBLE);
            listView.setVisibility(View.GONE);
        } else {
            emptyView.setVisibility(View.GONE);
            listView.setVisibility(View.VISIBLE);
        }
    }

    /**  当listView 的下拉刷新的时候调用  **/
    @Override
    public void onRefresh() {
        // Refresh mode together with page 1 makes onSuccess replace the rows rather than append
        // them.
        loadMode = 1;
        page = 1;
        listView.setRefreshTime(DateFormatUtils.GetNowDateTime());
        requestUnGenerateList("", "", 0);
    }

    @Override
    public void onLoadMore() {
        loadMode = 2;
        // Derives the next page from the rows held. For example, 40 rows gives 40/20+1 = 3, and 45
        // rows also gives 3 through integer division.
        page = dataList.size() / 20 + 1;
        requestUnGenerateList("", "", 0);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Matches request code 100 from the row arrow and refreshes only when the detail screen
        // reports success.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) { //详情页返回成功后刷新申报费用列表
            onRefresh();
        }
    }
}
