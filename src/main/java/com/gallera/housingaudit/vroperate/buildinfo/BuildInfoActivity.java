/*
 * Shows a paged, pull-to-refresh list of resblock records and lets the user pick one for a video
 * upload. The presenter owns the list and the paging state. This activity hands the presenter's
 * list to the adapter and asks the presenter for data on resume, on pull-to-refresh and when
 * scrolling stops at the last row. It redraws when the presenter calls notifyView. When an upload
 * is started, the adapter calls setSelect so the chosen record's values land in fields inherited
 * from EmptySelectVideoActivity.
 */
package com.gallera.housingaudit.vroperate.buildinfo;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.utils.StatusBarUtil;
import com.gallera.housingaudit.vroperate.EmptySelectVideoActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * 小区视频信息页
 */
public class BuildInfoActivity extends EmptySelectVideoActivity implements BuildInfoContract.BuildInfoView {
    ImageView backView;
    RecyclerView recyclerView;
    SwipeRefreshLayout refreshLayout;
    BuildInfoAdapter adapter;
    LinearLayoutManager layoutManager;
    /**
     * Index of the last row on screen; it starts at 0, is updated on every scroll and is read when
     * scrolling stops.
     */
    private int lastVisiblePosition;
    private BuildInfoContract.BuildInfoPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.build_info_activity);
        StatusBarUtil.setColorNoTranslucent(this, Color.parseColor("#262626"));
        // The presenter's constructor also calls setPresenter on this view, so both assignments
        // store the same object. It must exist before initView(), which builds the adapter from
        // its list.
        presenter = new BuildInfoPresenterImpl(this);
        initView();
        uploadType = 1;
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Runs on first show and on every return to the page, so the list is fetched again from
        // page 1 and the old rows are replaced when the response arrives.
        presenter.resetPageNum();
        presenter.getData();
    }

    /**
     * 记录所选的编号与名称
     */
    public void setSelect(String taskId, String houseCode) {
        // The adapter passes resblockId as taskId and resblockName as houseCode, right after it
        // launches the picker.
        this.taskId = taskId;
        this.houseCode = houseCode;
    }

    @Override
    public void notifyView() {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void setPresenter(BuildInfoContract.BuildInfoPresenter presenter) {
        this.presenter = presenter;
    }

    public void initView() {
        backView = findViewById(R.id.back);
        recyclerView = findViewById(R.id.recycler_view);
        refreshLayout = findViewById(R.id.refresh_layout);
        backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Without a presenter, only the back button is wired: no adapter, scroll listener or
        // refresh listener is set.
        if (presenter == null) {
            return;
        }
        // The adapter keeps the presenter's list object itself, so rows the presenter appends
        // appear after notifyDataSetChanged without a new list being passed.
        adapter = new BuildInfoAdapter(this, presenter.getBuildList());
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        // 创建并设置Adapter
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Loads the next page only when scrolling has stopped on the last row. For
                // example, with 20 rows a last visible index of 19 gives 19 + 1 == 20. The
                // presenter ignores the request once it has no more pages.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisiblePosition + 1 == adapter.getItemCount()) {
                    refreshLayout.setRefreshing(false);
                    if (presenter == null) {
                        return;
                    }
                    presenter.addPageNum();
                    presenter.getData();
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
            }
        });
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner is stopped at once rather than when data arrives; the reload
                // restarts from page 1 and clears the old rows on success.
                refreshLayout.stopNestedScroll();
                refreshLayout.setRefreshing(false);
                if (presenter == null) {
                    return;
                }
                presenter.resetPageNum();
                presenter.getData();
            }
        });

    }

    @Override
    public boolean mIsFinishing() {
        return isFinishing();
    }

    @Override
    public Context getViewContext() {
        return this;
    }
}
