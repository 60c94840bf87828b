/*
 * A second list screen with a back button and a swipe list, driven by ImmediateSituationPresenter
 * through HonorListContract2. The first load and pull-to-refresh both call getData(true);
 * load-more calls getData(false). The presenter supplies the adapter, ends the loading indicators,
 * and can switch load-more on or off through setLoadMoreEnable.
 */
package com.gallera.main.home.HonorList;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.main.R;
import com.gallera.main.base.MainBaseActivity;
import com.gallera.main.view.SwipeControlDataLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class ImmediateSituationActivity extends MainBaseActivity implements HonorListContract2.View2 {

    private ImageView backView;
    private RecyclerView recyclerView;
    private SwipeControlDataLayout swipeLayout;

    @Override
    protected HonorListContract2.Presenter createPresenter() {
        // Builds a presenter bound to this view; setPresenter stores it in the base-class field
        // used by the listeners below.
        return new ImmediateSituationPresenter(this);
    }

    @Override
    public void setPresenter(HonorListContract2.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public boolean isActive() {
        return !isFinishing();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_immediate_situation;
    }

    @Override
    protected void initData() {
        // The first load takes the same refresh path as pull-to-refresh.
        if (presenter != null) {
            ((HonorListContract2.Presenter) presenter).getData(true);
        }
    }

    @Override
    protected void initView() {
        backView = findViewById(R.id.tv_title_left_back);
        recyclerView = findViewById(R.id.recycler_honor_list);
        swipeLayout = findViewById(R.id.swipe_honor_list);

        swipeLayout.setDefaultColorScheme();
        // Load-more starts enabled; setLoadMoreEnable lets the presenter change it after a
        // response.
        swipeLayout.setCanLoadMore(true);
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (presenter != null) {
                    ((HonorListContract2.Presenter) presenter).getData(true);
                }
            }
        });
        // Load-more asks for the next page with false, keeping the rows already shown.
        swipeLayout.setOnLoadMoreListener(new SwipeControlDataLayout.OnLoadMoreListener2() {
            @Override
            public void loadMore() {
                if (presenter != null) {
                    ((HonorListContract2.Presenter) presenter).getData(false);
                }
            }
        });
        backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public void setAdapter(RecyclerView.Adapter adapter) {
        // A fresh LinearLayoutManager is set on every call, together with the new adapter.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void finishLoading() {
        // Both the refresh spinner and the load-more footer are ended, whichever one was active.
        swipeLayout.finishLoading();
        swipeLayout.doneLoadingMore();
    }

    @Override
    public void setLoadMoreEnable(boolean canLoadMore) {
        swipeLayout.setCanLoadMore(canLoadMore);
    }

    @Override
    public Context getViewContext() {
        return this;
    }
}
