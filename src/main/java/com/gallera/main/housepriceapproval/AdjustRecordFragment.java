/*
 * Shows the paged list of price adjustments for one house, room and product code, with
 * pull-to-refresh and load-more. The three codes travel through fragment arguments. The fragment
 * registers itself as the refresh and load-more listener and leaves fetching and adapter creation
 * to AdjustRecordPresenterImpl. It requests records with true on start and on refresh and with
 * false on load-more, and the view methods below attach the adapter or end the indicators.
 */
package com.gallera.main.housepriceapproval;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gallera.commonlib.godbase.GodFragment;
import com.gallera.main.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 调价记录界面
 */
public class AdjustRecordFragment extends GodFragment<AdjustRecordPresenterImpl> implements AdjustRecordContract.AdjustRecordView,
        com.scwang.smartrefresh.layout.c.b_2, com.scwang.smartrefresh.layout.c.d_2 {

    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;

    private String houseSourceCode;
    private String roomCode;
    private String productCode;
    /**
     *  创建一个AdjustRecordFragment实例
     * @return AdjustRecordFragment
     */
    public static AdjustRecordFragment newInstance(String houseSourceCode,String roomCode ,String productCode){
        // These keys must match the ones read in fetchIntents.
        Bundle args = new Bundle();
        args.putString("houseSourceCode", houseSourceCode);
        args.putString("roomCode", roomCode);
        args.putString("productCode", productCode);
        AdjustRecordFragment frag = new AdjustRecordFragment();
        frag.setArguments(args);
        return frag;
    }

    @Override
    public void fetchIntents(Bundle bundle) {
        super.fetchIntents(bundle);
        houseSourceCode = bundle.getString("houseSourceCode");
        roomCode = bundle.getString("roomCode");
        productCode = bundle.getString("productCode");
    }

    @Override
    public void initViews(View view) {
        refreshLayout = view.findViewById(R.id.refresh_layout);
        recyclerView = view.findViewById(R.id.recycler_record);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        // recyclerView is assigned before this call, which matters if the presenter calls
        // bindAdapter from here.
        mPresenter.initAdapter();
    }

    @Override
    public void initDatas() {
        super.initDatas();
        // Argument order is productCode, houseSourceCode, roomCode, unlike newInstance; keep that
        // order when editing these calls.
        mPresenter.getAdjustRecord(productCode,houseSourceCode,roomCode,true);
    }

    @Override
    public AdjustRecordPresenterImpl getPresenter() {
        return new AdjustRecordPresenterImpl(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.zrshop_fragment_adjust_record;
    }

    @Override
    public void onRefresh(com.scwang.smartrefresh.layout.a.j refreshLayout) {
        mPresenter.getAdjustRecord(productCode,houseSourceCode,roomCode,true);
    }

    @Override
    public void onLoadMore(com.scwang.smartrefresh.layout.a.j refreshLayout) {
        // false marks a load-more request, as opposed to true in initDatas and onRefresh.
        mPresenter.getAdjustRecord(productCode,houseSourceCode,roomCode,false);
    }

    @Override
    public void bindAdapter(AdjustRecordAdapter adapter) {
        // Inflated without a parent; the adapter shows it when the list has no rows.
        View emptyView = View.inflate(mContext, R.layout.zrshop_adjust_record_empty_layout, null);
        TextView tv = emptyView.findViewById(R.id.tv_adjust_record_empty);
        tv.setText("暂无数据");
        adapter.setEmptyView(emptyView);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void finishRefresh() {
        refreshLayout.finishRefresh();
    }

    @Override
    public void finishLoadMore() {
        refreshLayout.finishLoadMore();
    }

    @Override
    public void finishLoadMoreWithNoMoreData() {
        // Ends loading and marks that no more data remains, so further pulls do not trigger
        // load-more.
        refreshLayout.finishLoadMoreWithNoMoreData();
    }
}
