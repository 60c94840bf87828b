/*
 * Lock detail screen. initData finds the views, and initViews registers for EventBus, binds the
 * click listeners and asks the presenter for the initial data. DeviceEvent pushes, and events
 * built locally after a password result, all reach the presenter through upDateMessage. A password
 * change runs as a countdown: showLeastTime starts a PasswordCountDownTimer whose deadline is kept
 * in SharedPreferences, so reopening the screen resumes the remaining time. The timer polls the
 * presenter every 5 seconds with the current request serial. Several setters store presenter data
 * in fields inherited from the base detail activity.
 */
package com.zaldevex.zsmart.workstation.device.lock;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.utils.LogUtils2;
import com.zaldevex.zsmart.workstation.R;
import com.zaldevex.zsmart.workstation.base.BasePresenter;
import com.zaldevex.zsmart.workstation.base.ZsmartBaseDeviceDetailActivity;
import com.zaldevex.zsmart.workstation.common.util.DeviceEvent;
import com.zaldevex.zsmart.workstation.device.view.DetailTopLockView;
import com.zaldevex.zsmart.workstation.model.device.responsebody.MqttMessageBody;

import java.util.List;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 门锁详情。
 */
public class ZsworkDeviceLockDetailActivity
        extends ZsmartBaseDeviceDetailActivity
        implements View.OnClickListener, ResetLockPasswordContract.View2,
        DetailTopLockView.CountDownCallback {
    
    private TextView lockNameText;
    
    private TextView lockModeText;
    
    private TextView lockStateText;
    
    private TextView countdownText;
    
    private DetailTopLockView topLockView;
    
    private LinearLayout bottomBar;
    
    private ImageView lockImage;
    
    private TextView passwordButton;
    
    private TextView lockLogButton;
    
    /**
     * True while a password countdown runs; onTick updates the button only while it is set.
     * updatePasswordStatus and onFinish clear it.
     */
    private boolean passwordChanging = false;
    
    /**
     * At most one timer runs, because showLeastTime cancels the previous one before creating a new
     * one.
     */
    private PasswordCountDownTimer countDownTimer;
    
    /**
     * A random UUID created for each password operation in onNewIntent and passed with every
     * pwdIsSuccess poll.
     */
    private String requestSno;
    
    /**
     * Holds the countdown deadline in epoch milliseconds under the key "deadline_time".
     */
    private SharedPreferences prefs;
    
    @Override
    protected BasePresenter createPresenter() {
        // Delegates to createLockPresenter so a subclass can supply a different presenter.
        return createLockPresenter();
    }
    
    protected ResetLockPasswordContract.Presenter createLockPresenter() {
        return new LockDetailPresenter(this);
    }
    
    @Override
    protected int getLayoutId() {
        prepareLayout();
        return R.layout.activity_zswork_device_lock_detail;
    }
    
    @Override
    protected void onStart() {
        super.onStart();
    
        reportPageVisibility(0);
    }
    
    @Override
    protected void onStop() {
        super.onStop();
    
        reportPageVisibility(1);
    }
    
    @Override
    protected void initViews() {
        // EventBus throws if the same subscriber registers twice, so registration is guarded.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The more icon starts hidden; only showMoreImage(true) shows it.
        titleBar.showRightIc(false, R.drawable.mz_device_icon_more_gray);
        titleBar.showRightAddIc(false, R.drawable.mz_device_icon_more_gray);
        titleBar.showRightText(false, "");
        titleBar.setBottomLineVisible(false);
        prefs = getSharedPreferences("zsmart_lock_dead_time", MODE_PRIVATE);
        // Uses passwordButton, lockLogButton and topLockView, so the views from initData must
        // already be found.
        bindListeners();
        ((ResetLockPasswordContract.Presenter) presenter).getInitData();
        
    }
    
    /**
     * Delivered on the main thread; a null event is dropped before it reaches the presenter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveZsmartMessageEvent(DeviceEvent onMessageEvent) {
        
        if (onMessageEvent == null) {
            return;
        }
        ((ResetLockPasswordContract.Presenter) presenter).upDateMessage(onMessageEvent);
    }
    
    @Override
    protected void onDestroy() {
        // Cancelling the timer stops ticks from polling the presenter after the screen is gone.
        if (this.countDownTimer != null) {
            this.countDownTimer.cancel();
        }
        
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }
    
    @Override
    public void setRname(String rname) {
        // These setters store presenter values in inherited fields: room name in deviceUuid2, rid
        // in deviceId and allowDel in deviceType. setProdTypeId and setProdTypeName below do the
        // same with deviceModel and deviceCode.
        deviceUuid2 = rname;
    }
    
    @Override
    public void setRid(String rid) {
        this.deviceId = rid;
    }
    
    @Override
    public void setAllowDel(int allowDel) {
        deviceType = allowDel;
    }
    
    @Override
    public void updatePasswordStatus() {
        // Calls onFinish directly to reset the button, then cancels so the timer cannot fire
        // onFinish again. The lines after the timer reset the button even when no timer exists.
        this.passwordChanging = false;
        if (this.countDownTimer != null) {
            this.countDownTimer.onFinish();
            this.countDownTimer.cancel();
        }
        this.passwordButton.setEnabled(true);
        this.passwordButton.setTextColor(Color.parseColor("#000000"));
        this.passwordButton.setText("密码修改");
    }
    
    @Override
    public void updatePasswordSuccess(String password, boolean isOperaCmd) {
        // Builds a DeviceEvent carrying only this device's uuid and sends it down the same
        // upDateMessage path as MQTT pushes. The type is 9 for an operation command and 10
        // otherwise.
        MqttMessageBody body = new MqttMessageBody();
        body.setDevUuid(deviceUuid);
        DeviceEvent<MqttMessageBody> messageEvent = new DeviceEvent<>(1,
                "",
                body);
        if (isOperaCmd) {
            messageEvent.setType(9);
        } else {
            messageEvent.setType(10);
        }
        
        ((ResetLockPasswordContract.Presenter) presenter).upDateMessage(messageEvent);
    }
    
    @Override
    protected void onNewIntent(Intent intent) {
        VdsAgent.onNewIntent(this, intent);
        
        super.onNewIntent(intent);
        
        // Only an intent with a non-empty "password" extra starts an operation. It replaces
        // requestSno, so later polls use the new serial.
        if (intent != null) {
            String password = intent.getStringExtra("password");
            if (password != null && !"".equals(password)) {
                requestSno = UUID.randomUUID().toString();
                LogUtils2.d("ZsworkDeviceLockDetailActivity",
                        "sno:" + requestSno);
                ((ResetLockPasswordContract.Presenter) this.presenter).operatePassword(password, requestSno);
            }
        }
    }
    
    
    class PasswordCountDownTimer extends CountDownTimer {
        
        public PasswordCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }
        
        /**
         * Callback fired on regular interval.
         *
         * @param millisUntilFinished The amount of time until finished.
         */
        @Override
        public void onTick(long millisUntilFinished) {
            // Seconds are truncated, e.g. 45,300 ms left shows "45s" and polls because 45 % 5 ==
            // 0, while 44,300 ms shows "44s" without polling.
            if (passwordChanging) {
                passwordButton.setTextColor(Color.parseColor("#FF961E"));
                int diffValue = (int) (millisUntilFinished / 1000);
                passwordButton.setText("密码修改中 " + diffValue + "s");
                LogUtils2.d("ZsworkDeviceLockDetailActivity", "密码修改中" + diffValue + "s");
                if (diffValue % 5 == 0) {
                    ((ResetLockPasswordContract.Presenter) presenter).pwdIsSuccess(requestSno);
                }
            }
        }
        
        /**
         * Callback fired when the time is up.
         */
        @Override
        public void onFinish() {
            // Also called directly from updatePasswordStatus, which cancels the timer right after.
            passwordButton.setEnabled(true);
            passwordButton.setTextColor(Color.parseColor("#000000"));
            passwordButton.setText("密码修改");
            passwordChanging = false;
        }
    }
    
    private void bindListeners() {
        passwordButton.setOnClickListener(this);
        lockLogButton.setOnClickListener(this);
        topLockView.setOnCountDownFinishListener(this);
    }
    
    @Override
    protected void initData() {
        // Must run before bindListeners and the setters that touch these views.
        passwordButton = findViewById(R.id.tv_lock_password);
        lockImage = findViewById(R.id.ic_lock_image);
        bottomBar = findViewById(R.id.lock_detail_bottom_bar);
        lockNameText = findViewById(R.id.device_lock_name);
        lockModeText = findViewById(R.id.device_lock_special);
        lockStateText = findViewById(R.id.tv_lock_state);
        topLockView = findViewById(R.id.lock_top_view);
        countdownText = findViewById(R.id.tv_device_lock_countdown);
        lockLogButton = findViewById(R.id.tv_lock_log);
        
    }
    
    @Override
    public void showMoreImage(boolean isShow) {
        // Passing false does nothing, so the icon keeps its current visibility.
        if (isShow) {
            titleBar.showRightIc(true, R.drawable.mz_device_icon_more_gray);
        }
    }
    
    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        // Each id runs an empty local hook first and then the matching presenter action.
        int id = v.getId();
        if (id == R.id.tv_lock_password) {
            onPasswordRequest();
            ((ResetLockPasswordContract.Presenter) this.presenter).getPassword();
        }
        if (id == R.id.tv_lock_log) {
            onLogRequest();
            ((ResetLockPasswordContract.Presenter) this.presenter).toLog();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
    
    private void reportPageVisibility(int visibility) {
        
        
    }
    
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
    
    private void prepareLayout() {
    }
    
    private void onLogRequest() {
        
        
    }
    
    private void onPasswordRequest() {
        
        
    }
    
    public void setPresenter(ResetLockPasswordContract.Presenter presenter) {
        this.presenter = presenter;
    }
    
    @Override
    public boolean isActive() {
        // Reports the view as inactive once the activity is finishing.
        return !isFinishing();
    }
    
    @Override
    public void setTitleName(String titleName) {
        setTitleText(titleName);
    }
    
    @Override
    public void setLockBatteryEnergy(int lockBatteryEnergy) {
        
        topLockView.setNowPowerNum(lockBatteryEnergy);
        
    }
    
    @Override
    public void setDeviceStatus(int status) {
        // Status 1 shows "修改密码" and 0 shows "获取临时密码"; any other status leaves the button text
        // unchanged.
        topLockView.setDeviceState(status);
        if (status == 1) {
            passwordButton.setText("修改密码");
        } else if (status == 0) {
            passwordButton.setText("获取临时密码");
        }
        
        
    }
    
    @Override
    public void setUpdatePasswordTxt(String updatePasswrodTxt) {
        passwordButton.setText(updatePasswrodTxt);
    }
    
    @Override
    public void showLeastTime(long leastTime) {
        // A value of 60 starts a fresh countdown and stores the deadline as now + 60,000 ms. Any
        // other value is ignored, and the remaining time is read from the stored deadline instead.
        // For example, a deadline 20.5 s ahead gives a 20 s timer. With no stored deadline the
        // default 0 gives a negative result, so only onCountDownFinish runs and no timer starts.
        long deadTime;
        if (leastTime == 60) {
            prefs.edit().putLong("deadline_time", System.currentTimeMillis() + leastTime * 1000).commit();
            deadTime = leastTime;
        } else {
            deadTime = (prefs.getLong("deadline_time", 0) - System.currentTimeMillis()) / 1000;
            if (deadTime <= 0) {
                onCountDownFinish();
                return;
            }
        }
        // Disables the button for the whole countdown and replaces any running timer, so only one
        // timer polls at a time.
        this.passwordButton.setEnabled(false);
        if (this.countDownTimer != null) {
            this.countDownTimer.cancel();
        }
        this.countDownTimer = new PasswordCountDownTimer(deadTime * 1000, 1000);
        this.countDownTimer.start();
        this.passwordChanging = true;
    }
    
    @Override
    public void onCountDownFinish() {
        // Hides the countdown text; it is called from the top lock view's callback and from
        // showLeastTime when no time is left.
        if (countdownText != null) {
            countdownText.setVisibility(View.GONE);
        }
    }
    
    @Override
    public void onCountDownStart() {
        if (countdownText != null) {
            countdownText.setVisibility(View.VISIBLE);
        }
    }
    
    @Override
    public void setImageLockedData(List<Integer> imageLockedArray, String str, int loccationIndex) {
        topLockView.setLockedImageData(imageLockedArray, str, loccationIndex);
    }
    
    @Override
    public void setHasLockRecord(boolean hasReccord) {
        // Only true changes the button to the red locked-record style; false leaves it as it was.
        if (lockLogButton != null) {
            if (hasReccord) {
                lockLogButton.setTextColor(getResources().getColor(R.color.device_red));
                lockLogButton.setBackgroundResource(R.drawable.mz_device_bg_radius_fe514e_2dp);
                lockLogButton.setText("锁定记录");
            }
        }
    }
    
    @Override
    public void setProdTypeId(String prodTypeId) {
        deviceModel = prodTypeId;
    }
    
    @Override
    public void setProdTypeName(String prodTypeName) {
        deviceCode = prodTypeName;
    }
    
    @Override
    public Context getViewContext() {
        // The presenters cast this context to Activity, so it must be the activity itself.
        return this;
    }
    
}
