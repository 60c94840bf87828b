/*
 * Requests a smart-lock password for one house from a gateway endpoint and shows the outcome
 * through numbered states in showState: 0 waiting, 1 requesting with a running seconds counter, 2
 * failed, 3 passwords shown, 4 expired. Pressing the action button sends the request and enters
 * state 1. The network callback then moves the dialog to 2 or 3. Entering state 3 also sends an
 * unlock log and posts an expiry runnable that later switches to state 4. Both runnables are
 * posted on contentContainer, and onStop removes them.
 */
package com.gallera.housingaudit.view;

import android.content.Context;
import android.os.SystemClock;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.ContextCallback;
import com.gallera.commonlib.http.ToastCallback;
import com.gallera.commonlib.parser.ResponseParser2;
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler;
import com.gallera.commonlib.ui.dialog.BaseDialog2;
import com.gallera.housingaudit.R;
import com.zaldevex.housekeeperstock.housecheck.model.SmartLockPwdBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 智能锁
 *
 */
public class LockPasswordDialog extends BaseDialog2 {
    /**
     * Fields from here to rentType are copied from the constructor and only used to build the
     * request body and the title.
     */
    private String businessId;
    private String address;
    private String houseId;
    private String secondRoomId;
    private String roomId;
    private String rentType;
    /**
     * 0整改 5撤销
     */
    private int operateType;

    /**
     * Assigned only when a response carries a non-empty password list. State 3 reads it.
     */
    private SmartLockPwdBean passwordBean;

    private TextView titleView;
    private RelativeLayout statusLayout;
    private TextView statusText;
    private TextView actionButton;

    private LinearLayout passwordLayout;
    private TextView primaryLabel;
    private TextView passwordText;
    private TextView secondaryLabel;
    private TextView secondaryPasswordText;
    private TextView expireTimeText;

    /**
     * Used by the unlock-log request, while the password request uses getContext().
     */
    private Context context;
    /**
     * Sent as the "id" of the unlock log entry.
     */
    private int logId;
    /**
     * Base time for the counter. It comes from elapsedRealtime, which is monotonic, so changing
     * the wall clock does not skew the displayed seconds.
     */
    private long startTime;
    /**
     * Reposts itself every second until stopCountdown removes it.
     */
    private Runnable countdownTask;
    private Runnable expireTask;

    public LockPasswordDialog(Context context, int logId, String businessId, String address, String houseId, String secondRoomId, String roomId, String rentType, int operateType) {
        super(context);
        this.context = context;
        this.businessId = businessId;
        this.address = address;
        this.houseId = houseId;
        this.secondRoomId = secondRoomId;
        this.roomId = roomId;
        this.rentType = rentType;
        this.operateType = operateType;
        this.logId = logId;
    }

    @Override
    protected void initViews(Context context) {
        super.initViews(context);

        titleView = findViewById(R.id.tv_title);
        statusLayout = findViewById(R.id.rl_password_state);
        statusText = findViewById(R.id.tv_state);
        actionButton = findViewById(R.id.tv_btn);
        passwordLayout = findViewById(R.id.ll_password);

        primaryLabel = findViewById(R.id.tv_primary_label);
        passwordText = findViewById(R.id.tv_primary_pwd);

        secondaryLabel = findViewById(R.id.tv_secondary_label);
        secondaryPasswordText = findViewById(R.id.tv_secondary_pwd);

        expireTimeText = findViewById(R.id.tv_expire_time);
        titleView.setText(address);
        // The dialog opens in state 0, so nothing is requested until the user presses the button.
        showState(0);
    }

    @Override
    protected void bindCancelClick() {
        super.bindCancelClick();
        // One button serves as both "get" and "retry". Each press starts a fresh request.
        actionButton.setOnClickListener(this::onGetPasswordClick);
    }


    private void onGetPasswordClick(View view) {
        VdsAgent.lambdaOnClick(view);
        requestPassword();
        // State 1 hides the button, so it cannot be pressed again until state 2 or 4 shows it.
        showState(1);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stops both runnables so neither updates the views after the dialog stops. The expiry
        // check covers the case where no password ever arrived.
        stopCountdown();
        if (contentContainer != null && expireTask != null) {
            contentContainer.removeCallbacks(expireTask);
        }
    }

    @Override
    public int getContentId() {
        return R.layout.dialog_smart_lock_pwd_layout;
    }

    private void requestPassword() {
        JSONObject params = new JSONObject();
        params.put("businessId", businessId);
        params.put("houseId", houseId);
        // The first rent-type value sends only roomId. The second sends roomId then secondRoomId.
        // Any other value, null included, sends an empty list.
        List<String> roomIds = new ArrayList<>();
        if ("整租".equals(rentType)) {
            roomIds.add(roomId);
        } else if ("友家".equals(rentType)) {
            roomIds.add(roomId);
            roomIds.add(secondRoomId);
        }
        params.put("roomIds", roomIds);
        // Operator details are read from the stored user preferences at the moment of each
        // request.
        params.put("operatorCode", UserPreferences.getUser_account());
        params.put("operatorName", UserPreferences.getAgentName());
        params.put("operatorPhone", UserPreferences.getAgentPhone());
        params.put("configId", 103);
        params.put("showName", "房源视频开锁");
        params.put("address", address);

        String addPasswordUrl = ApiUrls.gatewayBaseUrl + "tradeintell/lock/business/add";
        // The response body is parsed into SmartLockPwdBean. Success and failure both end in a
        // showState call.
        GateWayService.requestGateWayService(getContext(), addPasswordUrl, params, new ContextCallback<SmartLockPwdBean>(getContext(), new ResponseParser2<>(SmartLockPwdBean.class, new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int statusCode, SmartLockPwdBean result) {
                super.onSuccess(statusCode, result);
                // A null result, a null list and an empty list all count as failure. In that case
                // passwordBean keeps its previous value.
                if (result == null || result.getPasswordInfos() == null || result.getPasswordInfos().size() == 0) {
                    showState(2);
                    return;
                }
                passwordBean = result;
                showState(3);
            }

            @Override
            public void onFailure(Throwable throwable) {
                super.onFailure(throwable);
                showState(2);
            }
        });
    }

