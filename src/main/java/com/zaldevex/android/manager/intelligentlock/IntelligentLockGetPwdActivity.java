package com.zaldevex.android.manager.intelligentlock;

import android.app.AlertDialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.ui.ReformCommonTitles;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.bean.IsHasPasswordRoomsBean;
import com.zaldevex.android.manager.bean.SendPasswordBean;
import com.zaldevex.android.manager.main.BaseActivity;
import com.zaldevex.android.manager.view.CommonHintDialog;

import java.util.HashMap;
import java.util.Map;

/**
 * 智能锁获取密码: lists the rooms of the house found by {@link IntelligentLockActivity}
 * ("ROOMDATA", "HOUSECODE"), lets the keeper check rooms and requests their passwords.
 * The listeners are the IntelligentLockGetPwdActivity$N classes, so this class declares no
 * anonymous classes of its own (their names would clash).
 */
public class IntelligentLockGetPwdActivity extends BaseActivity {
    IsHasPasswordRoomsBean.Data roomInfo;
    String houseCode;
    Button pwdButton;
    View loadingView;
    /** Set while the countdown after a request runs; the button stays disabled meanwhile. */
    boolean pwdLimited;
    long countNum;
    final Handler countHandler = new Handler(Looper.getMainLooper());
    final Runnable countRunnable = new IntelligentLockGetPwdActivity$4(this);

