/*
 * Runs the inspection-invitation page. The invite id comes from the launching intent,
 * InvitationPresenter loads the invite details, and onReceiveSuccess fills in the house, address,
 * version and contact names and phones. The user picks an inspection time from a range picker.
 * Submit checks that a time is set and passes the date check, then routes to the preview page with
 * the id and time. Phone views dial the number in their tag. The page finishes when a Contract
 * event is posted, as InviteOkActivity does.
 */
package com.gallera.housekeeperdecoration.activity.invitation;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.ui.ZOTextView;
import com.gallera.commonlib.utils.DateUtils;
import com.gallera.commonlib.utils.DateUtils2;
import com.gallera.commonlib.utils.ViewHelper;
import com.gallera.housekeeperdecoration.R;
import com.gallera.housekeeperdecoration.contract.Contract;
import com.gallera.housekeeperdecoration.bean.CheckInviteInfo;
import com.gallera.housekeeperdecoration.databinding.DecorationActivityInvitationBinding;
import com.gallera.housekeeperhire.utils.DateComparer;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.biz_commonsrc.widget.range_time_picker.OnTimePickListener;
import com.zaldevex.biz_commonsrc.widget.range_time_picker.RangeTimePickerBuilder;
import com.zaldevex.commonlib.utils.ToastHelper;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.util.Calendar;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 验房邀约页面
 */
public class InvitationActivity extends GodActivity implements View.OnClickListener, InvitationContract.ViewContract {

    /**
     * Assigned only in getViewDataBinding; initViews and fillInvitationInfo dereference it, so
     * that hook must have run first.
     */
    private DecorationActivityInvitationBinding binding;
    private TextView titleView;
    /**
     * Stays null when the intent lacks the extra, and is then sent to the presenter as null.
     */
    private String checkInviteId;
    /**
     * Null until details load; until then the phone taps in onClick do nothing.
     */
    private CheckInviteInfo checkInviteInfo;
    /**
     * An empty string means no time has been picked yet; once picked it holds the "yyyy-MM-dd
     * HH:mm" text that is both shown and submitted.
     */
    private String inviteTime = "";

    /**
     * String.valueOf turns a non-string extra into its text, so a numeric id 123 becomes "123".
     */
    @Override
    public void fetchIntents() {
        Intent intent = getIntent();
        if (intent != null){
            if (intent.hasExtra("checkInviteId")){
                checkInviteId = String.valueOf(intent.getExtras().get("checkInviteId"));
            }
        }
    }

    @Override
    public void initViews() {
        titleView = findViewById(R.id.srq);
        titleView.setOnClickListener((view) -> {
            showTimePicker(view);
        });
        binding.backView.setOnClickListener(this);
        binding.ownerPhoneView.setOnClickListener(this);
        binding.zePhoneView.setOnClickListener(this);
        binding.foremanPhoneView.setOnClickListener(this);
        binding.zdPhoneView.setOnClickListener(this);
        binding.submitView.setOnClickListener(this);
    }

