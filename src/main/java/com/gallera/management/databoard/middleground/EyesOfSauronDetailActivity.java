/*
 * Shows a detail screen driven by EyesOfSauronDetailPresenter. Data is requested once from
 * initData with showLoading false, and again with showLoading true on each pull-to-refresh. The
 * presenter answers with chart, city-list or funnel data. Each answer is stored into one shared
 * model that feeds a single adapter, and the presenter also supplies the title and a setRefresh
 * call that stops the spinner. Taps on adapter items go back to the presenter's refreshChartLine,
 * which answers through the view's refreshChartLine to redraw only the chart.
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
import com.gallera.management.databoard.middleground.adapter.EyesOfSauronHomeDetailAdapter;
import com.gallera.management.model.EyesOfSauronHomeDetailModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class EyesOfSauronDetailActivity extends BaseActivity implements View.OnClickListener, EyesOfSauronDetailContract.View2 {
    private RecyclerView recyclerView;
    private EyesOfSauronHomeDetailAdapter adapter;
    /**
     * One model holds the chart, city and funnel sections together; each init callback replaces
     * only its own section before the adapter is built or updated.
     */
    private EyesOfSauronHomeDetailModel model = new EyesOfSauronHomeDetailModel();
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
        recyclerView = findViewById(R.id.kjw);

        // Pull-to-refresh requests data with showLoading true, and load-more is turned off.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                ((EyesOfSauronDetailContract.Presenter) mPresenter).getData(true);
            }
        });
    }

    @Override
    protected void initTitle() {
        // No title is set here; the middle title arrives later from the presenter through
        // setTitle.
        titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.a8f;
    }

    protected EyesOfSauronDetailContract.Presenter createPresenter() {
        return new EyesOfSauronDetailPresenter(this);
    }

    /**
     * The first load happens once here with showLoading false; onResume does not reload this
     * screen.
     */
    @Override
    protected void initData() {
        ((EyesOfSauronDetailContract.Presenter) mPresenter).getData(false);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public Intent getExtraData() {
        return getIntent();
    }

    @Override
    public void initChartLine(EyesOfSauronHomeDetailModel data, int positionId) {
        // An empty chart list leaves the model and the adapter untouched; data itself must be
        // non-null, because it is read without a check.
        if (data.getCharList() == null || data.getCharList().getList().size() == 0) {
            return;
        }

        model.setCharList(data.getCharList());
        // The first init callback with data creates the adapter, so the click listener it sets is
        // the one that stays, and later calls only change the type and pass the model to updata.
        // All three listeners forward the tapped string to the presenter's refreshChartLine, so
        // clicks reach the same place whichever one is attached.
        if (adapter == null) {
            adapter = new EyesOfSauronHomeDetailAdapter(this, model);
            adapter.setType(positionId);
            adapter.setOnItemClickListener(this::onChartItemClick);
            recyclerView.setAdapter(adapter);
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
        } else {
            adapter.setType(positionId);
            adapter.updata(model);
        }
    }

    private void onChartItemClick(String type) {
        ((EyesOfSauronDetailContract.Presenter) mPresenter).refreshChartLine(type);
    }


    @Override
    public void initCityDetailList(EyesOfSauronHomeDetailModel data, int positionId) {
        // Null data, a null city list or an empty city list all return before the model changes.
        if (data == null || data.getCityList() == null || data.getCityList().getList().size() == 0) {
            return;
        }
        model.setCityList(data.getCityList());
        if (adapter == null) {
            adapter = new EyesOfSauronHomeDetailAdapter(this, model);
            adapter.setType(positionId);
            adapter.setOnItemClickListener(this::onCityItemClick);
            recyclerView.setAdapter(adapter);
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
        } else {
            adapter.setType(positionId);
            adapter.updata(model);
        }
    }

    private void onCityItemClick(String city) {
        ((EyesOfSauronDetailContract.Presenter) mPresenter).refreshChartLine(city);
    }


    @Override
    public void setTitle(String title) {
        titleBar.setMiddleTitle(title);
    }

    @Override
    public void refreshChartLine(EyesOfSauronHomeDetailModel data, int positionId) {
        // Only the chart rows of an existing adapter change here; the shared model is not updated,
        // and before any adapter exists the call does nothing. The chart list in data must be
        // non-null.
        if (adapter != null) {
            adapter.setType(positionId);
            adapter.updateChart(data.getCharList().getList());
        }
    }

    @Override
    public void setRefresh() {
        // Ends the pull-to-refresh animation every time it is called, with no condition.
        refreshLayout.finishRefresh();
    }

    @Override
    public void initFunnel(EyesOfSauronHomeDetailModel data, boolean isCustomer) {
        // Null data, a null funnel list or an empty one all return early.
        if (data == null || data.getFunnelList() == null || data.getFunnelList().getList().size() == 0) {
            return;
        }
        model.setFunnelList(data.getFunnelList());
        // Funnel data sets the customer flag on the adapter instead of a position type, on both
        // the create path and the update path.
        if (adapter == null) {
            adapter = new EyesOfSauronHomeDetailAdapter(this, model);
            adapter.setOnItemClickListener(this::onFunnelItemClick);
            adapter.setCustomer(isCustomer);
            recyclerView.setAdapter(adapter);
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
        } else {
            adapter.setCustomer(isCustomer);
            adapter.updata(model);
        }
    }

    private void onFunnelItemClick(String city) {
        ((EyesOfSauronDetailContract.Presenter) mPresenter).refreshChartLine(city);
    }

    public void setPresenter(EyesOfSauronDetailContract.Presenter presenter) {
        // Replaces the presenter held in mPresenter, which initData and the click handlers cast to
        // the detail contract's Presenter.
        this.mPresenter = presenter;
    }

    @Override
    public boolean isActive() {
        // Reports the screen as active until finish has begun.
        return !isFinishing();
    }

    @Override
    public Context getViewContext() {
        return this;
    }
}
