/*
 * Pages a list of users through a SmartRefreshLayout, while UserListPresenter owns the data and
 * loading. Callers set the scope with setCodeType, filters with setParamMap, and a key with
 * setSearchKey, then call refresh. The fragment keeps copies of the scope and the filters and
 * sends them to the presenter again on every resume after the first. The presenter reports back
 * through notifyView with a total, onFailure, or setCanLoadMore.
 */
package com.gallera.housekeeperrent.customerhome.userlist;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.gallera.commonlib.godbase.GodFragment;
import com.gallera.housekeeperrent.R;
import com.gallera.housekeeperrent.customerhome.userlist.adapter.UserListAdapterV4;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class UserListFragment extends GodFragment<UserListPresenter> implements UserListContract2.UserListView {

    TextView       countView;
    RecyclerView   recyclerView;
    LinearLayout   emptyLayout;
    private ConstraintLayout       filterLayout;

    SmartRefreshLayout refreshLayout;

    private UserListAdapterV4 adapter;
    private String            codeType;
    private String            code;
    private String            name;
    private JSONObject        paramMap;
    /**
     * Overwritten from the arguments in initDatas. It only controls whether the filter layout is
     * shown.
     */
    private boolean           isSearch      = false;

    public static UserListFragment newInstance(boolean isSearch) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isSearch", isSearch);
        UserListFragment fragment = new UserListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * The first onResume does not reload. Every later one re-sends the stored scope and filters
     * and refreshes the list.
     */
    private boolean firstResume = true;

    @Override
    public void onResume() {
        super.onResume();
        if (!firstResume) {
            // re-apply the stored filters and reload when coming back to the page
            mPresenter.setCodeType(codeType, code, name);
            // paramMap is still null here if setParamMap was never called, and it is passed to the
            // presenter unchanged.
            mPresenter.setParam(paramMap);
            mPresenter.refreshData();
        }
        firstResume = false;
    }

    @Override
    public UserListPresenter getPresenter() {
        return new UserListPresenter(this);
    }

    @Override
    public void initViews(View view) {

        countView = view.findViewById(R.id.tv_count);
        recyclerView = view.findViewById(R.id.rv_user_list);
        emptyLayout = view.findViewById(R.id.empty_layout);
        refreshLayout = view.findViewById(R.id.refresh_layout);
        filterLayout = view.findViewById(R.id.filter_layout);

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                mPresenter.loadMoreData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                mPresenter.refreshData();
            }
        });


    }


    @Override
    public void initDatas() {
        setupAdapter();
        // With no arguments, isSearch keeps its default of false and the filter layout stays
        // visible.
        if (getArguments() != null) {
            isSearch = getArguments().getBoolean("isSearch", false);
        }
        if (isSearch) {
            filterLayout.setVisibility(View.GONE);
        } else {
            filterLayout.setVisibility(View.VISIBLE);
        }

    }



    /**
     * Keeps copies even while the presenter is null, so the scope is still applied on a later
     * onResume.
     */
    public void setCodeType(String codeType, String code, String name) {
        this.codeType = codeType;
        this.code = code;
        this.name = name;
        if (mPresenter != null) {
            mPresenter.setCodeType(this.codeType, this.code, this.name);
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_user_list;
    }

    private void setupAdapter() {
        // The adapter is given the presenter's user list, so notifyView only has to call
        // notifyDataSetChanged after the presenter updates that list.
        adapter = new UserListAdapterV4(mPresenter.getUserList());

        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter);
    }

    public void setParamMap(JSONObject paramMap) {
        this.paramMap = paramMap;
        if (mPresenter != null) {
            mPresenter.setParam(paramMap);

        }
    }

    public void refresh() {
        if (mPresenter != null) {

            mPresenter.refreshData();
        }
    }

    /**
     * Has no null check, and the key is not stored in the fragment, so onResume does not send it
     * again.
     */
    public void setSearchKey(String key) {
        mPresenter.setSearchKey(key);
    }

    @Override
    public Context getViewContext() {
        return mContext;
    }

    @Override
    public void notifyView(int total) {

        countView.setText(String.valueOf(total));

        // Both indicators are stopped because this callback does not know whether a
        // pull-to-refresh or a load-more started the request. The refresh finishes after a delay
        // of 1 ms.
        refreshLayout.finishRefresh(1);
        refreshLayout.finishLoadMore();
        adapter.notifyDataSetChanged();

        // The empty layout is registered only after a result arrives, not in setupAdapter.
        adapter.setEmptyView(R.layout.empty_user_list);
    }

    @Override
    public void onFailure() {

        refreshLayout.finishRefresh(1);
        refreshLayout.finishLoadMore();
    }

    @Override
    public void setCanLoadMore(boolean canLoadMore) {
        // The presenter turns load-more off when it reports that no further page is available.
        refreshLayout.setEnableLoadMore(canLoadMore);
    }
}
