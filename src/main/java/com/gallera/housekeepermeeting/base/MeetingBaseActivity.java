/*
 * Abstract base screen for one step of a meeting flow. onCreate inflates the subclass layout,
 * creates the presenter, then calls bindViews, initView and initData; onResume starts the
 * presenter. A subclass calls initParams before the bottom buttons are used, because the
 * flow/start, flow/next and flow/end requests send those fields and navigation requires them to be
 * non-empty. A successful flow response opens the route it names and finishes this screen. The
 * bundle it passes carries durations and statuses under the same keys that initTimers reads from
 * the intent. Audio recording is started or stopped through a bound service, depending on flags in
 * the response.
 */
package com.gallera.housekeepermeeting.base;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ActivityInfo;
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

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.LocalCallback;
import com.gallera.commonlib.utils.DateUtils;
import com.gallera.commonlib.utils.LogUtil2;
import com.gallera.housekeepermeeting.R;
import com.gallera.housekeepermeeting.model.MeetingFlowEndModel;
import com.gallera.housekeepermeeting.model.MeetingFlowModel;
import com.gallera.housekeepermeeting.ui.MeetingStepPopupWindow;
import com.gallera.housekeepermeeting.util.RecordingService;
import com.gallera.housekeepermeeting.util.TimeFormatter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.router.activityrouter.ActivityRouter;

public abstract class MeetingBaseActivity<T extends BasePresenter2> extends BaseActivity {
    protected T presenter;
    protected FragmentActivity activity;
    private TextView tvMiddleTitle;
    private TextView tvPopupAnchor;
    private MeetingStepPopupWindow meetingPopup;
    private TextView tvBottomOneButton;
    private TextView tvBottomTwoButton;

    /**
     * Set from the step name and route of the most recent flow/start or flow/next response. These
     * are used right away to build the next screen's bundle and route.
     */
    private String routerName;
    private String meetingCode;
    private String meetingRole;
    private String stepCode;
    private String routePath;

    /**
     * A single countdown shared by setTimer and setNoticeTimer. Whichever one creates it first
     * wins, and later calls only disable the button.
     */
    private CountDownTimer countDownTimer;


    private Chronometer meetingChronometer;
    private Chronometer stepChronometer;
    private View timeLayout;
    /**
     * Seeded from the intent extras and incremented once per chronometer tick. The popup's time
     * provider reads the live value, not a copy.
     */
    private int meetingSeconds = 0;
    private int stepSeconds = 0;
    private String stepStatus;
    private String meetingStatus;
    private ImageView ivBack;
    /**
     * Holds only the connection made most recently by stopRecording or bindAndStartRecording. Each
     * call replaces it, and onDestroy unbinds whichever one is stored.
     */
    private ServiceConnection recordingConnection;//绑定服务的连接




    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Window features must be requested before any content is set, so these calls come before
        // super.onCreate and setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        requestWindowFeature(Window.FEATURE_ACTIVITY_TRANSITIONS);
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        activity = this;
        // The presenter is created before bindViews, initView and initData, so subclass setup code
        // can already use it.
        presenter = createPresenter();
        bindViews();
        initView();
        initData();
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    protected abstract void initView();

    public TextView getTvBottomOneButton() {
        return tvBottomOneButton;
    }

