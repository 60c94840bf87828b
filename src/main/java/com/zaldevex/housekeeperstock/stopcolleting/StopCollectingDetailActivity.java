/*
 * Shows the stop-collection detail list with three dropdown filters (organization, trusteeship
 * state, product line) over a pull-to-refresh RecyclerView, driven by StopCollectingListPresenter.
 * Every filter change and every pull-to-refresh calls requestStopCollectingList(true), while
 * load-more calls it with false. The presenter calls back into setRequestJson, where each filter
 * that currently has a choice writes its own conditions into the request. It then calls
 * notifyStopCollectingList with the rows and finishLoading to stop the spinners. initViews must
 * build the filter views before initDatas resets them and sends the first request.
 */
package com.zaldevex.housekeeperstock.stopcolleting;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.ui.pop.ActionPopupWindow;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.housekeeperstock.R;
import com.zaldevex.housekeeperstock.stopcolleting.adapter.StopCollectingDetailAdapter;
import com.zaldevex.housekeeperstock.stopcolleting.model.StopCollectingDetailBean;
import com.zaldevex.housekeeperstock.stopcolleting.view.OrgFilterView;
import com.zaldevex.housekeeperstock.stopcolleting.view.ProductFilterView;
import com.zaldevex.housekeeperstock.stopcolleting.view.TrusteeshipFilterView;
import com.zaldevex.housekeeperstock.utils.ViewUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 停收详情页
 */
