/*
 * Collects a bill period and hands it to the check screen. The user picks a date range in a
 * calendar dialog and may type start and end reading numbers. Text watchers and the dialog
 * listener keep these in fields. Submit enables only once a range is picked, and it routes the
 * three codes from the launching intent, plus the period, to the check screen with request code
 * 111. When that screen returns RESULT_OK, this screen also returns RESULT_OK and closes.
 */
package com.gallera.maintenance.delivery.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.ui.ZOTextView;
import com.gallera.maintenance.R;
import com.gallera.maintenance.delivery.helper.DecimalInputFilter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.biz_commonsrc.model.CalendarModel;
import com.zaldevex.biz_commonsrc.widget.dialog.calendar.CalendarDialogBuilder;
import com.zaldevex.biz_commonsrc.widget.dialog.calendar.OnDateRangeSelectListener;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * @description 账单周期输入界面
 */
public class InputBillPeriodActivity extends GodActivity<ActivityContract.ActivityPresenter>
        implements View.OnClickListener, ActivityContract.ActivityView {

    private ZOTextView startDateView, endDateView, submitView, rangeHintView;
    private LinearLayout dateRangeLayout;
    private EditText oweNumStartInput, oweNumEndInput;
    /**
     * The three codes come only from the launching intent. The two dates are set only by the range
     * picker. The two reading numbers are set only by the text watchers, and each is null while
     * its field is empty.
     */
    private String payApplyCode, houseSourceCode, meterCode, oweDateStart, oweDateEnd, oweNumStart, oweNumEnd;

    /**
     * One filter instance is shared by both number inputs through the same array.
     */
    private DecimalInputFilter decimalFilter = new DecimalInputFilter();
    private InputFilter[] inputFilters = new InputFilter[]{decimalFilter};

    @Override
    public ActivityContract.ActivityPresenter getPresenter() {
        // The presenter has no methods of its own; it only satisfies the GodActivity type.
        return new InputBillPeriodPresenter(this);
    }

    @Override
    public void fetchIntents() {
        super.fetchIntents();
        // Missing extras leave these null, and they are forwarded as null in the submit bundle.
        houseSourceCode = getIntent().getStringExtra("houseSourceCode");
        meterCode = getIntent().getStringExtra("meterCode");
        payApplyCode = getIntent().getStringExtra("payApplyCode");
    }

    @Override
    public void initViews() {
        super.initViews();

        startDateView = findViewById(R.id.stv_start_date);
        endDateView = findViewById(R.id.stv_end_date);
        oweNumStartInput = findViewById(R.id.et_owe_num_start);
        oweNumEndInput = findViewById(R.id.et_owe_num_end);
        submitView = findViewById(R.id.stv_submit);
        submitView = findViewById(R.id.stv_submit);
        rangeHintView = findViewById(R.id.stv_range_hint);
        dateRangeLayout = findViewById(R.id.ll_range);
        // setFilters replaces any filters the layout defined, so only DecimalInputFilter applies
        // to the typed text.
        oweNumStartInput.setFilters(inputFilters);
        oweNumEndInput.setFilters(inputFilters);

        startDateView.setOnClickListener(this);
        endDateView.setOnClickListener(this);
        submitView.setOnClickListener(this);
        rangeHintView.setOnClickListener(this);
        dateRangeLayout.setOnClickListener(this);

        oweNumStartInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only non-empty text is stored. If the field is emptied, the stored value is
                // cleared back to null.
                if (!TextUtils.isEmpty(s.toString())) {
                    oweNumStart = s.toString();
                } else {
                    oweNumStart = null;
                }
            }
        });

        oweNumEndInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Same rule as the start input: empty text clears oweNumEnd back to null.
                if (!TextUtils.isEmpty(s.toString())) {
                    oweNumEnd = s.toString();
                } else {
                    oweNumEnd = null;
                }
            }
        });

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_input_bill_period;
    }

    @Override
    public void onClick(View view) {
        // Analytics hook called before any branch, so every click is recorded whichever view was
        // tapped.
        VdsAgent.onClick(this, view);
        // The start and end date views match no branch here, so tapping them only records the
        // click.
        if (view.getId() == R.id.stv_submit) {
            // 提交
            Bundle bundle = new Bundle();
            bundle.putString("payApplyCode", payApplyCode);
            bundle.putString("houseSourceCode", houseSourceCode);
            bundle.putString("meterCode", meterCode);
            bundle.putString("oweDateStart", oweDateStart);
            bundle.putString("oweDateEnd", oweDateEnd);
            // The reading numbers may be null if the user typed nothing; Bundle stores the null as
            // given.
            bundle.putString("oweNumStart", oweNumStart);
            bundle.putString("oweNumEnd", oweNumEnd);
            // Request code 111 is the value onActivityResult checks before passing the result on.
            ActivityRouter.openForResult(this, "zaldevexCustomer://zrhousekeeper/CheckBillPeriodActivity", bundle, 111);

        } else if (view.getId() == R.id.stv_range_hint) {
            // 时间选择
            showDateRangePicker();
        } else if (view.getId() == R.id.ll_range) {
            // Once a range is chosen the hint is hidden, so the range layout becomes the way to
            // reopen the picker.
            showDateRangePicker();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void showDateRangePicker() {
        // Today's date, as year-month-day, becomes the latest selectable day, so no future date
        // can be picked.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String maxDate = sdf.format(new Date());
        // The dialog opens with today as both ends of the range, and it stays open after a
        // selection because auto-close is off.
        new CalendarDialogBuilder(this, 1)
                .setCalendarTitle("请选择日期")
                .setMinAndMaxDate("2011-01-01", maxDate)
                .setRangeDateTime(System.currentTimeMillis(), System.currentTimeMillis())
                .setAutoClose(false)
                .setRangeDateListeners(new OnDateRangeSelectListener() {
                    @Override
                    public void onSelectRange(CalendarModel startModel, CalendarModel endModel) {
                        // The hint is swapped for the range layout, so the chosen dates are shown
                        // in its two text views.
                        rangeHintView.setVisibility(View.GONE);
                        dateRangeLayout.setVisibility(View.VISIBLE);
                        // Stored as returned by toFormatString and sent unchanged on submit.
                        oweDateStart = startModel.toFormatString();
                        oweDateEnd = endModel.toFormatString();
                        startDateView.setText(oweDateStart);
                        endDateView.setText(oweDateEnd);

                        // Submit becomes usable only after a range has been chosen, and it stays
                        // enabled for later picks.
                        submitView.setEnabled(true);
                        submitView.setBackgroundResource(R.drawable.hzg_red_round_button);
                    }
                }).build();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request code, or a cancelled check screen, leaves this screen open so the
        // period can be edited.
        if (requestCode == 111 && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }
}
