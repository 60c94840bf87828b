/*
 * Runs one meeting step that shows a hire-target table in a vertical list and is driven by a
 * TargetContract presenter. initView binds the views and wires pull-to-refresh to the presenter's
 * getData, and initData makes the first request. The presenter answers through setTitle, setData,
 * setRefresh, setResult and setbottomHide. The list adapter is created by the first setData and
 * only updated after that. getTargetData reads the rows back from that adapter, so it needs
 * setData to have run first.
 */
package com.gallera.housekeepermeeting.activity.morning;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.gallera.commonlib.ui.SwipeControlDataLayout;
import com.gallera.housekeepermeeting.adapter.MeetingHireTargetAdapter;
import com.gallera.housekeepermeeting.base.BasePresenter2;
import com.gallera.housekeepermeeting.base.MeetingBaseActivity;
import com.gallera.housekeepermeeting.model.MeetingHireTargetModel;
import com.gallera.housekeepermeeting.model.SaveTodayTargetModel;

import java.util.List;

/**
 * 房管家签约目标
 */
public class MeetingHireTargetActivity extends MeetingBaseActivity implements TargetContract.TargetView {

    /**
     * Bound to back_button; setbottomHide swaps its drawable to match whether the bottom bar is
     * shown.
     */
    private ImageView bottomToggleIcon;
    private TextView titleText;
    private ImageView bottomIcon;
    private TextView bottomText;
    private RelativeLayout headerLayout;
    private TextView subtitleText;
    private Chronometer timerOne;
    private Chronometer timerTwo;
    private TextView timerLabel;
    private RelativeLayout timerLayout;
    private RecyclerView recyclerView;
    private SwipeControlDataLayout swipeLayout;
    private TextView bottomLeftText;
    private TextView bottomRightText;
    private LinearLayout bottomBar;

    /**
     * Null until the first setData call builds it; setResult and getTargetData both depend on it.
     */
    private MeetingHireTargetAdapter adapter;

    /**
     * Adds nothing to the base onCreate; the view and data setup runs through the initView and
     * initData overrides.
     */
    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    /**
     * The cast assumes the presenter came from createPresenter, so it is a
     * TargetContract.TargetPresenter. The same pull-to-refresh request is bound in initView.
     */
    @Override
    protected void initData() {
        ((TargetContract.TargetPresenter)presenter).getData();
    }

    @Override
    protected void initView() {
        // Field names do not match every id: for example subtitleText is bound to timer_label and
        // timerLabel to timer_suffix.
        bottomToggleIcon = (ImageView) findViewById(R.id.back_button);
        titleText = (TextView) findViewById(R.id.middle_title);
        bottomIcon = (ImageView) findViewById(R.id.right_img);
        bottomText = (TextView) findViewById(R.id.bottom_text);
        headerLayout = (RelativeLayout) findViewById(R.id.header_layout);
        subtitleText = (TextView) findViewById(R.id.timer_label);
        timerOne = (Chronometer) findViewById(R.id.timer_one);
        timerTwo = (Chronometer) findViewById(R.id.timer_two);
        timerLabel = (TextView) findViewById(R.id.timer_suffix);
        timerLayout = (RelativeLayout) findViewById(R.id.timer_layout);
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view_12);
        swipeLayout = (SwipeControlDataLayout)findViewById(R.id.refresh_layout_11);
        bottomLeftText = (TextView) findViewById(R.id.bottom_left_text);
        bottomRightText = (TextView) findViewById(R.id.tv_bottom_two_button);
        bottomBar = (LinearLayout) findViewById(R.id.bottom_bar_2);
        // The gesture repeats the same request as initData, and the spinner keeps running until
        // the presenter calls setRefresh(false).
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                ((TargetContract.TargetPresenter)presenter).getData();
            }
        });

        // Called last, after every view, the timer views included, has been bound.
        initTimers();
    }

    /**
     * Each call builds a new presenter through createPresenter, not the one already stored in
     * presenter.
     */
    protected BasePresenter2 stopRecording() {
        return createPresenter();
    }

    /**
     * setData casts presenter to TargetPresenterImpl, so any presenter set through setPresenter
     * must be that class or setData throws ClassCastException.
     */
    protected TargetContract.TargetPresenter createPresenter() {
        return new TargetPresenterImpl(this);
    }

    @Override
    public Intent getExtraData() {
        return getIntent();
    }

    /**
     * The isEnd flag is passed to setClick and also picks the bottom button label: "结束晨会" on the
     * last step, "下一环节" otherwise.
     */
    @Override
    public void setTitle(String name, String windowsPosition, boolean isEnd) {
        titleText.setText(name);
        setWindowsPosition(windowsPosition);
        setClick(true, isEnd);
        if (isEnd) {
            getTvBottomOneButton().setText("结束晨会");
        } else {
            getTvBottomOneButton().setText("下一环节");
        }
    }

    /**
     * The first call creates the adapter with the model and presenter and attaches a
     * LinearLayoutManager. Later calls only pass the new model to updata, so the adapter and
     * layout manager stay the same.
     */
    @Override
    public void setData(MeetingHireTargetModel model) {
        if(adapter==null) {
            adapter = new MeetingHireTargetAdapter(mContext,model, (TargetPresenterImpl) presenter);
            recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            recyclerView.setAdapter(adapter);
        }else{
            adapter.updata(model);
        }
    }

    /**
     * true starts the spinner through setRefreshing; false stops it through finishLoading, not
     * setRefreshing(false).
     */
    @Override
    public void setRefresh(boolean isRefresh) {
        if (isRefresh) {
            swipeLayout.setRefreshing(isRefresh);
        } else {
            swipeLayout.finishLoading();
        }
    }

    /**
     * A result that arrives before the first setData is dropped because no adapter exists yet.
     */
    @Override
    public void setResult(SaveTodayTargetModel model) {
        if (adapter != null) {
            adapter.setRZLModel(model);
        }
    }

    /**
     * No null check here, so a call before the first setData throws NullPointerException.
     */
    @Override
    public List<MeetingHireTargetModel.TableBeanX.TableBean> getTargetData() {
        return adapter.getData();
    }

    @Override
    public void initCommon(String topStr, String bottomStr, String progress) {
        initParams(topStr, bottomStr, progress);
    }

    /**
     * hide=true removes the bottom bar, the right image and the bottom text from layout with GONE
     * and uses the hire-target drawable on back_button; false restores all of them.
     */
    @Override
    public void setbottomHide(boolean hide) {
        if (hide) {
            bottomBar.setVisibility(View.GONE);
            bottomIcon.setVisibility(View.GONE);
            bottomText.setVisibility(View.GONE);
            bottomToggleIcon.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.meeting_hire_target_activity_drawable));
        } else {
            bottomBar.setVisibility(View.VISIBLE);
            bottomIcon.setVisibility(View.VISIBLE);
            bottomText.setVisibility(View.VISIBLE);
            bottomToggleIcon.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.meeting_activity_hot_house_activity_drawable));
        }
    }

    @Override
    public Context getViewContext() {
        return this;
    }

    public void setPresenter(TargetContract.TargetPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.meeting_hire_target_activity;
    }

    /**
     * Stays true until finish() has been requested, so callbacks can skip updating a screen that
     * is closing.
     */
    @Override
    public boolean isActive() {
        return !isFinishing();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