    private ReformCommonTitles titleBar;
    private LinearLayout roomLayout;
    private LinearLayout passwordLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.intelligent_lock_get_pwd_activity);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            roomInfo = (IsHasPasswordRoomsBean.Data) extras.getSerializable("ROOMDATA");
            houseCode = extras.getString("HOUSECODE");
        }
        if (roomInfo == null) {
            roomInfo = new IsHasPasswordRoomsBean.Data();
        }
        if (roomInfo.roomResult == null) {
            roomInfo.roomResult = new java.util.ArrayList<>();
        }
        initTitle();
        initView();
    }

    private void initTitle() {
        titleBar = (ReformCommonTitles) findViewById(R.id.common_titles);
        titleBar.showLeftButton(true, 0);
        titleBar.showRightButton(false);
        titleBar.setMiddleTitle("获取密码");
        titleBar.setOnLeftClickListener(new IntelligentLockGetPwdActivity$1(this));
    }

    private void initView() {
        ((TextView) findViewById(R.id.tv_house_address)).setText(roomInfo.ratingAddress);
        roomLayout = (LinearLayout) findViewById(R.id.ll_rooms);
        passwordLayout = (LinearLayout) findViewById(R.id.ll_password);
        loadingView = findViewById(R.id.loading_view);
        pwdButton = (Button) findViewById(R.id.btn_get_pwd);
        pwdButton.setBackgroundResource(R.drawable.shape_short_gray_btn_bg);
        pwdButton.setClickable(false);
        pwdButton.setOnClickListener(v -> showGetPasswordDialog());
        for (int i = 0; i < roomInfo.roomResult.size(); i++) {
            IsHasPasswordRoomsBean.RoomResult room = roomInfo.roomResult.get(i);
            room.state = false;
            CheckBox checkBox = new CheckBox(this);
            checkBox.setText(room.indexNo);
            checkBox.setOnCheckedChangeListener(new IntelligentLockGetPwdActivity$2(this, i, checkBox));
            roomLayout.addView(checkBox);
        }
    }

    /** Warning for a room whose air check failed; cancelling unchecks the room. */
    void showAirCheckDialog(String msg, CheckBox checkBox) {
        CommonHintDialog.newBuilder(this)
                .setContent(msg)
                .setOnConfirmClickListener(new IntelligentLockGetPwdActivity$6(this, checkBox))
                .show();
    }

    /** Message of a reserved ("yxd") room; closing it unchecks the room. */
    void showHouseMsgDialog(String msg, CheckBox checkBox) {
        View dialogView = View.inflate(this, R.layout.intelligent_lock_activity, null);
        AlertDialog dialog = (new AlertDialog.Builder(this)).create();
        dialog.setView(dialogView, 0, 0, 0, 0);
        ((TextView) dialogView.findViewById(R.id.tv_2)).setText(msg);
        if (!isFinishing()) {
            dialog.show();
        }
        dialogView.findViewById(R.id.confirm_button).setOnClickListener(new IntelligentLockGetPwdActivity$7(this, dialog, checkBox));
    }

    private void showGetPasswordDialog() {
        View dialogView = View.inflate(this, R.layout.intelligent_lock_activity, null);
        AlertDialog dialog = (new AlertDialog.Builder(this)).create();
        dialog.setView(dialogView, 0, 0, 0, 0);
        ((TextView) dialogView.findViewById(R.id.tv_2)).setText("确定获取所选房间的密码吗？");
        if (!isFinishing()) {
            dialog.show();
        }
        dialogView.findViewById(R.id.confirm_button).setOnClickListener(new IntelligentLockGetPwdActivity$8(this, dialog));
    }

    /** Requests the passwords of the checked rooms and starts the 120 s countdown. */
    void requestPassword() {
        sendPasswordRequest(true);
        pwdLimited = true;
        pwdButton.setClickable(false);
        pwdButton.setBackgroundResource(R.drawable.shape_short_gray_btn_bg);
        countNum = 0L;
        countHandler.removeCallbacks(countRunnable);
        countHandler.post(countRunnable);
    }

    /** Asks again for the checked rooms' passwords while the countdown runs. */
    void refreshPassword() {
        sendPasswordRequest(false);
    }

    private void sendPasswordRequest(boolean showLoading) {
        StringBuilder roomIds = new StringBuilder("[");
        for (IsHasPasswordRoomsBean.RoomResult room : roomInfo.roomResult) {
            if (room.state) {
                if (roomIds.length() > 1) {
                    roomIds.append(",");
                }
                roomIds.append("\"").append(room.roomId).append("\"");
            }
        }
        roomIds.append("]");
        Map<String, String> params = new HashMap<>();
        params.put("opUserid", UserPreferences.getUser_account());
        params.put("opName", UserPreferences.userName);
        params.put("opPhone", UserPreferences.userPhone);
        params.put("houseId", houseCode);
        params.put("roomIds", roomIds.toString());
        params.put("userName", UserPreferences.userName);
        params.put("userPhone", UserPreferences.userPhone);
        params.put("userIdentify", UserPreferences.getUser_account());
        if (showLoading) {
            loadingView.setVisibility(View.VISIBLE);
        }
        new IntelligentLockGetPwdActivity$3(this, this, "orderHouse/sendPassword", params, SendPasswordBean.class, false).crmrequest();
    }

    /** Shows each returned password under its room's number. */
    void onPasswordListLoaded(SendPasswordBean bean) {
        loadingView.setVisibility(View.GONE);
        passwordLayout.removeAllViews();
        for (SendPasswordBean.DataEntity.PasswordList item : bean.data.passwordList) {
            String roomName = item.roomId;
            for (IsHasPasswordRoomsBean.RoomResult room : roomInfo.roomResult) {
                if (room.roomId != null && room.roomId.equals(item.roomId)) {
                    roomName = room.indexNo;
                    break;
                }
            }
            TextView tv = new TextView(this);
            tv.setText(roomName + "：" + item.passwordValue);
            passwordLayout.addView(tv);
        }
    }

    /** End of the countdown: the button may be used again if a room is still checked. */
    void onCountFinished() {
        pwdLimited = false;
        countNum = 0L;
        pwdButton.setText("获取密码");
        boolean anyChecked = false;
        for (IsHasPasswordRoomsBean.RoomResult room : roomInfo.roomResult) {
            if (room.state) {
                anyChecked = true;
                break;
            }
        }
        pwdButton.setClickable(anyChecked);
        pwdButton.setBackgroundResource(anyChecked ? R.drawable.btn_yellow_selector : R.drawable.shape_short_gray_btn_bg);
    }

    @Override
    protected void onDestroy() {
        countHandler.removeCallbacks(countRunnable);
        super.onDestroy();
    }
}
