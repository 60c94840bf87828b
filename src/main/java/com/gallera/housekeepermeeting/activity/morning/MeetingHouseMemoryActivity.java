/*
 * Runs the morning-meeting room-memory step: housekeepers get questions about listings, and their
 * answers are shown as statistics. A WriteQuestionContract presenter does the work. onResume,
 * pull-to-refresh and the refresh button each ask it to reload through getTitleName. The View2
 * callbacks then put the screen into one of three states (no questions set yet, questions set, or
 * step skipped), fill the header counts and pass answer rows to the adapter. initView must run
 * before initData, because initData uses swipeLayout.
 */
package com.gallera.housekeepermeeting.activity.morning;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jaltero.baselibrary.prefs.UserPreferences;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.track.TrackManager;
import com.gallera.housekeepermeeting.R;
import com.gallera.housekeepermeeting.adapter.AnswerQuestionStatisticsAdapter;
import com.gallera.housekeepermeeting.base.BasePresenter2;
import com.gallera.housekeepermeeting.base.MeetingBaseActivity;
import com.gallera.housekeepermeeting.model.GetTestDailyResultModel;
import com.gallera.housekeepermeeting.ui.ReMeasureRecyclerView;
import com.gallera.housekeepermeeting.ui.SwipeScrollViewDataLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.utils.ToastHelper;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 晨会背房
 */
public class MeetingHouseMemoryActivity extends MeetingBaseActivity implements WriteQuestionContract.View2 {

    private LinearLayout topLayout;
    private SwipeScrollViewDataLayout swipeLayout;
    private TextView descItemOne;
    private TextView descItemTwo;
    private TextView randomButton;
    private TextView manualButton;
    private TextView refreshButton;//刷新
    private com.gallera.housekeepermeeting.ui.ReMeasureRecyclerView answerRecyclerView;
    private TextView sampleCountLabel;
    private TextView sampleCountValue;
    private TextView totalCountLabel;
    private TextView totalCountValue;
    private TextView rightRateLabel;
    private TextView rightRateValue;
    private TextView extraLabel;
    private TextView extraValue;
    private TextView descText;
    private RelativeLayout emptyLayout;
    private TextView emptyText;

    /**
     * Built by the first setAnswerData call and reused by later calls through updateData, so it
     * stays null until answer data first arrives.
     */
    private AnswerQuestionStatisticsAdapter answerAdapter;
    private LinearLayout answerListLayout;
    private RelativeLayout noQuestionLayout;
    private TextView noQuestionText;

    @Override
    protected BasePresenter2 createPresenter() {
        // Later code casts the stored presenter back to WriteQuestionContract.Presenter, so
        // whatever newPresenter returns must keep that type.
        return newPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_meeting_house_memory;
    }

    protected WriteQuestionContract.Presenter newPresenter() {
        return new WriteQuestionPresenter(MeetingHouseMemoryActivity.this);
    }

