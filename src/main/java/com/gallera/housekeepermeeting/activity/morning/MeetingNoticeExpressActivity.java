/*
 * Runs the simplified version of the notice step as a single image with a confirmation line. A
 * NoticePresenter loads the title and picture URLs, and only the first URL is displayed. The
 * bottom action starts with its enable flag off, and setNextTime either starts a countdown or,
 * once stopped, re-applies the click state with the presenter's enable flag.
 */
package com.gallera.housekeepermeeting.activity.morning;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.bumptech.glide.Glide;
import com.gallera.housekeepermeeting.R;
import com.gallera.housekeepermeeting.base.BasePresenter2;
import com.gallera.housekeepermeeting.base.MeetingBaseActivity;

import java.util.List;

/**
 * 精简模式 事项传达
 */
public class MeetingNoticeExpressActivity extends MeetingBaseActivity implements NoticeContract.NoticeView {
    private ImageView bannerImage;
    private NestedScrollView scrollView;
    private TextView confirmText;

    @Override
    protected BasePresenter2 createPresenter() {
        return createNoticePresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    protected NoticeContract.NoticeActions createNoticePresenter() {
        return new NoticePresenter(this);
    }

    @Override
    protected void initData() {
        ((NoticeContract.NoticeActions) presenter).getTitleName();
        ((NoticeContract.NoticeActions) presenter).getData();
        // Starts with isEnable false. setNextTime later passes the presenter's own flag once the
        // countdown stops.
        setClick(true, false);
    }

    @Override
    protected void initView() {
        // This step uses only one bottom button, so the second is hidden before the timers start.
        isHideTwoBottomButton(true);

        bannerImage = findViewById(R.id.image_banner);
        confirmText = findViewById(R.id.text_confirm);
        scrollView = findViewById(R.id.scroll_notice);

        confirmText.setText("我已知晓并宣导给全组成员");

        initTimers();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    public void setNextTime(int time, boolean isStop, boolean isEnable) {
        if(isStop){
            setClick(true, isEnable);
        }else {
            // Seconds are converted to milliseconds, so 15 becomes 15000.
            setNoticeTimer(time * 1000);
        }
    }

    @Override
    public void setPicList(List<String> urls) {
        // Only index 0 is loaded and any further URLs are ignored. A null or empty list leaves the
        // image as it is.
        if(urls!=null && !urls.isEmpty()) {
            //加载第一张图片
            Glide.with(MeetingNoticeExpressActivity.this).load(urls.get(0)).into(bannerImage);
        }
    }

    @Override
    public Intent getExtraData() {
        return getIntent();
    }

    @Override
    public void setTitle(String title) {
        setMiddleTitle(title);
    }

    @Override
    public void initCommon(String itemsCode, String sceneGroupCode, String stepStatus) {
        initParams(itemsCode, sceneGroupCode, stepStatus);
        // Unlike the pager variant, the step status is passed on to position the window.
        setWindowsPosition(stepStatus);
    }

    public void setPresenter(NoticeContract.NoticeActions presenter) {
        this.presenter = presenter;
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
        return R.layout.activity_meeting_notice_express_layout;
    }

    @Override
    public Context getViewContext() {
        return this;
    }
}
