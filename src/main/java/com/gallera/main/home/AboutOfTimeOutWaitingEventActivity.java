/*
 * Screen that hosts the overdue to-do list fragment below a back button and a fixed title, and has
 * no presenter of its own.
 */
package com.gallera.main.home;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.gallera.main.R;
import com.gallera.main.base.BasePresenter2;
import com.gallera.main.base.MainBaseActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class AboutOfTimeOutWaitingEventActivity extends MainBaseActivity {

    private ImageView ivBack;
    private TextView tvTitle;
    private FrameLayout flContainer;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_about_of_time_outwaitingevent;
    }


    @Override
    protected BasePresenter2 createPresenter() {
        // Returning null makes the base class skip start and detachView for this activity.
        return null;
    }

    @Override
    protected void initData() {
        // Runs after initView in the base startup order, so fl_container already exists; the
        // fragment is created with inType "JJCS".
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_container, AboutTimeOverTimeWaitingEventFragment.getInstance("JJCS")).commit();
    }

    @Override
    protected void initView() {
        bindViews();
        setListeners();
    }

    private void bindViews() {
        ivBack = (ImageView) findViewById(R.id.iv_back);
        // The title view's id comes from the base library's resources rather than from this
        // module's.
        tvTitle = (TextView) findViewById(com.jaltero.baselibrary.R.id.tv_title);
        flContainer = (FrameLayout) findViewById(R.id.fl_container);

        tvTitle.setText(R.string.about_of_time_out_waiting_event_activity_string);

    }

    private void setListeners() {
        ivBack.setOnClickListener(view -> onBackClick(view));
    }

    private void onBackClick(View v) {
        finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
