/*
 * Shows the builds for one approval context in a pull-to-refresh list with a filter bar. The six
 * codes given to newInstance go into the fragment arguments, fetchIntents copies them into fields,
 * and every presenter request passes all six. initViews wires the listeners and asks the presenter
 * for the adapter, which comes back through bindAdapter. onResume loads the filter and the list,
 * refresh and load-more reload the list, and the finish methods end the refresh layout's
 * animations.
 */
package com.gallera.main.housepriceapproval;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.godbase.GodFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * 描述:定调价 在售楼盘
 */
public class CurBuildFragment extends GodFragment<CurBuildPresenterImpl> implements View.OnClickListener, CurBuildContract.CurBuildView, OnLoadMoreListener, OnRefreshListener {
    private LinearLayout filterLayout;
    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private String houseSourceCode;
    private String roomCode;
    private String productType;
    private String productCode;
    private String applyId;
    private String resblockId;

    /**
     * resblockId is stored under the key "resblockdId", which fetchIntents reads back; both
     * spellings must change together, or getString returns null and the field stays null.
     */
    public static CurBuildFragment newInstance(String houseSourceCode, String productCode, String type, String roomCode, String applyId, String resblockId) {
        Bundle args = new Bundle();
        args.putString("houseSourceCode", houseSourceCode);
        args.putString("productType", type);
        args.putString("productCode", productCode);
        args.putString("roomCode", roomCode);
        args.putString("applyId", applyId);
        args.putString("resblockdId", resblockId);
        CurBuildFragment fragment = new CurBuildFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.cur_build_fragment;
    }

    @Override
    public CurBuildPresenterImpl getPresenter() {
        return new CurBuildPresenterImpl(this);
    }

    @Override
    public void fetchIntents(Bundle bundle) {
        super.fetchIntents(bundle);
        houseSourceCode = bundle.getString("houseSourceCode");
        productCode = bundle.getString("productCode");
        productType = bundle.getString("productType");
        roomCode = bundle.getString("roomCode");
        applyId = bundle.getString("applyId");
        resblockId = bundle.getString("resblockdId");
    }

    @Override
    public void initViews(View view) {
        filterLayout = view.findViewById(R.id.filter_layout);
        refreshLayout = view.findViewById(R.id.refresh_layout_9);
        recyclerView = view.findViewById(R.id.recycler_view_35);
        filterLayout.setOnClickListener(this);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        // recyclerView is assigned above and bindAdapter uses it, so the adapter can only be bound
        // after this point.
        mPresenter.initAdapter();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Both requests run on every resume, not just the first, so coming back to the fragment
        // reloads the filter options and the list; the list call passes false, the same flag as
        // load-more.
        mPresenter.getCurBuildFilter(houseSourceCode, productCode, productType, roomCode, applyId, resblockId);
        mPresenter.getCurBuilds(houseSourceCode, productCode, productType, roomCode, applyId, resblockId, false);
    }

    @Override
    public void onClick(View v) {
        // Click-tracking hooks run before and after the handling; only the filter bar reacts,
        // opening the multi-filter popup anchored on filterLayout.
        VdsAgent.onClick(this, v);
        if (v.getId() == R.id.filter_layout) {
            //条件筛选
            mPresenter.showMultiFilterPopupWindow(filterLayout, getActivity());
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // The list requests differ only in this flag: true here, false in onLoadMore and onResume.
        mPresenter.getCurBuilds(houseSourceCode, productCode, productType, roomCode, applyId, resblockId, true);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        mPresenter.getCurBuilds(houseSourceCode, productCode, productType, roomCode, applyId, resblockId, false);
    }

    @Override
    public void bindAdapter(CurBuildAdapter adapter) {
        // The empty view is inflated for the adapter, with its message set to 暂无数据 ("no data"),
        // and shows while the adapter has no items.
        View emptyView = View.inflate(mContext, R.layout.zra_check_follow_activity_2, null);
        TextView emtyMsgText = emptyView.findViewById(R.id.emty_msg_text);
        emtyMsgText.setText("暂无数据");
        adapter.setEmptyView(emptyView);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void finishRefresh() {
        refreshLayout.finishRefresh();
        // resetNoMoreData clears the state left by finishLoadMoreWithNoMoreData, so load-more
        // works again after a refresh.
        refreshLayout.resetNoMoreData();
    }

    @Override
    public void finishLoadMore() {
        refreshLayout.finishLoadMore();
    }

    @Override
    public void finishLoadMoreWithNoMoreData() {
        refreshLayout.finishLoadMoreWithNoMoreData();
    }
}
