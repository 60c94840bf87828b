/*
 * Shows a dashboard screen whose list is built from four data sections supplied by the presenter
 * that createPresenter builds. The presenter is asked for data on every onResume and on each
 * pull-to-refresh. It answers through the View2 callbacks. Each callback stores one section into
 * the shared model and then builds or updates the single adapter. setRefresh(false) ends the
 * pull-to-refresh spinner, and load-more is turned off, so pulling down is the only gesture that
 * reloads.
 */
package com.gallera.management.databoard.middleground;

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

import butterknife.ButterKnife;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.base.BasePresenter2;
import com.gallera.commonlib.base.BaseActivity;
import com.gallera.commonlib.ui.ReformCommonTitles;
import com.gallera.management.R;
import com.gallera.management.databoard.middleground.adapter.EyesOfSauronHomeAdapter;
import com.gallera.management.model.EyesOfSauronHomeExtModel;
import com.gallera.management.model.EyesOfSauronHomeModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class EyesOfSauronActivity extends BaseActivity implements View.OnClickListener, EyesOfSauronContract.View2 {
    private RecyclerView recyclerView;
    private EyesOfSauronHomeAdapter adapter;
    /**
     * One model object lives for the whole activity and holds all four sections; each callback
     * replaces only its own section, so sections already received stay on screen when a later one
     * arrives.
     */
    private EyesOfSauronHomeModel model = new EyesOfSauronHomeModel();
    private SmartRefreshLayout refreshLayout;
    private ImageView headerIcon;
    private TextView headerTitleOne, headerTitleTwo, headerTitleThree;
    private ImageView headerIconTwo;
    private EditText searchInput;
    private ImageView clearIcon;
    private LinearLayout searchBar;
    private ReformCommonTitles titleBar;
    @Override
    protected BasePresenter2 getPresenter() {
        // Builds a new presenter on each call, passing this activity as its view.
        return createPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initViews() {
        refreshLayout = findViewById(R.id.jg7);
        headerIcon = findViewById(R.id.fmr);
        headerTitleOne = findViewById(R.id.m5u);
        headerTitleTwo = findViewById(R.id.ls_);
        headerTitleThree = findViewById(R.id.lsa);
        headerIconTwo = findViewById(R.id.ls6);
        searchInput = findViewById(R.id.f7j);
        clearIcon = findViewById(R.id.fyw);
        searchBar = findViewById(R.id.m5t);
        titleBar = findViewById(R.id.c3o);
        recyclerView = findViewById(R.id.kjw);


        // Load-more is turned off so only pull-to-refresh fires; its listener reuses the same
        // getData call as onResume, and the spinner keeps going until the presenter calls
        // setRefresh(false).
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                ((EyesOfSauronContract.Presenter) mPresenter).getData();
            }
        });
    }

    @Override
    protected void initTitle() {
        titleBar.setMiddleTitle("悦家数据");
        titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // The title bar's back button closes the screen; the calls around finish report
                // the click to the analytics SDKs.
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.a8f;
    }

    @Override
    protected void initData() {

    }

    protected EyesOfSauronContract.Presenter createPresenter() {
        return new EyesOfSauronHomePresenter(this);
    }

    @Override
    protected void onResume() {
        // getData runs on every return to the screen, not just the first start, so the board
        // reloads after each visit to another screen.
        super.onResume();
        ((EyesOfSauronContract.Presenter) mPresenter).getData();
    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public Intent getExtraData() {
        // Returns the intent that started this screen, which the contract exposes to the
        // presenter.
        return getIntent();
    }

    @Override
    public void setRefresh(boolean show) {
        // Only false does anything here: it stops the pull-to-refresh animation, and true is
        // ignored.
        if (!show) {
            refreshLayout.finishRefresh();
        }

    }

    @Override
    public void initWholeItem(EyesOfSauronHomeExtModel data) {
        // A null section is dropped before the model is touched, so the previous head data and the
        // adapter stay as they were.
        if (data == null) {
            return;
        }
        model.setHead(data);
        // Whichever of the four callbacks first gets non-null data creates the adapter on the
        // shared model and attaches it with a vertical linear layout; every later callback hands
        // the same model to updata instead of creating another adapter.
        if (adapter == null) {
            adapter = new EyesOfSauronHomeAdapter(this, model);
            recyclerView.setAdapter(adapter);
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
        } else {
            adapter.updata(model);
        }
    }

    @Override
    public void initTodayReciverItem(EyesOfSauronHomeExtModel data) {
        if (data == null) {
            return;
        }
        // Same flow as initWholeItem, but fills the hire section of the shared model.
        model.setHire(data);
        if (adapter == null) {
            adapter = new EyesOfSauronHomeAdapter(this, model);
            recyclerView.setAdapter(adapter);
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
        } else {
            adapter.updata(model);
        }
    }

    @Override
    public void initRentItem(EyesOfSauronHomeExtModel data) {
        if (data == null) {
            return;
        }
        // Same flow as initWholeItem, but fills the rent section of the shared model.
        model.setRent(data);
        if (adapter == null) {
            adapter = new EyesOfSauronHomeAdapter(this, model);
            recyclerView.setAdapter(adapter);
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
        } else {
            adapter.updata(model);
        }
    }

    @Override
    public void initDecorationItem(EyesOfSauronHomeExtModel data) {
        if (data == null) {
            return;
        }
        // Same flow as initWholeItem, but fills the config-and-decoration section of the shared
        // model.
        model.setConfigAndDecoration(data);
        if (adapter == null) {
            adapter = new EyesOfSauronHomeAdapter(this, model);
            recyclerView.setAdapter(adapter);
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
        } else {
            adapter.updata(model);
        }
    }

    public void setPresenter(EyesOfSauronContract.Presenter presenter) {
        // Replaces the presenter held in mPresenter, which the refresh listener and onResume cast
        // to the contract's Presenter type.
        this.mPresenter = presenter;
    }

    @Override
    public boolean isActive() {
        // Reports the screen as active until finish has begun, so a caller can skip pushing data
        // to a closing screen.
        return !isFinishing();
    }

    @Override
    public Context getViewContext() {
        return this;
    }
}
