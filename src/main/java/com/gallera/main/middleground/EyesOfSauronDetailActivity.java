/*
 * Detail screen that shows a line chart, a city list or a funnel in one RecyclerView, using the
 * home screen's layout and a HouseDataPresenterImpl. initData loads with getData(false), and
 * pull-to-refresh loads with getData(true). Each init callback copies its own part into the shared
 * detailModel, then creates the adapter on first use or updates it. Clicks on chart, city or
 * funnel items all go to the presenter's refreshChartLine. The result comes back to this class's
 * refreshChartLine, which only redraws the chart rows.
 */
package com.gallera.main.middleground;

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

import com.gallera.commonlib.base.BaseActivity;
import com.gallera.commonlib.base.BasePresenter2;
import com.gallera.commonlib.ui.ReformCommonTitles;
import com.gallera.main.R;
import com.gallera.main.middleground.adapter.EyesOfSauronHomeDetailAdapter;
import com.gallera.main.model.EyesOfSauronHomeDetailModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/*
慧眼之详情页
 */
public class EyesOfSauronDetailActivity extends BaseActivity implements  View.OnClickListener,EyesOfSauronDetailContract.View2{

    private TextView titleText;
    private TextView subtitleText;
    private TextView statusText;
    private ImageView iconImage;
    private ImageView bannerImage;
    private EditText searchInput;
    private ImageView filterIcon;
    private LinearLayout contentLayout;
    private ReformCommonTitles titleBar;
    private RecyclerView recordList;
    private SmartRefreshLayout refreshLayout;
    /**
     * Shared model holding the chart, city and funnel lists. Each init callback replaces only its
     * own part.
     */
    private EyesOfSauronHomeDetailModel detailModel = new EyesOfSauronHomeDetailModel();
    /**
     * Created by whichever init callback first gets non-empty data. refreshChartLine does nothing
     * while it is null.
     */
    private EyesOfSauronHomeDetailAdapter detailAdapter;
    @Override
    protected BasePresenter2 initPresenter() {
        return createPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //引用这活动
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        // Uses the same layout as the home screen, so the view ids looked up below are the same as
        // there.
        return R.layout.activity_eyes_of_sauron;
    }

    //捆绑布局
    @Override
    protected void initViews() {

        refreshLayout = findViewById(R.id.refresh_layout);
        bannerImage =  findViewById(R.id.iv_banner);
        contentLayout = findViewById(R.id.ll_content);
        searchInput = findViewById(R.id.et_search);
        filterIcon = findViewById(R.id.iv_filter_icon);
        iconImage = findViewById(R.id.iv_icon);
        subtitleText =findViewById(R.id.tv_sub_title);
        titleText =  findViewById(R.id.tv_title);
        statusText=  findViewById(R.id.tv_status);
        titleBar =  findViewById(R.id.rct_title_bar);
        recordList =findViewById(R.id.rv_class_list);
        recordList =findViewById(R.id.rv_class_list);


        // Load more is off. Refresh reloads with isRefresh true, and the presenter ends the
        // spinner through setRefresh.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                ((EyesOfSauronDetailContract.Presenter) presenter).getData(true);
            }
        });
    }



    @Override
    protected void initTitleBar() {
        titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Loads once when the screen is set up, with isRefresh false. Unlike the home screen, onResume
     * triggers no reload here.
     */
    @Override
    protected void initData() {
        ((EyesOfSauronDetailContract.Presenter) presenter).getData(false);
    }

    protected EyesOfSauronDetailContract.Presenter createPresenter() {
        return new HouseDataPresenterImpl(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onClick(View v) {

    }


    @Override
    public Intent getExtraData() {
        return getIntent();
    }

    @Override
    public void initChartLine(EyesOfSauronHomeDetailModel model,int type) {
        // An empty chart list, or a null one, returns without touching detailModel or the adapter.
        if (model.getCharList() == null || model.getCharList().getList().size() == 0){
            return;
        }
        detailModel.setCharList(model.getCharList());
        // Only the callback that creates the adapter sets its click listener, and that listener is
        // the one kept. All three listeners lead to the same presenter refreshChartLine(toId).
        if(detailAdapter == null){
            detailAdapter = new EyesOfSauronHomeDetailAdapter(this,detailModel);
            detailAdapter.setType(type);
            detailAdapter.setOnItemClickListener(s -> onChartItemClick(s));
            recordList.setAdapter(detailAdapter);
            recordList.setLayoutManager(new LinearLayoutManager(this));
        }else {
            detailAdapter.setType(type);
            detailAdapter.updata(detailModel);
        }
    }

    private void onChartItemClick(String toId){
        ((EyesOfSauronDetailContract.Presenter) presenter).refreshChartLine(toId);
    }

    @Override
    public void initCityDetailList(EyesOfSauronHomeDetailModel model,int type) {
        // A null model, a null city list or an empty city list is ignored, and any earlier city
        // data stays in detailModel.
        if (model == null || model.getCityList() == null || model.getCityList().getList().size() == 0){
            return;
        }
        detailModel.setCityList(model.getCityList());
        if(detailAdapter == null){
            detailAdapter = new EyesOfSauronHomeDetailAdapter(this,detailModel);
            detailAdapter.setType(type);
            detailAdapter.setOnItemClickListener(s -> onCityItemClick(s));
            recordList.setAdapter(detailAdapter);
            recordList.setLayoutManager(new LinearLayoutManager(this));
        }else {
            detailAdapter.setType(type);
            detailAdapter.updata(detailModel);
        }
    }
    private void onCityItemClick(String toId){
        ((EyesOfSauronDetailContract.Presenter) presenter).refreshChartLine(toId);
    }

    /**
     * Writes to the custom title bar. This String overload is separate from the platform's
     * setTitle(CharSequence).
     */
    @Override
    public void setTitle(String title) {
        titleBar.setMiddleTitle(title);
    }

    @Override
    public void refreshChartLine(EyesOfSauronHomeDetailModel model,int type) {
        // If the adapter does not exist yet, the refreshed chart is dropped. Otherwise only the
        // chart rows are replaced through updateChart, and detailModel is left unchanged.
        if(detailAdapter != null){
            detailAdapter.setType(type);
            detailAdapter.updateChart(model.getCharList().getList());
        }
    }

    @Override
    public void setRefresh() {
        refreshLayout.finishRefresh();
    }

    @Override
    public void initFunnel(EyesOfSauronHomeDetailModel model ,boolean isCustom) {
        if (model == null || model.getFunnelList() == null || model.getFunnelList().getList().size() == 0){
            return;
        }
        detailModel.setFunnelList(model.getFunnelList());
        if(detailAdapter == null){
            detailAdapter = new EyesOfSauronHomeDetailAdapter(this,detailModel);
            detailAdapter.setOnItemClickListener(s -> onFunnelItemClick(s));
            // isCustom is passed to the adapter on both paths, but setType is never called here.
            // The adapter keeps any type set earlier by a chart or city callback.
            detailAdapter.setCustomer(isCustom);
            recordList.setAdapter(detailAdapter);
            recordList.setLayoutManager(new LinearLayoutManager(this));
        }else {
            detailAdapter.setCustomer(isCustom);
            detailAdapter.updata(detailModel);
        }
    }
    private void onFunnelItemClick(String toId){
        ((EyesOfSauronDetailContract.Presenter) presenter).refreshChartLine(toId);
    }

    /**
     * Replaces the presenter from initPresenter. This is the field that the refresh listener,
     * initData and the click handlers cast to the contract's Presenter.
     */
    public void setPresenter(EyesOfSauronDetailContract.Presenter homeOverview) {
        this.presenter = homeOverview;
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
