/*
 * Hosts the paged broadcast list. It wires the pull-to-refresh layout to LiveListPresenter and
 * shows the presenter's own list through LiveListAdapterN, so the presenter fills the list and
 * this fragment only tells the adapter to redraw. Each resume reloads the first page. A long press
 * opens a confirmation dialog, and confirming asks the presenter to delete that broadcast, which
 * reloads page one on success.
 */
package com.calbero.live.livelist;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gallera.commonlib.godbase.GodFragment;
import com.gallera.commonlib.ui.dialog.CommonEditDialog;
import com.calbero.R;
import com.calbero.model.BroadcastListModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * 直播列表
 */
public class LiveListFragment extends GodFragment<LiveListPresenter> implements LiveListAdapterN.OnItemLongClickListener,
        BroadcastListContract.View2, OnRefreshLoadMoreListener {
    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private LiveListAdapterN adapter;
    private CommonEditDialog confirmDialog;
    private CommonEditDialog.Builder dialogBuilder;

    public static LiveListFragment newInstance() {
        Bundle args = new Bundle();
        LiveListFragment fragment = new LiveListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public LiveListPresenter getPresenter() {
        return new LiveListPresenter(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // refreshData resets to page one, so coming back to this screen reloads the list from the
        // start.
        mPresenter.refreshData();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fra_live_list;
    }

    @Override
    public void initViews(View view) {
        super.initViews(view);
        refreshLayout = (SmartRefreshLayout) view.findViewById(R.id.refreshLayout);
        recyclerView = (RecyclerView) view.findViewById(R.id.rv_broadcast_list);
        refreshLayout.setOnRefreshLoadMoreListener(this);
        startRefreshTimer();
    }

    /**
     * Creates and attaches the adapter, whose constructor starts its own one-second redraw timer.
     * It passes the presenter's list instance, so arriving pages need no copying.
     */
    private void startRefreshTimer() {
        adapter = new LiveListAdapterN(getActivity(), mPresenter.getBroadcastList());
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        adapter.setOnLongClickListener(this);
    }

    @Override
    public void notifyView() {
        // Both finish calls are made because this same callback answers either a refresh or a
        // load-more request.
        refreshLayout.finishRefresh(1);
        refreshLayout.finishLoadMore();
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onFailure() {
        // Stops the spinners without redrawing, so the list keeps its previous rows.
        refreshLayout.finishRefresh(1);
        refreshLayout.finishLoadMore();
    }

    @Override
    public void setCanLoadMore(boolean canLoadMore) {
        // Called by the presenter after each successful page: a page shorter than the page size
        // turns load-more off.
        refreshLayout.setEnableLoadMore(canLoadMore);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        mPresenter.loadMoreData();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        mPresenter.refreshData();
    }

    public void setDetailMenusModels(String detailMenusModels) {
        // A call made before initViews has created the adapter is dropped, and the value is not
        // kept anywhere else.
        if (adapter != null) {
            adapter.setDetailMenusModels(detailMenusModels);
        }
    }

    @Override
    public void onLongClick(View v, int position, BroadcastListModel bean) {
        showDeleteDialog(bean);
    }

    private void showDeleteDialog(final BroadcastListModel broadcastDetailInfoBean) {
        // The builder is made once and reused, and each long press builds a new confirmDialog
        // bound to that row's model.
        if (dialogBuilder == null) {
            dialogBuilder = CommonEditDialog.newBuilder(mContext);
        }
        confirmDialog = dialogBuilder.hiddenCancelButton(false).hiddenTitle(true)
                .setContent("确认删除？")
                .setContentTextGravity(Gravity.CENTER)
                .setConfirmText("删除")
                .setCancelText("取消")
                .setConfirmTextColor(ContextCompat.getColor(mContext, R.color.house_color))
                .setOnConfirmClickListener((v, isConfirm) -> onDeleteConfirmed(broadcastDetailInfoBean, v, isConfirm)).build();
        confirmDialog.show();
    }

    private void onDeleteConfirmed(BroadcastListModel broadcastDetailInfoBean, View v, boolean isConfirm) {
        if (isConfirm) {
            deleteBroadcast(broadcastDetailInfoBean);
        }
        // The dialog is dismissed for both answers, and deletion runs only on confirm.
        confirmDialog.dismiss();
    }

    private void deleteBroadcast(BroadcastListModel broadcastDetailInfoBean) {
        mPresenter.deleteLive(broadcastDetailInfoBean.getBoutCode());
    }
}
