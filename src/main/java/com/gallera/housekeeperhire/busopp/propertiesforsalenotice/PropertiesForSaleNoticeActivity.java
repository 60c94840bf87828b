/*
 * Shows a notice screen with a greeting and two statistic sections, each made of a title, a total
 * and a two-column grid of index entries. fetchIntents reads the window type and notice id from
 * the intent, and initDatas passes them to the presenter. The presenter calls back into
 * getInfoSuccess, which fills whichever sections the response contains. The binding field is
 * assigned in getViewDataBinding and read by initViews and getInfoSuccess, so both depend on it
 * having run first. Both section buttons close the screen, and the second also asks for a tab
 * switch over EventBus.
 */
package com.gallera.housekeeperhire.busopp.propertiesforsalenotice;

import android.graphics.Color;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.track.TrackManager;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.adapter.BusoppOrTodoInfoAdapter;
import com.gallera.housekeeperhire.databinding.HireActivityPropertiesForSaleNoticeBinding;
import com.gallera.housekeeperhire.event.TabChangeEvent;
import com.gallera.housekeeperhire.model.PropertiesForSaleNoticeModel;

import org.greenrobot.eventbus.EventBus;

public class PropertiesForSaleNoticeActivity extends GodActivity<PropertiesForSaleNoticePresenter> implements PropertiesForSaleNoticeContract.PropertiesForSaleNoticeView {

    @Override
    public PropertiesForSaleNoticePresenter getPresenter() {
        // Each call returns a new presenter bound to this view.
        return new PropertiesForSaleNoticePresenter(this);
    }

    private String windowType,noticeId;

    @Override
    public void fetchIntents() {
        super.fetchIntents();

        // Either extra is null when it is absent, and it then reaches the presenter as null.
        windowType = getIntent().getStringExtra("windowType");
        noticeId = getIntent().getStringExtra("noticeId");
    }
    @Override
    public int getLayoutId() {
        return R.layout.hire_activity_properties_for_sale_notice;
    }

    private HireActivityPropertiesForSaleNoticeBinding binding;

    @Override
    public HireActivityPropertiesForSaleNoticeBinding getViewDataBinding() {
        // Inflates the layout and sets it as the content view in one step, keeping the binding for
        // later use.
        binding = DataBindingUtil.setContentView(PropertiesForSaleNoticeActivity.this, R.layout.hire_activity_properties_for_sale_notice);
        return binding;
    }

    @Override
    public boolean getStatusLightMode() {
        return false;
    }

    @Override
    public void initViews() {
        super.initViews();

        //设置状态栏的变色
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        getWindow().setNavigationBarColor(Color.TRANSPARENT);

        binding.imageOne.setOnClickListener(this::onBackClicked);

        // Both grids have two columns, refuse scrolling in either direction and have nested
        // scrolling turned off, so neither scrolls on its own.
        binding.listOne.setNestedScrollingEnabled(false);
        binding.listOne.setLayoutManager(new GridLayoutManager(mContext, 2){
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }

            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        binding.listTwo.setNestedScrollingEnabled(false);
        binding.listTwo.setLayoutManager(new GridLayoutManager(mContext, 2){
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }

            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
    }

    private void onBackClicked(View view) {
        onBackPressed();
    }

    @Override
    public void initDatas() {
        super.initDatas();
        mPresenter.getInfo(windowType,noticeId);
    }

    @Override
    public void getInfoSuccess(PropertiesForSaleNoticeModel model) {
        // A null result leaves the screen as inflated, with no text and no button listeners.
        if (model == null){
            return;
        }

        binding.textFour.setText(model.getKeeperName()+" 您好～");
        binding.textFive.setText(model.getSalutation());
        binding.textEleven.setText(model.getComplexNum());
        binding.textTen.setText(model.getVillageNamses());

        PropertiesForSaleNoticeModel.Statistics datas = model.getBusinessDetail();
        // Each section is filled, and its button given a listener, only when its block is present.
        // A missing block leaves that button with no action.
        if (datas != null){
            binding.textThree.setText(datas.getName());
            binding.textTwo.setText(datas.getTotal());

            // A fresh adapter is made for each response, and setNewInstance gives it the index
            // list to show in the grid.
            BusoppOrTodoInfoAdapter baseQuickAdapter = new BusoppOrTodoInfoAdapter();
            binding.listOne.setAdapter(baseQuickAdapter);
            baseQuickAdapter.setNewInstance(datas.getIndexList());

            binding.textEight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Records a tracking event before closing the screen.
                    TrackManager.trackEvent("cksjbutton");
                    finish();
                }
            });
        }

        PropertiesForSaleNoticeModel.Statistics datas2 = model.getTodoDetail();
        if (datas2 != null){
            binding.textSeven.setText(datas2.getName());
            binding.textSix.setText(datas2.getTotal());

            BusoppOrTodoInfoAdapter baseQuickAdapter2 = new BusoppOrTodoInfoAdapter();
            binding.listTwo.setAdapter(baseQuickAdapter2);
            baseQuickAdapter2.setNewInstance(datas2.getIndexList());

            binding.textNine.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    TrackManager.trackEvent("ckdbbutton");
                    finish();
                    // Posted right after finish, so any subscriber to TabChangeEvent gets the
                    // request for the work tab as this screen closes.
                    TabChangeEvent tabChangeEventEven = new TabChangeEvent("work");
                    EventBus.getDefault().post(tabChangeEventEven);
                }
            });
        }
    }

}
