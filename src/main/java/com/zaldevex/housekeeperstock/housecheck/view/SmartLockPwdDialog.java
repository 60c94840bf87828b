/*
 * Requests a smart-lock password for one house, or one room of it, from a gateway endpoint and
 * shows the result as a small state machine. Each state change goes through showState, which first
 * stops the waiting counter and then sets view visibility and text for one of five states: not
 * fetched, requesting, success, failure and expired. Clicking the action button sends the request
 * and enters the requesting state. In that state a runnable posted on contentContainer rewrites
 * the elapsed seconds once a second, and the network callback then moves to success or failure.
 * Success also schedules the expired state two hours later, and onStop removes both pending
 * runnables.
 */
package com.zaldevex.housekeeperstock.housecheck.view;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.ContextCallback;
import com.gallera.commonlib.parser.ResponseParser2;
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler;
import com.gallera.commonlib.ui.dialog.BaseDialog2;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.housekeeperstock.R;
import com.zaldevex.housekeeperstock.housecheck.model.CheckListHouseBean;
import com.zaldevex.housekeeperstock.housecheck.model.HouseItemInfoBean;
import com.zaldevex.housekeeperstock.housecheck.model.SmartLockPwdBean;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Hộp thoại mật khẩu khóa thông minh
 */
public class SmartLockPwdDialog extends BaseDialog2 {

    // Dữ liệu mật khẩu được yêu cầu
    private SmartLockPwdBean passwordBean;
    /**
     * Sent as businessId in the request; it is the pageCode passed to either constructor.
     */
    private String businessId;
    // Địa chỉ
    private String address;
    /**
     * houseCode is sent as houseId, and roomCode, when non-empty, is sent as a one-element roomIds
     * list.
     */
    private String houseCode;
    // Mã của phòng ở
    private String roomCode;

    private TextView addressText;
    private RelativeLayout passwordContainer;
    private TextView passwordText;
    private TextView actionButton;
    private LinearLayout msgLayout;
    private TextView msgText;
    private TextView lockPasswordText;
    private TextView tempPasswordLabel;
    private TextView tempPasswordText;
    private TextView expireTimeText;

    /**
     * Elapsed-realtime mark taken when counting starts. updateCountdown measures from it, so the
     * shown seconds stay correct even if a tick runs late.
     */
    private long lastActiveTime;
    /**
     * expiredTask switches to the expired state after a success, and countAction is the
     * self-reposting tick of the waiting counter. Both are posted on contentContainer and removed
     * in onStop.
     */
    private Runnable expiredTask;
    private Runnable countAction;

    /**
     * Copies the address and the inventory house and room codes from the house item, which must be
     * non-null.
     */
    public SmartLockPwdDialog(Context context, String pageCode, HouseItemInfoBean houseInfo) {
        super(context);
        this.businessId = pageCode;
        this.address = houseInfo.getRatingAddress();
        this.houseCode = houseInfo.getInvHouseCode();
        this.roomCode = houseInfo.getInvRoomCode();
    }

    /**
     * Same as the other constructor, but reads the fields from a check-list house bean.
     */
    public SmartLockPwdDialog(Context context, String pageCode, CheckListHouseBean housePic) {
        super(context);
        this.businessId = pageCode;
        this.address = housePic.getRatingAddress();
        this.houseCode = housePic.getInvHouseCode();
        this.roomCode = housePic.getInvRoomCode();
    }

    @Override
    protected void initViews(Context context) {
        super.initViews(context);
        addressText = findViewById(R.id.tv_address);
        passwordContainer = findViewById(R.id.pwd_container);
        passwordText = findViewById(R.id.tv_pwd);
        actionButton = findViewById(R.id.btn_action);
        msgLayout = findViewById(R.id.msg_layout);
        msgText = findViewById(R.id.tv_msg);
        lockPasswordText = findViewById(R.id.tv_lock_pwd);
        tempPasswordLabel = findViewById(R.id.tv_temp_pwd_label);
        tempPasswordText = findViewById(R.id.tv_temp_pwd);
        expireTimeText = findViewById(R.id.tv_expire_time);

        addressText.setText(address);
        // Starts in the not-fetched state, which shows the action button so the user can send the
        // first request.
        showState(STATUS_PWD_UNGET);
    }

