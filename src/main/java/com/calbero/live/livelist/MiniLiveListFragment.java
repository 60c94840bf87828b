/*
 * Shows the mini broadcast list and asks LiveListPresenter2 for data: getData(true) on resume and
 * refresh, getData(false) on load-more. Results come back through the contract callbacks, where a
 * refresh replaces the adapter's rows, a further page is appended, and a last page is appended
 * with the footer marked as having no more data. Tapping a row opens its detail screen with the
 * item id as the bout code. A long press confirms, then asks the presenter to delete the item. The
 * adapter holds the rows it is given, unlike LiveListFragment, which shares the presenter's list.
 */
package com.calbero.live.livelist;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.gallera.commonlib.godbase.GodFragment;
import com.gallera.commonlib.ui.dialog.CommonEditDialog;
import com.calbero.R;
import com.calbero.model.MiniBroadDetailInfoBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.util.List;

/**
 * 迷你直播列表
 */

public class MiniLiveListFragment extends GodFragment<LiveListPresenter2> implements OnItemClickListener,
        OnItemLongClickListener, MiniLiveListContract.View2, OnRefreshLoadMoreListener {
    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private MiniLiveListAdapter adapter;
    /**
     * Kept on the fragment instead of the adapter, so a value set before the views exist is still
     * used on the next tap.
     */
    private String detailMenusModels;
    private CommonEditDialog confirmDialog;
    private CommonEditDialog.Builder dialogBuilder;

    public static MiniLiveListFragment newInstance() {
        Bundle args = new Bundle();
        MiniLiveListFragment fragment = new MiniLiveListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public LiveListPresenter2 getPresenter() {
        return new LiveListPresenter2(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Uses the same first-page request as onRefresh, so returning to the screen reloads from
        // the start.
        mPresenter.getData(true);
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
        initRecycler();
    }

    private void initRecycler() {
        // Uses a different row layout from the one LiveListAdapterN inflates.
        adapter = new MiniLiveListAdapter(R.layout.base_mini_live_item);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        adapter.setOnItemLongClickListener(this);
    }


    @Override
    public void onFailure() {
        // Both spinners are stopped because a failure may answer either kind of request, and the
        // rows are left as they were.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void finishLoadMoreWithNoMoreData(List<MiniBroadDetailInfoBean> data) {
        // Appends the last page and disables load-more until onRefresh resets it.
        refreshLayout.finishLoadMoreWithNoMoreData();
        adapter.addData(data);
    }

    @Override
    public void finishRefresh(List<MiniBroadDetailInfoBean> data) {
        refreshLayout.finishRefresh();
        // Replaces all rows with this page, dropping any pages loaded earlier.
        adapter.setNewInstance(data);
    }

    @Override
    public void finishLoadMore(List<MiniBroadDetailInfoBean> data) {
        refreshLayout.finishLoadMore();
        adapter.addData(data);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        mPresenter.getData(false);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        mPresenter.getData(true);
        // Clears the no-more-data state set by finishLoadMoreWithNoMoreData, so paging works again
        // after a refresh.
        this.refreshLayout.resetNoMoreData();
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Reads through the field rather than the parameter to get the typed adapter, and the
        // position indexes its data list directly.
        MiniBroadDetailInfoBean item = this.adapter.getData().get(position);
        Bundle bundle = new Bundle();
        // The item id is sent under the boutCode key, the same value deleteBroadcast sends for
        // deletion.
        bundle.putString("boutCode", item.getId());
        bundle.putString("mDetailMenusModels", detailMenusModels);
        // Routes to a different detail screen than the one LiveListAdapterN opens.
        ActivityRouter.open(mContext, "zaldevexCustomer://live/MiniLiveInfoDetailActivity", bundle);
    }


    @Override
    public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {


        MiniBroadDetailInfoBean broadcastDetailInfoBean = this.adapter.getData().get(position);
        showDeleteDialog(broadcastDetailInfoBean);

        // Returning true consumes the long click.
        return true;
    }

    private void showDeleteDialog(final MiniBroadDetailInfoBean broadcastDetailInfoBean) {
        // The builder is made once and reused, and each long press builds a new confirmDialog
        // bound to that item.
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

    private void onDeleteConfirmed(MiniBroadDetailInfoBean broadcastDetailInfoBean, View v, boolean isConfirm) {
        if (isConfirm) {
            deleteBroadcast(broadcastDetailInfoBean);
        }
        // The dialog is dismissed for both answers, and only confirm deletes.
        confirmDialog.dismiss();
    }

    private void deleteBroadcast(MiniBroadDetailInfoBean broadcastDetailInfoBean) {
        mPresenter.deleteLive(broadcastDetailInfoBean.getId());
    }

    public void setDetailMenusModels(String detailMenusModels) {
        this.detailMenusModels = detailMenusModels;
    }
}
