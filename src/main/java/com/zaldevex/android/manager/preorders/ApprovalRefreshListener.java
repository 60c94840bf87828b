package com.zaldevex.android.manager.preorders;

import android.content.Context;
import android.widget.ListView;

import com.android.volley.VolleyError;
import com.jaltero.baselibrary.adapter.CommonAdapter2;
import com.jaltero.baselibrary.bean.BaseJson;
import com.jaltero.baselibrary.utils.NetRequest;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.zaldevex.android.manager.bean.ApprovalBean;
import com.zaldevex.android.manager.utils.StringUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Pull-down refresh and pull-up paging of one approval list page: the shelf applications of one
 * state, 20 a page, asked as ApprovalShelveListActivity asks for its list.
 */
public class ApprovalRefreshListener implements PullToRefreshBase.OnRefreshListener2<ListView> {

    private final List<ApprovalBean.Data> dataList;
    private final Context context;
    private final CommonAdapter2<ApprovalBean.Data> adapter;
    private final PullToRefreshListView listView;
    private final String status;
    private final String userType;
    private int page = 1;

    public ApprovalRefreshListener(List<ApprovalBean.Data> dataList, Context context, CommonAdapter2<ApprovalBean.Data> adapter,
                                   PullToRefreshListView listView, String status, String userType) {
        this.dataList = dataList;
        this.context = context;
        this.adapter = adapter;
        this.listView = listView;
        this.status = status;
        this.userType = userType;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        page = 1;
        getListData();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        page++;
        getListData();
    }

    private void getListData() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("user_type", userType);
        params.put("apply_status", status);
        params.put("page", String.valueOf(page));
        params.put("length", "20");
        new NetRequest<ApprovalBean>(context, "?_p=api_houseShelf&_a=getShelfApplyList", params, ApprovalBean.class, true) {
            @Override
            public void onSuccess(ApprovalBean approvalBean) {
                // page 1 replaces the rows, later pages append; a page with no rows is asked again next time
                if (page == 1) {
                    dataList.clear();
                }
                if (approvalBean.data == null || approvalBean.data.isEmpty()) {
                    if (page > 1) {
                        page--;
                    }
                } else {
                    dataList.addAll(approvalBean.data);
                }
                adapter.notifyDataSetChanged();
                listView.onRefreshComplete();
            }

            @Override
            public void onError(BaseJson json, VolleyError error) {
                if (page > 1) {
                    page--;
                }
                if (json != null && !StringUtils.isEmpty(json.error_message)) {
                    ToastUtils2.showToast(json.error_message);
                }
                listView.onRefreshComplete();
            }
        }.request();
    }
}