    /**
     * 点击后弹出对话框
     */
    private void showTimePicker(View view) {
        // The range runs from now to 30 days ahead at hour 23, with the current minutes kept;
        // opened at 14:20, the last day ends at 23:20. Within each day only 9:00 to 21:00 in
        // 30-minute steps can be picked.
        Calendar minCal = Calendar.getInstance();
        Calendar maxCal = Calendar.getInstance();
        maxCal.add(Calendar.DATE, 30);
        maxCal.set(Calendar.HOUR_OF_DAY, 23);
        new RangeTimePickerBuilder(mContext,
                minCal.getTimeInMillis(),
                maxCal.getTimeInMillis())
                .setHourFrom(9)
                .setMinuteFrom(0)
                .setHourTo(21)
                .setMinuteTo(0)
                .setInterval(30)
                .setTitle("选择预计验房时间")
                .setOnTimePickListener(new OnTimePickListener() {
                    @Override
                    public void onTimeSelected(long timestamp) {
                        // The same formatted string is displayed and later validated and
                        // submitted, so the shown and sent values always match.
                        inviteTime = DateUtils.convertTime("yyyy-MM-dd HH:mm", timestamp);
                        binding.inviteTimeView.setText(inviteTime);
                    }
                }).build().show();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public InvitationPresenter getPresenter() {
        return new InvitationPresenter(this);
    }

    /**
     * Starts the load; the result arrives asynchronously at onReceiveSuccess.
     */
    @Override
    public void initDatas() {
        ((InvitationPresenter) mPresenter).getCheckInviteInfo(checkInviteId);
    }

    @Override
    public void onReceiveSuccess(CheckInviteInfo checkInviteInfo) {
        // A null result is ignored, so checkInviteInfo stays null and the phone taps remain
        // inactive.
        if (checkInviteInfo != null){
            fillInvitationInfo(checkInviteInfo);
        }
    }

    /**
     * Storing the info enables phone taps. Empty names show a placeholder, while empty phones hide
     * their view instead.
     */
    private void fillInvitationInfo(CheckInviteInfo checkInviteInfo) {
        this.checkInviteInfo = checkInviteInfo;
        binding.houseSourceCodeView.setText(checkInviteInfo.getHouseSourceCode());
        binding.addressView.setText(checkInviteInfo.getAddress());
        binding.productVersionView.setText(checkInviteInfo.getProductVersion());

        bindRequiredText(checkInviteInfo.getOwnerName(), binding.ownerNameView);
        bindOptionalContact(checkInviteInfo.getOwnerPhone(), binding.ownerPhoneView);

        bindRequiredText(checkInviteInfo.getForemanName(), binding.foremanNameView);
        bindOptionalContact(checkInviteInfo.getForemanPhone(), binding.foremanPhoneView);

        bindRequiredText(checkInviteInfo.getZdName(), binding.zdNameView);
        bindOptionalContact(checkInviteInfo.getZdPhone(), binding.zdPhoneView);
        bindRequiredText(checkInviteInfo.getZeName(), binding.zeNameView);
        bindOptionalContact(checkInviteInfo.getZePhone(), binding.zePhoneView);
    }

    /**
     * The number is put in the view's tag so onClick can dial it without knowing which contact the
     * view belongs to. A null or empty phone removes the view from layout with GONE.
     */
    private void bindOptionalContact(String phone, ZOTextView contactView) {
        if (TextUtils.isEmpty(phone)){
            contactView.setVisibility(View.GONE);
        } else {
            contactView.setVisibility(View.VISIBLE);
            contactView.setText(phone);
            contactView.setOnClickListener(this);
            contactView.setTag(phone);
        }
    }

    /**
     * A null or empty value shows the "none" placeholder so the row is never blank.
     */
    private void bindRequiredText(String text, ZOTextView contactView) {
        if (TextUtils.isEmpty(text)){
            contactView.setText("暂无");
        } else {
            contactView.setText(text);
        }
    }

    @Override
    public void onClick(View v) {
        // The first id finishes the page, the four phone ids dial the tagged number, and the last
        // id validates and submits.
        int viewId = v.getId();
        if (viewId == R.id.qu){
            finish();
        }else if (viewId == R.id.xdg
                || viewId == R.id.vrp
                || viewId == R.id.vk3
                || viewId == R.id.xn0
                ){
            if (checkInviteInfo != null){
                // callPhone skips an empty or null tag, so a view whose phone was never bound
                // dials nothing.
                callPhone((String) v.getTag());
            }
        } else if (viewId == R.id.s0j){
            // Submitting without a picked time only shows a toast and stops.
            if (TextUtils.isEmpty(inviteTime)){
                ToastHelper.showToast("请填写邀约时间");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            // ":00" adds seconds so the picked time has the same full date-time shape as the
            // current time. When compareDate returns true, submission is refused with a toast.
            if (DateComparer.compareDate(inviteTime+":00", DateUtils2.getCurrentFullDateTime())){
                ToastHelper.showToast("验收时间为无效时间，请重新选择有效时间后再提交");
                return;
            }
            // The preview page receives the invite id and picked time in this bundle, opened
            // through the route string.
            Bundle bundle = new Bundle();
            bundle.putString("checkInviteId",checkInviteId);
            bundle.putString("inviteTime",inviteTime);
            ActivityRouter.open(this,"zaldevexCustomer://zrDecoraionModule/PreviewInvitationActivity",bundle);
        }
    }

    /**
     * Any Contract event closes this page on the main thread.
     */
    @Subscribe (threadMode = ThreadMode.MAIN )
    public void onEvent(Contract contract){
        finish();
    }

    /**
     * Returning true opts this activity into event handling, which onEvent depends on.
     */
    @Override
    public boolean isRegistEvent() {
        return true;
    }

    private void callPhone(String phone) {
        if (!TextUtils.isEmpty(phone)){
            ViewHelper.callContactsPhone(mContext,phone);
        }
    }

    /**
     * setContentView through DataBindingUtil both sets the layout and keeps the binding used by
     * every other method.
     */
    @Override
    public DecorationActivityInvitationBinding getViewDataBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.decoration_activity_invitation);
        return binding;
    }

    @Override
    public int getLayoutId() {
        return R.layout.decoration_activity_invitation;
    }
}