    protected abstract void initData();

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not only the first, so start() may be called several times over
        // the screen's life.
        if (null != presenter)
            presenter.start();
    }

    /**
     * 设置标题
     */
    public void setTitleText(String text) {
        setTitleText(text, true);
    }

    /**
     * 设置标题
     */
    public void setTitleText(String text, boolean isShow) {
    }


    /**
     * Must be called before any flow request. Those requests send these three values, and
     * getFlowNext and the start button only navigate when all of them are non-empty.
     */
    public void initParams(String meetingCode, String meetingRole, String stepCode) {
        this.meetingCode = meetingCode;
        this.meetingRole = meetingRole;
        this.stepCode = stepCode;
    }

    protected abstract int getLayoutId();

    protected abstract T createPresenter();

    protected void bindViews() {
        tvMiddleTitle = (TextView) findViewById(R.id.tv_middle_title);
        tvPopupAnchor = (TextView) findViewById(R.id.tv_popup_anchor);
        tvBottomOneButton = (TextView) findViewById(R.id.tv_bottom_one_button);
        tvBottomTwoButton = (TextView) findViewById(R.id.tv_bottom_two_button);
        // The step popup opens only after setWindowsPosition has created it. Until then, a tap is
        // only recorded by the click-tracking hook.
        tvPopupAnchor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if (meetingPopup == null) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                meetingPopup.showAsDropDown(tvPopupAnchor);
            }
        });
        ivBack = (ImageView) findViewById(R.id.iv_middle_back);
        ivBack.setVisibility(View.VISIBLE);
        ivBack.setImageResource(R.drawable.down_the_stairs);
        // Leaving the screen this way is separate from the hardware keys, because onKeyDown
        // swallows back and menu.
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    protected void initTimers() {
        // Reads the extras under the keys that getFlowNext and the start button put in the next
        // screen's bundle. A missing duration starts the count at 0.
        meetingSeconds = getIntent().getIntExtra("meetingDurationSecond", 0);
        stepSeconds = getIntent().getIntExtra("stepDurationSecond", 0);
        stepStatus = getIntent().getStringExtra("stepStatus");
        LogUtil2.i("initTimeTips", "mStepStatus:" + stepStatus);
        meetingStatus = getIntent().getStringExtra("meetingStatus");
        LogUtil2.i("initTimeTips", "mStepmMeetingStatusStatus:" + meetingStatus);
        timeLayout = findViewById(R.id.time_ll);
        timeLayout.setVisibility(View.VISIBLE);
        meetingChronometer = (Chronometer) findViewById(R.id.meeting_chronometer);
        stepChronometer = (Chronometer) findViewById(R.id.step_chronometer);
        // The provider is registered only if setWindowsPosition ran before initTimers; otherwise
        // the popup never gets the meeting time.
        if (meetingPopup != null)
            meetingPopup.setMeetingAlltime(new MeetingStepPopupWindow.MeetingTimeProvider() {
                @Override
                public int getMeetingAllTime() {
                    return meetingSeconds;
                }
            });
        // The chronometer is used only as a once-per-tick trigger. The shown time is the counter
        // formatted by TimeFormatter, so it continues from the server's duration. For example, 90
        // becomes 91 on the first tick. A null or "complete" meeting status shows a static value.
        if (meetingStatus != null) {
            if (!"complete".equals(meetingStatus)) {
                meetingChronometer.setOnChronometerTickListener(new Chronometer.OnChronometerTickListener() {
                    @Override
                    public void onChronometerTick(Chronometer chronometer) {
                        meetingSeconds++;
                        meetingChronometer.setText(TimeFormatter.formatMiss(meetingSeconds));
                    }
                });
                meetingChronometer.start();
            } else {
                meetingChronometer.setText(TimeFormatter.formatMiss(meetingSeconds));
            }
        } else {
            meetingChronometer.setText(TimeFormatter.formatMiss(meetingSeconds));
        }
        // Unlike the meeting timer, a null step status counts as running, because
        // "complete".equals(null) is false. The step timer therefore starts ticking.
        if (!"complete".equals(stepStatus)) {
            stepChronometer.setOnChronometerTickListener(new Chronometer.OnChronometerTickListener() {
                @Override
                public void onChronometerTick(Chronometer chronometer) {
                    stepSeconds++;
                    stepChronometer.setText(TimeFormatter.formatMiss(stepSeconds));
                }
            });
            stepChronometer.start();
        } else {
            stepChronometer.setText(TimeFormatter.formatMiss(stepSeconds));
        }

    }

    public TextView getTvBottomTwoButton() {
        return tvBottomTwoButton;
    }

    public void setTvBottomOneText(String title) {
        tvBottomOneButton.setText(title);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // On a touch-down, if the focused view has a window token, the keyboard is hidden and that
        // result is returned. The event is then not passed to the superclass.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (getCurrentFocus() != null && getCurrentFocus().getWindowToken() != null) {
                InputMethodManager manager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                return manager.hideSoftInputFromWindow(getCurrentFocus()
                        .getWindowToken(), 0);
            }
        }
        return super.onTouchEvent(event);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            // Returning true consumes both keys, so the hardware back key cannot leave a meeting
            // step.
            case KeyEvent.KEYCODE_BACK:
            case KeyEvent.KEYCODE_MENU:
                return true;
            default:
                return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * An enabled button gets the active background and a listener. isEnd picks getEnd over
     * getFlowNext. A disabled button gets the pressed-notice background, and its listener is
     * removed so taps do nothing.
     */
    public void setClick(boolean isBackgroundOpen, boolean isEnd) {
        if (isBackgroundOpen) {
            tvBottomOneButton.setBackground(ContextCompat.getDrawable(mContext, R.drawable.selector_connection_protocol_state_agree));
            tvBottomOneButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    if (isEnd) getEnd();
                    else getFlowNext();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        } else {
            tvBottomOneButton.setBackground(ContextCompat.getDrawable(mContext, R.drawable.dashboard_shap_state_notice_press));
            tvBottomOneButton.setOnClickListener(null);
        }
    }

    /**
     * Swaps the single button for the second one and wires it to flow/start. Unlike getFlowNext,
     * this path takes the meeting code from the response and reports RESULT_OK to the caller. It
     * does not touch recording.
     */
    public void setTwoButtonClick() {
        tvBottomOneButton.setVisibility(View.GONE);
        tvBottomTwoButton.setVisibility(View.VISIBLE);
        tvBottomTwoButton.setText("开启正式会议");
        tvBottomTwoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                JSONObject json = new JSONObject();
                json.put("userCode", UserPreferences.getUser_account());
                json.put("meetingCode", meetingCode);
                json.put("meetingRole", meetingRole);
                json.put("stepCode", stepCode);
                GateWayService.requestGateWayService(mContext, UrlConfig.baseUrl + "kirintor/flow/start", json, new LocalCallback<MeetingFlowModel>() {
                    @Override
                    public void onResult(MeetingFlowModel result) {
                        super.onResult(result);
                        if (result == null || mContext == null) return;
                        setRouterName(result.getStepName());
                        setRoutePath(result.getStepRoute());
                        // Navigation requires a non-empty step name from the response and the
                        // meeting code, role and step code that initParams stored earlier. If any
                        // is empty, nothing happens and the screen stays open.
                        if (!TextUtils.isEmpty(routerName) && !TextUtils.isEmpty(meetingCode) && !TextUtils.isEmpty(meetingRole) && !TextUtils.isEmpty(stepCode)) {
                            Bundle bundle = new Bundle();
                            bundle.putString("title", routerName);
                            bundle.putString("meetingCode", result.getMeetingCode());
                            bundle.putString("meetingRole", meetingRole);
                            bundle.putString("stepCode", result.getStepCode());
                            bundle.putString("stepStatus", result.getStepStatus());
                            bundle.putInt("meetingDurationSecond", result.getMeetingDurationSecond());
                            bundle.putInt("stepDurationSecond", result.getStepDurationSecond());
                            if (result.getMeetingContextVo() != null) {
                                bundle.putString("meetingStatus", result.getMeetingContextVo().meetingStatus);
                            }
                            ActivityRouter.open(mContext, routePath, bundle);
                            setResult(Activity.RESULT_OK);
                            ((Activity) mContext).finish();
                        }

                    }

                    @Override
                    public void onFailure(String msg) {
                        super.onFailure(msg);
                        if (mContext == null) return;
                        ToastUtils2.showToast(msg);
                    }
                });
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * 设置倒计时
     */
    public void setTimer(long millisInFuture) {
        // The button is disabled before the guard. A repeated or non-positive call still leaves it
        // disabled without starting a new countdown.
        setClick(false, false);
        if (countDownTimer != null || millisInFuture <= 0) return;
        countDownTimer = new CountDownTimer(millisInFuture, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The remaining milliseconds are truncated to whole seconds. For example, 59500 ms
                // shows as 59 seconds, formatted by DateUtils.
                tvBottomOneButton.setText("下一环节" + DateUtils.formatSecondTime(millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {
                tvBottomOneButton.setText("下一环节");
                // When the countdown ends, the button is enabled for the next step, never for the
                // end request, because isEnd is false.
                setClick(true, false);
                countDownTimer.cancel();
            }
        }.start();
    }

    /**
     * 设置倒计时
     */
    public void setNoticeTimer(long millisInFuture) {
        // Same flow as setTimer, with a notice-confirmation label. It shares the same
        // countDownTimer field, so only one of the two can ever run.
        setClick(false, false);
        if (countDownTimer != null || millisInFuture <= 0) return;
        countDownTimer = new CountDownTimer(millisInFuture, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                tvBottomOneButton.setText("我已知晓并宣导给全组成员" + DateUtils.formatSecondTime(millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {
                tvBottomOneButton.setText("我已知晓并宣导给全组成员");
                setClick(true, false);
                countDownTimer.cancel();
            }
        }.start();
    }

    public void startActivityAndFinish(Intent intent) {
        startActivity(intent);
        super.finish();
    }

    /**
     * 设置中间标题
     */
    public void setMiddleTitle(CharSequence text) {
        tvMiddleTitle.setText(text);
    }

    public void isHideTwoBottomButton(boolean result) {
        tvBottomTwoButton.setVisibility(result ? View.GONE : View.VISIBLE);
    }


    @Override
    protected void onDestroy() {
        // Cleanup order: detach the presenter, cancel the countdown, dismiss the popup, and stop
        // and clear both chronometers. Then the stored recording connection is unbound before the
        // superclass teardown.
        if (null != presenter)
            presenter.detachView();
        if (countDownTimer != null)
            countDownTimer.cancel();
        if (meetingPopup != null)
            meetingPopup.dismiss();
        if (meetingChronometer != null) {
            meetingChronometer.stop();
            meetingChronometer = null;
        }
        if (stepChronometer != null) {
            stepChronometer.stop();
            stepChronometer = null;
        }
        if (recordingConnection != null) {
            unbindService(recordingConnection);
        }
        super.onDestroy();
    }

    public void setWindowsPosition(String meetingGroup) {
        // Must be called before initTimers if the popup should receive the meeting time provider.
        meetingPopup = new MeetingStepPopupWindow(mContext, meetingGroup);
    }

    /**
     * 下一环节接口
     */
    public void getFlowNext() {
        JSONObject json = new JSONObject();
        json.put("userCode", UserPreferences.getUser_account());
        json.put("meetingCode", meetingCode);
        json.put("meetingRole", meetingRole);
        json.put("stepCode", stepCode);
        // Posts the same four fields as the start request. On success, it navigates under the same
        // non-empty checks. It also passes whether the new step is the last one, then applies the
        // recording flags before finishing this screen.
        GateWayService.requestGateWayService(mContext, UrlConfig.baseUrl + "kirintor/flow/next", json, new LocalCallback<MeetingFlowModel>() {
            @Override
            public void onResult(MeetingFlowModel result) {
                super.onResult(result);
                if (result == null || mContext == null) return;
                setRouterName(result.getStepName());
                setRoutePath(result.getStepRoute());
                if (!TextUtils.isEmpty(routerName) && !TextUtils.isEmpty(meetingCode) && !TextUtils.isEmpty(meetingRole) && !TextUtils.isEmpty(stepCode)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("title", routerName);
                    bundle.putString("meetingCode", meetingCode);
                    bundle.putString("meetingRole", meetingRole);
                    bundle.putString("stepCode", result.getStepCode());
                    bundle.putString("stepStatus", result.getStepStatus());
                    bundle.putBoolean("isLast", result.isLast());
                    if (result.getMeetingContextVo() != null) {
                        bundle.putString("meetingStatus", result.getMeetingContextVo().meetingStatus);
                    }
                    bundle.putInt("meetingDurationSecond", result.getMeetingDurationSecond());
                    bundle.putInt("stepDurationSecond", result.getStepDurationSecond());
                    ActivityRouter.open(mContext, routePath, bundle);
                    // This runs before finish(), so the binding for starting or stopping recording
                    // is made while the activity still exists.
                    handleRecordingState(result);
                    ((Activity) mContext).finish();
                }
            }

            @Override
            public void onFailure(String msg) {
                super.onFailure(msg);
                if (mContext == null) return;
                ToastUtils2.showToast(msg);
            }
        });
    }

    private void setRouterName(String routerName) {
        this.routerName = routerName;
    }

    public String getRouterName() {
        return routerName;
    }

    private void setRoutePath(String routePath) {
        this.routePath = routePath;
    }

    /**
     * Ends the meeting. On success, it opens the meeting-finished route with the date, duration
     * text, minutes and message, stops recording, and finishes. A null result or a missing context
     * does nothing.
     */
    public void getEnd() {
        JSONObject json = new JSONObject();
        json.put("userCode", UserPreferences.getUser_account());
        json.put("meetingCode", meetingCode);
        json.put("meetingRole", meetingRole);
        json.put("stepCode", stepCode);
        GateWayService.requestGateWayService(mContext, UrlConfig.baseUrl + "kirintor/flow/end", json, new LocalCallback<MeetingFlowEndModel>() {
            @Override
            public void onResult(MeetingFlowEndModel result) {
                super.onResult(result);
                if (result == null || mContext == null) return;
                Bundle bundle = new Bundle();
                bundle.putString("data", result.getDate());
                bundle.putString("content", result.getDurationText());
                bundle.putString("time", result.getDurationMinute());
                bundle.putString("tips", result.getMessage());
                ActivityRouter.open(mContext, "zaldevexCustomer://zrMeetingModule/MeetingFinshActivity", bundle);
                stopRecording();
                finish();
            }

            @Override
            public void onFailure(String msg) {
                super.onFailure(msg);
                if (mContext == null) return;
                ToastUtils2.showToast(msg);
            }
        });
    }

    /**
     * Binding with BIND_AUTO_CREATE creates the service if it is not already running. The stop
     * call on the binder happens only once the connection is established.
     */
    private void stopRecording() {
        recordingConnection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                RecordingService.RecordingBinder binder = (RecordingService.RecordingBinder) service;
                binder.stop();
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {

            }
        };
        Intent bindIntent = new Intent(MeetingBaseActivity.this, RecordingService.class);
        bindService(bindIntent, recordingConnection, Context.BIND_AUTO_CREATE);
    }

    /**
     * 绑定服务 开启录音
     */
    private void bindAndStartRecording(final MeetingFlowModel result) {
        // The binding is used only to ask whether recording is already running. If it is not,
        // startRecordingService starts it as a started service with the meeting details.
        recordingConnection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                RecordingService.RecordingBinder binder = (RecordingService.RecordingBinder) service;
                LogUtil2.i("meetingRecord", "isRecording:" + binder.isRecording());
                if (!binder.isRecording()) {
                    startRecordingService(result);
                }

            }

            @Override
            public void onServiceDisconnected(ComponentName name) {

            }
        };
        Intent bindIntent = new Intent(MeetingBaseActivity.this, RecordingService.class);
        bindService(bindIntent, recordingConnection, Context.BIND_AUTO_CREATE);
    }

    /**
     * 处理录音状态
     */
    private void handleRecordingState(MeetingFlowModel result) {
        // Acts only when the response has a meeting context, audio is enabled for the meeting, and
        // neither the meeting nor the step is "complete". The per-step flag then decides between
        // starting and stopping. For example, openAudio true, both statuses running and
        // currentStepOpenAudio false leads to stopRecording. In every other case, recording is
        // left as it is.
        if (result.getMeetingContextVo() == null) return;
        boolean meetingIsRunning = !"complete".equals(result.getMeetingContextVo().meetingStatus);
        boolean stepIsRunning = !"complete".equals(result.getStepStatus());
        LogUtil2.i("meetingRecord", "meetingIsRunning:" + meetingIsRunning);
        LogUtil2.i("meetingRecord", "stepIsRunning:" + stepIsRunning);
        LogUtil2.i("meetingRecord", "openAudio:" + result.getMeetingContextVo().openAudio);
        LogUtil2.i("meetingRecord", "currentStepOpenAudio:" + result.getMeetingContextVo().currentStepOpenAudio);
        if (result.getMeetingContextVo().openAudio&&meetingIsRunning&&stepIsRunning) {
            if (result.getMeetingContextVo().currentStepOpenAudio) {
                LogUtil2.i("meetingRecord", "开启录音");
                bindAndStartRecording(result);
            } else {
                LogUtil2.i("service", "关闭录音");
                stopRecording();
            }
        }
    }


    /**
     * 开启录音服务
     */
    private void startRecordingService(MeetingFlowModel result) {
        // The extras carry the meeting's audioSecond value, the meeting code from the response,
        // and this screen's role.
        Bundle bundle = new Bundle();
        bundle.putInt("audioSecond", result.getMeetingContextVo().audioSecond);
        bundle.putString("meetingCode", result.getMeetingCode());
        bundle.putString("meetingRole", meetingRole);
        Intent intent = new Intent(MeetingBaseActivity.this, RecordingService.class);
        intent.putExtras(bundle);
        startService(intent);
        LogUtil2.i("service", "开启录音");
    }

}
