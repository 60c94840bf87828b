/*
 * Home screen that shows four summary sections in one RecyclerView, fed by a
 * HomeOverviewPresenterImpl through the contract's view callbacks. Data is requested on every
 * onResume and on pull-to-refresh; load more is turned off. Each section callback stores its model
 * in the shared homeModel, then either creates the adapter on first use or pushes the whole model
 * to it. So sections can arrive in any order, and the first non-null one builds the list. The
 * presenter ends the refresh spinner by calling setRefresh(false).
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
import com.gallera.main.middleground.adapter.EyesOfSauronHomeAdapter;
import com.gallera.main.model.EyesOfSauronHomeExtModel;
import com.gallera.main.model.EyesOfSauronHomeModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/*
慧眼之首页
 */
public class EyesOfSauronActivity extends BaseActivity implements  View.OnClickListener,EyesOfSauronContract.View2{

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
     * Holds all four sections. It is created once and changed by the callbacks, so a section set
     * earlier stays across refreshes until it is replaced.
     */
    private EyesOfSauronHomeModel homeModel = new EyesOfSauronHomeModel();
    /**
     * Null until the first non-null section arrives. The callback that creates it also attaches
     * the layout manager.
     */
    private EyesOfSauronHomeAdapter homeAdapter;

    @Override
    protected BasePresenter2 initPresenter() {
        // Delegates to createPresenter, which is protected, so a subclass can supply a different
        // presenter.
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

        // Only refresh is enabled, and the refresh listener simply asks the presenter for the full
        // data again.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                ((EyesOfSauronContract.Presenter) presenter).getData();
            }
        });
    }

    @Override
    public void setRefresh(boolean isRefresh) {
        // Only a false argument finishes the refresh; true leaves the refresh indicator as it is.
        if(!isRefresh){
            refreshLayout.finishRefresh();
        }
    }

    @Override
    protected void initTitleBar() {
        titleBar.setMiddleTitle("示例数据");
        titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void initData() {

    }

    protected EyesOfSauronContract.Presenter createPresenter() {
        return new HomeOverviewPresenterImpl(this);
    }
    /**
     * Reloads on every resume, including the first one, because initData makes no request of its
     * own.
     */
    @Override
    protected void onResume() {
        super.onResume();
        ((EyesOfSauronContract.Presenter) presenter).getData();
    }

    @Override
    public void onClick(View v) {

    }


    @Override
    public Intent getExtraData() {
        return getIntent();
    }

    @Override
    public void initWholeItem(EyesOfSauronHomeExtModel model) {
        // A null model is ignored, so this section keeps its previous data and the adapter is not
        // touched.
        if (model== null){
            return;
        }
        homeModel.setHead(model);
        // Example: if the rent section arrives first, it creates the adapter with only rent set.
        // The later head section then calls updata with the same homeModel, which now holds both.
        if(homeAdapter == null){
            homeAdapter = new EyesOfSauronHomeAdapter(this,homeModel);
            recordList.setAdapter(homeAdapter);
            recordList.setLayoutManager(new LinearLayoutManager(this));
        }else {
            homeAdapter.updata(homeModel);
        }
    }

    @Override
    public void initTodayReciverItem(EyesOfSauronHomeExtModel model) {
        if (model== null){
            return;
        }
        homeModel.setHire(model);
        if(homeAdapter == null){
            homeAdapter = new EyesOfSauronHomeAdapter(this,homeModel);
            recordList.setAdapter(homeAdapter);
            recordList.setLayoutManager(new LinearLayoutManager(this));
        }else {
            homeAdapter.updata(homeModel);
        }
    }

    @Override
    public void initRentItem(EyesOfSauronHomeExtModel model) {
        if (model== null){
            return;
        }
        homeModel.setRent(model);
        if(homeAdapter == null){
            homeAdapter = new EyesOfSauronHomeAdapter(this,homeModel);
            recordList.setAdapter(homeAdapter);
            recordList.setLayoutManager(new LinearLayoutManager(this));
        }else {
            homeAdapter.updata(homeModel);
        }
    }

    @Override
    public void initDecorationItem(EyesOfSauronHomeExtModel model) {
        if (model== null){
            return;
        }
        homeModel.setConfigAndDecoration(model);
        if(homeAdapter == null){
            homeAdapter = new EyesOfSauronHomeAdapter(this,homeModel);
            recordList.setAdapter(homeAdapter);
            recordList.setLayoutManager(new LinearLayoutManager(this));
        }else {
            homeAdapter.updata(homeModel);
        }
    }

    /**
     * Replaces the presenter from initPresenter. This is the field that the refresh listener and
     * onResume cast to the contract's Presenter.
     */
    public void setPresenter(EyesOfSauronContract.Presenter homeOverview) {
        this.presenter = homeOverview;
    }

    @Override
    public boolean isActive() {
         // Becomes false as soon as the activity starts finishing.
         return !isFinishing();
    }

    @Override
    public Context getViewContext() {
        return this;
    }
}
