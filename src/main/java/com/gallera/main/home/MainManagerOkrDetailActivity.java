/*
 * Shows a detail screen built from four recycler views: a tab row, a horizontally scrolling data
 * row, a "total" tab row and a vertical "total" list. A presenter comes from createPresenter,
 * which delegates to newPresenter, and initData asks it for data. The View2 callbacks (setTitle
 * and the four set*Adapter methods) fill the screen, and each installs a layout manager before its
 * adapter. getExtraData exposes the launch intent so the contract side can read its extras.
 */
package com.gallera.main.home;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.main.base.BasePresenter2;
import com.gallera.main.base.MainBaseActivity;
import com.gallera.main.view.ReMeasureRecyclerView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class MainManagerOkrDetailActivity extends MainBaseActivity implements ManagerOcrContract.View2 {

    private ImageView closeButton;
    private TextView titleView;
    private ReMeasureRecyclerView tabRecycler;
    private ReMeasureRecyclerView dataRecycler;
    private ReMeasureRecyclerView totalTabRecycler;
    private ReMeasureRecyclerView totalDataRecycler;

    @Override
    protected BasePresenter2 createPresenter() {
        // Delegating to the protected newPresenter lets a subclass supply a different
        // ManagerOcrContract.Presenter without overriding createPresenter.
        return newPresenter();
    }

    public void setPresenter(ManagerOcrContract.Presenter presenter) {
        // This assigns the presenter field declared in MainBaseActivity and replaces whatever
        // createPresenter stored there.
        this.presenter = presenter;
    }

    @Override
    public boolean isActive() {
        // Becomes false as soon as finish() has been called, so callers can tell whether view
        // updates would still reach a live screen.
        return !isFinishing();
    }

    protected ManagerOcrContract.Presenter newPresenter() {
        return new ManagerOcrPresenter(this);
    }

    @Override
    protected void initData() {
        // The null check skips the request when no presenter was set. The cast is needed to reach
        // getData on the contract type.
        if (presenter != null) {
            ((ManagerOcrContract.Presenter) presenter).getData();
        }
    }

    @Override
    protected void initView() {
        // findViews must run first, because setClickListeners attaches to closeButton, which is
        // null until it is looked up.
        findViews();
        setClickListeners();
    }

    /**
     * find views
     */
    private void findViews() {
        closeButton = findViewById(R.id.title_back);
        titleView = findViewById(R.id.title_txt);
        tabRecycler = findViewById(R.id.tab_recycler);
        dataRecycler = findViewById(R.id.main_data_recycler);
        totalTabRecycler = findViewById(R.id.total_tab_recycler);
        totalDataRecycler = findViewById(R.id.total_data_recycler);
    }

    /**
     * set click listeners
     */
    private void setClickListeners() {
        //close
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The analytics hooks wrap finish(), so the click is still reported while the
                // screen closes.
                VdsAgent.onClick(this, view);
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    @Override
    public Intent getExtraData() {
        // Returns the launch intent itself, so any extras the caller put on it are what the
        // contract side sees.
        return getIntent();
    }

    @Override
    public void setTitle(String title) {
        this.titleView.setText(title);
    }

    @Override
    public void setTabAdapter(RecyclerView.Adapter adapter) {
        // The span count equals the item count, so all tabs share one row at equal width. An empty
        // adapter uses a span count of 1, since GridLayoutManager rejects 0.
        GridLayoutManager layoutManager = new GridLayoutManager(this, Math.max(1, adapter.getItemCount()));
        tabRecycler.setLayoutManager(layoutManager);
        tabRecycler.setAdapter(adapter);
    }

    @Override
    public void setDataAdapter(RecyclerView.Adapter adapter) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // The data row scrolls sideways rather than stacking items vertically.
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        dataRecycler.setLayoutManager(layoutManager);
        dataRecycler.setAdapter(adapter);
    }

    @Override
    public void setTotalTabAdapter(RecyclerView.Adapter adapter) {
        // For fewer than 6 items the span count tops up to 6; otherwise one extra span is added.
        // Item 0 takes 2 spans and the rest take 1. With 4 items: moreTitleSpan 2, 6 spans,
        // 2+1+1+1 = 5 used. With 8 items: 9 spans, 2+7 = 9, exactly one row. With 0 items: 6
        // spans, which avoids a zero span count.
        int moreTitleSpan = adapter.getItemCount() >= 6 ? 1 : (6 - adapter.getItemCount());
        GridLayoutManager gds = new GridLayoutManager(this, adapter.getItemCount() + moreTitleSpan);
        gds.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (position == 0) {
                    return 2;
                } else {
                    return 1;
                }
            }
        });
        // The layout manager is set before the adapter, so the span lookup applies from the first
        // layout pass.
        totalTabRecycler.setLayoutManager(gds);
        totalTabRecycler.setAdapter(adapter);
    }

    @Override
    public void setTotalDataAdapter(RecyclerView.Adapter adapter) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        totalDataRecycler.setLayoutManager(layoutManager);
        totalDataRecycler.setAdapter(adapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main_manager_ocr_layout;
    }

    @Override
    public Context getViewContext() {
        return this;
    }
}