    @Override
    protected void bindCancelClick() {
        super.bindCancelClick();
        // Relies on initViews having already bound actionButton, since actionButton is
        // dereferenced here.
        actionButton.setOnClickListener(v -> onGetPasswordClick(v));
    }

    private void onGetPasswordClick(View v) {
        VdsAgent.lambdaOnClick(v);
        // Sends the request first and then starts the waiting state. That state hides the action
        // button, so the button cannot send another request until failure or expiry shows it
        // again.
        requestPassword();
        showState(STATUS_PWD_REQUESTING);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stops the counting tick and the pending expiry switch, so neither one updates the views
        // after the dialog stops.
        cancelCallbacks();
        if (contentContainer != null && expiredTask != null) {
            contentContainer.removeCallbacks(expiredTask);
        }
    }

    /** Yêu cầu mật khẩu */
    private void requestPassword() {
        // The JSON body combines the house identifiers, the current user's account, name and phone
        // from UserPreferences, a fixed configId and showName, and the address.
        JSONObject params = new JSONObject();
        params.put("businessId", businessId);
        params.put("houseId", houseCode);
        if (!TextUtils.isEmpty(roomCode)) {
            List<String> roomIds = new ArrayList<>();
            roomIds.add(roomCode);
            params.put("roomIds", roomIds);
        }
        params.put("operatorCode", UserPreferences.getUser_account());
        params.put("operatorName", UserPreferences.getAgentName());
        params.put("operatorPhone", UserPreferences.getAgentPhone());
        params.put("configId", 100);
        params.put("showName", "业务查房");
        params.put("address", address);

        GateWayService.requestGateWayService(getContext(), ApiUrls.toreadUrl +
                "tradeintell/lock/business/add", params, new ContextCallback<SmartLockPwdBean>(getContext(),
                new ResponseParser2<>(SmartLockPwdBean.class, new BiweeklyCleanResponseHandler())) {

            @Override
            public void onSuccess(int statusCode, SmartLockPwdBean response) {
                super.onSuccess(statusCode, response);
                // A missing response, or one with no password entries, counts as failure. This
                // means the success branch always has entries in passwordBean to iterate.
                if (response == null || response.getPasswordInfos() == null || response.getPasswordInfos().size() == 0) {
                    showState(STATUS_PWD_FAILURE);
                } else {
                    // passwordBean is set only here, right before the success state reads it.
                    passwordBean = response;
                    showState(STATUS_PWD_SUCCESS);
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                super.onFailure(throwable);
                // Any transport or parse error shows the failure state, which brings back the
                // retry button.
                showState(STATUS_PWD_FAILURE);
            }
        });
    }

    /** Hiển thị trạng thái */
    private void showState(int state) {
        // Stops any running wait counter before switching. The expiry task is not touched here and
        // is removed only in onStop.
        cancelCallbacks();
        switch (state) {
            case STATUS_PWD_UNGET:
                passwordContainer.setVisibility(View.VISIBLE);
                passwordText.setVisibility(View.VISIBLE);
                passwordText.setText("密码待获取");
                actionButton.setVisibility(View.VISIBLE);
                actionButton.setText("获取密码");
                msgLayout.setVisibility(View.GONE);
                expireTimeText.setVisibility(View.INVISIBLE);
                break;
            case STATUS_PWD_REQUESTING:
                passwordContainer.setVisibility(View.VISIBLE);
                passwordText.setVisibility(View.VISIBLE);
                // Tra cứu mật khẩu
                startCountdown();
                actionButton.setVisibility(View.GONE);
                msgLayout.setVisibility(View.GONE);
                expireTimeText.setVisibility(View.INVISIBLE);
                break;
            case STATUS_PWD_SUCCESS:
                passwordContainer.setVisibility(View.GONE);
                msgLayout.setVisibility(View.VISIBLE);
                tempPasswordLabel.setVisibility(View.GONE);
                tempPasswordText.setVisibility(View.GONE);
                // An entry with passwordType 1 fills in the lock password and its expiry time,
                // formatted from validEndTime as epoch milliseconds. Any other type reveals the
                // temporary password row, which is hidden just before the loop so it appears only
                // when such an entry exists. If several entries share a kind, the last one wins.
                for (SmartLockPwdBean.PasswordInfo passwordInfo : passwordBean.getPasswordInfos()) {
                    if (passwordInfo.getPasswordType() == 1) {
                        lockPasswordText.setText(passwordInfo.getPassword());
                        expireTimeText.setVisibility(View.VISIBLE);
                        expireTimeText.setText("密码锁失效时间：" + new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(passwordInfo.getValidEndTime())));
                    } else {
                        tempPasswordLabel.setVisibility(View.VISIBLE);
                        tempPasswordText.setVisibility(View.VISIBLE);
                        tempPasswordText.setText(passwordInfo.getPassword());
                    }
                }
                // Qua 2 giờ sẽ hết hạn
                expiredTask = () -> showExpired();
                // 120 * 60 * 1000 = 7,200,000 ms, so the expired state appears two hours after
                // success unless the dialog stops first.
                contentContainer.postDelayed(expiredTask, 120 * 60 * 1000);
                break;
            case STATUS_PWD_FAILURE:
                passwordContainer.setVisibility(View.VISIBLE);
                passwordText.setVisibility(View.VISIBLE);
                passwordText.setText("密码获取失败");
                actionButton.setVisibility(View.VISIBLE);
                actionButton.setText("重新获取");
                msgLayout.setVisibility(View.GONE);
                expireTimeText.setVisibility(View.INVISIBLE);
                break;
            case STATUS_PWD_EXPIRED:
                passwordContainer.setVisibility(View.VISIBLE);
                passwordText.setVisibility(View.VISIBLE);
                passwordText.setText("密码已失效");
                actionButton.setVisibility(View.VISIBLE);
                actionButton.setText("重新获取");
                msgLayout.setVisibility(View.GONE);
                expireTimeText.setVisibility(View.INVISIBLE);
                break;
        }
    }

