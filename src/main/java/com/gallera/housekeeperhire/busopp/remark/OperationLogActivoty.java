/*
 * Shows a paged, timeline-style list of operation log entries after handing the launching Intent
 * to the presenter. The presenter fetches pages by number and answers through
 * getOperationRecordsSuccess or getOperationRecordsFailed. SmartRefreshLayout drives both
 * pull-to-refresh and load-more, while the XRecyclerView's own versions are switched off. pageNum
 * is the page to request next: it starts at 1, is reset to 1 on refresh, and advances only after a
 * non-empty page. Rows carry a status mark, 1 on the first row and 2 on the last, which the
 * adapter uses to hide the timeline connectors at both ends.
 */
package com.gallera.housekeeperhire.busopp.remark;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.ui.recycleradapter.CommonAdapter;
import com.gallera.commonlib.ui.recycleradapter.ViewHolder;
import com.gallera.commonlib.utils.NumberUtils;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.R2;
import com.gallera.housekeeperhire.model.OperationBean;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;

public class OperationLogActivoty extends GodActivity<OperationRecordPresenter> implements OperationRecordContract.OperationRecordView {

    @BindView(R2.id.smart_refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R2.id.x_recyclerview)
    XRecyclerView mXRecyclerView;
    @BindView(R2.id.tv_middle_title)
    TextView mMiddleTitle;

    /**
     * Backing list handed to the adapter. It is changed in place and followed by
     * notifyDataSetChanged, so it must stay the same instance.
     */
    private ArrayList<OperationBean.DataListBean> dataList = new ArrayList<>();
    private CommonAdapter adapter;
    private int pageNum = 1;

    @Override
    public OperationRecordPresenter getPresenter() {
        return new OperationRecordPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.operation_log_activoty_2;
    }

    @Override
    public void initViews() {
        mMiddleTitle.setText("操作日志");
        // Its built-in refresh and load-more are disabled so only the enclosing SmartRefreshLayout
        // triggers requests.
        mXRecyclerView.setLoadingMoreEnabled(false);
        mXRecyclerView.setPullRefreshEnabled(false);

        mSmartRefreshLayout.setOnLoadMoreListener(refreshLayout -> onLoadMore(refreshLayout));
        mSmartRefreshLayout.setOnRefreshListener(refreshLayout -> onRefresh(refreshLayout));

        mXRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // Adds a fixed header row above the log entries.
        mXRecyclerView.addHeaderView(LayoutInflater.from(this).inflate(R.layout.operation_log_activoty, mXRecyclerView, false));
        mXRecyclerView.setAdapter(adapter = new CommonAdapter(this, R.layout.operation_log_activoty_layout, dataList) {
            @Override
            protected void convert(ViewHolder holder, Object o, int position) {
                OperationBean.DataListBean dataListBean = (OperationBean.DataListBean) o;
                bindItem(holder, dataListBean, position);
            }

            protected void bindItem(ViewHolder holder, OperationBean.DataListBean dataListBean, int position) {
                if (dataListBean == null) {
                    return;
                }

                // Content is hidden when the entry has no content list or an empty one.
                boolean gone = dataListBean.getOperatorContent() == null || dataListBean.getOperatorContent().size() == 0;
                // The top connector is invisible on the first row (status 1) and the bottom one on
                // the last row (status 2); the marker view shows only on the first row.
                holder.setVisible(R.id.content, !gone)
                        .setVisibleInvisible(R.id.top, dataListBean.getStatus() != 1)
                        .setVisibleInvisible(R.id.bottom, dataListBean.getStatus() != 2)
                        .setVisible(R.id.operation_log_activoty_id, dataListBean.getStatus() == 1);

                // With a single row, the top and bottom connectors are hidden as well.
                if (mDatas.size() == 1) {
                    holder.setVisibleInvisible(R.id.top, false);
                    holder.setVisibleInvisible(R.id.bottom, false);
                }


                // The first row gets a selected status icon and the highlight color for title and
                // content; all other rows use the plain color.
                if (dataListBean.getStatus() == 1) {   //第一条
                    holder.getView(R.id.iv_status).setSelected(true);
                    holder.setTextColor(R.id.title, ContextCompat.getColor(OperationLogActivoty.this, R.color.renew_gain_level_detail_activity_color));
                    holder.setTextColor(R.id.content, ContextCompat.getColor(OperationLogActivoty.this, R.color.renew_gain_level_detail_activity_color));
                } else {
                    holder.getView(R.id.iv_status).setSelected(false);
                    holder.setTextColor(R.id.title, ContextCompat.getColor(OperationLogActivoty.this, R.color.operation_log_activoty_color));
                    holder.setTextColor(R.id.content, ContextCompat.getColor(OperationLogActivoty.this, R.color.operation_log_activoty_color));
                }

                StringBuilder contentsb = new StringBuilder();

                // Empty entries and any entry containing the text null are skipped. The rest are
                // joined by newlines and the trailing newline is dropped: for entries a, empty, b
                // the builder holds a\nb\n and ends as a\nb.
                if (dataListBean.getOperatorContent() != null) {
                    for (int i = 0; i < dataListBean.getOperatorContent().size(); i++) {
                        if (!NumberUtils.isEmpty(dataListBean.getOperatorContent().get(i)) && !dataListBean.getOperatorContent().get(i).contains("null")) {
                            contentsb.append(dataListBean.getOperatorContent().get(i));
                            contentsb.append("\n");
                        }
                    }
                    if (contentsb.length() > 1) {
                        contentsb.deleteCharAt(contentsb.length() - 1);
                    }
                }


                // Footer line: role then one space, name then three spaces, then date; each part
                // is left out when empty.
                StringBuilder timesb = new StringBuilder();

                if (!NumberUtils.isEmpty(dataListBean.getOperatorRole())) {
                    timesb.append(dataListBean.getOperatorRole());
                    timesb.append(" ");
                }

                if (!NumberUtils.isEmpty(dataListBean.getOperatorName())) {
                    timesb.append(dataListBean.getOperatorName());
                    timesb.append("   ");
                }
                if (!NumberUtils.isEmpty(dataListBean.getOperatorDate())) {
                    timesb.append(dataListBean.getOperatorDate());
                }

                holder.setText(R.id.title, dataListBean.getOperatorType())
                        .setText(R.id.content, contentsb.toString())
                        .setText(R.id.tv_time, timesb.toString());

            }

        });
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        mPresenter.getOperationRecords(pageNum);
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        reloadRecords();
    }

