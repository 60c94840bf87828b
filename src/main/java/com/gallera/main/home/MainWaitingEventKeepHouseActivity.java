/*
 * Shows a titled screen that hosts a MainWaitingEventFragment for one code. The intent's "name"
 * extra becomes the title, and its "code" extra is passed to the fragment factory. A back button
 * finishes the activity, and the presenter is an EmptyPresenterImpl.
 */
package com.gallera.main.home;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.main.base.BasePresenter2;
import com.gallera.main.base.MainBaseActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class MainWaitingEventKeepHouseActivity extends MainBaseActivity implements EmptyContract.EmptyView {
    private ImageView backButton;
    private TextView titleText;

    @Override
    protected BasePresenter2 createPresenter() {
        return buildPresenter();
    }

    protected EmptyContract.EmptyPresenter buildPresenter() {
        return new EmptyPresenterImpl(this);
    }

    /**
     * Reads titleText, so it depends on initView having bound that field first. Replacing the
     * container's content means a repeated call shows one fragment instead of stacking them, and a
     * missing code extra is passed on as null.
     */
    @Override
    protected void initData() {
        String keepName = getIntent().getStringExtra("name");
        String keepCode = getIntent().getStringExtra("code");
        this.titleText.setText(keepName);
        getSupportFragmentManager().beginTransaction().replace(R.id.frame_layout, MainWaitingEventFragment.getInstance(keepCode)).commit();
    }

    @Override
    protected void initView() {
        this.titleText = (TextView) findViewById(R.id.title_text_9);
        this.backButton = (ImageView) findViewById(R.id.iv_back_2);
        this.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                MainWaitingEventKeepHouseActivity.this.finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    public void setPresenter(EmptyContract.EmptyPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Counts as active until finishing starts, so once the activity begins to finish it reports
     * itself inactive.
     */
    @Override
    public boolean isActive() {
        return !isFinishing();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.main_waiting_event_keep_house_activity;
    }

    @Override
    public Context getViewContext() {
        return this;
    }
}
