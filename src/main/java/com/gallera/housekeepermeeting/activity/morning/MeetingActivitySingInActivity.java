/*
 * Runs the sign-in step: while the step is running it shows a QR code for attendees to scan, a
 * five-column grid of signed-in users and an action button, and it offers an attendance-rule
 * dialog and a link to the detailed sign-in list. initData wraps the launching intent in a
 * MeetingIntentBean, asks the presenter for data and stores the meeting parameters; the presenter
 * replies through fillLayoutData and fillRvData. When fillLayoutData sees a running step it starts
 * a 5-second polling loop on a Handler that calls refreshSignUser, and the loop ends once the
 * activity is finishing or destroyed. The action button's text and enabled state depend on the
 * running state and on whether anyone has signed in.
 */
package com.gallera.housekeepermeeting.activity.morning;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.zaldevex.commonlib.utils.DensityUtils;
import com.gallera.commonlib.ui.dialog.TitleDescDialog;
import com.gallera.housekeepermeeting.R;
import com.gallera.housekeepermeeting.adapter.SignInUserAdapter;
import com.gallera.housekeepermeeting.base.BasePresenter2;
import com.gallera.housekeepermeeting.base.MeetingBaseActivity;
import com.gallera.housekeepermeeting.model.MeetingIntentBean;
import com.gallera.housekeepermeeting.model.SignInitBean;
import com.gallera.housekeepermeeting.util.QrCodeUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

/**
 * 签到页面
 */
public class MeetingActivitySingInActivity extends MeetingBaseActivity implements View.OnClickListener, SignInContract2.SignInView {

    private ImageView backIcon;
    private TextView rightTv;

    /** 二维码*/
    private Group qrGroup;
    /** 二维码图片*/
    private ImageView qrImage;

    /** 规则文本*/
    private TextView ruleText;

    /** 空布局*/
    private ViewGroup emptyLayout;
    /** 列表布局*/
    private ViewGroup listLayout;
    /** 用户列表*/
    private RecyclerView userRecycler;
    /** 列表按钮*/
    private Button listButton;

    private TextView actionButton;

    /** 出勤规则*/
    private TitleDescDialog ruleDialog;

    /** 签到二维码大小*/
    private int qrSize;
    /** 签到用户适配器*/
    private SignInUserAdapter userAdapter;
    /** 参数Bean*/
    private MeetingIntentBean intentBean;

    /** 出勤*/
    private String attendanceText;

    /**
     * Built with the no-argument constructor, so it posts to the looper of the thread that creates
     * the activity.
     */
    private final Handler handler = new Handler();
    /**
     * Reposts itself before asking the presenter to refresh, giving one refresh every 5000 ms; as
     * soon as isActive is false it neither refreshes nor reposts, which ends the loop.
     */
    private final Runnable refreshRunnable = new Runnable() {
        @Override
        public void run() {
            if (isActive()){
                handler.postDelayed(this, 5000);
                getSignPresenter().refreshSignUser();
            }
        }
    };

    @Override
    protected BasePresenter2 createPresenter() {
        return getSignPresenter();
    }

    /**
     * Returns the stored presenter cast to the sign-in contract; while presenter is still null,
     * every call returns a new SignInInitPresenter rather than a shared one.
     */
    protected SignInContract2.SignInPresenter getSignPresenter(){
        return presenter == null ? new SignInInitPresenter(this) : (SignInContract2.SignInPresenter) presenter;
    }

    @Override
    protected void initData() {
        // 160 dp converted to pixels for the screen density; it sets the QR bitmap's width and
        // height in fillLayoutData.
        qrSize = DensityUtils.dip2px(this, 160);
        intentBean = new MeetingIntentBean(getIntent());
        getSignPresenter().getData();
        if (intentBean != null){
            initParams(intentBean.meetingCode, intentBean.meetingRole, intentBean.stepCode);
            setTitle(intentBean.title);
            setWindowsPosition(intentBean.stepCode);
        }
    }

    @Override
    protected void initView() {
        backIcon = findViewById(R.id.meeting_back_icon);
        rightTv = findViewById(R.id.meeting_title_tv);
        qrGroup = findViewById(R.id.meeting_sign_in_qr_group);
        qrImage = findViewById(R.id.meeting_sign_in_qr_img);
        ruleText = findViewById(R.id.meeting_sign_in_rule_tv);
        emptyLayout = findViewById(R.id.meeting_sign_in_user_empty_layout);
        listLayout = findViewById(R.id.meeting_sign_in_list_layout);
        userRecycler = findViewById(R.id.meeting_sign_in_list);
        listButton = findViewById(R.id.meeting_sign_in_list_btn);
        ruleText.setOnClickListener(this);
        listButton.setOnClickListener(this);
        ((GridLayoutManager)userRecycler.getLayoutManager()).setSpanCount(5);
        userAdapter = new SignInUserAdapter(this);
        userRecycler.setAdapter(userAdapter);
        actionButton = findViewById(R.id.meeting_two_button_right);
        setTwoButtonClick();
    }

    @Override
    public Intent getExtraData() {
        return getIntent();
    }

