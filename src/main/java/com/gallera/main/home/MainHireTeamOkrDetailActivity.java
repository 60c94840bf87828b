/*
 * Shows a team detail screen as the view side of a presenter contract. initView binds the back
 * button, the fixed title, four lists and a table container; initData then asks the presenter for
 * data. The presenter builds the adapters and installs them through the setter methods, each of
 * which also picks the layout manager for its list, and it toggles the table with
 * setTableLayoutVisible. The launching intent is exposed to the presenter through getExtraData.
 */
package com.gallera.main.home;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.main.base.BasePresenter2;
import com.gallera.main.base.MainBaseActivity;
import com.gallera.main.view.ReMeasureRecyclerView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * okr团队详情
 */
public class MainHireTeamOkrDetailActivity extends  MainBaseActivity
       implements OwnerManagerOkrContract.View2
{

    private ImageView backButton;
    private TextView titleView;
    private ReMeasureRecyclerView tabRecyclerView;
    private RecyclerView totalTabRecyclerView;
    private RecyclerView totalDataRecyclerView;
    private ReMeasureRecyclerView dataRecyclerView;
    private LinearLayout tableLayout;

    @Override
    protected BasePresenter2 createPresenter() {
        return createOkrPresenter();
    }

    /**
     * Protected, so subclasses may return a different presenter; it must implement
     * OwnerManagerOkrContract.Presenter, because initData casts to it.
     */
    protected OwnerManagerOkrContract.Presenter createOkrPresenter() {
        return new OwnerManagerOkrPresenter(this);
    }

    /**
     * Runs the presenter's single data request; everything shown afterwards arrives through the
     * setter callbacks below.
     */
    @Override
    protected void initData() {
       ((OwnerManagerOkrContract.Presenter) this.presenter).getData();
    }

    @Override
    protected void initView() {
        backButton=findViewById(R.id.iv_back);
        titleView=findViewById(R.id.tv_title);
        // The title is fixed here, and setTitle has an empty body, so any title sent by the
        // presenter does not replace it.
        titleView.setText("团队详情");
        tabRecyclerView=findViewById(R.id.rv_tab);
        totalTabRecyclerView=findViewById(R.id.rv_total_tab);
        totalDataRecyclerView=findViewById(R.id.rv_total_data);
        dataRecyclerView=findViewById(R.id.rv_data_list);

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // The back button simply closes the screen, with the analytics hooks before and
                // after.
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        tableLayout=findViewById(R.id.ll_table);
    }

    public void setPresenter(OwnerManagerOkrContract.Presenter presenter) {
        this.presenter=presenter;
    }

    @Override
    public boolean isActive() {
        // Reports the screen as inactive once the activity has started finishing.
        return !isFinishing();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main_hire_owner_manager_okr_detail;
    }

    @Override
    public Context getViewContext() {
        return this;
    }

    @Override
    public Intent getExtraData() {
        return getIntent();
    }

    @Override
    public void setTitle(String title) {

    }

    @Override
    public void setTableLayoutVisible(int visibility) {
        // Expects a View visibility constant such as View.GONE.
        tableLayout.setVisibility(visibility);
    }

    @Override
    public void setTabAdapter(int rank, RecyclerView.Adapter adapter) {
        // rank sets the grid's column count, so rank 4 lays the tabs out four per row;
        // GridLayoutManager rejects a count below 1.
        tabRecyclerView.setLayoutManager(new GridLayoutManager(this,rank));
        tabRecyclerView.setAdapter(adapter);
    }

    @Override
    public void setDataAdapter(RecyclerView.Adapter adapter) {
        // A new layout manager is created on every call, so calling this again resets the list's
        // layout state.
        dataRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        dataRecyclerView.setAdapter(adapter);
    }

    @Override
    public void setTotalTabAdapter(RecyclerView.Adapter adapter) {
        // Both totals lists use vertical, non-reversed linear layouts.
        totalTabRecyclerView.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false));
        totalTabRecyclerView.setAdapter(adapter);
    }

    @Override
    public void setTotalDataAdapter(RecyclerView.Adapter adapter) {
        totalDataRecyclerView.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false));
        totalDataRecyclerView.setAdapter(adapter);
    }
}