    private void showState(int state) {
        // Every state change stops the counter first, and only state 1 restarts it, so the counter
        // runs only while a request is pending.
        stopCountdown();

        switch (state) {
            case 0:
                statusLayout.setVisibility(View.VISIBLE);
                statusText.setVisibility(View.VISIBLE);
                statusText.setText("密码待获取");
                actionButton.setVisibility(View.VISIBLE);
                actionButton.setText("获取密码");
                passwordLayout.setVisibility(View.GONE);
                expireTimeText.setVisibility(View.INVISIBLE);
                break;
            case 1:
                statusLayout.setVisibility(View.VISIBLE);
                statusText.setVisibility(View.VISIBLE);
                // The status text in this state comes from updateCountdown. Its first run is
                // posted with no delay and shows 0 seconds.
                startCountdown();
                actionButton.setVisibility(View.GONE);
                passwordLayout.setVisibility(View.GONE);
                expireTimeText.setVisibility(View.INVISIBLE);
                break;
            case 2:
                statusLayout.setVisibility(View.VISIBLE);
                statusText.setVisibility(View.VISIBLE);
                statusText.setText("密码获取失败");
                actionButton.setVisibility(View.VISIBLE);
                actionButton.setText("重新获取");
                passwordLayout.setVisibility(View.GONE);
                expireTimeText.setVisibility(View.INVISIBLE);
                break;
            case 3:
                // Runs each time state 3 is entered, so one log entry is sent per successful
                // fetch.
                logUnlock();
                statusLayout.setVisibility(View.GONE);
                passwordLayout.setVisibility(View.VISIBLE);
                // The secondary password row stays hidden unless some entry has a type other than
                // 1.
                secondaryLabel.setVisibility(View.GONE);
                secondaryPasswordText.setVisibility(View.GONE);
                // Type 1 entries fill the primary password and the expiry line, and every other
                // type fills the secondary row. If several entries share a kind, the last one
                // wins. For example, [type 1 "123", type 2 "456"] shows 123 as primary and 456 as
                // secondary.
                for (SmartLockPwdBean.PasswordInfo info : passwordBean.getPasswordInfos()) {
                    if (info.getPasswordType() == 1) {
                        passwordText.setText(info.getPassword());
                        expireTimeText.setVisibility(View.VISIBLE);
                        // validEndTime is taken as epoch milliseconds and formatted in the
                        // device's default time zone.
                        expireTimeText.setText("密码锁失效时间：" + (new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")).format(new Date(info.getValidEndTime())));

                    } else {
                        secondaryLabel.setVisibility(View.VISIBLE);
                        secondaryPasswordText.setVisibility(View.VISIBLE);
                        secondaryPasswordText.setText(info.getPassword());
                    }
                }

                expireTask = this::onExpired;
                // 2*60*60*1000 = 7,200,000 ms, which is two hours. This is a fixed delay that does
                // not depend on the validEndTime shown above.
                contentContainer.postDelayed(expireTask, 2*60*60*1000);
                break;
            case 4:
                statusLayout.setVisibility(View.VISIBLE);
                statusText.setVisibility(View.VISIBLE);
                statusText.setText("密码已失效");
                actionButton.setVisibility(View.VISIBLE);
                actionButton.setText("重新获取");
                passwordLayout.setVisibility(View.GONE);
                expireTimeText.setVisibility(View.INVISIBLE);
                break;
        }
    }

    /**
     * State 4 brings back the retry button, so the user can fetch a new password.
     */
    private void onExpired() {
        showState(4);
    }

    private void stopCountdown() {
        // The null checks let this run before any countdown or layout exists, as it does on the
        // first showState(0).
        if (contentContainer != null && countdownTask != null) {
            contentContainer.removeCallbacks(countdownTask);
        }
    }

    private void startCountdown() {
        startTime = SystemClock.elapsedRealtime();
        countdownTask = this::updateCountdown;
        contentContainer.post(countdownTask);
    }

    private void updateCountdown() {
        long elapsedTime = SystemClock.elapsedRealtime() - startTime;
        // Integer division truncates, so 2,900 ms shows as 2 seconds.
        int secondsElapsed = (int) (elapsedTime / 1000);
        statusText.setText(String.format("密码正在获取中（%1$ds）", secondsElapsed));
        // Repost delays can drift, but each run recomputes the value from startTime, so the
        // displayed seconds stay accurate.
        contentContainer.postDelayed(countdownTask, 1000);
    }

    private void logUnlock() {
        JSONObject params = new JSONObject();
        // operateType 0 sends "rectify" and 5 sends "undo". Any other value omits "type" entirely.
        if (operateType == 0) {
            params.put("type", "rectify");
        } else if (operateType == 5) {
            params.put("type", "undo");
        }
        // Unlock time is the current wall-clock time in epoch milliseconds.
        params.put("unLockTime", System.currentTimeMillis());
        params.put("id", logId);

        String url = ApiUrls.gatewayBaseUrl + "cqss/house/keeper/logUnLock";
        // The success result is ignored. Any error display is left to the toast callback.
        GateWayService.requestGateWayService(context, url, params, new ToastCallback<Object>(new ResponseParser2<>(Object.class, new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int statusCode, Object result) {
                super.onSuccess(statusCode, result);

            }
        });
    }
}
