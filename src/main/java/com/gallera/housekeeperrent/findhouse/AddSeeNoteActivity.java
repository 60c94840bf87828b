/*
 * Collects a trip summary after a house viewing: the customer's intent level, an expected check-in
 * date, an optional viewing type, per-item results and a required remark, then submits them
 * through CompleteAppointPresenterImpl. initViews reads the order number, user id, relation code
 * and mode from the Intent, builds the views and dialogs, then asks the presenter for the trip
 * data and the customer's current intent. Answers come back through the CompleteAppointView
 * methods below. The fields userLevel and checkInDate are shared by the server prefill in
 * refreshCusIntent, the two pickers and the submit check. A successful completion sets result 1916
 * and closes the screen.
 */
package com.gallera.housekeeperrent.findhouse;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltero.baselibrary.utils.ToastUtils2;
import com.gallera.commonlib.bean.ParamStatus;
import com.gallera.commonlib.calendar.CalendarSelectDialog;
import com.gallera.commonlib.calendarselect.DateUtils;
import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.ui.ReformCommonTitles;
import com.gallera.commonlib.ui.ZOTextView;
import com.gallera.commonlib.ui.dialog.CommonEditDialog;
import com.gallera.commonlib.ui.dialog.TitleDescDialog;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.housekeeperrent.R;
import com.gallera.housekeeperrent.bean.CommonConfigBean;
import com.gallera.housekeeperrent.bean.CusIntentBean;
import com.gallera.housekeeperrent.bean.CustomerSearchParams;
import com.gallera.housekeeperrent.bean.FinishCancelTripEvent;
import com.gallera.housekeeperrent.bean.OffUserReason;
import com.gallera.housekeeperrent.bean.TripSummaryBean;
import com.gallera.housekeeperrent.lookhouse.CustomerDetailPresenter;
import com.gallera.housekeeperrent.view.SelectCustomerIntentDialog;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * 添加带看小结页面
 */
public class AddSeeNoteActivity extends GodActivity<CompleteAppointPresenterImpl> implements View.OnClickListener, CompleteAppointContract.CompleteAppointView {

    private ReformCommonTitles titleBar;
    private RecyclerView recyclerView;
    private TextView cancelTripView;
    /**
     * Master list of result options rebuilt by setDDKResultParams; each trip item gets its own
     * copies, so this list itself is not shown in the adapter.
     */
    public ArrayList<ParamStatus> paramStatusList = new ArrayList<>();
    private AddSeeNoteAdapter adapter;
    private String orderNum;
    private TextView submitView;
    CommonEditDialog confirmDialog;
    private ZOTextView userNameView;
    private ZOTextView userLevelView;
    private ZOTextView checkInDateView;
    private SelectCustomerIntentDialog levelDialog;
    private CalendarSelectDialog calendarDialog;
    private RelativeLayout selectLevelLayout;
    private RelativeLayout selectDateLayout;
    /**
     * Holds the selected level's value, not its label; the label goes to userLevelView. Empty or
     * null blocks submission.
     */
    private String userLevel;
    /**
     * Formatted as year-month-day joined by dashes, either from the calendar picker or from the
     * server prefill in refreshCusIntent.
     */
    private String checkInDate;
    private String userId;
    private String relationCode;
    private EditText remarkEdit;
    private TextView tipView;
    private RadioButton checkRadio;
    private RadioButton otherRadio;
    private RadioGroup typeGroup;
    private LinearLayout bottomLayout;
    private TitleDescDialog tipDialog;
    private String tipTitle;
    private String tipDesc;
    /**
     * Set to "2" for the check radio button and "1" for the other one; stays null until the user
     * picks one.
     */
    private String viewType;

    @Override
    public CompleteAppointPresenterImpl getPresenter() {
        return new CompleteAppointPresenterImpl(this);
    }

    @Override
    public boolean isRegistEvent() {
        return true;
    }

    @Override
    public int getLayoutId() {
        // Sets the window's soft input mode as a side effect, so the window pans to keep a focused
        // field such as the remark box visible instead of resizing the layout.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        return R.layout.ziroomcustomer_activity_add_see_note;
    }

    @Override
    public boolean getStatusLightMode() {
        return true;
    }


    private boolean needViewType; //是否需要选择带看类型
    @Override
    public void initViews() {
        orderNum = getIntent().getStringExtra("orderNum");
        userId = getIntent().getStringExtra("userId");
        relationCode = getIntent().getStringExtra("relationCode");
        // A value of "VIDEO" makes a successful completion also open the video list for this
        // order.
        mode = getIntent().getStringExtra("mode");
        // Views and dialogs are created before the presenter is asked for data, so the callbacks
        // that fill userLevelView, checkInDateView and levelDialog find them already set.
        initTitleView();
        bindViews();

        initCalendar();
        initLevelDialog();
        // Both requests rely on the Intent extras read above; a missing orderNum or userId is
        // passed on as null.
        mPresenter.getData(orderNum);
        mPresenter.getCusIntent(userId, relationCode);
    }

