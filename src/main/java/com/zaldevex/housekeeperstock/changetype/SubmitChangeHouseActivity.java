/*
 * Collects the fields of a reform request for one house and submits it through the presenter, then
 * replaces the form with a success or failure panel. The house source code and address arrive as
 * intent extras, the contractor choice comes from a selector dialog shown by showDialog, and the
 * sign date comes from a day picker. submit checks these plus the detail text before calling
 * presenter.submit. The presenter answers through submitSuccess or submitFailure, each of which
 * hides the form and sets what the result button does.
 */
package com.zaldevex.housekeeperstock.changetype;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.zaldevex.android.manager.bean.CalculatorStepSelector;
import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.ui.ReformCommonTitles;
import com.gallera.commonlib.ui.dialog.SelectorDialogFragment;
import com.gallera.commonlib.ui.pickerview.TimePickerView;
import com.gallera.commonlib.utils.DateUtils;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.utils.ToastHelper;
import com.zaldevex.housekeeperstock.R;
import com.zaldevex.housekeeperstock.utils.RouterNavigator;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

/**
 * @Description 分租改整租发起整改
 */
public class SubmitChangeHouseActivity extends GodActivity implements View.OnClickListener, ReformSubmitContract.View2 {

    //公共
    ReformSubmitContract.Presenter presenter;
    /**
     * Read from the intent in initViews; null if the launching screen omitted the extra, and
     * passed unchanged to submit.
     */
    private String houseSourceCode;
    private String ratingAddress;
    private TimePickerView timePicker;
    /**
     * Holds the picked day with a time part for submission, while signDateText shows only the day.
     * It stays null until a date is picked, and submit rejects it while null.
     */
    private String signDate;
    /**
     * Holds the id from the selector's two-argument onSelect; the displayed content goes to
     * signatureText instead.
     */
    private String managerName;

    //控件
    private ReformCommonTitles titleBar;//导航

    private TextView headerText;
    private TextView houseCodeText;//房源编号
    private TextView addressText;//物业地址
    private TextView signDateText;//补充协议签署日期
    private TextView signatureText;//乙方管理公司(人)
    private EditText detailEdit;//详情说明
    private TextView submitButton;//提交按钮

    //提交结果提示
    private LinearLayout resultLayout;
    ArrayList<CalculatorStepSelector> calculatorSteps = new ArrayList<>();
    private LinearLayout formLayout;
    private ImageView resultIcon;
    private TextView resultTitle;
    private TextView resultMessage;
    private TextView resultButton;

    @Override

    public void initViews() {
        // Extras are read before bindViews because bindViews writes both into their text views.
        houseSourceCode = getIntent().getStringExtra("houseSourceCode");
        ratingAddress = getIntent().getStringExtra("ratingAddress");
        // The instance is not stored here; the presenter field is filled only through
        // setPresenter.
        new ReformSubmitPresenter(this);
        bindViews();
        initTimePicker();
    }

    @Override
    public Context getViewContext() {
        return this;
    }

    @Override
    public String getHouseSourceCode() {
        return houseSourceCode;
    }

    @Override
    public void showDialog(ArrayList<CalculatorStepSelector> mData, String managerCompanyName) {
        SelectorDialogFragment dialog = SelectorDialogFragment.getInstance(this);
        // Only the two-argument onSelect acts: it shows the chosen content, keeps its id in
        // managerName and closes the dialog. The other two overloads ignore their input.
        dialog.setData(mData, managerCompanyName, new SelectorDialogFragment.OnSelectListener() {
            @Override
            public void onSelect(int type, String id, String content) {
            }

            @Override
            public void onSelect(String province, String city, String marketId, String city_market) {

            }

            @Override
            public void onSelect(String id, String content) {
                signatureText.setText(content);
                managerName = id;
                dialog.dismiss();
            }
        });
        dialog.show(getSupportFragmentManager().beginTransaction(), "selector");
    }

