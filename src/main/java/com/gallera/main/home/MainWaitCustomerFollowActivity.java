package com.gallera.main.home;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.main.R;
import com.gallera.main.base.BasePresenter2;
import com.gallera.main.base.MainBaseActivity;
import com.gallera.main.model.WaitingEventOrderModel;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * 客户跟进待办: 按层级标签分页列出待办, 可切换是否显示已完成。
 * intent: levelCode, levelName(标题)
 */
public class MainWaitCustomerFollowActivity extends MainBaseActivity implements WaitingEventContract.View2 {

    private ImageView backButton;
    private TextView titleView;
    private TextView switchFilterText;
    private RecyclerView tabRecyclerView;
    private RecyclerView contentRecyclerView;
    private View emptyView;
    private SwipeRefreshLayout refreshLayout;
    private String levelCode;

    @Override
    protected BasePresenter2 createPresenter() {
        return new MainCustomerFollowPresenter(this);
    }

    public void setPresenter(WaitingEventContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main_wait_customer_follow;
    }

    @Override
    protected void initView() {
        backButton = findViewById(R.id.iv_back);
        titleView = findViewById(R.id.tv_title);
        switchFilterText = findViewById(R.id.tv_switch_filter);
        tabRecyclerView = findViewById(R.id.rv_customer_follow_tab);
        contentRecyclerView = findViewById(R.id.rv_content);
        emptyView = findViewById(R.id.ll_empty);
        refreshLayout = findViewById(R.id.refresh_layout);

        levelCode = getIntent().getStringExtra("levelCode");
        titleView.setText(getIntent().getStringExtra("levelName"));
        contentRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        switchFilterText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                ((WaitingEventContract.Presenter) presenter).setShowComplete();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                ((WaitingEventContract.Presenter) presenter).guideOneDetailList(true);
            }
        });
    }

    @Override
    protected void initData() {
        // The level tabs and their counts load first; the list follows for the chosen level.
        ((WaitingEventContract.Presenter) presenter).setLevelCode(levelCode);
        ((WaitingEventContract.Presenter) presenter).getGuideDetailCount(levelCode);
    }

    @Override
    public void showToast(String msg) {
        ToastUtils2.showToast(msg);
    }

    @Override
    public void setContentAdapter(WaitingEventOrderModel model) {
        // The presenter builds the list adapter itself and hands it over in notifyContentAdapter.
    }

    @Override
    public void finishLoading() {
        refreshLayout.setRefreshing(false);
    }

    @Override
    public void notifyContentAdapter(RecyclerView.Adapter adapter) {
        contentRecyclerView.setAdapter(adapter);
    }

    @Override
    public void addContentAdapter(WaitingEventOrderModel model) {
        // Further pages are appended by the presenter's own adapter.
    }

    @Override
    public void setLoadMoreEnable(boolean canLoad) {
    }

    @Override
    public void showEmptyView(boolean isHide) {
        // true shows the empty page, false shows the list.
        emptyView.setVisibility(isHide ? View.VISIBLE : View.GONE);
        contentRecyclerView.setVisibility(isHide ? View.GONE : View.VISIBLE);
    }

    @Override
    public void setSwitchFilter(boolean isShow) {
        switchFilterText.setSelected(isShow);
        switchFilterText.setText(isShow ? "隐藏已完成" : "显示已完成");
    }

    @Override
    public RecyclerView getMRvCustomerFollowTab() {
        return tabRecyclerView;
    }

    @Override
    public boolean isActive() {
        return !isFinishing();
    }

    @Override
    public Context getViewContext() {
        return this;
    }
}
