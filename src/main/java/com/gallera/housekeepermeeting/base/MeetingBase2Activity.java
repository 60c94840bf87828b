/*
 * Runs one step screen of a multi-step meeting flow. Subclasses supply the layout, presenter,
 * views and data, and this class sets up the shared header, the two bottom navigation buttons and
 * the whole-meeting and per-step timers. The navigation actions call the flow endpoints: start,
 * next, prev and end. A successful response becomes a Bundle of step parameters, which is sent to
 * the shared socket client as a route string tagged syncType=sync, opened through ActivityRouter,
 * and followed by this screen finishing. Screens opened with syncType=sync get their buttons and
 * title disabled. Recording is started or stopped by binding to RecordingService, based on the
 * meeting context each flow response carries.
 */
package com.gallera.housekeepermeeting.base;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.IBinder;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.jaltero.baselibrary.prefs.PreferenceHelper;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.echodaragview.EchoManageUtils;
import com.gallera.commonlib.echodaragview.model.EchoItem;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.LocalCallback;
import com.gallera.commonlib.track.TrackManager;
import com.gallera.commonlib.ui.dialog.CommonDialog;
import com.gallera.commonlib.utils.ClickUtils;
import com.gallera.commonlib.utils.DateUtils;
import com.gallera.commonlib.utils.LogUtil2;
import com.gallera.housekeepermeeting.R;
import com.gallera.housekeepermeeting.model.MeetingFlowEndModel;
import com.gallera.housekeepermeeting.model.MeetingFlowModel;
import com.gallera.housekeepermeeting.model.MeetingSingleRouterBean;
import com.gallera.housekeepermeeting.model.MeetingSocketModel;
import com.gallera.housekeepermeeting.socket.SocketClient;
import com.gallera.housekeepermeeting.ui.MeetingStepPopupView;
import com.gallera.housekeepermeeting.util.DebouncedClickListener;
import com.gallera.housekeepermeeting.util.MeetingTrackUtils;
import com.gallera.housekeepermeeting.util.RecordingService;
import com.gallera.housekeepermeeting.util.TimeFormatter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.android.manager.echodaragview.IEchoSystem;
import com.zaldevex.router.activityrouter.ActivityRouter;
import com.zaldevex.router.activityrouter.RouterCallback;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Set;

/**
 * The activity is generic over its presenter so getPresenter can hand back a concrete presenter
 * type. It implements IEchoSystem, so the drag-window callbacks at the end of the class report the
 * current step title and the shared EchoManageUtils instance.
 */
public abstract class MeetingBase2Activity<T extends BasePresenter2> extends BaseActivity implements IEchoSystem {

    /**
     * Returns the first (left) bottom button. It is null until initTitle has run inside onCreate,
     * so subclasses should only read it from initView onward.
     */
    public TextView getTvBottomOneButton() {
        return tvBottomOneButton;
    }


    /**
     * Set to this in onCreate, right after setContentView and before the subclass hooks run.
     */
    protected FragmentActivity mActivity;
    protected T mPresenter;
    /**
     * Filled only by initParams. Every flow request sends this value, and each flow response is
     * dropped when it is empty. Subclasses must therefore call initParams before the navigation
     * buttons are used.
     */
    protected String meetingCode;
    private   String meetingRole ;
    private String stepCode;
    /**
     * Copied from the stepStatus extra in initTimeTips and stays null until that method runs.
     */
    protected String mStepStatus;
    /**
     * Meeting status from the meetingStatus extra, set in initTimeTips. The values complete and
     * unusual are treated as a finished meeting. That choice stops the chronometers, skips the
     * end-confirmation dialog and withholds live times from the popup.
     */
    private   String mMeetingStatus;

    RecordingService.RecordingBinder recordBinder;

    /**
     * 右侧文本，也可为意见反馈
     */
    private TextView rightText;

    /**
     * 标题
     */
    private TextView middleTitle;
    /**
     * Step position flags, read from intent extras in initBottomButton. Both default to false.
     * isFrist takes precedence over isLast when choosing the button layout.
     */
    protected boolean isFrist;
    protected boolean isLast;
    private boolean isMeetinngComplete;
    /**
     * Step name and route from the most recent flow response. routerName also serves as the title
     * for the drag window in getDragSuspensionWindowBean, so it stays null until a flow response
     * arrives.
     */
    private String routerName;
    /**
     * Shared socket client, assigned near the end of onCreate after initView and initData. It is
     * still null while those subclass hooks run.
     */
    private SocketClient wsManager;
    private String routerStr;
    private TextView tvBottomTwoButton;
    private TextView tvBottomOneButton;
    /**
     * Only one countdown is ever created per activity. The field is never reset, so once a timer
     * exists, later setTimer or setNoticeTimer calls only disable the button.
     */
    private CountDownTimer countDownTimer;
    private ImageView mBack;
    /**
     * Step popup built by setWindowsPosition. Tapping the title does nothing until that method has
     * been called.
     */
    private MeetingStepPopupView mWindow;
    /**
     * Holds the latest recording-service connection. Each record start or stop replaces it, and
     * onDestroy unbinds only the connection held at that moment.
     */
    private ServiceConnection mServiceConnection;
    private Chronometer chAllTime;
    private Chronometer chNodeTime;
    /**
     * Start times are wall-clock milliseconds, back-dated by seconds that had already elapsed.
     * Each tick can then recompute the total as now minus start. The counts hold whole seconds and
     * are read by the dialog, the popup and the requests.
     */
    private long mAllStartTime = 0;
    private int mAllTimeCount = 0;
    private long mNodeStartTime = 0;
    private int mNodeTimeCount = 0;
    protected View mMeetingTimeView;
    protected EchoManageUtils mEchoManageUtils;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any returning child result, whatever its code, records a time-tracking event for the
        // current stepCode.
        super.onActivityResult(requestCode, resultCode, data);
        MeetingTrackUtils.INSTANCE.trackTimeTrack(stepCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before any content is added, so both calls come ahead
        // of super.onCreate and setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        requestWindowFeature(Window.FEATURE_ACTIVITY_TRANSITIONS);
        super.onCreate(savedInstanceState);
        mEchoManageUtils = EchoManageUtils.getInstance();
        // The layout has to be inflated before initTitle and initBottomButton look up header and
        // button views by id.
        setContentView(getLayoutId());
        mActivity = this;
        // The presenter is created before initView and initData, so both subclass hooks can use
        // it.
        mPresenter = getPresenter();
        initTitle();
        // Runs after initTitle because it styles the two button views that initTitle found.
        // Without those views its null check skips all styling.
        initBottomButton();
        initView();
        initData();
        // Keeps the soft keyboard hidden when the window opens and locks the screen to portrait.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        wsManager = SocketClient.getInstance(getApplicationContext());
        // Runs last, so the enabled state set from syncType is the one in effect when onCreate
        // returns.
        initClick();
    }

