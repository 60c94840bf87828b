/*
 * Lists the past empty-viewing records of one house and pages through them by load-more only.
 * initDatas reads the house number, which the presenter can read back through getInvNo, and asks
 * for the first batch; each load-more gesture asks again, and results come back through
 * showRecordsList. Tapping a record opens the house note screen for that record's order number.
 */
package com.zaldevex.housekeeperstock.checkempty;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.godbase.GodActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.housekeeperstock.R;
import com.zaldevex.housekeeperstock.checkempty.model.CheckEmptyRecordItemBean;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.util.List;

/**
 * 空看记录
 */
public class CheckEmptyRecordActivity extends GodActivity<CheckEmptyRecordsContract.RecordsPresenter>
        implements CheckEmptyRecordsContract.RecordsView {

    /**
     * 列表刷新控制
     */
    private SmartRefreshLayout refreshLayout;
    /**
     * 列表
     */
    private RecyclerView recordList;
    /**
     * 列表适配器
     */
    private BaseQuickAdapter<CheckEmptyRecordItemBean, BaseViewHolder> recordAdapter;
    /**
     * 房源编号
     */
    private String invNo;


    @Override
    public CheckEmptyRecordsContract.RecordsPresenter getPresenter() {
        // While mPresenter is null, each call builds a new presenter instance bound to this view.
        return mPresenter == null ? new CheckEmptyRecordsPresenter(this) : mPresenter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_keeper_stock_check_empty_records;
    }

    @Override
    public void initViews() {
        findViewById(R.id.ivClose).setOnClickListener(this::onCloseClick);

        refreshLayout = findViewById(R.id.refreshView);
        // Pull-to-refresh is off, so new data only comes through onLoadMore.
        refreshLayout.setEnableRefresh(false)
                .setEnableLoadMore(true)
                .setOnLoadMoreListener(this::onLoadMore);

        recordList = findViewById(R.id.rvRecordsList);
        recordList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
    }

    /**
     * 关闭界面
     *
     * @param view 视图
     */
    private void onCloseClick(View view) {
        VdsAgent.lambdaOnClick(view);
        finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * 加载更多
     *
     * @param layout 刷新视图
     */
    private void onLoadMore(RefreshLayout layout) {
        // Makes the same argument-free call as initDatas; this screen keeps no page counter of its
        // own.
        getPresenter().requestRecordsData();
    }

    @Override
    public void initDatas() {
        invNo = getIntent().getStringExtra("invNo");
        getPresenter().requestRecordsData();
    }

    @Override
    public String getInvNo() {
        return invNo;
    }

    @Override
    public void showRecordsList(List<CheckEmptyRecordItemBean> recordList) {
        // Called first so the load-more indicator stops even when the result is empty.
        refreshLayout.finishLoadMore();
        // A null or empty result leaves the current rows and adapter as they are.
        if (recordList == null || recordList.size() == 0) {
            //无数据时不再处理
            return;
        }
        // The adapter is built only once, from the first non-empty list; later lists are not
        // handed to it, and those calls only trigger notifyDataSetChanged.
        if (recordAdapter == null) {
            recordAdapter = new BaseQuickAdapter<CheckEmptyRecordItemBean, BaseViewHolder>(R.layout.cell_check_empty_record, recordList) {
                @Override
                protected void convert(BaseViewHolder helper, CheckEmptyRecordItemBean item) {
                    bindItem(helper, item);
                }

                protected void bindItem(BaseViewHolder holder, CheckEmptyRecordItemBean item) {
                    holder.setText(R.id.tvEmptyUserName, "空看人：" + item.getEmptyName())
                            .setText(R.id.tvEmptyTime, "空看完成时间：" + item.getEmptyFinishTime());

                    holder.findView(R.id.clContainer).setOnClickListener(v -> onItemClick(item, v));
                }

                private void onItemClick(CheckEmptyRecordItemBean item, View v) {
                    VdsAgent.lambdaOnClick(v);
                    Bundle bundle = new Bundle();
                    bundle.putString("invNo", getInvNo());
                    bundle.putString("emptyNo", item.getEmptyNo());
                    // The status is fixed at 2 here, the same value the completion screen requires
                    // before it opens a house note.
                    bundle.putInt("status", 2);
                    ActivityRouter.open(getContext(), "zaldevexCustomer://keeperStockModule/CheckEmptyHouseNoteActivity", bundle);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            };
            // The "this." prefix is needed because the parameter named recordList hides the
            // RecyclerView field.
            this.recordList.setAdapter(recordAdapter);
        }
        recordAdapter.notifyDataSetChanged();
    }
}
