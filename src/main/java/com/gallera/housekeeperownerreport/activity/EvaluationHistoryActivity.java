/*
 * Lists past price evaluations with pull-to-refresh and load-more paging, and opens a detail
 * screen when a row is tapped. The presenter is built in onCreate and asked for data in every
 * onResume, so the list is fetched again each time the activity returns to the foreground. Refresh
 * passes true to getData and load-more passes false. The presenter reports back through
 * setHistoryData, setCanLoadMore and finishLoading. The adapter is created on the first
 * setHistoryData call and refreshed with later lists.
 */
package com.gallera.housekeeperownerreport.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.ui.ReformCommonTitles;
import com.gallera.commonlib.ui.SwipeControlDataLayout;
import com.gallera.housekeeperownerreport.activity.detail.FastEvaluatePriceActivity;
import com.gallera.housekeeperownerreport.activity.detail.SceneEvaluatePriceActivity;
import com.gallera.housekeeperownerreport.adapter.EvaluationHistoryAdapter;
import com.gallera.housekeeperownerreport.base.BaseActivity;
import com.gallera.housekeeperownerreport.model.EvaluationHistoryModel;
import com.gallera.housekeeperownerreport.model.EvaluationInfoModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class EvaluationHistoryActivity extends BaseActivity implements EvaluationHistoryContract.View2 {
    private EvaluationHistoryAdapter adapter;
    private RecyclerView recyclerView;
    private SwipeControlDataLayout refreshLayout;
    private EvaluationHistoryContract.Presenter presenter;
    private ReformCommonTitles titleBar;

    @Override
    public void setPresenter(EvaluationHistoryContract.Presenter presenter) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.evaluation_history_activity);
        this.presenter = new EvaluationHistoryPresenter(this, this);
        initViews();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching here instead of in onCreate reloads the history each time the activity comes
        // back to the foreground, including after a detail screen is closed.
        this.presenter.getData(true);
    }

    private void initViews() {
        this.titleBar = (ReformCommonTitles) findViewById(R.id.common_titles);
        this.recyclerView = (RecyclerView) findViewById(R.id.recycler_view_29);
        this.refreshLayout = (SwipeControlDataLayout) findViewById(R.id.refresh_layout_8);
        this.titleBar.setMiddleTitle("估价历史");
        this.titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                VdsAgent.lambdaOnClick(view);
                EvaluationHistoryActivity.this.finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        this.refreshLayout.setOnRefreshListener(() -> EvaluationHistoryActivity.this.refreshHistory());
        this.refreshLayout.setOnLoadMoreListener(() -> EvaluationHistoryActivity.this.loadMoreHistory());
    }

    private void refreshHistory() {
        this.presenter.getData(true);
    }

    private void loadMoreHistory() {
        this.presenter.getData(false);
    }

    @Override
    public void setCanLoadMore(boolean canLoadMore) {
        // Forwarded to the refresh layout, so the load-more gesture follows what the presenter
        // reports about further pages.
        this.refreshLayout.setCanLoadMore(canLoadMore);
    }

    @Override
    public void finishLoading() {
        this.refreshLayout.finishLoading();
    }

    @Override
    public void setHistoryData(List<EvaluationHistoryModel.ListBean> list) {
        // The first call builds the layout manager, the adapter and its click listener. Later
        // calls only pass the new list to refreshData, so the listener is attached once.
        if (this.adapter == null) {
            this.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            this.adapter = new EvaluationHistoryAdapter(this, list);
            this.adapter.setOnItemClickListener(new EvaluationHistoryAdapter.OnItemClickListener2() {
                @Override
                public final void OnItemClick(View view, EvaluationHistoryModel.ListBean listBean, int i) {
                    EvaluationHistoryActivity.this.onHistoryItemClick(view, listBean, i);
                }
            });
            this.recyclerView.setAdapter(this.adapter);
            return;
        }
        this.adapter.refreshData(list);
    }

    /**
     * Packs the row's city code, evaluate order id and product type into an EvaluationInfoModel.
     * The detail screen receives it as JSON in the fastEvaluate extra.
     */
    private void onHistoryItemClick(View view, EvaluationHistoryModel.ListBean bean, int position) {
        EvaluationInfoModel evaluationInfoModel = new EvaluationInfoModel();
        evaluationInfoModel.setCityCode(bean.getCityCode());
        evaluationInfoModel.setEvaluateRecordId(String.valueOf(bean.getEvaluateOrderId()));
        evaluationInfoModel.setProductType(String.valueOf(bean.getProductType()));
        // Evaluation type 2 opens SceneEvaluatePriceActivity; any other value, for example 1,
        // opens FastEvaluatePriceActivity.
        Intent intent = 2 == bean.getEvaluateType() ? new Intent(this.activityContext, SceneEvaluatePriceActivity.class) : new Intent(this.activityContext, FastEvaluatePriceActivity.class);
        intent.putExtra("fastEvaluate", JSON.toJSONString(evaluationInfoModel));
        startActivity(intent);
    }
}