    /**
     * 初始化底部按钮
     */
    private void initBottomButton() {
        Intent intent = getIntent();
        // isFirst is only overwritten when the extra is present, so a missing extra keeps the
        // default of false.
        if (intent.hasExtra("isFirst")) {
            isFrist = intent.getBooleanExtra("isFirst", false);
        }
        if (intent.hasExtra("isLast")) {
            try {
                // isLast can arrive as a boolean, from a Bundle, or as the string "true", from a
                // route query. String.valueOf turns either into text, so Boolean.TRUE and "true"
                // both give true, while "false", "1" or null give false. If an exception occurs,
                // isLast keeps its previous value.
                if ("true".equals(String.valueOf(intent.getExtras().get("isLast")))) {
                    isLast = true;

                } else {
                    isLast = false;

                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Three layouts are possible. The first step hides the back button and shows only forward.
        // The last step shows back plus the end button. Any other step shows back plus forward.
        if (tvBottomOneButton != null && tvBottomTwoButton != null) {
            if (isFrist) {
                tvBottomOneButton.setVisibility(View.GONE);
                tvBottomTwoButton.setVisibility(View.VISIBLE);
                tvBottomTwoButton.setText("下一环节");
                tvBottomTwoButton.setBackgroundResource(R.drawable.zm_next_bottom);
                tvBottomTwoButton.setTextColor(getResources().getColor(R.color.white));
            } else {
                if (isLast) {
                    tvBottomOneButton.setVisibility(View.VISIBLE);
                    tvBottomTwoButton.setVisibility(View.VISIBLE);
                    tvBottomOneButton.setText("上一环节");
                    tvBottomOneButton.setBackgroundResource(R.drawable.zm_before_bottom);
                    tvBottomOneButton.setTextColor(getResources().getColor(R.color.zaldevex_text_d2));
                    tvBottomTwoButton.setText("结束会议");
                    tvBottomTwoButton.setBackgroundResource(R.drawable.zm_next_bottom);
                    tvBottomTwoButton.setTextColor(getResources().getColor(R.color.white));
                } else {
                    tvBottomOneButton.setVisibility(View.VISIBLE);
                    tvBottomTwoButton.setVisibility(View.VISIBLE);
                    tvBottomOneButton.setText("上一环节");
                    tvBottomOneButton.setBackgroundResource(R.drawable.zm_before_bottom);
                    tvBottomOneButton.setTextColor(getResources().getColor(R.color.zaldevex_text_d2));
                    tvBottomTwoButton.setText("下一环节");
                    tvBottomTwoButton.setBackgroundResource(R.drawable.zm_next_bottom);
                    tvBottomTwoButton.setTextColor(getResources().getColor(R.color.white));
                }
            }
        }

    }
    private void initClick() {
        if (tvBottomOneButton != null && tvBottomTwoButton != null) {
            // Compares syncType with "sync", the same value the navigation methods append to the
            // route string they send over the socket.
            String aStatic = getIntent().getStringExtra("syncType");
             if ("sync".equals(aStatic)) {
                tvBottomOneButton.setEnabled(false);
                tvBottomTwoButton.setEnabled(false);
                 // Disabling the title also stops its click listener from firing, so the step
                 // popup cannot be opened on a synced screen.
                 middleTitle.setEnabled(false);
            } else {
                 tvBottomOneButton.setEnabled(true);
                 tvBottomTwoButton.setEnabled(true);
                 middleTitle.setEnabled(true);
            }
        }

    }
    /**
     * Layout resource that onCreate inflates before any view lookup.
     */
    protected abstract int getLayoutId();

    /**
     * Called after the header and bottom buttons are set up and the presenter is created, but
     * before the socket client is assigned.
     */
    protected abstract void initView();

    /**
     * Called right after initView inside onCreate.
     */
    protected abstract void initData();

    /**
     * Called once in onCreate. The result is started on each resume and detached in onDestroy.
     */
    protected abstract T getPresenter();

    @Override
    protected void onResume() {
        super.onResume();
        // start runs on every resume, including the first one right after onCreate.
        if (mPresenter != null) mPresenter.start();
    }

    /**
     * 填充页面的参数
     */
    public void initParams(String meetingCode, String meetingRole, String stepCode) {
        // These three fields feed every flow request. meetingCode and stepCode are also pushed
        // into the echo manager's arguments, so the drag window sees the same codes.
        this.meetingCode = meetingCode;
        this.meetingRole = meetingRole;
        this.stepCode = stepCode;
        mEchoManageUtils.putEchoArgument("meetingCode",meetingCode);
        mEchoManageUtils.putEchoArgument("stepCode",stepCode);
    }

    /**
     * 初始化标题
     */
    protected void initTitle() {
        middleTitle = findViewById(R.id.middle_title);
        rightText = findViewById(R.id.top_right_txt);
        tvBottomOneButton = findViewById(R.id.tv_bottom_one_button);
        tvBottomTwoButton = findViewById(R.id.tv_bottom_two_button);
        // Clicks are filtered twice, by DebouncedClickListener and by
        // ClickUtils.isFastDoubleClick. The popup opens below the title only when
        // setWindowsPosition has already created it.
        middleTitle.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                if (mWindow != null && !ClickUtils.isFastDoubleClick()) {
                    mWindow.showAsDropDown(middleTitle);
                }
            }
        });
        rightText.setText("意见反馈");
        rightText.setOnClickListener(v -> {
            // A rapid repeat click is still reported to click tracking, but it skips both the
            // feedback event and the request.
            if (ClickUtils.isFastDoubleClick()) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("current_step", middleTitle.getText());
                jsonObject.put("participants_type", getIntent().getStringExtra("meetingRole"));
                // A missing onMeeting extra counts as in a meeting ("yes").
                jsonObject.put("inmeeting", (getIntent().getBooleanExtra("onMeeting",true)?"yes":"no"));
                // The scene code in preferences picks the event name. Scenes other than the two
                // matched here send no feedback event, but the request below is still made.
                if("morning_chufang".equals(PreferenceHelper.getString(MeetingBase2Activity.this, "meeting_sceneCode", "")))
                    TrackManager.trackEvent("managerFeedback", jsonObject);
                else if("morning_shoufang".equals(PreferenceHelper.getString(MeetingBase2Activity.this, "meeting_sceneCode", "")))
                    TrackManager.trackEvent("smanagerFeedback",jsonObject);
            } catch (JSONException e) {
            }
            // This request reads meetingCode, meetingRole and stepCode from the intent extras
            // rather than from the fields set by initParams.
            com.alibaba.fastjson.JSONObject params = new com.alibaba.fastjson.JSONObject();
            params.put("userCode", UserPreferences.getUser_account());
            params.put("meetingCode", getIntent().getStringExtra("meetingCode"));
            params.put("meetingRole", getIntent().getStringExtra("meetingRole"));
            params.put("stepCode", getIntent().getStringExtra("stepCode"));
            GateWayService.requestGateWayService(this, UrlConfig.baseUrl + "kirintor/v2/evaluate/create", params, new LocalCallback<MeetingSingleRouterBean>() {
                @Override
                public void onResult(MeetingSingleRouterBean bean) {
                    super.onResult(bean);
                    // A response with an empty target opens nothing. Otherwise every parameter
                    // entry is copied as a string extra for the routed screen.
                    if (bean != null && !TextUtils.isEmpty(bean.target)) {
                        Bundle bundle = new Bundle();
                        if (bean.parameter != null) {
                            Set<String> sets = bean.parameter.keySet();
                            for (String key : sets) {
                                bundle.putString(key, bean.parameter.get(key));
                            }
                        }
                        ActivityRouter.open(MeetingBase2Activity.this, bean.target, bundle);
                    }
                }
                @Override
                public void onFailure(String msg) {
                    super.onFailure(msg);
                    ToastUtils2.showToast(msg);
                }
            });
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // Left header icon, styled as a close button. onKeyDown swallows the back key, so this
        // icon is one of the exits shown here.
        mBack = findViewById(R.id.iv_header_left);
        mBack.setVisibility(View.VISIBLE);
        mBack.setImageResource(R.drawable.zm_ic_shutdown);
        mBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                try {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("current_step", middleTitle.getText());
                    if("morning_chufang".equals(PreferenceHelper.getString(mContext, "meeting_sceneCode", "")))
                        TrackManager.trackEvent("managerquitmeeting", jsonObject);
                    else if("morning_shoufang".equals(PreferenceHelper.getString(mContext, "meeting_sceneCode", "")))
                        TrackManager.trackEvent("smanagerquitmeeting", jsonObject);
                } catch (JSONException e) {
                }
                // Announces the leave to the meeting with status Drop_Out, then stops the shared
                // connection and finishes. The message is handed to the client before the
                // connection is stopped.
                MeetingSocketModel meetingSocketModel = new MeetingSocketModel();
                meetingSocketModel.setOperate("opt");
                meetingSocketModel.setMeetingCode(meetingCode);
                meetingSocketModel.setUserCode(UserPreferences.getUser_account());
                meetingSocketModel.setMeetingStatus("Drop_Out");//会议中心人退出
                wsManager.sendMessage(meetingSocketModel, "kirintor");
                wsManager.stopConnect();
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    /**
     * 初始化会议计时
     */
    protected void initTimeTips() {
        //全程时长初始化
        if (!TextUtils.isEmpty(getIntent().getStringExtra("meetingDurationSecond"))) {
            // Duration extras may arrive as strings, from route parameters, or as ints, from a
            // Bundle. The string form is tried first, and a non-numeric string makes parseInt
            // throw.
            mAllTimeCount = Integer.parseInt(getIntent().getStringExtra("meetingDurationSecond"));
        } else {
            mAllTimeCount = getIntent().getIntExtra("meetingDurationSecond", 0);
        }
        // Back-dates the start by the elapsed time. For example, with 90 seconds the start becomes
        // now minus 90000 ms, and the first tick shows 90 seconds.
        mAllStartTime = System.currentTimeMillis() - mAllTimeCount * 1000;//秒转换为毫秒
        //环节时长初始化
        if (!TextUtils.isEmpty(getIntent().getStringExtra("stepDurationSecond"))) {
            mNodeTimeCount = Integer.parseInt(getIntent().getStringExtra("stepDurationSecond"));
        } else {
            mNodeTimeCount = getIntent().getIntExtra("stepDurationSecond", 0);
        }
        mNodeStartTime = System.currentTimeMillis() - mNodeTimeCount * 1000;//秒转换为毫秒
        mStepStatus = getIntent().getStringExtra("stepStatus");
        LogUtil2.i("initTimeTips", "mStepStatus:" + mStepStatus);
        mMeetingStatus = getIntent().getStringExtra("meetingStatus");
        LogUtil2.i("initTimeTips", "mStepmMeetingStatusStatus:" + mMeetingStatus);
        // Layouts without the include_meeting_time view show no timers, and both chronometers stay
        // null.
        mMeetingTimeView = findViewById(R.id.include_meeting_time);
        if (mMeetingTimeView != null) {
            mMeetingTimeView.setVisibility(View.VISIBLE);
            chAllTime = findViewById(R.id.ch_all_time);
            chNodeTime = findViewById(R.id.ch_node_time);
            // Overall timer: a null status or complete/unusual shows a fixed value. Any other
            // value, including an empty string, starts ticking.
            if (mMeetingStatus != null) {
                if ("complete".equals(mMeetingStatus) || "unusual".equals(mMeetingStatus)) {
                    chAllTime.setText(TimeFormatter.formatMiss(mAllTimeCount));
                } else {
                    chAllTime.setOnChronometerTickListener(new Chronometer.OnChronometerTickListener() {
                        @Override
                        public void onChronometerTick(Chronometer chronometer) {
                            // Each tick recomputes from the start time instead of adding one. A
                            // missed or late tick therefore causes no drift: 125 seconds after the
                            // back-dated start, the count is 125 regardless of how many ticks
                            // fired.
                            mAllTimeCount = (int) ((System.currentTimeMillis() - mAllStartTime) / 1000);
                            chAllTime.setText(TimeFormatter.formatMiss(mAllTimeCount));
                        }
                    });
                    chAllTime.start();
                }
            } else {
                chAllTime.setText(TimeFormatter.formatMiss(mAllTimeCount));
            }
            // The step timer also treats an empty status as fixed. With meetingStatus "" the
            // overall timer ticks while the step timer stays still.
            if (TextUtils.isEmpty(mMeetingStatus) || "complete".equals(mMeetingStatus) || "unusual".equals(mMeetingStatus)) {
                chNodeTime.setText(TimeFormatter.formatMiss(mNodeTimeCount));
            } else {
                chNodeTime.setOnChronometerTickListener(new Chronometer.OnChronometerTickListener() {
                    @Override
                    public void onChronometerTick(Chronometer chronometer) {
                        mNodeTimeCount = (int) ((System.currentTimeMillis() - mNodeStartTime) / 1000);
                        chNodeTime.setText(TimeFormatter.formatMiss(mNodeTimeCount));
                    }
                });
                chNodeTime.start();
            }
        }

    }

    public void setTitleText(String text) {
        // Defaults hideFeedBackTag to true.
        setTitleText(text, true);
    }

    public void setTitleText(String text, boolean hideFeedBackTag) {

    }

    public TextView getTvBottomTwoButton() {
        return tvBottomTwoButton;
    }

    public void setTvBottomOneText(String str) {
        tvBottomTwoButton.setText(str);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A touch down while a focused view holds a window token hides the keyboard and consumes
        // the event. The result of hideSoftInputFromWindow is returned in place of normal touch
        // handling.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (this.getCurrentFocus() != null && this.getCurrentFocus().getWindowToken() != null) {
                InputMethodManager imm = (InputMethodManager) getSystemService(
                        INPUT_METHOD_SERVICE);
                return imm.hideSoftInputFromWindow(this.getCurrentFocus().getWindowToken(), 0);
            }
        }
        return super.onTouchEvent(event);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back and menu keys are consumed and do nothing, so leaving the screen goes through the
        // close icon or the navigation actions.
        if (keyCode == KeyEvent.KEYCODE_MENU || keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * 设置点击
     */
    public void setClick(boolean isEnabled) {
        // Enabling attaches listeners to both buttons. Disabling only greys the second button and
        // removes its listener, and leaves the first button's listener and look unchanged.
        if (isEnabled) {
            tvBottomTwoButton.setOnClickListener(new DebouncedClickListener() {
                @Override
                public void onNoDoubleClick(View v) {
                    // On the last step of a running meeting, the user is asked to confirm first.
                    // On a last step whose meeting is already complete or unusual, the meeting
                    // ends straight away. Any other step moves to the next one.
                    if (isLast && !"complete".equals(mMeetingStatus) && !"unusual".equals(mMeetingStatus)) {
                        showEndDialog();
                    } else {
                        if (isLast) {
                            getEnd();
                        } else {
                            getFlowNext();
                        }
                    }

                }
            });
            tvBottomOneButton.setOnClickListener(new DebouncedClickListener() {
                @Override
                public void onNoDoubleClick(View v) {
                    getPreFlow();
                }
            });
            // Restores the first button's normal background and text colour whenever clicks are
            // enabled.
            tvBottomOneButton.setBackgroundResource(R.drawable.zm_before_bottom);
            tvBottomOneButton.setTextColor(getResources().getColor(R.color.zaldevex_text_d2));

        } else {
            tvBottomTwoButton.setBackground(ContextCompat.getDrawable(mContext, R.drawable.zaldevex_oval_corner_retangle_unenabled));
            tvBottomTwoButton.setOnClickListener(null);
        }
        // Applies in both branches, so a last step always shows the end label, even while
        // disabled.
        if (isLast) {
            tvBottomTwoButton.setText("结束会议");
        }
    }

    private void showEndDialog() {
        // The cancel-side text carries the confirm-end wording and the confirm-side text carries
        // the not-yet wording. getEnd runs only when the listener reports isPostpone as false. The
        // content shows the elapsed overall time when the dialog opens. Back presses and outside
        // taps do not dismiss it.
        CommonDialog.newBuilder(this)
                .hiddenCancelButton(false)
                .setTitle("确认结束会议？")
                .setContent(String.format("当前已开会%1$s", TimeFormatter.formatMiss(mAllTimeCount)))
                .setCancelText("确认结束")
                .setConfirmText("暂不结束")
                .setIsCancelable(false)
                .setCanceledOnTouchOutside(false)
                .setConfirmTextColor(ContextCompat.getColor(mContext, R.color.zaldevex_dialog_hint))
                .setOnConfirmClickListener((view, isPostpone) -> {
                    if (!isPostpone) {
                        getEnd();
                    }
                })
                .build()
                .show();
    }

    /**
     * Turns the bottom bar into a single start action. One press posts to the flow start endpoint
     * and moves to whatever step the server returns.
     */
    public void setTwoButtonClick() {
        tvBottomOneButton.setVisibility(View.GONE);
        tvBottomTwoButton.setVisibility(View.VISIBLE);
        tvBottomTwoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                // A rapid repeat click is only reported to click tracking and sends no request.
                if (ClickUtils.isFastDoubleClick()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                com.alibaba.fastjson.JSONObject params = new com.alibaba.fastjson.JSONObject();
                params.put("userCode", UserPreferences.getUser_account());
                params.put("meetingCode", meetingCode);
                params.put("meetingRole", meetingRole);
                params.put("stepCode", stepCode);
                GateWayService.requestGateWayService(mContext, UrlConfig.baseUrl + "kirintor/v2/flow/start", params, new LocalCallback<MeetingFlowModel>() {
                    @Override
                    public void onResult(MeetingFlowModel data) {
                        super.onResult(data);
                        if (data != null) {
                            // Callbacks can arrive after the screen is destroyed, so a null
                            // mContext ends handling here.
                            if (mContext == null) {//页面destory后的回调

                                return;
                            }
                            setRouterName(data.getStepName());
                            setRouterStr(data.getStepRoute());
                            // The response is dropped when the returned step name is empty or any
                            // of the local codes is empty.
                            if (TextUtils.isEmpty(routerName) || TextUtils.isEmpty(meetingCode) || TextUtils.isEmpty(meetingRole) || TextUtils.isEmpty(stepCode))
                                return;
                            Bundle bundle = new Bundle();
                            bundle.putString("title", routerName);
                            // Unlike next and prev, this path takes meetingCode from the response
                            // rather than from the field.
                            bundle.putString("meetingCode", data.getMeetingCode());
                            bundle.putString("meetingRole", meetingRole);
                            bundle.putString("stepCode", data.getStepCode());
                            bundle.putString("stepStatus", data.getStepStatus());
                            // Durations go in as ints, which initTimeTips reads through its int
                            // fallback on the next screen.
                            bundle.putInt("meetingDurationSecond", data.getMeetingDurationSecond());
                            bundle.putInt("stepDurationSecond", data.getStepDurationSecond());
                            if (data.getMeetingContextVo() != null) {
                                bundle.putString("meetingStatus", data.getMeetingContextVo().meetingStatus);
                            }
                            bundle.putBoolean("isLast", data.isLast());
                            bundle.putBoolean("isFirst", data.isFirst());
                            MeetingSocketModel meetingSocketModel = new MeetingSocketModel();
                            if (wsManager != null) {
                                meetingSocketModel.setOperate("opt");
                                meetingSocketModel.setMeetingCode(data.getMeetingCode());
                                meetingSocketModel.setUserCode(UserPreferences.getUser_account());
                                StringBuilder sb = new StringBuilder(routerStr);
                                if (bundle.size() > 0) {
                                    if (!TextUtils.isEmpty(sb)) {
                                        if (sb.toString().contains("?")) {
                                            sb.append("&");
                                        } else {
                                            sb.append("?");
                                        }
                                    }
                                    for (String value : bundle.keySet()) {
                                        sb.append(value + "=" + Uri.encode(String.valueOf(bundle.get(value))) + "&");
                                    }
                                    sb.append("syncType=sync");
                                }
                                meetingSocketModel.setRouters(sb.toString());
                                wsManager.sendMessage(meetingSocketModel, "kirintor");
                            }
                            // When the route cannot be resolved, notFound sends the same socket
                            // message again and opens the fallback MeetingNoRouterActivity route
                            // with the same bundle.
                            ActivityRouter.open(mContext, routerStr, bundle, new RouterCallback() {
                                @Override
                                public void notFound(Context context, Uri uri) {
                                    wsManager.sendMessage(meetingSocketModel, "kirintor");
                                    String target = "zaldevexCustomer://zrMeetingModule/MeetingNoRouterActivity";
                                    ActivityRouter.open(mContext, target, bundle);
                                }

                                @Override
                                public boolean beforeOpen(Context context, Uri uri) {
                                    return false;
                                }

                                @Override
                                public void afterOpen(Context context, Uri uri) {
                                }

                                @Override
                                public void error(Context context, Uri uri, Throwable e) {
                                }
                            });
                            // Reports RESULT_OK to the caller, then closes this screen through
                            // mContext.
                            setResult(Activity.RESULT_OK);
                            ((Activity) mContext).finish();
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        super.onFailure(msg);
                        if (mContext == null) {//页面destory后的回调
                            return;
                        }
                        ToastUtils2.showToast(msg);
                    }
                });
            }
        });
    }

    /**
     * 倒计时
     *
     * @param millisInFuture 毫秒
     */
    public void setTimer(long millisInFuture) {
        // The button is disabled before the timer checks run. When a timer already exists or
        // millisInFuture is zero or negative, nothing here re-enables it.
        setClick(false);
        if (countDownTimer == null && millisInFuture > 0) {
            // Ticks every second for millisInFuture milliseconds.
            countDownTimer = new CountDownTimer(millisInFuture, 1 * 1000L) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // The remaining time is shown in whole seconds. For example, 65000 ms passes
                    // 65 to formatSecondTime. Only the label of the second button changes, the
                    // one setClick disables.
                    tvBottomTwoButton.setText("下一环节" + DateUtils.formatSecondTime(millisUntilFinished / 1000L));
                }
                @Override
                public void onFinish() {
                    // Restores the plain label, then re-enables clicks. On the last step, setClick
                    // relabels the button with the end text.
                    tvBottomTwoButton.setText("下一环节");
                    setClick(true);
                    // The field keeps pointing at the finished timer, so no further countdown can
                    // be created on this screen.
                    countDownTimer.cancel();
                }
            }.start();
        }
    }

    public void setNoticeTimer(long millisInFuture) {
        // Works like setTimer with the notice label. It shares the countDownTimer field, so only
        // one of the two countdowns can ever run per activity.
        setClick(false);
        if (countDownTimer == null && millisInFuture > 0) {
            countDownTimer = new CountDownTimer(millisInFuture, 1 * 1000L) {
                @Override
                public void onTick(long millisUntilFinished) {
                    tvBottomTwoButton.setText("我已知晓并宣导给全组成员" + DateUtils.formatSecondTime(millisUntilFinished / 1000L));
                }

                @Override
                public void onFinish() {
                    tvBottomTwoButton.setText("我已知晓并宣导给全组成员");
                    setClick(true);
                    countDownTimer.cancel();
                }
            }.start();
        }
    }


    public void startActivityAndFinish(Intent intent) {
        startActivity(intent);
        // super.finish is called straight after startActivity, so the new screen opens and this
        // one closes.
        super.finish();
    }

    /**
     * 设置标题
     */
    public void setMiddleTitle(CharSequence title) {
        middleTitle.setText(title);
    }

    public void setMiddleTitle(CharSequence title, int pos) {
        middleTitle.setText(title);
        // pos is used as a drawable resource id. setCompoundDrawables draws using the drawable's
        // bounds, so the bounds are first set to its minimum size, or the icon would not show.
        Drawable rightDrawable = getDrawable(pos);
        rightDrawable.setBounds(0, 0, rightDrawable.getMinimumWidth(), rightDrawable.getMinimumHeight());
        middleTitle.setCompoundDrawables(null, null, rightDrawable, null);
    }

    /**
     * 是否隐藏第二个按钮
     */
    public void isHideTwoBottomButton(boolean isHide) {
        // Only the second button changes visibility, and the first keeps its state.
        tvBottomTwoButton.setVisibility(isHide ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void onDestroy() {
        if (mPresenter != null) {
            // Teardown order: detach the presenter, cancel the countdown, dismiss the popup, stop
            // and drop both chronometers, unbind the latest recording connection, then clear and
            // drop the echo manager.
            mPresenter.detachView();
        }
        if (countDownTimer != null) countDownTimer.cancel();
        if (mWindow != null) mWindow.dismiss();
        if (chAllTime != null) {
            chAllTime.stop();
            chAllTime = null;
        }
        if (chNodeTime != null) {
            chNodeTime.stop();
            chNodeTime = null;
        }
        // Only the connection currently held is unbound. Connections replaced earlier by later
        // record calls are not covered here.
        if (mServiceConnection != null) unbindService(mServiceConnection);
        if (null != mEchoManageUtils) {
            mEchoManageUtils.clear();
            mEchoManageUtils = null;
        }
        super.onDestroy();
    }

    public void setWindowsPosition() {
        // The popup is built from this screen's intent. It receives suppliers of the live second
        // counts only while the meeting status is non-empty and neither complete nor unusual.
        // mMeetingStatus comes from initTimeTips, so calling this first leaves the popup without
        // times.
        mWindow = new MeetingStepPopupView(mContext, getIntent());
        if (!TextUtils.isEmpty(mMeetingStatus) && !"complete".equals(mMeetingStatus) && !"unusual".equals(mMeetingStatus)) {
            mWindow.setMeetingAlltime(() -> mAllTimeCount);
            mWindow.setMeetingSteptime(() -> mNodeTimeCount);
        }
    }

    /**
     * 获取下一流程
     */
    public void getFlowNext() {
        // Posts to the next-step endpoint. On success it follows the same route-building,
        // socket-broadcast and router steps as setTwoButtonClick, then updates recording and
        // finishes.
        com.alibaba.fastjson.JSONObject params = new com.alibaba.fastjson.JSONObject();
        params.put("userCode", UserPreferences.getUser_account());
        params.put("meetingCode", meetingCode);
        params.put("meetingRole", meetingRole);
        params.put("stepCode", stepCode);
        // Sends the step's elapsed seconds. The value is 0 when initTimeTips never ran, and it is
        // the fixed intent value when the step timer is not ticking.
        params.put("stepDurationSecond", mNodeTimeCount);
        GateWayService.requestGateWayService(mContext, UrlConfig.baseUrl + "kirintor/v2/flow/next", params, new LocalCallback<MeetingFlowModel>() {
            @Override
            public void onResult(MeetingFlowModel data) {
                super.onResult(data);
                if (data != null) {
                    if (mContext == null) {//页面destory后的回调
                        return;
                    }
                    setRouterName(data.getStepName());
                    setRouterStr(data.getStepRoute());
                    if (TextUtils.isEmpty(routerName) || TextUtils.isEmpty(meetingCode) || TextUtils.isEmpty(meetingRole) || TextUtils.isEmpty(stepCode))
                        return;
                    Bundle bundle = new Bundle();
                    bundle.putString("title", routerName);
                    bundle.putString("meetingCode", meetingCode);
                    bundle.putString("meetingRole", meetingRole);
                    bundle.putString("stepCode", data.getStepCode());
                    bundle.putString("stepStatus", data.getStepStatus());
                    bundle.putBoolean("isLast", data.isLast());
                    bundle.putBoolean("isFirst", data.isFirst());
                    if (data.getMeetingContextVo() != null) {
                        bundle.putString("meetingStatus", data.getMeetingContextVo().meetingStatus);
                    }
                    bundle.putInt("meetingDurationSecond", data.getMeetingDurationSecond());
                    bundle.putInt("stepDurationSecond", data.getStepDurationSecond());
                    MeetingSocketModel meetingSocketModel = new MeetingSocketModel();
                    if (wsManager != null) {
                        meetingSocketModel.setOperate("opt");
                        meetingSocketModel.setMeetingCode(data.getMeetingCode());
                        meetingSocketModel.setUserCode(UserPreferences.getUser_account());
                        StringBuilder sb = new StringBuilder(routerStr);
                        if (bundle.size() > 0) {
                            if (!TextUtils.isEmpty(sb)) {
                                if (sb.toString().contains("?")) {
                                    sb.append("&");
                                } else {
                                    sb.append("?");
                                }
                            }
                            for (String value : bundle.keySet()) {
                                sb.append(value + "=" + Uri.encode(String.valueOf(bundle.get(value))) + "&");
                            }
                            sb.append("syncType=sync");
                        }
                        meetingSocketModel.setRouters(sb.toString());
                        wsManager.sendMessage(meetingSocketModel, "kirintor");
                    }
                    ActivityRouter.open(mContext, routerStr, bundle, new RouterCallback() {
                        @Override
                        public void notFound(Context context, Uri uri) {
                            wsManager.sendMessage(meetingSocketModel, "kirintor");
                            String target = "zaldevexCustomer://zrMeetingModule/MeetingNoRouterActivity";
                            ActivityRouter.open(mContext, target, bundle);
                        }

                        @Override
                        public boolean beforeOpen(Context context, Uri uri) {
                            return false;
                        }

                        @Override
                        public void afterOpen(Context context, Uri uri) {
                        }

                        @Override
                        public void error(Context context, Uri uri, Throwable e) {
                        }
                    });
                    // Recording is adjusted after the next screen is opened and before this one
                    // finishes.
                    meetingRecord(data);
                    ((Activity) mContext).finish();
                }
            }

            @Override
            public void onFailure(String msg) {
                super.onFailure(msg);
                if (mContext == null) {//页面destory后的回调
                    return;
                }
                ToastUtils2.showToast(msg);
            }
        });
    }

    /**
     * 获取上一流程
     */
    public void getPreFlow() {
        // Mirror of getFlowNext against the previous-step endpoint, sending the same parameters
        // and handling the response the same way.
        com.alibaba.fastjson.JSONObject params = new com.alibaba.fastjson.JSONObject();
        params.put("userCode", UserPreferences.getUser_account());
        params.put("meetingCode", meetingCode);
        params.put("meetingRole", meetingRole);
        params.put("stepCode", stepCode);
        params.put("stepDurationSecond", mNodeTimeCount);
        GateWayService.requestGateWayService(mContext, UrlConfig.baseUrl + "kirintor/v2/flow/prev", params, new LocalCallback<MeetingFlowModel>() {
            @Override
            public void onResult(MeetingFlowModel data) {
                super.onResult(data);
                if (data != null) {
                    if (mContext == null) {//页面destory后的回调
                        return;
                    }
                    setRouterName(data.getStepName());
                    setRouterStr(data.getStepRoute());
                    if (TextUtils.isEmpty(routerName) || TextUtils.isEmpty(meetingCode) || TextUtils.isEmpty(meetingRole) || TextUtils.isEmpty(stepCode))
                        return;
                    Bundle bundle = new Bundle();
                    bundle.putString("title", routerName);
                    bundle.putString("meetingCode", meetingCode);
                    bundle.putString("meetingRole", meetingRole);
                    bundle.putString("stepCode", data.getStepCode());
                    bundle.putString("stepStatus", data.getStepStatus());
                    bundle.putBoolean("isLast", data.isLast());
                    bundle.putBoolean("isFirst", data.isFirst());
                    if (data.getMeetingContextVo() != null) {
                        bundle.putString("meetingStatus", data.getMeetingContextVo().meetingStatus);
                    }
                    bundle.putInt("meetingDurationSecond", data.getMeetingDurationSecond());
                    bundle.putInt("stepDurationSecond", data.getStepDurationSecond());
                    MeetingSocketModel meetingSocketModel = new MeetingSocketModel();
                    if (wsManager != null) {
                        meetingSocketModel.setOperate("opt");
                        meetingSocketModel.setMeetingCode(data.getMeetingCode());
                        meetingSocketModel.setUserCode(UserPreferences.getUser_account());
                        StringBuilder sb = new StringBuilder(routerStr);
                        if (bundle.size() > 0) {
                            if (!TextUtils.isEmpty(sb)) {
                                if (sb.toString().contains("?")) {
                                    sb.append("&");
                                } else {
                                    sb.append("?");
                                }
                            }
                            for (String value : bundle.keySet()) {
                                sb.append(value + "=" + Uri.encode(String.valueOf(bundle.get(value))) + "&");
                            }
                            sb.append("syncType=sync");
                        }
                        meetingSocketModel.setRouters(sb.toString());
                        wsManager.sendMessage(meetingSocketModel, "kirintor");
                    }
                    ActivityRouter.open(mContext, routerStr, bundle, new RouterCallback() {
                        @Override
                        public void notFound(Context context, Uri uri) {
                            wsManager.sendMessage(meetingSocketModel, "kirintor");
                            String target = "zaldevexCustomer://zrMeetingModule/MeetingNoRouterActivity";
                            ActivityRouter.open(mContext, target, bundle);
                        }

                        @Override
                        public boolean beforeOpen(Context context, Uri uri) {
                            return false;
                        }

                        @Override
                        public void afterOpen(Context context, Uri uri) {
                        }

                        @Override
                        public void error(Context context, Uri uri, Throwable e) {
                        }
                    });
                    meetingRecord(data);
                    ((Activity) mContext).finish();
                }
            }

            @Override
            public void onFailure(String msg) {
                super.onFailure(msg);
                if (mContext == null) {//页面destory后的回调
                    return;
                }
                ToastUtils2.showToast(msg);
            }
        });
    }

    /**
     * Holds the step name from the latest flow response. getRouterName and the drag-window title
     * read it.
     */
    private void setRouterName(String stepName) {
        routerName = stepName;
    }
    public String getRouterName() {
        return routerName;
    }

    /**
     * Holds the route from the latest flow response, used both for routing and for the route
     * string sent over the socket.
     */
    private void setRouterStr(String stepRoute) {
        routerStr = stepRoute;
    }

    public void getEnd() {
        // Posts to the end endpoint with the current codes. On success it closes the socket
        // session, opens the finish screen, stops recording and finishes.
        com.alibaba.fastjson.JSONObject params = new com.alibaba.fastjson.JSONObject();
        params.put("userCode", UserPreferences.getUser_account());
        params.put("meetingCode", meetingCode);
        params.put("meetingRole", meetingRole);
        params.put("stepCode", stepCode);
        GateWayService.requestGateWayService(mContext, UrlConfig.baseUrl + "kirintor/v2/flow/end", params, new LocalCallback<MeetingFlowEndModel>() {
            @Override
            public void onResult(MeetingFlowEndModel data) {
                super.onResult(data);
                if (data != null) {
                    if (mContext == null) {//页面destory后的回调
                        return;
                    }
                    // 关闭长链接
                    SocketClient wsManager = SocketClient.getInstance(getApplicationContext());
                    // Sends a close operation on a fresh lookup of the shared client, then stops
                    // the connection.
                    MeetingSocketModel meetingSocketModel = new MeetingSocketModel();
                    meetingSocketModel.setOperate("close");
                    meetingSocketModel.setMeetingCode(meetingCode);
                    meetingSocketModel.setUserCode(UserPreferences.getUser_account());
                    wsManager.sendMessage(meetingSocketModel, "kirintor");
                    wsManager.stopConnect();
                    // 跳转结束页面
                    Bundle bundle = new Bundle();
                    bundle.putString("data", data.getDate());
                    bundle.putString("meetingCode", meetingCode);
                    bundle.putString("content", data.getDurationText());
                    // The finish screen gets the locally counted elapsed time, formatted, along
                    // with the date, duration text and message from the response.
                    bundle.putString("time", TimeFormatter.formatMiss(mAllTimeCount));
                    bundle.putString("tips", data.getMessage());
                    ActivityRouter.open(mContext, "zaldevexCustomer://zrMeetingModule/MeetingFinshActivity", bundle);
                    // Binding to stop recording stores the connection, so the onDestroy triggered
                    // by finish unbinds it.
                    finishMeetingRecord();
                    finish();
                }
            }

            @Override
            public void onFailure(String msg) {
                super.onFailure(msg);
                if (mContext == null) {//页面destory后的回调
                    return;
                }
            }
        });
    }

    /**
     * 结束录音
     */
    private void finishMeetingRecord() {
        // Binds with BIND_AUTO_CREATE and calls stop on the binder once connected. This replaces
        // any connection stored earlier.
        mServiceConnection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
                RecordingService.RecordingBinder binder = (RecordingService.RecordingBinder) iBinder;
                binder.stop();
            }

            @Override
            public void onServiceDisconnected(ComponentName componentName) {

            }
        };
        Intent intent = new Intent(this, RecordingService.class);
        bindService(intent, mServiceConnection, Context.BIND_AUTO_CREATE);
    }

    private void starMeetingRecord(MeetingFlowModel data) {
        // Starts recording only when the bound service reports it is not already recording, so
        // moving between steps does not restart a running recording.
        mServiceConnection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
                RecordingService.RecordingBinder binder = (RecordingService.RecordingBinder) iBinder;
                LogUtil2.i("meetingRecord", "isRecording:" + binder.isRecording());
                if (!binder.isRecording()) {
                    startRecord(data);
                }
            }

            @Override
            public void onServiceDisconnected(ComponentName componentName) {

            }
        };
        Intent intent = new Intent(this, RecordingService.class);
        // Binding here only checks the state. The recording itself is begun by startService in
        // startRecord.
        bindService(intent, mServiceConnection, Context.BIND_AUTO_CREATE);
    }

    private void meetingRecord(MeetingFlowModel data) {
        // Recording changes only when the response has a meeting context, audio is enabled, and
        // neither meeting nor step is complete. Here only "complete" counts as finished, not
        // "unusual". currentStepOpenAudio then picks start or stop. In every other case, recording
        // is left as it is.
        if (data != null && data.getMeetingContextVo() != null) {
            boolean meetingIsRunning = !"complete".equals(data.getMeetingContextVo().meetingStatus);
            boolean stepIsRunning = !"complete".equals(data.getStepStatus());
            LogUtil2.i("meetingRecord", "meetingIsRunning:" + meetingIsRunning);
            LogUtil2.i("meetingRecord", "stepIsRunning:" + stepIsRunning);
            LogUtil2.i("meetingRecord", "openAudio:" + data.getMeetingContextVo().openAudio);
            LogUtil2.i("meetingRecord", "currentStepOpenAudio:" + data.getMeetingContextVo().currentStepOpenAudio);
            if (data.getMeetingContextVo().openAudio && meetingIsRunning && stepIsRunning) {
                if (data.getMeetingContextVo().currentStepOpenAudio) {
                    LogUtil2.i("meetingRecord", "开启录音");
                    starMeetingRecord(data);
                } else {
                    LogUtil2.i("service", "关闭录音");
                    finishMeetingRecord();
                }
            }
        }
    }

    private void startRecord(MeetingFlowModel data) {
        // Passes the audio seconds from the meeting context, the response's meetingCode and this
        // screen's role as extras. Starting the service makes it run independently of the bind and
        // later unbind.
        Bundle bundle = new Bundle();
        bundle.putInt("audioSecond", data.getMeetingContextVo().audioSecond);
        bundle.putString("meetingCode", data.getMeetingCode());
        bundle.putString("meetingRole", meetingRole);
        Intent intent = new Intent(this, RecordingService.class);
        intent.putExtras(bundle);
        startService(intent);
        LogUtil2.i("service", "开启录音");
    }


    @Override
    public boolean isCustomerShowDragView() {
        // Always true, so the drag view is shown on every meeting step screen.
        return true;
    }

    @Override
    public String getTrackEventName() {
        return "";
    }

    /**
     * 生成人群信息埋点
     */
    public JSONObject generateTrackParam() {
        // Collects scene, codes, role and the current title text into one tracking payload. It
        // reads middleTitle, so it needs initTitle to have run.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("meetingScene", PreferenceHelper.getString(this, "meeting_sceneCode", ""));
            jsonObject.put("meetingCode", meetingCode);
            jsonObject.put("stepCode", stepCode);
            jsonObject.put("stepName", middleTitle.getText().toString());
            jsonObject.put("meetingRole", meetingRole);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    /**
     * 回声系统拖拽回调
     */
    @Override
    public EchoItem getDragSuspensionWindowBean() {
        // Scene type follows the stored scene-code prefix: "morning" gives 19, "evening" gives 20,
        // and anything else gives 21. The title is the step name from the latest flow response and
        // is null before one arrives.
        String title = routerName;// 在这里确认最新的Name
        int sceneType = 21;
        if (PreferenceHelper.getString(MeetingBase2Activity.this, "meeting_sceneCode", "").startsWith("morning"))
            sceneType = 19;
        else if (PreferenceHelper.getString(MeetingBase2Activity.this, "meeting_sceneCode", "").startsWith("evening"))
            sceneType = 20;
        return new EchoItem(sceneType, "4", title);
    }

    @Override
    public EchoManageUtils getEchoManageUtils() {
        // Returns the shared echo manager, which is null after onDestroy has cleared it.
        return mEchoManageUtils;
    }
}
