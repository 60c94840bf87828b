/*
 * Shows a form for reporting that a listing will go back on sale later than planned, and sends it
 * through a presenter. Launch extras supply an apply number and a house source code. initData
 * passes the apply number to the presenter, whose answer arrives in fillDetailInfo and fills the
 * read-only house details. The user picks an expected date in a calendar dialog, which writes
 * formatted text into a view, and types a delay reason and a solution whose counters track their
 * length. Submit checks those three fields in order and hands them, with the apply number, to the
 * presenter; its showToast reply shows a message and closes the screen.
 */
package com.gallera.main.home;

import android.content.Context;
import android.os.Build;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.jaltero.baselibrary.utils.ToastUtils2;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.calendar.CalendarSelectDialog;
import com.gallera.commonlib.ui.ReformCommonTitles;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.commonlib.utils.StatusBarUtil;
import com.gallera.main.R;
import com.gallera.main.base.MainBaseActivity;
import com.gallera.main.model.ShelfFeedbackDetail;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.utils.ToastHelper;

import java.util.Calendar;

/**
 * 上架延后反馈
 */
public class PutOnShelfDelayActivity extends MainBaseActivity<ShelfFeedbackContract.ShelfFeedbackPresenter> implements View.OnClickListener, ShelfFeedbackContract.ShelfFeedbackView {

    private ReformCommonTitles titleBar;
    //原下架时间
    private TextView offShelfTimeLabel;
    private TextView offShelfTimeText;
    //下架原因
    private TextView shelfReasonLabel;
    private TextView shelfReasonText;
    //上架期限
    private TextView shelfLimitDaysLabel;
    private TextView shelfLimitDaysText;
    //标题
    private TextView titleText;
    //预计上架日期
    private TextView shelfDateLabel;
    private TextView shelfDateText;
    //延后原因
    private EditText delayReasonInput;
    private TextView delayReasonCount;
    //后续解决办法
    private EditText solutionInput;
    private TextView solutionCount;
    //申请编号
    private String applyNo;
    private String houseSourceCode;
    //房源编号
    private TextView houseSourceCodeLabel;
    private TextView houseSourceCodeText;
    //地址
    private TextView addressText;
    private TextView addressLabel;
    //提交按钮
    private TextView submitButton;

    @Override
    protected ShelfFeedbackContract.ShelfFeedbackPresenter createPresenter() {
        // Construction is delegated to the protected newPresenter, which a subclass can override
        // to supply a different presenter.
        return newPresenter();
    }

    @Override
    protected void initData() {
        // applyNo is read once here and reused by submitFeedback, so both the detail request and
        // the submission use the same value.
        applyNo = getIntent().getStringExtra("applyNo");
        houseSourceCode = getIntent().getStringExtra("houseSourceCode");
        // The detail request fires as soon as the extras are read; its result comes back through
        // fillDetailInfo.
        presenter.getShelfFeedbackDetail(applyNo);
    }

