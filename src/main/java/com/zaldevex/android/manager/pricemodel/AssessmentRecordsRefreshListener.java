package com.zaldevex.android.manager.pricemodel;

import android.content.Context;
import android.widget.BaseAdapter;
import android.widget.ListView;

import com.android.volley.VolleyError;
import com.jaltero.baselibrary.bean.BaseJson;
import com.jaltero.baselibrary.utils.NetRequest;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.zaldevex.android.manager.bean.GetAssessList;
import com.zaldevex.android.manager.utils.StringUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Pull-down refresh and pull-up paging of the keeper's assessed houses (AssessmentRecordsActivity). */
public class AssessmentRecordsRefreshListener implements PullToRefreshBase.OnRefreshListener2<ListView> {

    /** The assessed houses' path: no file gives it (taken in the form of getAssessDetail's). */
    static final String PATH = "index.php?_p=api_mobile&_a=getAssessList";

    private final List<GetAssessList.Data> records;
    private final Context context;
    private final BaseAdapter adapter;
    private final PullToRefreshListView listView;
    private int page = 1;

    public AssessmentRecordsRefreshListener(List<GetAssessList.Data> records, Context context, BaseAdapter adapter,
                                            PullToRefreshListView listView) {
        this.records = records;
        this.context = context;
        this.adapter = adapter;
        this.listView = listView;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        page = 1;
        getRecords();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        page++;
        getRecords();
    }

    private void getRecords() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("page", String.valueOf(page));
        new NetRequest<GetAssessList>(context, PATH, params, GetAssessList.class, false) {
            @Override
            public void onSuccess(GetAssessList result) {
                // page 1 replaces the rows, later pages append; a page with no rows is asked again next time
                if (page == 1) {
                    records.clear();
                }
                if (result.data == null || result.data.isEmpty()) {
                    if (page > 1) {
                        page--;
                    }
                } else {
                    records.addAll(result.data);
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
