/*
 * Shows a list of repeated business opportunity entries in a vertical RecyclerView inside a
 * pull-to-refresh layout. createPresenter builds a RepeatBusOppPresenterImpl bound to this view,
 * and initData asks it for data once at startup and again on every swipe. Results come back
 * through the view callbacks setListData and setRefresh. initData uses refreshLayout, so it relies
 * on initView having already looked the views up.
 */
package com.gallera.zra.activity.agent;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.base.BaseActivity;
import com.gallera.commonlib.base.BasePresenter2;
import com.gallera.commonlib.ui.ReformCommonTitles;
import com.gallera.commonlib.ui.SwipeControlDataLayout;
import com.gallera.zra.adapter.agent.ZraRepeatBusOppListAdapter;
import com.gallera.zra.model.ZraRepeatBusOppListModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * 重复商机信息
 */
public class ZRARepeatBusOppListActivity extends BaseActivity implements RepeatBusOppContract.RepeatBusOppView {

    /**
     * Created on the first setListData call and reused afterwards, so later loads only replace its
     * data.
     */
    private ZraRepeatBusOppListAdapter adapter;

    private ImageView backIcon;
    private TextView firstText;
    private TextView secondText;
    private TextView thirdText;
    private ImageView searchIcon;
    private EditText searchInput;
    private ImageView clearIcon;
    private LinearLayout emptyLayout;

    private ReformCommonTitles titleBar;
    private RecyclerView recyclerView;
    /**
     * Shared by initData, which installs the swipe listener, and setRefresh, which starts or ends
     * the spinner.
     */
    private SwipeControlDataLayout refreshLayout;

    @Override
    protected BasePresenter2 getPresenter() {
        // Delegates to createPresenter, so a subclass that overrides createPresenter changes the
        // presenter the base class stores.
        return createPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    protected RepeatBusOppContract.RepeatBusOppPresenter createPresenter() {
        return new RepeatBusOppPresenterImpl(this);
    }

    @Override
    protected void initData() {
        // Each swipe reloads the whole list through the presenter, the same call initData makes at
        // startup.
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                ((RepeatBusOppContract.RepeatBusOppPresenter) presenter).getData();
            }
        });
        // Load-more is turned off because the presenter only offers getData, which fetches the
        // full list.
        refreshLayout.setCanLoadMore(false);
        ((RepeatBusOppContract.RepeatBusOppPresenter) presenter).getData();
    }

    @Override
    protected void initView() {
        backIcon = findViewById(R.id.iv_back_2);
        firstText = findViewById(R.id.middle_title);
        secondText = findViewById(R.id.tv_top_first);
        thirdText = findViewById(R.id.tv_top_second);
        searchIcon = findViewById(R.id.right_img);
        searchInput = findViewById(R.id.et_top);
        clearIcon = findViewById(R.id.iv_page_title);
        emptyLayout = findViewById(R.id.ll_page_title);
        titleBar = findViewById(R.id.common_titles);
        recyclerView = findViewById(R.id.recycler_view_11);
        refreshLayout = findViewById(R.id.refresh_layout_11);

        // Must run after titleBar has been looked up, since initTitle calls methods on it.
        initTitle();
    }

    @Override
    public Intent getExtraData() {
        // Exposes the launching Intent, so extras passed by the caller can be read through the
        // view interface.
        return getIntent();
    }

    @Override
    protected void initTitle() {
        titleBar.setMiddleTitle("重复商机信息");
        titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click-tracking hooks wrap finish(), so the back tap is still recorded after
                // the screen starts closing.
                VdsAgent.onClick(this, v);
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public void setListData(ZraRepeatBusOppListModel model) {
        // On the first call the adapter and a vertical LinearLayoutManager are attached; on later
        // calls only the data is swapped, so the layout manager is set once.
        if (adapter == null) {
            adapter = new ZraRepeatBusOppListAdapter(ZRARepeatBusOppListActivity.this,model.getKeyValues());
            recyclerView.setLayoutManager(new LinearLayoutManager(getViewContext(), RecyclerView.VERTICAL, false));
            recyclerView.setAdapter(adapter);
        } else {
            adapter.setData(model.getKeyValues());
        }
    }

    @Override
    public void setRefresh(boolean isRefresh) {
        // true shows the refresh spinner; false calls finishLoading rather than
        // setRefreshing(false).
        if (isRefresh) {
            refreshLayout.setRefreshing(isRefresh);
        } else {
            refreshLayout.finishLoading();
        }
    }

    /**
     * Replaces the presenter stored by the base activity.
     */
    public void setPresenter(RepeatBusOppContract.RepeatBusOppPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public boolean isActive() {
        // The view counts as active until the activity is finishing, so callers can skip updates
        // after it closes.
        return !isFinishing();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected int getLayoutId() {
        // This layout must contain every id looked up in initView.
        return R.layout.zra_repeat_bus_opp_list_activity;
    }

    @Override
    public Context getViewContext() {
        return this;
    }
}
