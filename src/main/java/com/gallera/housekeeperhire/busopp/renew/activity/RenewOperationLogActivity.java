/*
 * Shows a paged timeline of operation records for one business opportunity. onCreate binds the
 * views, reads "busOppId", sets up the list and requests page 1. loadData posts keeperId, bizId,
 * pageNum and pageSize to the gateway. On success it appends the page to dataList, marks the first
 * record with status 1 and, on the last page, the final record with status 2, then moves pageNum
 * forward. The adapter draws status 1 and status 2 as the two ends of a vertical line.
 * Pull-to-refresh goes back to page 1, and load-more asks for the current pageNum.
 */
package com.gallera.housekeeperhire.busopp.renew.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.activity.CommonBaseActivity;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.ToastCallback;
import com.gallera.commonlib.parser.ResponseParser2;
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler;
import com.gallera.commonlib.ui.recycleradapter.CommonAdapter;
import com.gallera.commonlib.ui.recycleradapter.ViewHolder;
import com.gallera.commonlib.utils.NumberUtils;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.model.OperationBean;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;

public class RenewOperationLogActivity extends CommonBaseActivity {

    @BindView(R.id.x_recyclerView)
    XRecyclerView xRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    /**
     * Returned by ButterKnife.bind in onCreate and released in onDestroy.
     */
    Unbinder unbinder;

    String busOppId;
    CommonAdapter adapter;
    /**
     * The adapter and loadData share this list, which is changed in place, so notifyDataSetChanged
     * is enough to show new rows.
     */
    ArrayList<OperationBean.DataListBean> dataList = new ArrayList();

