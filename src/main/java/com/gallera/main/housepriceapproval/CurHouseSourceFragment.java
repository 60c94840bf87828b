/*
 * Shows the contract records for one house source in a pull-to-refresh list. newInstance puts
 * three values into the arguments, and fetchIntents copies them into fields. Each load passes them
 * to the presenter with a flag: true on resume and refresh, false on load-more. The presenter's
 * adapter comes back through bindAdapter, which needs the recyclerView found in initViews.
 */
package com.gallera.main.housepriceapproval;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gallera.commonlib.godbase.GodFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class CurHouseSourceFragment extends GodFragment<CurHouseSourcePresenter> implements CurHouseSourceContract.CurHouseSourceView,OnLoadMoreListener, OnRefreshListener {
    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private String houseSourceCode;
    private String productType;
    private String roomCode;

    public static CurHouseSourceFragment newInstance(String houseSourceCode, String productType, String resblockId) {
        Bundle args = new Bundle();
        args.putString("houseSourceCode", houseSourceCode);
        args.putString("productType", productType);
        // The third argument, resblockId, is stored under "roomCode" and later sent to the
        // presenter as roomCode.
        args.putString("roomCode", resblockId);
        CurHouseSourceFragment fragment = new CurHouseSourceFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.cur_house_source_fragment;
    }

    @Override
    public CurHouseSourcePresenter getPresenter() {
        return new CurHouseSourcePresenter(this);
    }

    @Override
    public void fetchIntents(Bundle bundle) {
        super.fetchIntents(bundle);
        houseSourceCode = bundle.getString("houseSourceCode");
        productType = bundle.getString("productType");
        roomCode = bundle.getString("roomCode");
    }

    @Override
    public void initViews(View view) {
        refreshLayout = view.findViewById(R.id.refresh_layout_9);
        recyclerView = view.findViewById(R.id.recycler_view_35);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        mPresenter.initAdapter();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Passing true, the same flag as onRefresh, makes every resume send the same request as a
        // pull-to-refresh.
        mPresenter.getCurHouseSourceData(productType, houseSourceCode, roomCode, true);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        mPresenter.getCurHouseSourceData(productType, houseSourceCode, roomCode, true);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        mPresenter.getCurHouseSourceData(productType, houseSourceCode, roomCode, false);
    }

    @Override
    public void bindAdapter(CurHouseSourceAdapter adapter) {
        // Same empty view as the build list: the shared layout with its message set to 暂无数据, shown
        // while the adapter has no items.
        View emptyView = View.inflate(mContext, R.layout.zra_check_follow_activity_2, null);
        TextView emtyMsgText = emptyView.findViewById(R.id.emty_msg_text);
        emtyMsgText.setText("暂无数据");
        adapter.setEmptyView(emptyView);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void finishRefresh() {
        // Only the refresh animation stops here; the no-more-data state set by
        // finishLoadMoreWithNoMoreData is not cleared.
        refreshLayout.finishRefresh();
    }

    @Override
    public void finishLoadMore() {
        refreshLayout.finishLoadMore();
    }

    @Override
    public void finishLoadMoreWithNoMoreData() {
        // Tells the layout there are no more pages, so the load-more footer stops requesting until
        // that state is cleared.
        refreshLayout.finishLoadMoreWithNoMoreData();
    }
}
