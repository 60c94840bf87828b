/*
 * Fallback page opened when a meeting route has no match; it shows the title passed in the intent
 * and keeps the base meeting parameters. Timer tips and window placement run only while the
 * onMeeting extra is true, and a missing extra counts as true. setData ignores what the presenter
 * sends.
 */
package com.gallera.housekeepermeeting.activity.morning;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.gallera.housekeepermeeting.R;
import com.gallera.housekeepermeeting.base.BasePresenter2;
import com.gallera.housekeepermeeting.base.MeetingBase2Activity;

public class MeetingNoRouterActivity extends MeetingBase2Activity implements MorningDetailContract.DetailView {

    private TextView titleView;
    private TextView contentView;

    @Override
    protected BasePresenter2 getPresenter() {
        return createPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    /**
     * The detail presenter is created but this page only uses the intent.
     */
    protected MorningDetailContract.DetailPresenter createPresenter() {
        return new MorningDetailPresenter(this);
    }

    @Override
    protected void initData() {
        initParams(getIntent().getStringExtra("meetingCode"), getIntent().getStringExtra("meetingRole"), getIntent().getStringExtra("stepCode"));
        // Pages opened outside a meeting can pass onMeeting=false to skip the timer and the window
        // placement.
        if (getIntent().getBooleanExtra("onMeeting", true)) {
            initTimeTips();
            setWindowsPosition();
        }
    }

    @Override
    protected void initView() {
        // These views are looked up here, but nothing on this page writes to them afterwards.
        titleView = findViewById(R.id.tv_detail_module_title);
        contentView = findViewById(R.id.tv_detail_content);
        // Clicks are enabled for every role, unlike the module list, which enables them only for
        // the host.
        setClick(true);
        setMiddleTitle(getIntent().getStringExtra("title"), R.drawable.common_back);
    }

    @Override
    protected void initTitle() {
        super.initTitle();
    }

    @Override
    public void setData(String one, String two, String three) {

    }

    @Override
    public Intent getExtraData() {
        return getIntent();
    }

    public void setPresenter(MorningDetailContract.DetailPresenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public boolean isActive() {
        return !isFinishing();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_morning_detail;
    }

    @Override
    public Context getViewContext() {
        return this;
    }


}
