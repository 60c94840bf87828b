/*
 * Shows the kanban overview screen. initDatas asks KanBanPresenter to load data, then binds the
 * presenter's own list object to a KanBanAdapter. Later loads refill that same list and only need
 * notifyView to repaint. Pull-to-refresh reloads, and load-more is turned off. Tapping an item
 * turns its params into a JSONObject, which is handed to the hosting CustomerHomeActivity and also
 * sent as a tracking event.
 */
package com.gallera.housekeeperrent.customerhome.kanban;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.gallera.commonlib.godbase.GodFragment;
import com.gallera.housekeeperrent.R;
import com.gallera.housekeeperrent.base.RentTrackManger;
import com.gallera.housekeeperrent.bean.KanBanModel;
import com.gallera.housekeeperrent.customerhome.CustomerHomeActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

public class KanBanFragment extends GodFragment<KanBanPresenter> implements KanBanContract.KanBanView {
    public static KanBanFragment newInstance() {
        Bundle args = new Bundle();

        KanBanFragment fragment = new KanBanFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_kan_ban;
    }

    private KanBanAdapter adapter;
    RecyclerView recyclerView;
    private SmartRefreshLayout refreshLayout;

    @Override
    public void initViews(View view){
        recyclerView = view.findViewById(R.id.rv_kan_ban);
        refreshLayout = view.findViewById(R.id.refreshLayout);
        recyclerView = view.findViewById(R.id.rv_kan_ban);
    }

    @Override
    public KanBanPresenter getPresenter() {
        return new KanBanPresenter(this);
    }

    @Override
    public void initDatas() {

        mPresenter.getNetData();
        mPresenter.getDataList();

        setupList();
    }

    private void setupList() {
        // The adapter gets the presenter's list object itself rather than a copy, and the count
        // font is loaded from the bundled asset file.
        adapter = new KanBanAdapter(mPresenter.getDataList(), Typeface.createFromAsset(mContext.getAssets(), "DINAlternateBold.ttf"), bean -> {
            openCustomerList(bean);
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter);
        // Load-more is switched off, and onLoadMore only closes the footer in case it is ever
        // triggered.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                KanBanFragment.this.refreshLayout.finishLoadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mPresenter.getNetData();
            }
        });
        refreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
        refreshLayout.setRefreshFooter(new ClassicsFooter(mContext));
    }

    private void openCustomerList(KanBanModel.ItemsBean bean) {
        // Clicks do nothing unless the fragment is hosted by CustomerHomeActivity.
        if (getActivity() instanceof CustomerHomeActivity) {
            JSONObject object = new JSONObject();
            // Each param becomes one key/value entry; if two params share a key, the later put
            // replaces the earlier value.
            for (KanBanModel.ItemsBean.ParamsBean paramsBean:bean.getParams()) {
                object.put(paramsBean.getKey(),paramsBean.getValue());
            }
            ((CustomerHomeActivity) getActivity()).changeFragment(object);
            // The same object that was passed to changeFragment is sent as the "szo_customer_list"
            // tracking event.
            RentTrackManger.trackEventCustomerState("szo_customer_list",object);
        }
    }

    /**
     * Dereferences adapter and refreshLayout, so it needs setupList to have run first; it repaints
     * from the shared list the presenter has just refilled.
     */
    @Override
    public void notifyView() {
        adapter.notifyDataSetChanged();
        refreshLayout.finishRefresh();
    }

    @Override
    public void onFailure() {
        // Only stops the refresh spinner, so the rows from the last successful load stay on
        // screen.
        refreshLayout.finishRefresh();
    }


    @Override
    public Context getViewContext() {
        return mContext;
    }
}