    @Override
    protected void initView() {
        // On API 23 and above, the content view is pushed down by the status bar height and the
        // bar gets light-mode icons and a fixed colour. Older versions keep the default bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            findViewById(android.R.id.content).setPadding(0, StatusBarUtil.getStatusBarHeight(this), 0, 0);
            StatusBarUtil.setLightMode(this);
            StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.color_e6), 0);
        }
        titleBar = (ReformCommonTitles) findViewById(R.id.ctb_title);
        houseSourceCodeLabel = (TextView) findViewById(R.id.tv_house_code_title);
        houseSourceCodeText = (TextView) findViewById(R.id.tv_housesource_code);
        addressLabel = (TextView) findViewById(R.id.tv_address_t);
        addressText = (TextView) findViewById(R.id.tv_address);
        offShelfTimeLabel = (TextView) findViewById(R.id.tv_down_time_t);
        offShelfTimeText = (TextView) findViewById(R.id.tv_down_time);
        shelfReasonLabel = (TextView) findViewById(R.id.tv_down_reason_t);
        shelfReasonText = (TextView) findViewById(R.id.tv_down_reason);
        shelfLimitDaysLabel = (TextView) findViewById(R.id.tv_days_limit_t);
        shelfLimitDaysText = (TextView) findViewById(R.id.tv_days_limit);
        titleText = (TextView) findViewById(R.id.tv_title);
        shelfDateLabel = (TextView) findViewById(R.id.tv_shelf_date_t);
        shelfDateText = (TextView) findViewById(R.id.tv_shelf_date);
        delayReasonInput = (EditText) findViewById(R.id.et_delay_reason);
        delayReasonCount = (TextView) findViewById(R.id.tv_delay_reason_count);
        solutionInput = (EditText) findViewById(R.id.et_solution);
        solutionCount = (TextView) findViewById(R.id.tv_solution_count);
        submitButton = (TextView) findViewById(R.id.tv_submit);

        titleBar.setMiddleTitle("上架延后反馈");
        // Back in the title bar closes the screen, and anything typed is discarded.
        titleBar.setOnLeftClickListener(v -> onLeftClick(v));
        // This activity is the shared click listener for the date field and the submit button;
        // onClick tells them apart by view id.
        shelfDateText.setOnClickListener(this);
        submitButton.setOnClickListener(this);
        delayReasonInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The counter shows the typed length against 100. For example, typing "abc" shows
                // 3/100, and text the helper reports as empty resets it to 0/100.
                if (HousekeeperUtils.isEmpty(s.toString())) {
                    delayReasonCount.setText("0/100");
                } else {
                    delayReasonCount.setText(s.toString().length() + "/100");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        solutionInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same counter logic as the delay reason, applied to the solution field.
                if (HousekeeperUtils.isEmpty(s.toString())) {
                    solutionCount.setText("0/100");
                } else {
                    solutionCount.setText(s.toString().length() + "/100");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    private void onLeftClick(View v) {
        // Click-tracking calls surround finish(), which closes the screen.
        VdsAgent.lambdaOnClick(v);
        finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public void setPresenter(ShelfFeedbackContract.ShelfFeedbackPresenter presenter) {
        // Replaces the presenter set up through createPresenter; the helper's null check runs
        // before the assignment.
        this.presenter = HousekeeperUtils.checkNotNull(presenter);
    }

    protected ShelfFeedbackContract.ShelfFeedbackPresenter newPresenter() {
        return new ShelfFeedbackPresenterImpl(this);
    }


    @Override
    public boolean isActive() {
        // Reports false once finish() has been called and the activity is finishing.
        return !isFinishing();
    }

    @Override
    public void onClick(View v) {
        // Both branches are wrapped by the same tracking calls, and ids other than the two handled
        // ones do nothing beyond tracking.
        VdsAgent.onClick(this, v);
        int id = v.getId();
        if (id == R.id.tv_submit) {
            submitFeedback();
        } else if (id == R.id.tv_shelf_date) {
            showDatePicker();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void submitFeedback() {
        // Validation stops at the first empty field and toasts its message, checking the date,
        // then the delay reason, then the solution. Nothing is sent until all three have text.
        if (HousekeeperUtils.isEmpty(shelfDateText.getText().toString())) {
            ToastHelper.showToast("请选择预计上架日期");
            return;
        }
        if (HousekeeperUtils.isEmpty(delayReasonInput.getText().toString())) {
            ToastHelper.showToast("请填写延迟上架的原因");
            return;
        }
        if (HousekeeperUtils.isEmpty(solutionInput.getText().toString())) {
            ToastHelper.showToast("请填写后续解决办法");
            return;
        }
        // The date is sent as the hyphen-joined text written by onDatePicked, not as a Calendar
        // value.
        presenter.submitShelfFeedback(applyNo, shelfDateText.getText().toString(), delayReasonInput.getText().toString(), solutionInput.getText().toString());
    }

    @Override
    public void showToast(String content) {
        // Besides showing the message, this closes the screen, so any message the presenter sends
        // through it ends the form.
        ToastUtils2.showToast(content);
        finish();
    }

    @Override
    public void fillDetailInfo(ShelfFeedbackDetail detail) {
        houseSourceCodeText.setText(detail.getHouseSourceCode());
        addressText.setText(detail.getAddress());
        offShelfTimeText.setText(detail.getOffShelfTime());
        shelfReasonText.setText(detail.getShelfReason());
        // The limit is shown with a 天 suffix, so 7 becomes "7天".
        shelfLimitDaysText.setText(detail.getShelfLimitDays() + "天");
        titleText.setText(detail.getTitle());
    }

    /**
     * 显示日期选择弹窗
     */
    private void showDatePicker() {
        CalendarSelectDialog dialog = new CalendarSelectDialog(this);
        dialog.setSelectType(1);
        // The selectable range runs from tomorrow to one month from now, both counted from the
        // current time when the dialog opens.
        Calendar min = Calendar.getInstance();
        min.add(Calendar.DATE, 1);
        Calendar max = Calendar.getInstance();
        max.add(Calendar.MONTH, 1);
        dialog.setSelectToday(min, max);
        dialog.show();
        // The listener is attached after show(), and onDatePicked uses only the start date fields.
        dialog.setOnCompleteClickListener((startYear, startMonth, startDay, endYear, endMonth, endDay) -> onDatePicked(startYear, startMonth, startDay, endYear, endMonth, endDay));
    }


    /**
     * Builds the date text by zero-padding a month or day below 10. For example, month 3 and day
     * 15 become "03" and "15", joined to the year with hyphens. The month is used as the dialog
     * delivers it, with no adjustment here.
     */
    private void onDatePicked(int startYear, int startMonth, int startDay, int endYear, int endMonth, int endDay) {
        String time = "%s-%s-%s";
        String _month = "";
        String _day = "";
        if (startMonth < 10) {
            _month = "0";
        }
        if (startDay < 10) {
            _day = "0";
        }
        time = String.format(time, startYear, _month + startMonth, _day + startDay);
        shelfDateText.setText(time);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_put_on_shelf_delay;
    }

    @Override
    public Context getViewContext() {
        return this;
    }
}
