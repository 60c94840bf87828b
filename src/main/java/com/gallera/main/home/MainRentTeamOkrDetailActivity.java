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
import com.gallera.main.R;
import com.gallera.main.base.BasePresenter2;
import com.gallera.main.base.MainBaseActivity;
import com.gallera.main.model.MainKeeperSourceModel;
import com.gallera.main.view.ReMeasureRecyclerView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * okr团队详情(出房): 标签、表格与 "zy" 标签下的漏斗, 漏斗页可点击查看更多
 */
public class MainRentTeamOkrDetailActivity extends MainBaseActivity
       implements TeamOkrContract.View2
{

    private ImageView backButton;
    private TextView titleView;
    private ReMeasureRecyclerView tabRecyclerView;
    private RecyclerView totalTabRecyclerView;
    private RecyclerView totalDataRecyclerView;
    private ReMeasureRecyclerView dataRecyclerView;
    private LinearLayout tableLayout;
    private LinearLayout funnelLayout;
    private TextView loadMoreText;
    private boolean canLoadMore;

    @Override
    protected BasePresenter2 createPresenter() {
        return new TeamOkrPresenter(this);
    }

    public void setPresenter(TeamOkrContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    protected void initData() {
        ((TeamOkrContract.Presenter) this.presenter).getData();
    }

    @Override
    protected void initView() {
        backButton = findViewById(R.id.iv_back);
        titleView = findViewById(R.id.tv_title);
        tabRecyclerView = findViewById(R.id.rv_tab);
        totalTabRecyclerView = findViewById(R.id.rv_total_tab);
        totalDataRecyclerView = findViewById(R.id.rv_total_data);
        dataRecyclerView = findViewById(R.id.rv_data_list);
        tableLayout = findViewById(R.id.ll_table);
        funnelLayout = findViewById(R.id.ll_funnel);
        loadMoreText = findViewById(R.id.tv_load_more);

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        loadMoreText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if (canLoadMore) {
                    ((TeamOkrContract.Presenter) presenter).refreshData();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public boolean isActive() {
        return !isFinishing();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main_rent_team_okr_detail;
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
    public void setTitle(String name) {
        titleView.setText(name);
    }

    @Override
    public void setTabAdapter(int count, RecyclerView.Adapter adapter) {
        tabRecyclerView.setLayoutManager(new GridLayoutManager(this, count));
        tabRecyclerView.setAdapter(adapter);
    }

    @Override
    public void setTotalTabAdapter(RecyclerView.Adapter adapter) {
        totalTabRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        totalTabRecyclerView.setAdapter(adapter);
    }

    @Override
    public void setTotalDataAdapter(RecyclerView.Adapter adapter) {
        totalDataRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        totalDataRecyclerView.setAdapter(adapter);
    }

    @Override
    public void setDataAdapter(RecyclerView.Adapter adapter) {
        dataRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        dataRecyclerView.setAdapter(adapter);
    }

    @Override
    public void setFunnelData(MainKeeperSourceModel dataInfo) {
        if (dataInfo == null) {
            return;
        }
        setFunnelCell(dataInfo.getXzkyObj(), R.id.tv_xzky_name, R.id.tv_xzky_value);
        setFunnelCell(dataInfo.getYycgObj(), R.id.tv_yycg_name, R.id.tv_yycg_value);
        setFunnelCell(dataInfo.getSjdkObj(), R.id.tv_sjdk_name, R.id.tv_sjdk_value);
        setFunnelCell(dataInfo.getZxxqObj(), R.id.tv_zxxq_name, R.id.tv_zxxq_value);
    }

    private void setFunnelCell(MainKeeperSourceModel.SourceObject cell, int nameId, int valueId) {
        if (cell != null) {
            ((TextView) findViewById(nameId)).setText(cell.getDataName());
            ((TextView) findViewById(valueId)).setText(cell.getDataValue());
        }
    }

    @Override
    public void setFunnelVisible(boolean isVisible) {
        funnelLayout.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setLoadMoreVisible(int visible) {
        loadMoreText.setVisibility(visible);
    }

    @Override
    public void setTableLayoutVisible(int visible) {
        tableLayout.setVisibility(visible);
    }

    @Override
    public void setLoadMoreText(String content) {
        loadMoreText.setText(content);
    }

    @Override
    public void setCanLoadMore(boolean canLoad) {
        this.canLoadMore = canLoad;
    }
}