    /**
     * 时间选择器
     */
    private void initTimePicker() {
        Calendar selectedDate = Calendar.getInstance();
        Date date = new Date();
        int year = DateUtils.getYear(date);
        int month = DateUtils.getMonth(date);
        int day = DateUtils.getDay(date);
        // Preselects today. The month from DateUtils is reduced by one because Calendar months
        // count from zero.
        selectedDate.set(year, month - 1, day);
        Calendar startDate = Calendar.getInstance();
        startDate.set(1917, 4, 12);
        Calendar endDate = Calendar.getInstance();
        endDate.set(2127, 11, 11);

        timePicker = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // The same Date is formatted twice: the full date-time string is what gets
                // submitted, and the shorter one is only shown.
                signDate = formatDate(date, "yyyy-MM-dd HH:mm:ss");
                signDateText.setText(formatDate(date, "yyyy-MM-dd"));
            }
        })
                .setType(TimePickerView.Type2.YEAR_MONTH_DAY)
                .setLabel("", "", "", "", "", "")
                .setDividerColor(0xFF444444)
                .setContentSize(20)
                .setDate(selectedDate)
                .isCyclic(true)
                .setCancelColor(ContextCompat.getColor(this, R.color.gl))
                .setSubmitColor(ContextCompat.getColor(this, R.color.gl))
                .setRangDate(startDate, endDate)
                .build();
    }

    private String formatDate(Date date, String format) {
        // Built on each call with the device's default locale.
        SimpleDateFormat formatter = new SimpleDateFormat(format);
        return formatter.format(date);
    }


    private void bindViews() {
        titleBar = findViewById(R.id.title_bar);
        headerText = findViewById(R.id.service_item);
        houseCodeText = findViewById(R.id.house_code);
        signDateText = findViewById(R.id.sign_date_content);
        signatureText = findViewById(R.id.signature);
        detailEdit = findViewById(R.id.detailEdit);
        submitButton = findViewById(R.id.submitButton);
        addressText = findViewById(R.id.houseAddress);

        titleBar.setOnLeftClickListener(view -> onBackClick(view));
        titleBar.setMiddleTitle("分租改整租");
        houseCodeText.setOnClickListener(this);
        signatureText.setOnClickListener(this);
        submitButton.setOnClickListener(this);
        signDateText.setOnClickListener(this);

        houseCodeText.setText(houseSourceCode);
        addressText.setText(ratingAddress);

        resultLayout = findViewById(R.id.resultLayout);
        formLayout = findViewById(R.id.formLayout);
        resultIcon = findViewById(R.id.resultIcon);
        resultTitle = findViewById(R.id.resultTitle);
        resultMessage = findViewById(R.id.resultMessage);
        resultButton = findViewById(R.id.resultButton);
    }
    private void onBackClick(View view) {
        finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_submit_change_house;
    }

    @Override

    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.sign_date_content) {
            timePicker.show();
        } else if (id == R.id.house_code) {
            //房源编号点击不做处理
        } else if (id == R.id.signature) {
            // Delegates to the presenter; managerName changes only when the listener set up in
            // showDialog fires.
            presenter.getSignature();
        } else if (id == R.id.submitButton) {
            submit();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }


    //提交申请
    public void submit() {
        // The checks run in this order and stop at the first failure with a toast: contractor,
        // then date, then detail text.
        if (HousekeeperUtils.isEmpty(managerName)) {
            ToastHelper.showToast("请选择乙方管理公司(人）");
            return;
        }
        if (HousekeeperUtils.isEmpty(signDate)) {
            ToastHelper.showToast("请选择补充协议签署日期");
            return;
        }
        if (HousekeeperUtils.isEmpty(detailEdit.getText().toString())) {
            ToastHelper.showToast("请选填写详情说明");
            return;
        }
        // The detail text is sent untrimmed, exactly as the editor holds it.
        presenter.submit(houseSourceCode, ratingAddress, signDate, managerName, detailEdit.getText().toString());
    }

    @Override
    public boolean isActive() {
        // Reports inactive once finishing has begun.
        return !isFinishing();
    }

    @Override

    public void setPresenter(ReformSubmitContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override

    public void submitSuccess(Long reformId) {
        // The form and result panel are swapped rather than the screen finishing, so the outcome
        // stays on this screen until the result button is pressed.
        formLayout.setVisibility(View.GONE);
        resultLayout.setVisibility(View.VISIBLE);
        resultIcon.setImageResource(R.drawable.icon_result_success);
        resultTitle.setText("提交成功");
        resultMessage.setText("已自动发起OA流程，请关注审批结果，及时获取电子版补充协议");
        // The button opens the detail screen for the new id when one was returned, and finishes
        // this activity in either case.
        resultButton.setOnClickListener(view -> onDetailClick(reformId, view));
    }
    private void onDetailClick(Long reformId, View view) {
        // A null id skips navigation, so the user just returns to the previous screen.
        if (reformId != null) {
            //如果申请id存在直接跳转详情
            RouterNavigator.startChangeTypeDetailActivity(SubmitChangeHouseActivity.this, String.valueOf(reformId));
        }
        finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override

    public void submitFailure(String failMsg) {
        // The failure panel shows failMsg as given, and its button only closes the screen, so
        // retrying means opening it again.
        formLayout.setVisibility(View.GONE);
        resultLayout.setVisibility(View.VISIBLE);
        resultTitle.setText("提交失败");
        resultIcon.setImageResource(R.drawable.icon_result_fail);
        resultMessage.setText(failMsg);
        resultButton.setOnClickListener(view -> onResultBackClick(view));

    }
    private void onResultBackClick(View view) {
        finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
