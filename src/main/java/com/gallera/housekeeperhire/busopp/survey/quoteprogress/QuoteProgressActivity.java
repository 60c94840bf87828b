/*
 * Shows a paged progress log for one quote order, which is read from the intent along with a
 * renewal flag. Pull-to-refresh and load-more on mSrl both call loadProgress, which asks the
 * presenter for page pageNum in pages of 20. The presenter answers through getQuoteProgressResult
 * or getQuoteProgressFail. Results are merged into operators, the list the adapter was built with,
 * and pageNum advances only after a non-empty page.
 */
package com.gallera.housekeeperhire.busopp.survey.quoteprogress;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.ui.ReformCommonTitles;
import com.gallera.housekeeperhire.adapter.HireQuoteProgressAdapter;
import com.gallera.housekeeperhire.model.QuoteProgressModel;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.utils.ToastHelper;

import java.util.ArrayList;
import java.util.List;

public class QuoteProgressActivity extends GodActivity<QuoteProgressPresenter> implements QuoteProgressContract.View2 {
    @BindView(14800)
    SmartRefreshLayout mSrl;
    @BindView(14042)
    XRecyclerView mRcv;
    @BindView(12223)
    ReformCommonTitles mCommonTitles;
    @BindView(17069)
    TextView mTvStatus;
    private HireQuoteProgressAdapter adapter;
    /**
     * Next 1-based page to request. Refresh resets it to 1, and an empty or failed response leaves
     * it unchanged.
     */
    private int pageNum = 1;
    private int pageSize = 20;
    private String quoteOrder;
    private boolean renewFlag;
    private List<QuoteProgressModel.Operator> operators = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.quote_progress_activity;
    }

    @Override
    public void fetchIntents() {
        this.quoteOrder = getIntent().getStringExtra("quoteOrder");
        this.renewFlag = getIntent().getBooleanExtra("isRenew", false);
    }

    @Override
    public void initViews() {
        this.mCommonTitles.setMiddleTitle("\u8fdb\u5ea6\u8be6\u60c5");
        this.mCommonTitles.setOnLeftClickListener(view -> onTitleBackClick(view));
        // Paging gestures come only from mSrl, so the list's own pull and load-more are switched
        // off.
        this.mRcv.setLoadingMoreEnabled(false);
        this.mRcv.setPullRefreshEnabled(false);
    }

    private void onTitleBackClick(View view) {
        VdsAgent.lambdaOnClick(view);
        finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void initDatas() {
        this.mSrl.setOnLoadMoreListener(refreshLayout -> loadProgress(false));
        this.mSrl.setOnRefreshListener(refreshLayout -> loadProgress(true));
        HireQuoteProgressAdapter hireQuoteProgressAdapter = new HireQuoteProgressAdapter(this, this.operators);
        this.adapter = hireQuoteProgressAdapter;
        this.mRcv.setAdapter(hireQuoteProgressAdapter);
        loadProgress(true);
    }

    @Override
    public QuoteProgressPresenter getPresenter() {
        return new QuoteProgressPresenter(this);
    }

    /**
     * Refresh restarts at page 1, while load-more reuses pageNum as already advanced. Example:
     * after pages 1 and 2 arrive, pageNum is 3, so load-more asks for page 3 and refresh asks for
     * page 1 again.
     */
    private void loadProgress(boolean isRefresh) {
        if (isRefresh) {
            this.pageNum = 1;
        }
        this.mPresenter.getQuoteProgress(this.pageNum, this.pageSize, this.quoteOrder, this.renewFlag);
    }

    @Override
    public void getQuoteProgressResult(QuoteProgressModel model) {
        // The binding's unbind nulls these views, so a response that arrives after that is
        // dropped.
        if (this.mSrl == null || this.mTvStatus == null) {
            return;
        }
        this.mSrl.finishRefresh();
        if (model != null) {
            this.mTvStatus.setText(model.getProgressTitle());
        }
        // A null model, a null list or an empty list all end paging. On page 1 the old rows are
        // cleared and a toast is shown; on a later page the rows already shown stay.
        if (model == null || model.getDataList() == null || model.getDataList().size() == 0) {
            this.mSrl.finishLoadMoreWithNoMoreData();
            if (this.pageNum == 1) {
                this.operators.clear();
                this.adapter.notifyDataSetChanged();
                ToastHelper.showToast("\u5386\u53f2\u62a5\u4ef7\u5355\u6682\u65e0\u8fdb\u5ea6\u65e5\u5fd7\u54e6");
                return;
            }
            return;
        }
        // A first page replaces the rows, and later pages append to them.
        if (this.pageNum == 1) {
            this.operators.clear();
        }
        this.operators.addAll(model.getDataList());
        // A next-page flag of 0 marks the last page, which stops further load-more.
        if (model.getNextPageFlag() == 0) {
            this.mSrl.finishLoadMoreWithNoMoreData();
        } else {
            this.mSrl.finishLoadMore();
        }
        this.adapter.notifyDataSetChanged();
        this.pageNum++;
    }

    @Override
    public void getQuoteProgressFail() {
        // Failure ends both spinners and puts the layout into its no-more-data state. Rows already
        // loaded stay in the list.
        SmartRefreshLayout smartRefreshLayout = this.mSrl;
        if (smartRefreshLayout != null) {
            smartRefreshLayout.finishRefresh();
            this.mSrl.finishLoadMoreWithNoMoreData();
        }
    }
}
