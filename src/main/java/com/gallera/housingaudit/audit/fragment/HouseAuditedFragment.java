/*
 * Shows the audit history list with a pass/reject filter and pull-to-refresh paging, as the view
 * side of an AuditedContract presenter. initData binds the views and asks the presenter for a
 * fresh load; the presenter answers through notifyData and setCanLoadMore. Refresh and filter
 * changes call initAuditedData with true, while load-more calls it with false; a filter change
 * first sets a numeric status on the presenter. notifyStatusCount writes the pass and reject
 * totals into the filter buttons' labels.
 */
package com.gallera.housingaudit.audit.fragment;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gallera.commonlib.base.BaseFragment;
import com.gallera.commonlib.base.BasePresenter;
import com.gallera.commonlib.base.BasePresenter2;
import com.zaldevex.commonlib.utils.DensityUtils;
import com.gallera.commonlib.ui.ZoRefreshHeaderView;
import com.gallera.housingaudit.R;
import com.gallera.housingaudit.audit.HouseAuditListActivity;
import com.gallera.housingaudit.audit.adapter.AuditedAdapter;
import com.gallera.housingaudit.audit.bean.NewAuditedModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

/**
 * 审核历史
 */
public class HouseAuditedFragment extends BaseFragment implements AuditedContract.View2{

    /**
     * Created on the first notifyData call and reused afterwards.
     */
    private AuditedAdapter adapter;
    //滚动视图
    private RecyclerView recyclerView;
    private SmartRefreshLayout refreshLayout;
    private RadioGroup statusGroup;
    private RadioButton passButton;
    private RadioButton rejectButton;
    /**
     * Latest totals from notifyStatusCount, shown on the filter buttons.
     */
    private int passCount;
    private int rejectCount;
    private View emptyView;

    public static HouseAuditedFragment newInstance() {
        return new HouseAuditedFragment();
    }

    @Override
    protected BasePresenter2 createPresenter() {
        return buildPresenter();
    }

    protected AuditedContract.Presenter buildPresenter() {
        return new AuditedPresenter(this);
    }

    public void setPresenter(AuditedContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    protected void initData() {
        bindViews();
        fillData();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.va_audit_x_fragment;
    }

    /**
     * Does nothing while no presenter is set; otherwise requests a fresh load.
     */
    public void fillData() {
        if (presenter == null) {
            return;
        }
        ((AuditedContract.Presenter) presenter).initAuditedData(true);
    }

    @Override
    public boolean isActive() {
        return isAdded();
    }

    @Override
    public Context getViewContext() {
        return getContext();
    }

    private void bindViews() {
        recyclerView = rootView.findViewById(R.id.rv_record);
        refreshLayout = (SmartRefreshLayout) rootView.findViewById(R.id.srl_refresh);
        passButton = rootView.findViewById(R.id.pass_button_3);
        rejectButton = rootView.findViewById(R.id.reject_button_3);
        statusGroup = (RadioGroup) rootView.findViewById(R.id.rg_audit_status);
        emptyView = rootView.findViewById(R.id.stv_no_data);
        // The header uses the inherited context, so bindViews needs the fragment to be attached.
        ZoRefreshHeaderView header = new ZoRefreshHeaderView(context, "zo_refresh_white.svga");
        header.setBackgroundColor(Color.WHITE);
        header.setRefreshTextVisible(true);
        header.setRefreshTextSize(DensityUtils.dip2px(context, 13f));
        header.setRefreshTextColor(ContextCompat.getColor(context, R.color.gray_A8A8AD));

        refreshLayout.setRefreshHeader(header);
        refreshLayout.setOnRefreshListener(this::onRefresh);
        refreshLayout.setOnLoadMoreListener(this::onLoadMore);

        statusGroup.setOnCheckedChangeListener( ( group, checkedId) -> onStatusChanged( group, checkedId));
    }

    private void onRefresh(RefreshLayout layout) {
        // The spinner is closed at once rather than when data arrives; then the list reloads from
        // the start and the host activity refreshes its tabs.
        refreshLayout.finishRefresh();
        ((AuditedContract.Presenter) presenter).initAuditedData(true);
        // getActivity is null once detached, and the cast assumes the host is a
        // HouseAuditListActivity.
        HouseAuditListActivity activity = (HouseAuditListActivity) getActivity();
        if (activity != null) {
            activity.notifyTabData();
        }
    }

    private void onLoadMore(RefreshLayout layout) {
        refreshLayout.finishLoadMore();
        ((AuditedContract.Presenter) presenter).initAuditedData(false);
    }

    private void onStatusChanged(RadioGroup group, int checkedId) {
        // Filter values: the pass button sends 2, the reject button 3, and anything else, such as
        // no selection, 1; each change reloads from the start.
        if (checkedId == R.id.pass_button_3) {
            ((AuditedContract.Presenter) presenter).setStatus(2);
        } else if (checkedId == R.id.reject_button_3) {
            ((AuditedContract.Presenter) presenter).setStatus(3);
        } else {
            ((AuditedContract.Presenter) presenter).setStatus(1);
        }
        ((AuditedContract.Presenter) presenter).initAuditedData(true);
        SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId);
    }

    @Override
    public void notifyData(List<NewAuditedModel> mAuditedModels) {
        // The first call builds the adapter and a vertical layout manager; later calls hand the
        // new list to the same adapter.
        if (adapter == null) {
            this.adapter = new AuditedAdapter(getActivity(), mAuditedModels);
            recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
            recyclerView.setAdapter(adapter);
        } else {
            adapter.notifyData(mAuditedModels);
        }

        // A null or empty list shows the empty view and hides the refresh layout, so a filter with
        // no records leaves only the empty view visible.
        if (mAuditedModels == null || mAuditedModels.size() == 0) {
            emptyView.setVisibility(View.VISIBLE);
            refreshLayout.setVisibility(View.GONE);
        } else {
            emptyView.setVisibility(View.GONE);
            refreshLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setCanLoadMore(boolean canLoadMore) {
        // Turns the load-more gesture on or off for the refresh layout.
        refreshLayout.setEnableLoadMore(canLoadMore);
    }

    public void notifyStatusCount(int passTotal, int rejectTotal) {
        passCount = passTotal;
        rejectCount = rejectTotal;
        updateTabText();
    }

    private void updateTabText() {
        // The buttons are null until bindViews runs, so totals arriving earlier are stored but not
        // shown; for example totals 5 and 2 give the labels "通过 5" and "驳回 2".
        if (passButton != null && rejectButton != null) {
            passButton.setText("通过 " + passCount);
            rejectButton.setText("驳回 " + rejectCount);
        }
    }
}