    private void reloadRecords() {
        // Clearing the no-more-data state lets load-more work again after an earlier end of list.
        mSmartRefreshLayout.resetNoMoreData();
        pageNum = 1;
        mPresenter.getOperationRecords(pageNum);
    }

    @Override
    public void initDatas() {
        // initData must run before the first fetch so the presenter has the Intent's values.
        mPresenter.initData(getIntent());
        mPresenter.getOperationRecords(pageNum);
    }

    @OnClick(R2.id.img_left_btn)
    public void onClick(View v) {
        // Analytics hooks wrap the handler; only the back button closes the screen.
        VdsAgent.onClick(this, v);
        if (v.getId() == R.id.img_left_btn) {
            finish();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void getOperationRecordsSuccess(OperationBean result) {
        // Skips updates once the screen is closing.
        if (isFinishing()) {
            return;
        }
        mSmartRefreshLayout.finishRefresh();

        // An empty or missing page ends loading without changing the list or pageNum; on a refresh
        // this leaves the old rows in place.
        if (result == null || result.getDataList() == null || result.getDataList().size() == 0) {
            mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
            return;
        }

        // Page 1 replaces the list, and its first row is then marked as status 1.
        if (pageNum == 1) {
            dataList.clear();
        }
        dataList.addAll(result.getDataList());

        if (pageNum == 1) {
            dataList.get(0).setStatus(1);
        }


        // nextPageFlag 0 marks the final page. The last row gets status 2 only when there are at
        // least two rows, since bindItem already hides both connectors of a single row.
        if (result.getNextPageFlag() == 0) {
            if (dataList.size() > 1) {
                dataList.get(dataList.size() - 1).setStatus(2);
            }
            mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            mSmartRefreshLayout.finishLoadMore();
        }


        adapter.notifyDataSetChanged();
        // Advanced only here, so a failed or empty load asks for the same page again.
        pageNum++;
    }

    @Override
    public void getOperationRecordsFailed() {
        // Views may already be unbound when a late failure arrives. finishLoadMore(false) reports
        // the load as failed; pageNum is unchanged, so the next attempt retries that page.
        if (mSmartRefreshLayout != null) {
            mSmartRefreshLayout.finishRefresh();
            mSmartRefreshLayout.finishLoadMore(false);
        }
    }
}