public class StopCollectingDetailActivity extends GodActivity<StopCollectingContract.StopCollectingListPresenter>
        implements StopCollectingContract.StopCollectingListView {
    /**
     * 组织架构筛选项
     */
    private FrameLayout orgLayout;
    private TextView orgText;
    /**
     * 托管状态筛选项
     */
    private FrameLayout trusteeshipLayout;
    private TextView trusteeshipText;
    /**
     * 产品线筛选项
     */
    private FrameLayout productLayout;
    private TextView productText;
    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private StopCollectingDetailAdapter adapter;
    /**
     * 筛选项布局
     */
    private OrgFilterView orgFilterView;
    private TrusteeshipFilterView trusteeshipFilterView;
    private ProductFilterView productFilterView;

    @Override
    public StopCollectingContract.StopCollectingListPresenter getPresenter() {
        // When mPresenter is null, each call builds a new StopCollectingListPresenterImpl instead
        // of reusing one; when it is set, that instance is returned.
        return mPresenter == null ? new StopCollectingListPresenterImpl(this) : mPresenter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_stop_collecting_detail;
    }

    @Override
    public void initViews() {
        findViewById(R.id.ib_back).setOnClickListener(this::onBackClick);
        orgLayout = findViewById(R.id.fl_org);
        orgText = findViewById(R.id.tv_org);
        trusteeshipLayout = findViewById(R.id.fl_trusteeship);
        trusteeshipText = findViewById(R.id.tv_trusteeship);
        productLayout = findViewById(R.id.fl_product);
        productText = findViewById(R.id.tv_product);
        refreshLayout = findViewById(R.id.refreshLayout);
        // Both gestures are enabled here, and their handlers differ only in the boolean they pass
        // to the presenter.
        refreshLayout.setEnableRefresh(true)
                .setEnableLoadMore(true)
                .setOnRefreshListener(this::onRefresh)
                .setOnLoadMoreListener(this::onLoadMore);
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // This must run inside initViews, because initDatas calls resetFilters, which dereferences
        // the three filter views created here.
        initFilterPopups();
    }

    private void onBackClick(View v) {
        VdsAgent.lambdaOnClick(v);
        finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void onRefresh(RefreshLayout refreshlayout) {
        getPresenter().requestStopCollectingList(true);
    }

    private void onLoadMore(RefreshLayout refreshlayout) {
        getPresenter().requestStopCollectingList(false);
    }

    /**
     * Builds one ActionPopupWindow per filter and ties each one to its tab layout. The
     * organization popup applies its choice on its confirm button, while the trusteeship and
     * product popups hide their buttons and apply as soon as their view reports a selection.
     */
    private void initFilterPopups() {
        // 组织筛选项
        orgFilterView = new OrgFilterView(this);
        ActionPopupWindow orgPopup = new ActionPopupWindow(getMvpContext(),
                true, 0, false);
        orgPopup.setOnConfirmClickListener(new ActionPopupWindow.ActionListener() {
            @Override
            public void onConfirmClick() {
                // The tab stays highlighted only while the filter has a choice. Load-more is
                // re-enabled because an earlier no-more-data state belonged to the old filter, and
                // then the list is requested from the start.
                orgText.setSelected(orgFilterView.isCheck());
                refreshLayout.resetNoMoreData().setEnableLoadMore(true);
                getPresenter().requestStopCollectingList(true);
            }

            @Override
            public void onResetClick() {
                // isCheck is read before reset, so the highlight shows the state from before
                // clearing. The list is not requested here, only after a later confirm.
                orgText.setSelected(orgFilterView.isCheck());
                orgFilterView.reset();
            }

            @Override
            public void onCancelClick() {

            }
        });
        List<View> orgFilterViews = new ArrayList<>();
        orgFilterViews.add(orgFilterView);
        orgPopup.setViews(orgFilterViews);
        orgLayout.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            ViewUtils.hideSoftInput(StopCollectingDetailActivity.this);
            // The soft input is hidden first, and the dropdown is anchored under the tab 500 ms
            // later through the tab view's message queue.
            orgLayout.postDelayed(() -> orgPopup.showAsDropDown(orgLayout), 500L);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // 托管状态筛选项
        trusteeshipFilterView = new TrusteeshipFilterView(this);
        ActionPopupWindow trusteeshipPopup = new ActionPopupWindow(getMvpContext(),
                true, 0, false);
        // With the buttons hidden, the listener below is the only way this filter takes effect.
        trusteeshipPopup.isHideButton(true);
        trusteeshipFilterView.setListener(v -> {
            VdsAgent.lambdaOnClick(v);
            // Follows the organization filter's confirm path, also copies the chosen state text
            // into the tab, and then closes the popup.
            trusteeshipText.setSelected(trusteeshipFilterView.isCheck());
            trusteeshipText.setText(trusteeshipFilterView.getStateText());
            refreshLayout.resetNoMoreData().setEnableLoadMore(true);
            getPresenter().requestStopCollectingList(true);
            trusteeshipPopup.dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        List<View> trusteeshipFilterViews = new ArrayList<>();
        trusteeshipFilterViews.add(trusteeshipFilterView);
        trusteeshipPopup.setViews(trusteeshipFilterViews);
        trusteeshipLayout.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            ViewUtils.hideSoftInput(StopCollectingDetailActivity.this);
            trusteeshipLayout.postDelayed(() -> trusteeshipPopup.showAsDropDown(trusteeshipLayout), 500L);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // 产品线筛选项
        productFilterView = new ProductFilterView(this);
        ActionPopupWindow productPopup = new ActionPopupWindow(getMvpContext(),
                true, 0, false);
        productPopup.isHideButton(true);
        productFilterView.setListener(v -> {
            VdsAgent.lambdaOnClick(v);
            productText.setSelected(productFilterView.isCheck());
            // Same flow as the trusteeship filter: highlight, label, re-enable load-more, request
            // from the start, then dismiss.
            productText.setText(productFilterView.getStateText());
            refreshLayout.resetNoMoreData().setEnableLoadMore(true);
            getPresenter().requestStopCollectingList(true);
            productPopup.dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        List<View> productFilterViews = new ArrayList<>();
        productFilterViews.add(productFilterView);
        productPopup.setViews(productFilterViews);
        productLayout.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            ViewUtils.hideSoftInput(StopCollectingDetailActivity.this);
            productLayout.postDelayed(() -> productPopup.showAsDropDown(productLayout), 500L);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    public void initDatas() {
        // The filters are cleared before the first request, so that request is built from their
        // reset state.
        resetFilters();
        getPresenter().requestStopCollectingList(true);
    }

    private void resetFilters() {
        orgFilterView.reset();
        orgText.setSelected(orgFilterView.isCheck());
        trusteeshipFilterView.reset();
        trusteeshipText.setSelected(trusteeshipFilterView.isCheck());
        trusteeshipText.setText(trusteeshipFilterView.getStateText());
        // The product label's text is read before productFilterView.reset(), whereas the
        // trusteeship label's text is read after its reset.
        productText.setText(productFilterView.getStateText());
        productFilterView.reset();
        productText.setSelected(productFilterView.isCheck());
    }

    @Override
    public void setRequestJson(JSONObject jsonObject) {
        // Only filters whose isCheck is true write into jsonObject. The null checks cover a
        // callback that arrives before initFilterPopups has built the views.
        if (orgFilterView != null && orgFilterView.isCheck()) {
            orgFilterView.setRequestJson(jsonObject);
        }
        if (trusteeshipFilterView != null && trusteeshipFilterView.isCheck()) {
            trusteeshipFilterView.setRequestJson(jsonObject);
        }
        if (productFilterView != null && productFilterView.isCheck()) {
            productFilterView.setRequestJson(jsonObject);
        }
    }

    @Override
    public void notifyStopCollectingList(List<StopCollectingDetailBean> list) {
        // The adapter is built once, from the first list received, with the organization name
        // turned on for its rows. Later calls ignore the list argument and only call
        // notifyDataSetChanged.
        if (adapter == null) {
            adapter = new StopCollectingDetailAdapter(list);
            // 展示组织架构名
            adapter.setShowGroupName(true);
            recyclerView.setAdapter(adapter);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void finishLoading() {
        // Both are finished because this one callback ends either a refresh or a load-more.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }
}