    @Override
    protected void initData() {
        // Pull-to-refresh uses getTitleName as its reload entry, the same call onResume and the
        // refresh button make.
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                ((WriteQuestionContract.Presenter) presenter).getTitleName();
            }
        });
        // Load-more is turned off, so the answer list only changes through a full reload.
        swipeLayout.setCanLoadMore(false);
    }

    /**
     * Asks for a reload each time the screen returns to the foreground, not only on first start,
     * so state changed elsewhere is fetched again.
     */
    @Override
    protected void onResume() {
        ((WriteQuestionContract.Presenter) presenter).getTitleName();
        super.onResume();
    }

    /**
     * 初始化view
     */
    @Override
    protected void initView() {
        topLayout = findViewById(R.id.ll_top);
        swipeLayout = findViewById(R.id.scroll_data_layout);
        descItemOne = findViewById(R.id.tv_desc_item_one);
        descItemTwo = findViewById(R.id.tv_desc_item_two);
        randomButton = findViewById(R.id.bt_bt_random);
        manualButton = findViewById(R.id.bt_bt_manual);
        refreshButton = findViewById(R.id.tv_refresh);
        answerRecyclerView = findViewById(R.id.rv_answer_question_recycler);
        sampleCountLabel = findViewById(R.id.tv_sample_count_label);
        sampleCountValue = findViewById(R.id.tv_sample_count_value);
        totalCountLabel = findViewById(R.id.tv_total_count_label);
        totalCountValue = findViewById(R.id.tv_total_count_value);
        rightRateLabel = findViewById(R.id.tv_right_rate_label);
        rightRateValue = findViewById(R.id.tv_right_rate_value);
        extraLabel = findViewById(R.id.tv_extra_label);
        extraValue = findViewById(R.id.tv_extra_value);
        descText = findViewById(R.id.tv_desc_text);
        emptyLayout = findViewById(R.id.ll_nodata);
        emptyText = findViewById(R.id.tv_empty_text);
        answerListLayout = findViewById(R.id.ll_answer_list_layout);
        noQuestionLayout = findViewById(R.id.rl_no_questioning_layout);
        noQuestionText = findViewById(R.id.tv_text);
        // The spinner is shown before the reload starts. A later setRefresh(false) ends it through
        // finishLoading.
        refreshButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click is reported to both analytics SDKs, one before the handler's work and
                // one after.
                VdsAgent.onClick(this, v);
                setRefresh(true);
                ((WriteQuestionContract.Presenter) presenter).getTitleName();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Prepares the base class timers, which setNextTime later starts through setTimer.
        initTimers();
    }

    //获取外部传递数据
    @Override
    public Intent getExtraData() {
        return getIntent();
    }

    //设置头部title
    @Override
    public void setTitle(String middleTitle, String windowPosition) {
        setMiddleTitle(middleTitle);
        setWindowsPosition(windowPosition);
    }

    @Override
    public void showToast(String msg) {
        ToastHelper.showToast(msg);
    }

    //设置答题统计列表
    @Override
    public void setAnswerData(List<GetTestDailyResultModel.EmpListBean> data, int count) {
        // A blank EmpListBean is inserted at index 0 of a non-empty list, so 3 employees reach the
        // adapter as 4 items. This changes the caller's list in place. A null or empty list is
        // passed on unchanged.
        if (data != null && data.size() > 0) {
            data.add(0, new GetTestDailyResultModel.EmpListBean());
        }
        // The adapter and its vertical layout manager are set up only once. Later results go
        // through updateData together with the same count.
        if (answerAdapter == null) {
            answerAdapter = new AnswerQuestionStatisticsAdapter(getViewContext(), data, count);
            answerRecyclerView.setLayoutManager(new LinearLayoutManager(getViewContext(), LinearLayoutManager.VERTICAL, false));
            answerRecyclerView.setAdapter(answerAdapter);
        } else {
            answerAdapter.updateData(data, count);
        }


    }

    @Override
    public void setRefresh(boolean refresh) {
        // true shows the spinner. false calls finishLoading rather than setRefreshing(false).
        if (refresh) {
            swipeLayout.setRefreshing(refresh);
        } else {
            swipeLayout.finishLoading();
        }
    }

    //没题目 出题
    @Override
    public void setQuestion() {
        // State for when no questions are set yet: both setClick flags are false, the bottom
        // button asks for questions to be set first, and two active buttons offer random or manual
        // question setting.
        setClick(false, false);
        noQuestionLayout.setVisibility(View.GONE);
        swipeLayout.setVisibility(View.VISIBLE);
        getTvBottomOneButton().setText("请先给管家出题");
        randomButton.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_write_question_button_bg));
        randomButton.setText("系统随机出题");
        randomButton.setTextColor(ContextCompat.getColor(mContext, R.color.common_text_red_color));
        // The tracking event is sent first, then the presenter's setQuestion produces the random
        // set.
        randomButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                TrackManager.trackEvent("meetingExamRandom");
                ((WriteQuestionContract.Presenter) presenter).setQuestion();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        manualButton.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_write_question_button_bg));
        manualButton.setText("我来出题");
        manualButton.setTextColor(ContextCompat.getColor(mContext, R.color.common_text_red_color));
        manualButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // The event carries the user account and agent group. A JSONException is only
                // printed, and goToSetQuestionH5 still runs.
                try {
                    JSONObject obj = new JSONObject();
                    obj.put("userCode", UserPreferences.getUser_account());
                    obj.put("groupName", UserPreferences.getAgentGroup());
                    TrackManager.trackEvent("meetingExamManual", obj);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                ((WriteQuestionContract.Presenter) presenter).goToSetQuestionH5();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    //已出题,查看题库
    @Override
    public void clearQuestion(int count, boolean isClear) {
        // isClear is passed on as the first setClick flag. Only when it is true does the bottom
        // button change to the next-step text; otherwise it keeps its previous text. The random
        // button is greyed out with no listener, the manual button is hidden, and then the answer
        // list for count is requested.
        setClick(isClear, false);
        if (isClear) {
            getTvBottomOneButton().setText("下一环节");
        }
        noQuestionLayout.setVisibility(View.GONE);
        swipeLayout.setVisibility(View.VISIBLE);
        randomButton.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_write_question_button_disable_bg));
        randomButton.setText("出题成功");
        randomButton.setTextColor(ContextCompat.getColor(mContext, R.color.common_ff999999));
        randomButton.setOnClickListener(null);
        manualButton.setVisibility(View.GONE);
        ((WriteQuestionContract.Presenter) presenter).getList(count);
    }

    //设置顶部抽查房源
    //设置顶部题目总数
    @Override
    public void setQuestionNum(String num, String totalNum) {
        sampleCountLabel.setText("抽查房源数");
        // The font is loaded from assets on every call. setRightRate does the same again.
        Typeface typeface = Typeface.createFromAsset(getAssets(), "DINAlternateBold.ttf");
        sampleCountValue.setTypeface(typeface);
        sampleCountValue.setText(num);
        totalCountLabel.setText("题目总数");
        totalCountValue.setTypeface(typeface);
        totalCountValue.setText(totalNum);
    }

    //设置顶部答题正确率
    @Override
    public void setRightRate(String num) {
        rightRateLabel.setText("答题正确率");
        Typeface typeface = Typeface.createFromAsset(getAssets(), "DINAlternateBold.ttf");
        rightRateValue.setTypeface(typeface);
        rightRateValue.setText(num);
    }

    //初始化公共参数
    @Override
    public void initCommon(String meetingCode, String meetingRole, String time) {
        initParams(meetingCode, meetingRole, time);
    }

    @Override
    public void setNextTime(int nextTime, boolean isNext) {
        // When isNext is true the step is enabled at once. Otherwise nextTime is multiplied by
        // 1000 before setTimer, so 30 is passed as 30000.
        if (isNext) {
            setClick(true, false);
        } else {
            setTimer(nextTime * 1000);
        }
    }

    //不需要出题
    @Override
    public void noQuestion() {
        // Skipped state: the data area is hidden and the no-question panel is shown. The random
        // button becomes a red button with no listener, and the manual button is hidden. setClick
        // receives the same flags as the isNext path.
        setClick(true, false);
        noQuestionLayout.setVisibility(View.VISIBLE);
        swipeLayout.setVisibility(View.GONE);
        noQuestionText.setText("本业务组待出租房源不足5套，该环节跳过");
        randomButton.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_write_question_red_button_bg));
        randomButton.setText("无需出题");
        randomButton.setTextColor(ContextCompat.getColor(mContext, R.color.common_text_red_color));
        randomButton.setOnClickListener(null);
        manualButton.setVisibility(View.GONE);
    }

    @Override
    public void setDescStr(String des, List<String> desList) {
        // descText is always set. The two item views are filled only as far as desList reaches, so
        // a one-item list leaves descItemTwo with its earlier text.
        descText.setText(des);
        if (desList == null || desList.size() < 1) {
            return;
        }
        descItemOne.setText(desList.get(0));
        if (desList == null || desList.size() < 2) {
            return;
        }
        descItemTwo.setText(desList.get(1));
    }

    //设置是否显示列表空白
    @Override
    public void setEmpty(boolean isEmpty) {
        // The empty panel and the list views are toggled together, so exactly one of them is
        // visible.
        if (isEmpty) {
            emptyLayout.setVisibility(View.VISIBLE);
            emptyText.setText("还没有管家作答");
            answerRecyclerView.setVisibility(View.GONE);
            answerListLayout.setVisibility(View.GONE);
        } else {
            emptyLayout.setVisibility(View.GONE);
            answerRecyclerView.setVisibility(View.VISIBLE);
            answerListLayout.setVisibility(View.VISIBLE);
        }
    }

    //设置管理类
    public void setPresenter(WriteQuestionContract.Presenter presenter) {
        // Replaces the presenter that every cast call in this class uses.
        this.presenter = presenter;
    }

    //判断是否有效
    @Override
    public boolean isActive() {
        // Reports false once finish has been called.
        return !isFinishing();
    }

    //获取上下文,用于初始化工具类
    @Override
    public Context getViewContext() {
        // Also used as the context for the adapter and layout manager in setAnswerData.
        return MeetingHouseMemoryActivity.this;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