    private String mode;//VIDEO 视频预约
    private String appointTime;
    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including after returning from CancelReservesActivity. The trip
        // and the intent are loaded once, in initViews, so the level, date and results picked
        // here stay.
        mPresenter.canCancelTrip(orderNum);

    }


    public void initTitleView() {
        titleBar = (ReformCommonTitles) findViewById(R.id.add_see_note_common_title);
        // The right title starts as "取消行程" but is shown or hidden later by getCancelTripSuccess,
        // depending on whether this trip may still be cancelled.
        titleBar.showLeftButton(true, 4);
        titleBar.setNewBackgroundColor(2);
        titleBar.setMiddleTitle("行程总结");
        titleBar.setRightTitle("取消行程");
        titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AddSeeNoteActivity.this.finish();
            }
        });
        titleBar.setOnRightTextClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the cancel screen in its "see" mode for this order and user, with request
                // code 1916, the same code this screen sets as its own result on success.
                Intent intent = new Intent(AddSeeNoteActivity.this, CancelReservesActivity.class);
                intent.putExtra("cancelFlag", "see");
                intent.putExtra("orderNum", orderNum);
                intent.putExtra("userId", userId);
                startActivityForResult(intent, 1916);
            }
        });
    }

    private void bindViews() {
        cancelTripView = (TextView) findViewById(R.id.tv_cancel_trip);
        submitView = (TextView) findViewById(R.id.tv_submit);
        recyclerView = findViewById(R.id.recycler_view_note);
        remarkEdit = findViewById(R.id.et_remark);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this) {
            // Turns off the RecyclerView's own vertical scrolling, so it does not take vertical
            // drags itself.
            public boolean canScrollVertically() {
                return false;
            }
        };


        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // The adapter gets the list object that getDataList returns at this point; notifyData
        // later refills that list in place rather than handing the adapter a new one.
        adapter = new AddSeeNoteAdapter(this, mPresenter.getDataList(), userId);
        recyclerView.setAdapter(adapter);
        cancelTripView.setOnClickListener(this);
        submitView.setOnClickListener(this);
        tipView = findViewById(R.id.ket_tip);
        checkRadio = findViewById(R.id.check_rb);
        otherRadio = findViewById(R.id.other_rb);
        typeGroup = findViewById(R.id.type_radio_grop);
        bottomLayout = findViewById(R.id.buttom_layout);
        tipView.setOnClickListener(this);
        tipDialog = new TitleDescDialog(this);
        typeGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.check_rb){
                    viewType = "2";
                } else if (checkedId == R.id.other_rb){
                    viewType = "1";
                }
            }
        });
        tipTitleView = findViewById(R.id.tv_tip);
        tipContentView = findViewById(R.id.tv_tip_content);
        tipLayout = findViewById(R.id.tip_layout);
        userNameView = findViewById(R.id.tv_user_name);
        userLevelView = findViewById(R.id.tv_user_level);
        checkInDateView = findViewById(R.id.tv_in_time);

        selectLevelLayout = findViewById(R.id.rl_level);
        selectDateLayout = findViewById(R.id.rl_check_in_date);

        selectLevelLayout.setOnClickListener(this);
        selectDateLayout.setOnClickListener(this);
        // The user name view stays hidden even after refreshCusIntent sets its text.
        userNameView.setVisibility(View.GONE);
    }

    private void initLevelDialog() {
        // Reuses an existing dialog, so a repeated call only replaces the listener.
        if (levelDialog == null) {
            levelDialog = new SelectCustomerIntentDialog(this);
        }
        levelDialog.setonSelectListener(new SelectCustomerIntentDialog.OnIntentSelectListener() {
            @Override
            public void onSelect(CommonConfigBean commonConfigBean) {
                // The value is what gets submitted; the remark is only the label shown to the
                // user.
                userLevel = commonConfigBean.getValue();
                userLevelView.setText(commonConfigBean.getRemark());

            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_cancel_trip) {
            // no action for this view
        } else if (v.getId() == R.id.tv_submit) {
            // Checks run in a fixed order: level, check-in date, viewing type when required, then
            // remark. The first missing field shows its toast and stops, so only one message
            // appears per tap.
            if (HousekeeperUtils.isEmpty(userLevel)) {
                ToastUtils2.showToast("请选择客户意向度");
                return;
            }
            if (HousekeeperUtils.isEmpty(checkInDate)) {
                ToastUtils2.showToast("请选择客户预计入住时间");
                return;
            }
            if (needViewType && HousekeeperUtils.isEmpty(viewType)){
                ToastUtils2.showToast("请选择带看类型");
                return;
            }
            if (HousekeeperUtils.isEmpty(remarkEdit.getText().toString())) {
                ToastUtils2.showToast("请填写客户小结");

                return;
            }
            // The intent update and the trip completion are both sent on the same tap; the screen
            // closes only through completeAppointSuccess.
            mPresenter.commintCusIntent(userId, checkInDate, userLevel, relationCode);
            mPresenter.completeAppoint(orderNum, remarkEdit.getText().toString());
        } else if (v.getId() == R.id.ket_tip){
            // Title and text come from tipTitle and tipDesc and are read at each tap, so whatever
            // they hold at that moment is shown.
            if (tipDialog != null){
                tipDialog.setTitle(tipTitle);
                tipDialog.setDesc(tipDesc);
                tipDialog.show();
            }

        } else if (v.getId() == R.id.rl_level) {
            showLevelDialog();
        } else if (v.getId() == R.id.rl_check_in_date) {
            showCalendarDialog();
        }
    }

    private void showLevelDialog() {
        // The isShowing check keeps a second tap from calling show again while the dialog is
        // already open.
        if (levelDialog != null && !levelDialog.isShowing()) {
            levelDialog.show();
        }
    }

    private void showCalendarDialog() {
        if (calendarDialog != null) {
            calendarDialog.show();
        }
    }

    private void initCalendar() {
        Calendar today = Calendar.getInstance();
        Calendar end = Calendar.getInstance();
        // Calendar is lenient by default, so a day past the month's end rolls into the next month:
        // from the 15th of a 31-day month, day 45 becomes the 14th of the following month.
        end.set(Calendar.DAY_OF_MONTH, end.get(Calendar.DAY_OF_MONTH) + 30);
        calendarDialog = new CalendarSelectDialog(this);
        calendarDialog.setSelectToday(today, end);
        // The dialog picks a single day; onCompleteClick still receives start and end parts, and
        // only the start parts are used.
        calendarDialog.setSelectType(1);
        calendarDialog.setOnCompleteClickListener(new CalendarSelectDialog.OnCompleteClickListener() {
            @Override
            public void onCompleteClick(int startYear, int startMonth, int startDay, int endYear, int endMonth, int endDay) {
                // Replaces any server-prefilled date, and the next submit sends this value.
                checkInDate = startYear + "-" + DateUtils.fillZero(startMonth) + "-" + DateUtils.fillZero(startDay);
                checkInDateView.setText(checkInDate);
            }
        });
    }

    /**
     * 日期转时间戳
     */
    public static long dateToStamp(String s) {
        // Parses with the device's default time zone, so the result is local midnight of that day
        // in milliseconds since the epoch.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Date date = null;
        try {
            date = simpleDateFormat.parse(s);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // A string that does not match yyyy-MM-dd is logged, and 0 is returned instead of an
        // exception.
        return date == null ? 0 : date.getTime();
    }

    @Override
    public void refreshCommitCusIntent(Object o) {

    }

    private TripSummaryBean tripSummary;

    private void openUnlockRule(TripSummaryBean tripSummary, View view) {
        Bundle bundle = new Bundle();
        // Expects getCompleteSubmitTip to be non-null; notifyData only attaches this handler after
        // checking that and a non-empty URL.
        bundle.putString("url", tripSummary.getCompleteSubmitTip().getUrl());
        bundle.putString("titleString", "开锁规则");
        ActivityRouter.open(this, "zaldevexCustomer://zrWJSFuctionsModule/mainPage", bundle);
    }

    private TextView tipTitleView;
    private TextView tipContentView;
    private LinearLayout tipLayout;

    @Override
    public void notifyData(TripSummaryBean data) {
        // The reference is stored before the null check, so a null answer clears any earlier trip
        // summary without touching the views.
        this.tripSummary = data;
        if (data == null)
            return;
        if (data.getCompleteSubmitTip() != null) {
            tipTitleView.setText(data.getCompleteSubmitTip().getTitle());
            tipContentView.setText(data.getCompleteSubmitTip().getContent());
            tipLayout.setVisibility(View.VISIBLE);
            // Tapping the tip only opens the rule page when the tip carries a URL.
            if (!HousekeeperUtils.isEmpty(data.getCompleteSubmitTip().getUrl())) {
                tipLayout.setOnClickListener(v -> openUnlockRule(data, v));
            }
        } else {
            tipLayout.setVisibility(View.GONE);
        }
        // The result options are requested after the trip items are known, because
        // setDDKResultParams copies the options into each item in the data list.
        mPresenter.getDDKResultParams(userId);
        appointTime = data.getAppointTime();
        adapter.setAppointTime(appointTime);
        if (data.getData() != null) {
            mEchoManageUtils.putMainOrderNum(orderNum);
            adapter.setOrderNum(orderNum);
            // Clears and refills the presenter's list rather than replacing it, which keeps the
            // adapter and the presenter on the same list object.
            mPresenter.getDataList().clear();
            mPresenter.getDataList().addAll(data.getData());
        }
    }

    @Override
    public void setDDKResultParams(OffUserReason.OffUserReasondata offUserVisitInfoData) {
        paramStatusList.clear();
        // Every option starts unchecked. offUserVisitInfoData and its dtlResultList must be
        // non-null or the loop throws.
        for (CustomerSearchParams.Status status : offUserVisitInfoData.dtlResultList) {
            ParamStatus paramStatus = new ParamStatus();
            paramStatus.check = false;
            paramStatus.value = status.value;
            paramStatus.remark = status.remark;
            paramStatusList.add(paramStatus);
        }
        for (TripSummaryBean.DataBean paramsBean : mPresenter.getDataList()) {
            if (paramsBean != null){
                // Each trip item gets fresh ParamStatus objects carrying only remark and value, so
                // checking an option under one item leaves the others unchanged; for example, 3
                // options and 2 items yield 6 new objects.
                ArrayList<ParamStatus> paramStatusList1 = new ArrayList<>();
                paramStatusList1.clear();
                for (ParamStatus paramStatus : paramStatusList) {
                    ParamStatus newParamStatus = new ParamStatus();
                    newParamStatus.remark = paramStatus.remark;
                    newParamStatus.value = paramStatus.value;
                    paramStatusList1.add(newParamStatus);
                }
                paramsBean.setParamslist(paramStatusList1);
            }
        }
        // The only full refresh of the adapter in this class, after both the trip items and their
        // option lists are in place.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void completeAppointSuccess(String msg) {
        if (!HousekeeperUtils.isEmpty(msg))
            ToastUtils2.showToast(msg);
        // In video mode the video list opens before this screen finishes, so the user lands there
        // rather than on the previous screen.
        if ("VIDEO".equals(mode)) {
            Bundle bundle = new Bundle();
            bundle.putString("mainOrderNum", orderNum);
            ActivityRouter.open(this, "zaldevexCustomer://lookhouse/LookHouseVideoListActivity", bundle);
        }
        setResult(1916, new Intent());

        // Sets a static field on CustomerDetailPresenter, so the value 5 outlives this activity
        // and is seen by any later reader of that field.
        CustomerDetailPresenter.sSourceType = 5;
        finish();
    }

    @Override
    public void completeAppointError(String msg) {
        // The dialog has no cancel button, ignores back and outside touches, and closes only
        // through its confirm button; this screen stays open so the user can submit again.
        confirmDialog = CommonEditDialog.newBuilder(this)
                .setTitle("温馨提示")
                .setContent(msg)
                .hiddenCancelButton(true)
                .setCanceledOnTouchOutside(false)
                .setConfirmText("确定")
                .setIsCancelable(false)
                .setConfirmTextColor(ContextCompat.getColor(this, R.color.ziroomcustomer_colorAccent))
                .setOnConfirmClickListener((view, isConfirm) -> {

                    dismmissDialog(view, isConfirm);
                }).build();
        confirmDialog.show();
    }

    private void dismmissDialog(View view, boolean isConfirm) {
        confirmDialog.dismiss();
    }

    @Override
    public void getCancelTripSuccess(boolean canCancel) {
        // Called on every onResume, so the right title reflects the current cancel permission
        // after returning from the cancel screen.
        if (canCancel) {
            titleBar.showRightTitle();
        } else {
            titleBar.hideRight();
        }
    }

    @Override
    public void refreshCusIntent(CusIntentBean bean) {
        // A null bean is ignored and leaves the previous values in place.
        if (bean != null) {
            String userName = bean.getUserName();
            // Prefilled level and date count as chosen, so submission can pass the first two
            // checks without the user opening either picker.
            checkInDate = bean.getCheckInDateStr();
            userLevel = bean.getUserLevel();
            String userLevelStr = bean.getUserLevelDesc();
            List<CommonConfigBean> configBeanList = bean.getUserLevelList();
            userNameView.setText(userName);
            checkInDateView.setText(checkInDate);
            userLevelView.setText(userLevelStr);
            if (levelDialog != null) {
                // Loads the level options into the dialog; this relies on initLevelDialog having
                // run first, which initViews ensures.
                levelDialog.setData(configBeanList);
            }
        }
    }

    @Subscribe
    public void finishPage(FinishCancelTripEvent event) {
        // Ends this screen only when the event says to; a null event or one with isFinish false is
        // ignored.
        if (event != null && event.isFinish()) {
            finish();
        }
    }


}
