/*
 * Pages a pull-to-refresh list of technical work orders: pulling down reloads page 1 and pulling
 * up asks for the next page, and both call getDada, which posts the page number and filters to
 * "interfaceTransfer/transfer". The response rows are merged into the dataList given by the
 * caller, the adapter is notified, and the refresh indicator is closed. The page field is the
 * cursor shared by these calls.
 */
package com.zaldevex.android.manager.workorder.technology;

import android.content.Context;
import android.widget.ListView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.android.volley.VolleyError;
import com.jaltero.baselibrary.adapter.CommonAdapter2;
import com.jaltero.baselibrary.bean.BaseJson;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.utils.NetRequest;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.zaldevex.android.manager.bean.TechnialListean;
import com.zaldevex.android.manager.utils.CommonUtils;
import com.zaldevex.android.manager.utils.ToastUtils2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 技术工单列表的下拉刷新 / 上拉加载监听
 */
public class TechnicalOrderOnRefreshListener implements PullToRefreshBase.OnRefreshListener2<ListView> {

    /**
     * Notified after every change this class makes to dataList.
     */
    CommonAdapter2<TechnialListean.TechnialListData> adapter;
    /**
     * Number of the last page requested; starts at 1 and is stepped back when a request brings no
     * rows, so the next pull-up asks for the same page again.
     */
    private int page = 1;
    private ArrayList<TechnialListean.TechnialListData> dataList;
    PullToRefreshListView listView;

    private String listType;
    private String inventoryCode;
    private String customerName;
    private Context context;

    public TechnicalOrderOnRefreshListener(ArrayList<TechnialListean.TechnialListData> dataList, FragmentActivity context, CommonAdapter2<TechnialListean.TechnialListData> adapter, PullToRefreshListView listView,
                                           String listType, String inventoryCode, String customerName) {
        this.dataList = dataList;
        this.listView = listView;
        this.listType = listType;
        this.inventoryCode = inventoryCode;
        this.customerName = customerName;
        this.context = context;
        this.adapter = adapter;

    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        // Resetting to 1 makes onSuccess clear the old rows before adding the new ones.
        page = 1;
        getDada();

    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        // For example, after pages 1 and 2 this becomes 3; if the response data is null it drops
        // back to 2.
        page++;
        getDada();
    }

    public void getDada() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("page", page + "");
        params.put("listType", listType);
        params.put("empCode", UserPreferences.getUser_account());
        params.put("interfaceId", "5");
        // Optional filters are added only when non-empty; otherwise the key is left out of params.
        if (!CommonUtils.isEmpty(inventoryCode)) {
            params.put("inventoryCode", inventoryCode);
        }
        if (!CommonUtils.isEmpty(customerName)) {
            params.put("customerName", customerName);
        }
        new NetRequest<TechnialListean>(context, "interfaceTransfer/transfer", params, TechnialListean.class) {

            @Override
            public void onSuccess(TechnialListean response) {

                if (response.data != null) {
                    // Only a first-page load replaces the rows; later pages are appended.
                    if (page == 1) {
                        dataList.clear();
                    }
                    dataList.addAll(response.data);

                } else {
                    page--;
                    ToastUtils2.showToast(context, "没有返回数据", Toast.LENGTH_SHORT);
                }
                adapter.notifyDataSetChanged();
                listView.onRefreshComplete();
            }

            @Override
            public void onError(BaseJson json, VolleyError error) {
                super.onError(json, error);
                // The page is stepped back only when the server sent an error message; other
                // failures keep the advanced page.
                if (json != null && json.error_message != null) {
                    page--;
                    Toast.makeText(context, json.error_message, Toast.LENGTH_LONG).show();
                }
                // Runs on both paths so the pull indicator always stops.
                listView.onRefreshComplete();
            }
        }.crmrequest();
    }

    /**
     * ArrayList.remove(Object) drops only the first element equal to item, and the list is
     * refreshed afterwards.
     */
    public void apternotify(TechnialListean.TechnialListData item) {
        dataList.remove(item);
        adapter.notifyDataSetChanged();
    }
}