    /**
     * The next page to request. It starts at 1 and goes up only after a non-empty success, so the
     * first good load leaves it at 2.
     */
    int pageNum = 1;
    int pageSize = 20;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_renew_operation_log_layout);
        unbinder = ButterKnife.bind(this);
        // Sent as bizId in every request and null if the extra is missing.
        busOppId = getIntent().getStringExtra("busOppId");
        TextView textView = findViewById(R.id.text_title);
        textView.setText("操作日志");
        findViewById(R.id.go_back).setOnClickListener(this::onBackClicked);

        setupRecyclerView();
        loadData();
    }

    private void onBackClicked(View v) {
        VdsAgent.lambdaOnClick(v);
        finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void refreshData() {
        // Turns load-more back on after an earlier finishLoadMoreWithNoMoreData.
        smartRefreshLayout.resetNoMoreData();
        // dataList is not cleared here. The old rows stay until the page-1 response reaches
        // onSuccess.
        pageNum = 1;
        loadData();
    }

    private void setupRecyclerView() {
        // XRecyclerView's own paging and refresh are turned off, so SmartRefreshLayout drives both
        // gestures.
        xRecyclerView.setLoadingMoreEnabled(false);
        xRecyclerView.setPullRefreshEnabled(false);
        smartRefreshLayout.setOnLoadMoreListener(this::onLoadMore);
        smartRefreshLayout.setOnRefreshListener(this::onRefresh);
        xRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // Inflated with xRecyclerView as the parent for layout params but not attached. It is
        // added only as a header.
        View emptyView = LayoutInflater.from(this).inflate(R.layout.recyclerview_empty
                , xRecyclerView, false);
        xRecyclerView.addHeaderView(emptyView);
        adapter = new CommonAdapter<OperationBean.DataListBean>(this, R.layout.view_operation_log_item, dataList) {
            @Override
            protected void convert(ViewHolder holder, OperationBean.DataListBean dataListBean, int position) {
                bindItem(holder, dataListBean, position);
            }

            protected void bindItem(ViewHolder holder, OperationBean.DataListBean item, int position) {
                if (item == null) {
                    return;
                }
                // The content row shows only for a non-empty list. The top connector is hidden on
                // the first record (status 1) and the bottom one on the last (status 2). tv_first
                // appears only on the first record.
                holder.setVisible(R.id.content, item.getOperatorContent() != null && item.getOperatorContent().size() != 0)
                        .setVisibleInvisible(R.id.top, item.getStatus() != 1)
                        .setVisibleInvisible(R.id.bottom, item.getStatus() != 2)
                        .setVisible(R.id.tv_first,item.getStatus()==1);
                // The first record gets a selected tag and the darker 333333 text. All other
                // records use 666666.
                if (item.getStatus() == 1) {
                    holder.getView(R.id.tag).setSelected(true);
                    holder.setTextColor(R.id.title, ContextCompat.getColor(RenewOperationLogActivity.this, R.color.color_333333));
                    holder.setTextColor(R.id.content, ContextCompat.getColor(RenewOperationLogActivity.this, R.color.color_333333));
                } else {
                    holder.getView(R.id.tag).setSelected(false);
                    holder.setTextColor(R.id.title, ContextCompat.getColor(RenewOperationLogActivity.this, R.color.color_666666));
                    holder.setTextColor(R.id.content, ContextCompat.getColor(RenewOperationLogActivity.this, R.color.color_666666));
                }

                StringBuilder stringBuilder = new StringBuilder();
                if (item.getOperatorContent() != null) {
                    for (int i = 0; i < item.getOperatorContent().size(); i++) {
                        // Skips entries that NumberUtils.isEmpty reports as empty and any that
                        // contain "null". For example, ["A", "B null", "C"] becomes "A\nC".
                        if (!NumberUtils.isEmpty(item.getOperatorContent().get(i))
                                && !item.getOperatorContent().get(i).contains("null")) {
                            stringBuilder.append(item.getOperatorContent().get(i));
                            stringBuilder.append("\n");
                        }
                    }
                    // Every kept entry adds at least one character plus "\n", so a builder longer
                    // than 1 ends in a newline that can be dropped.
                    if (stringBuilder.length() > 1) {
                        //去掉最后一个换行符
                        stringBuilder.deleteCharAt(stringBuilder.length() - 1);
                    }
                }


                // Builds the time line as role, one space, name, three spaces, date, skipping any
                // empty part. Role R, name N and date D give "R N   D".
                StringBuilder builder = new StringBuilder();
                if (!NumberUtils.isEmpty(item.getOperatorRole())) {
                    builder.append(item.getOperatorRole());
                    builder.append(" ");
                }
                if (!NumberUtils.isEmpty(item.getOperatorName())) {
                    builder.append(item.getOperatorName());
                    builder.append("   ");
                }
                if (!NumberUtils.isEmpty(item.getOperatorDate())) {
                    builder.append(item.getOperatorDate());
                }
                holder.setText(R.id.title, item.getOperatorType())
                        .setText(R.id.content, stringBuilder.toString())
                        .setText(R.id.tv_time, builder.toString());
                // mDatas is dataList. One record alone keeps status 1 and gets neither line.
                if (mDatas.size() == 1) {
                    //如果只有一条数据  竖线不用显示出来
                    holder.setVisibleInvisible(R.id.top, false);
                    holder.setVisibleInvisible(R.id.bottom, false);
                }
            }
        };
        xRecyclerView.setAdapter(adapter);
    }

    /**
     * pageNum already points to the page after the last one loaded, so no increment is needed
     * here.
     */
    private void onLoadMore(RefreshLayout refreshLayout) {
        loadData();
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        refreshData();
    }

    private void loadData() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("keeperId", UserPreferences.getUser_account());
        jsonObject.put("bizId", busOppId);
        jsonObject.put("pageNum", pageNum);
        jsonObject.put("pageSize", pageSize);
        // The endpoint path is appended to the ApiUrls.toreadUrl base.
        String url = ApiUrls.toreadUrl+"proprietor-zo-restful/operation/getOperationRecords";
        GateWayService.requestGateWayService(this, url, jsonObject, new ToastCallback<OperationBean>(new ResponseParser2<>(OperationBean.class, new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int code, OperationBean operationBean) {
                super.onSuccess(code, operationBean);
                // A response that arrives while the activity is closing is ignored.
                if (isFinishing())
                    return;
                smartRefreshLayout.finishRefresh();
                // An empty or missing page ends paging and leaves both pageNum and dataList
                // unchanged.
                if (operationBean == null || operationBean.getDataList() == null || operationBean.getDataList().size() == 0) {
                    smartRefreshLayout.finishLoadMoreWithNoMoreData();
                    return;
                }
                // Only the first load or a refresh replaces the list. Later pages append to it.
                if (pageNum == 1) {
                    dataList.clear();
                }
                dataList.addAll(operationBean.getDataList());
                if (pageNum == 1) {//如果是第一页，就需要把第一个字段标记
                    // Index 0 does not change when later pages are appended, so the first-row mark
                    // lasts for the whole paging session.
                    dataList.get(0).setStatus(1);
                }
                if (operationBean.getNextPageFlag() == 0) {
                    // nextPageFlag 0 means this was the last page. A single record keeps its
                    // first-row status 1.
                    if (dataList.size() > 1) {
                        // Only the page that has nextPageFlag 0 marks an end. With 20 records on
                        // page 1 (flag 1) and 5 on page 2 (flag 0), only dataList[24] gets status
                        // 2.
                        dataList.get(dataList.size() - 1).setStatus(2);
                    }
                    smartRefreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    // More pages remain, so load-more stays available.
                    smartRefreshLayout.finishLoadMore();
                }
                adapter.notifyDataSetChanged();
                // Moved forward only after a non-empty page has been applied.
                pageNum++;
            }

            @Override
            public void onFailure(Throwable throwable) {
                super.onFailure(throwable);
                // unbind in onDestroy nulls the view fields, and a failure can arrive after that.
                // Load-more stays on, so the failed page can be asked for again.
                if (smartRefreshLayout != null) {
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadMore(false);
                }

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Called after super.onDestroy. It nulls the view fields, which the failure callback
        // checks.
        unbinder.unbind();
    }
}