    /** Hiển thị nhắc nhở hết hạn */
    private void showExpired() {
        showState(STATUS_PWD_EXPIRED);
    }

    /**
     * Removes only countAction, and the null checks make it do nothing before any counting has
     * started.
     */
    private void cancelCallbacks() {
        if (contentContainer != null && countAction != null) {
            contentContainer.removeCallbacks(countAction);
        }
    }

    /** Bắt đầu đếm số giây chờ */
    private void startCountdown() {
        lastActiveTime = SystemClock.elapsedRealtime();
        countAction = () -> updateCountdown();
        // Uses post rather than postDelayed, so the counter shows 0 s immediately instead of after
        // one second.
        contentContainer.post(countAction);
    }

    /** Cập nhật số giây đã chờ, mỗi giây một lần */
    private void updateCountdown() {
        // The long difference is cast to int and then divided, which truncates; for example, 3,750
        // ms elapsed shows 3.
        int countdown = (int) (SystemClock.elapsedRealtime() - lastActiveTime) / 1000;
        passwordText.setText(String.format("密码正在获取中（%1$ds）", countdown));
        // Reposts itself every second until cancelCallbacks removes countAction.
        contentContainer.postDelayed(countAction, 1000);
    }

    /** Trạng thái chờ mật khẩu */
    private static final int STATUS_PWD_UNGET = 0;
    /** Trạng thái đăng ký lấy mật khẩu */
    private static final int STATUS_PWD_REQUESTING = 1;
    /** Trạng thái lấy mật khẩu thành công */
    private static final int STATUS_PWD_SUCCESS = 3;
    /** Trạng thái lấy mật khẩu thất bại */
    private static final int STATUS_PWD_FAILURE = 2;
    /** Trạng thái hết hạn mật khẩu */
    private static final int STATUS_PWD_EXPIRED = 4;

    @Override
    public int getContentId() {
        return R.layout.dialog_request_smart_pwd;
    }
}
