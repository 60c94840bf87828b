/*
 * Shows the pricing progress of a quote order. The order id and a renewal flag from the intent go
 * to the presenter's getPriceScheduel on the first load and on each pull-to-refresh, and
 * getPriceScheduelSuccess renders the returned model. Approval status 1 shows a waiting state,
 * with either a running countdown or, once time is up, the analyst's contact. Status 2 shows the
 * finished price and rooms. The latest model is kept in scheduleModel, which the countdown's
 * finish callback and the phone click read. The single countDownTimer is cancelled when a new one
 * starts, when pricing completes and when the activity is destroyed.
 */
package com.gallera.housekeeperhire.busopp.survey;

import android.content.Context;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.base.BasePresenter2;
import com.gallera.commonlib.base.BaseActivity;
import com.gallera.commonlib.track.TrackManager;
import com.gallera.commonlib.ui.ReMeasureRecyclerView;
import com.gallera.commonlib.ui.ReformCommonTitles;
import com.gallera.commonlib.ui.SwipeControlDataLayout;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.adapter.SurveyPriceHouseInfoAdapter;
import com.gallera.housekeeperhire.adapter.SurveyPriceScheduelAdapter;
import com.gallera.housekeeperhire.model.GetPriceScheduelModel;
import com.gallera.housekeeperhire.utils.BusoppNavigator;
import com.gallera.housekeeperhire.utils.CountDownHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class SurveyPriceScheduelActivity extends BaseActivity implements View.OnClickListener, PriceScheduleContract.PriceScheduleView {
    private String       quoteOrderId;
    /**
     * Read from the "isXuyue" extra and sent with every schedule request.
     */
    private boolean      isRenewal;
    private CountDownTimer countDownTimer;
    private TextView       countdownText;
    private TextView       hintText;
    private TextView       statusText;
    private TextView       tipText;
    private TextView       analystLabel;
    private TextView       analystNameText;
    private TextView       analystPhoneText;
    private TextView       timeLabel;
    private TextView       estimatedTimeText;
    private RelativeLayout roomLayout;
    private RelativeLayout flowLayout;
    private RelativeLayout progressLayout;
    private ReMeasureRecyclerView roomRecyclerView;
    private ReMeasureRecyclerView flowRecyclerView;
    private SwipeControlDataLayout refreshLayout;
    private TextView               rentPriceText;
    /**
     * Holds the latest model from the presenter and stays null until the first successful load;
     * the timer finish and the phone click check for null before using it.
     */
    private GetPriceScheduelModel  scheduleModel;
    private ReformCommonTitles     titleBar;

    @Override
    protected BasePresenter2 createBasePresenter() {
        // Returns the result of createPresenter, so a subclass that overrides createPresenter
        // changes the presenter the base class holds.
        return createPresenter();
    }

    protected PriceScheduleContract.PriceSchedulePresenter createPresenter() {
        return new PriceSchedulePresenterImpl(this);
    }

    public void setPresenter(PriceScheduleContract.PriceSchedulePresenter presenter) {
        this.presenter = presenter;
    }

    private void readExtras() {
        // A missing extra counts as not a renewal.
        isRenewal = getIntent().getBooleanExtra("isXuyue", false);
        quoteOrderId = getIntent().getStringExtra("quoteOrderId");
        String quoteOrder = getIntent().getStringExtra("quoteOrder");
        // The "quoteOrder" extra is only attached to the tracker as an argument; requests use
        // quoteOrderId instead.
        echoTracker.putEchoArgument("报价单Id", quoteOrder);
    }

    // ========== 视图初始化 ==========

    @Override
    protected void setupViews() {

        // Extras are read before the views are wired, so a refresh started from the views already
        // has quoteOrderId and isRenewal.
        readExtras();

        refreshLayout = findViewById(R.id.swipe_refresh_layout);
        // Only pull-to-refresh is used, and each refresh requests the whole schedule again.
        refreshLayout.setCanLoadMore(false);
        refreshLayout.setOnRefreshListener(this::refreshSchedule);

        titleBar = findViewById(R.id.title_bar);
        titleBar.setMiddleTitle("报价进度");
        titleBar.setOnLeftClickListener(this::onBackClicked);

        statusText = findViewById(R.id.status_text);
        countdownText = findViewById(R.id.countdown_text);
        tipText = findViewById(R.id.tip_text);
        hintText = findViewById(R.id.hint_text);
        roomLayout = findViewById(R.id.room_layout);
        rentPriceText = findViewById(R.id.rent_price_text);
        roomRecyclerView = findViewById(R.id.room_recycler_view);
        progressLayout = findViewById(R.id.progress_layout);

        TextView gotoFruitBtn = findViewById(R.id.goto_fruit_btn);
        gotoFruitBtn.setOnClickListener(this);

        flowLayout = findViewById(R.id.flow_layout);
        flowRecyclerView = findViewById(R.id.flow_recycler_view);

        analystLabel = findViewById(R.id.analyst_label);
        analystNameText = findViewById(R.id.analyst_name_text);
        analystPhoneText = findViewById(R.id.analyst_phone_text);
        analystPhoneText.setOnClickListener(this);

        timeLabel = findViewById(R.id.time_label);
        estimatedTimeText = findViewById(R.id.estimated_time_text);
    }

    private void refreshSchedule() {
        ((PriceScheduleContract.PriceSchedulePresenter) presenter).getPriceScheduel(quoteOrderId, isRenewal);
    }

    // ========== 事件处理 ==========

    private void onBackClicked(View view) {
        // Analytics hooks wrap finish, and the click is reported after finish has been requested.
        VdsAgent.lambdaOnClick(view);
        finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    protected void loadData() {
        ((PriceScheduleContract.PriceSchedulePresenter) presenter).getPriceScheduel(quoteOrderId, isRenewal);
    }

    @Override
    public void getPriceScheduelSuccess(GetPriceScheduelModel model) {
        // The refresh indicator stops even when the model is null, and a null model leaves the
        // screen as it was.
        refreshLayout.finishLoading();
        if (model == null) return;
        // Stored before rendering because applyApproveStatus and the timer read the hints and
        // analyst data through this field.
        this.scheduleModel = model;
        if (!HousekeeperUtils.isEmpty(model.getTitle())) {
            titleBar.setMiddleTitle(model.getTitle());
        }
        applyApproveStatus(model);

        progressLayout.setVisibility(View.GONE);
        applyFlow(model);
    }

    // ========== UI渲染 ==========

    private void applyApproveStatus(GetPriceScheduelModel model) {
        // Any status other than 1 or 2 leaves these views untouched.
        if (model.getApproveStatus() == 1) {
            hintText.setVisibility(View.VISIBLE);
            tipText.setText("您已成功发起获取报价，请耐心等待哦～");
            statusText.setText("请等待收益分析师处理");
            if (model.getEstimatedCompletionTimeCountDown() > 0L) {
                // The model gives the countdown in seconds. Multiplying by 1000 gives the
                // milliseconds that both CountDownHelper and the timer take; for example, 90
                // becomes 90000.
                String time = "剩" + CountDownHelper.getCountTime(model.getEstimatedCompletionTimeCountDown() * 1000L);
                countdownText.setText(time);
                countdownText.setVisibility(View.VISIBLE);
                timeCount(model.getEstimatedCompletionTimeCountDown() * 1000L);
                if (!HousekeeperUtils.isEmpty(this.scheduleModel.getBeforeEstimatedCompletionHint())) {
                    hintText.setText(this.scheduleModel.getBeforeEstimatedCompletionHint());
                }
                // While time remains, the analyst contact stays hidden; the timer's onFinish
                // reveals it later.
                analystLabel.setVisibility(View.GONE);
                analystNameText.setVisibility(View.GONE);
                analystPhoneText.setVisibility(View.GONE);
            } else {
                countdownText.setVisibility(View.GONE);
                if (!HousekeeperUtils.isEmpty(this.scheduleModel.getAfterEstimatedCompletionHint())) {
                    hintText.setText(this.scheduleModel.getAfterEstimatedCompletionHint());
                }
                // 预计完成时间少于等于0的时候，如果有收益分析师的时候显示联系方式
                if (!HousekeeperUtils.isEmpty(model.getAnalyst())) {
                    analystLabel.setVisibility(View.VISIBLE);
                    analystNameText.setVisibility(View.VISIBLE);
                    analystNameText.setText(model.getAnalyst());

                    // 如果手机不为空才显示收益分析师电话，否则不显示。
                    if (!HousekeeperUtils.isEmpty(model.getAnalystPhone())) {
                        analystPhoneText.setVisibility(View.VISIBLE);
                    } else {
                        analystPhoneText.setVisibility(View.GONE);
                    }
                } else {
                    analystLabel.setVisibility(View.GONE);
                    analystNameText.setVisibility(View.GONE);
                    analystPhoneText.setVisibility(View.GONE);

                }
            }
            // The estimated completion time is shown for status 1 whether or not the countdown is
            // still running.
            if (!HousekeeperUtils.isEmpty(model.getEstimatedCompletionTime())) {
                timeLabel.setVisibility(View.VISIBLE);
                estimatedTimeText.setVisibility(View.VISIBLE);
                estimatedTimeText.setText(model.getEstimatedCompletionTime());
            } else {
                timeLabel.setVisibility(View.GONE);
                estimatedTimeText.setVisibility(View.GONE);
            }
        } else if (model.getApproveStatus() == 2) {
            hintText.setVisibility(View.GONE);
            countdownText.setVisibility(View.GONE);
            // Stopping the countdown here keeps a later onFinish from showing the analyst contact
            // over the finished state.
            if (countDownTimer != null) {
                countDownTimer.cancel();
                countDownTimer = null;
            }
            tipText.setText("已完成定价，请尽快提交报价吧～");
            statusText.setText("收益分析师已完成定价");
            // Room details need both a non-empty rent price and at least one room; otherwise the
            // whole block is hidden.
            if (!HousekeeperUtils.isEmpty(model.getRentPrice()) && model.getRoomList() != null && model.getRoomList().size() > 0) {
                roomLayout.setVisibility(View.VISIBLE);
                rentPriceText.setText(model.getRentPrice());
                SurveyPriceHouseInfoAdapter adapter = new SurveyPriceHouseInfoAdapter(this, model.getRoomList());
                roomRecyclerView.setAdapter(adapter);
            } else {
                roomLayout.setVisibility(View.GONE);
            }
            analystLabel.setVisibility(View.GONE);
            analystNameText.setVisibility(View.GONE);
            analystPhoneText.setVisibility(View.GONE);

            timeLabel.setVisibility(View.GONE);
            estimatedTimeText.setVisibility(View.GONE);
        }
    }

    private void applyFlow(GetPriceScheduelModel model) {
        // A null or empty flow hides the section. Each load builds a new adapter, which replaces
        // the previous list.
        if (model.getFlow() != null && model.getFlow().size() > 0) {
            flowLayout.setVisibility(View.VISIBLE);
            SurveyPriceScheduelAdapter adapter = new SurveyPriceScheduelAdapter(this, model.getFlow());
            flowRecyclerView.setAdapter(adapter);
        } else {
            flowLayout.setVisibility(View.GONE);
        }
    }

    // ========== 倒计时 ==========

    public void timeCount(long time) {
        // a refresh may start a new countdown while the previous one is still running
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // Ticks every 1000 ms, and onTick receives the remaining milliseconds.
        countDownTimer = new CountDownTimer(time, 1000) {
            @Override
            public void onTick(long m) {
                // A remaining time of 0 hides the countdown; any other value is formatted by
                // CountDownHelper into the text.
                if (m == 0) {
                    countdownText.setVisibility(View.GONE);
                } else {
                    String time = "剩" + CountDownHelper.getCountTime(m);
                    countdownText.setText(time);
                }
            }

            @Override
            public void onFinish() {
                countdownText.setVisibility(View.GONE);
                // Reads scheduleModel when the timer finishes, so it shows the hints and analyst
                // from the latest load rather than those present when the timer started.
                if (scheduleModel != null && !HousekeeperUtils.isEmpty(scheduleModel.getAfterEstimatedCompletionHint())) {
                    hintText.setText(scheduleModel.getAfterEstimatedCompletionHint());
                }
                // 倒计时完成的时候，如果有收益分析师的时候显示联系方式
                if (scheduleModel != null && !HousekeeperUtils.isEmpty(scheduleModel.getAnalyst())) {
                    analystLabel.setVisibility(View.VISIBLE);
                    analystNameText.setVisibility(View.VISIBLE);
                    analystNameText.setText(scheduleModel.getAnalyst());
                    if (!HousekeeperUtils.isEmpty(scheduleModel.getAnalystPhone())) {
                        analystPhoneText.setVisibility(View.VISIBLE);
                    } else {
                        analystPhoneText.setVisibility(View.GONE);
                    }
                }
            }
        };
        countDownTimer.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops further ticks and onFinish, which would otherwise keep updating the
        // views of a destroyed activity.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    // ========== 点击 ==========

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        if (v.getId() == R.id.analyst_phone_text) {
            // 打电话
            if (scheduleModel != null) {
                TrackManager.trackEvent("ScheduleStandardPriceCall");
                BusoppNavigator.callPhone(this, scheduleModel.getAnalystPhone());
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public boolean isActive() {
        // Reports the view as usable until the activity starts finishing.
        return !isFinishing();
    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_survey_price_scheduel_new;
    }

    @Override
    public Context getViewContext() {
        return this;
    }
}