    @Override
    public void setTitle(String meetingName) {
        setMiddleTitle(meetingName);
    }

    @Override
    public MeetingIntentBean getMeetingIntentBean() {
        return intentBean;
    }

    @Override
    public void fillLayoutData(SignInitBean data) {
        // A null result leaves the screen as it was and keeps the previous attendance text.
        if (data == null) {
            return;
        }
        // Kept for showRuleDialog, which reads it each time the dialog opens.
        attendanceText = data.attendance;

        boolean stepRunning = getSignPresenter().isStepRunning();
        if (stepRunning) {
            qrGroup.setVisibility(View.VISIBLE);
            // Removing every pending callback before posting means repeated fillLayoutData calls
            // leave exactly one refresh scheduled instead of stacking several loops.
            handler.removeCallbacksAndMessages(null);
            handler.postDelayed(refreshRunnable, 5000);
            try {
                // A failure generating the QR bitmap is only logged; the image view keeps whatever
                // it showed before.
                Bitmap bitmap = QrCodeUtil.createQRCode(data.signUrl, qrSize);
                qrImage.setImageBitmap(bitmap);
            } catch (Exception e){
                e.printStackTrace();
            }
        } else {
            // When not running the QR is hidden and the button becomes the enabled next-step label
            // whatever the user list holds; in the running case the button is left to fillRvData.
            qrGroup.setVisibility(View.GONE);
            setButtonState(stepRunning);
        }

    }

    @Override
    public void fillRvData(List<SignInitBean.SignUserBean> signUserList) {
        // A null list and an empty list both count as no sign-ins and swap the grid for the empty
        // layout.
        boolean isEmpty = signUserList == null || signUserList.size() == 0;
        if (isEmpty){
            emptyLayout.setVisibility(View.VISIBLE);
            listLayout.setVisibility(View.GONE);
        } else {
            emptyLayout.setVisibility(View.GONE);
            listLayout.setVisibility(View.VISIBLE);
        }
        if (userAdapter != null){
            userAdapter.setData(signUserList);
        }
        // The button is only updated here while the step runs, so a finished step keeps the label
        // set by fillLayoutData.
        boolean stepRunning = getSignPresenter().isStepRunning();
        if (stepRunning) {
            setButtonState(stepRunning, isEmpty);
        }
    }

    private void setButtonState(boolean stepRunning){
        setButtonState(stepRunning, false);
    }

    /**
     * Example: running with no users gives the disabled scan prompt; running with at least one
     * user gives the enabled start-meeting label; not running always gives the enabled next-step
     * label.
     */
    private void setButtonState(boolean stepRunning, boolean isEmpty) {
        if (stepRunning) {
            if (isEmpty) {
                actionButton.setText("请扫码签到");
                actionButton.setEnabled(false);
            } else {
                actionButton.setText("正式开启会议");
                actionButton.setEnabled(true);
            }
            return;
        }
        actionButton.setEnabled(true);
        actionButton.setText("下一环节");
    }

    public void setPresenter(SignInContract2.SignInPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public boolean isActive() {
        return !isFinishing();
    }

    @Override
    public void onClick(View v) {
        // The two analytics calls wrap every click, including clicks on views with no branch
        // below.
        VdsAgent.onClick(this, v);
        int id = v.getId();
        if (id == R.id.meeting_sign_in_rule_tv){
            showRuleDialog();
        } else if (id == R.id.meeting_sign_in_list_btn){
            // Forwards the meeting code, config code, role, step code and step status to the list
            // screen, which rebuilds its own MeetingIntentBean from these extras.
            Intent toSignList = new Intent(this, MeetingActivitySingInListActivity.class);
            Bundle bundle = new Bundle();
            if (intentBean != null){
                toSignList.putExtra("meetingCode", intentBean.meetingCode);
                toSignList.putExtra("meetingConfigCode", intentBean.meetingConfigCode);
                toSignList.putExtra("meetingRole", intentBean.meetingRole);
                toSignList.putExtra("stepCode", intentBean.stepCode);
                toSignList.putExtra("stepStatus", intentBean.stepStatus);
            }
            startActivity(toSignList, bundle);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * The dialog is built once and reused; its description is reset from attendanceText on every
     * open, so it shows the latest data, or null text before any data arrives. An already visible
     * dialog is left as is.
     */
    private void showRuleDialog(){
        if (ruleDialog == null){
            ruleDialog = new TitleDescDialog(this);
            ruleDialog.setTitle("出勤规则");
        }
        if (!ruleDialog.isShowing()){
            ruleDialog.setDesc(attendanceText);
            ruleDialog.show();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing a still visible dialog before the window goes away prevents a leaked-window
        // error, and dropping the reference lets it be collected.
        if (ruleDialog != null){
            if (ruleDialog.isShowing()){
                ruleDialog.dismiss();
            }
            ruleDialog = null;
        }
        // Clearing all callbacks stops the polling loop here as well as through the isActive
        // check.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.meeting_activity_sign_in;
    }

    @Override
    public Context getViewContext() {
        return this;
    }
}
