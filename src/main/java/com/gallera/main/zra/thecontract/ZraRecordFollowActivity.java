/*
 * Records a follow-up intention for a contract. The user picks one of three types, writes a remark
 * and, for renewal, picks a date, then submits. Contract and stock identifiers come from Intent
 * extras. The radio group sets agreementState and shows the date row only for renewal.
 * submitRecord checks the input and passes a ZraRecordFollowParam to RecordFollowPresenter. On
 * success the result page opens for a result, and when it reports RESULT_OK this screen also
 * returns RESULT_OK and finishes.
 */
package com.gallera.main.zra.thecontract;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.jaltero.baselibrary.prefs.UserPreferences;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.main.model.ZraRecordFollowParam;
import com.gallera.main.utils.KeyBoardHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.biz_commonsrc.model.CalendarModel;
import com.zaldevex.biz_commonsrc.widget.dialog.calendar.CalendarDialogBuilder;
import com.zaldevex.biz_commonsrc.widget.dialog.calendar.OnDateSelectListener;
import com.zaldevex.ziroomcustomer.im.util.ToastUtil;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * @desc 记录意向信息
 */
public class ZraRecordFollowActivity extends GodActivity<RecordFollowPresenter> implements
        TextWatcher, View.OnClickListener, View.OnTouchListener, RadioGroup.OnCheckedChangeListener, RecordFollowContract.View2 {

    private RadioGroup typeGroup;
    private RadioButton followRadio;
    private RadioButton agreementRadio;
    private RadioButton renewRadio;
    private LinearLayout dateLayout;
    private TextView timeTitle;
    private EditText remarkEdit;
    private TextView dateText;
    private TextView countText;
    private LinearLayout submitButton;

    private CalendarDialogBuilder dateDialog;
    /**
     * -1 means no type has been chosen yet. The radio group sets it to 1 (follow), 2 (agreement)
     * or 3 (renew).
     */
    private int agreementState = -1;
    /**
     * Holds the trimmed remark text, updated on every edit. It stays null until the user types,
     * which submitRecord treats as empty.
     */
    private String remark;
    /**
     * Holds the formatted date from the date dialog. It stays null until a date is picked.
     */
    private String operationTime;
    /**
     * minDate and maxDate bound the date dialog from today to one year ahead, both formatted as
     * yyyy-MM-dd.
     */
    private String minDate;
    private String maxDate;
    //是否同步
    private int isSyn = 0;
    private String contractFid;
    private String stockFid;
    private String contractCode;
    private String stockNumber;
    /**
     * Read from the extras; 0 when the extra is missing. Only the value 3 shows the sync row.
     */
    private int subjectType;
    private ImageView syncIcon;
    private LinearLayout syncLayout;

    @Override
    public int getLayoutId() {
        return R.layout.main_zra_activity_record_follow;
    }

    @Override
    public RecordFollowPresenter getPresenter() {
        return new RecordFollowPresenter(this);
    }

    @Override
    public void initViews() {
        super.initViews();
        Intent intent = getIntent();
        // Extras are read only when present. A missing string extra leaves its field null, and
        // that null is later forwarded to the presenter or the result page.
        if (intent.hasExtra("contractFid")){
            contractFid = intent.getStringExtra("contractFid");
        }
        if (intent.hasExtra("stockFid")){
            stockFid = intent.getStringExtra("stockFid");
        }
        if (intent.hasExtra("contractCode")){
            contractCode = intent.getStringExtra("contractCode");
        }
        if (intent.hasExtra("stockNumber")){
            stockNumber = intent.getStringExtra("stockNumber");
        }
        if (intent.hasExtra("subjectType")){
            subjectType = intent.getIntExtra("subjectType", 0);
        }
        typeGroup = findViewById(R.id.rg_type);
        followRadio = findViewById(R.id.rb_follow);
        agreementRadio = findViewById(R.id.rb_agreement);
        renewRadio = findViewById(R.id.rb_renew);
        dateLayout = findViewById(R.id.ll_date);
        timeTitle = findViewById(R.id.tv_time_title);
        remarkEdit = findViewById(R.id.np_remark);
        dateText = findViewById(R.id.tv_date);
        countText = findViewById(R.id.tv_count);
        submitButton = findViewById(R.id.ll_submit);
        syncIcon = findViewById(R.id.iv_sync_cc_icon);
        syncLayout = findViewById(R.id.ll_sync);

        remarkEdit.addTextChangedListener(this);
        remarkEdit.setOnTouchListener(this);
        typeGroup.setOnCheckedChangeListener(this);
        syncLayout.setOnClickListener(this);
        dateLayout.setOnClickListener(this);
        submitButton.setOnClickListener(this);
        remarkEdit.clearFocus();
        remarkEdit.setCursorVisible(false);
        // When the sync row is hidden, nothing can toggle isSyn, so it is always sent as 0.
        syncLayout.setVisibility(subjectType == 3 ? View.VISIBLE : View.GONE);
        // Clears focus and hides the caret whenever the keyboard closes, matching onTouch, which
        // restores them.
        KeyBoardHelper.setListener(this, new KeyBoardHelper.KeyBoardListener() {
            @Override
            public void keyBoardShow(int height) {
            }

            @Override
            public void keyBoardHide(int height) {
                remarkEdit.clearFocus();
                remarkEdit.setCursorVisible(false);
            }
        });
        initDatePicker();
    }

    /**
     * Both bounds are computed once, when the screen is created. A screen left open past midnight
     * still uses the earlier day as its minimum.
     */
    private void initDatePicker() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        minDate = format.format(new Date());
        Calendar calendar = Calendar.getInstance();
        //在当前年份上加一
        calendar.add(Calendar.YEAR, 1);
        maxDate = format.format(calendar.getTime());
        dateDialog = new CalendarDialogBuilder(this, 0)
                .setCalendarTitle("选择日期")
                .setMinAndMaxDate(minDate, maxDate)
                .setAutoClose(false)
                .setSelectDateListeners(new OnDateSelectListener() {
                    @Override
                    public void onSelect(CalendarModel date) {
                        // The chosen date is only ever set here. Switching the type later does not
                        // clear operationTime, but it is sent only for renewal.
                        dateText.setText(date.toFormatString());
                        operationTime = date.toFormatString();
                    }
                });
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The counter shows the trimmed length, so spaces at either end do not count toward it.
        remark = remarkEdit.getText().toString().trim();
        countText.setText(remark.length() + "/200");
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Passes the change to the VdsAgent analytics hook before the change is handled.
        VdsAgent.onCheckedChanged(this, group, checkedId);
        // The date row is shown by default and then hidden for follow and agreement, so only renew
        // keeps it visible. An unknown id leaves the row visible and agreementState unchanged.
        dateLayout.setVisibility(View.VISIBLE);
        if (checkedId == R.id.rb_follow) {  // 记录跟进
            dateLayout.setVisibility(View.GONE);
            agreementState = 1;
            timeTitle.setText("下次跟进时间");
        } else if (checkedId == R.id.rb_agreement) {  // 记录解约
            dateLayout.setVisibility(View.GONE);
            agreementState = 2;
            timeTitle.setText("预计解约时间");
        } else if (checkedId == R.id.rb_renew) {  // 记录续约
            agreementState = 3;
            timeTitle.setText("预计续约时间");
        }
        SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId);
    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        int id = v.getId();
        if (id == R.id.ll_date) {
            // The range is reapplied before each build, so every time the dialog opens it is
            // limited to today through one year ahead.
            dateDialog.setRangeDateString(minDate, maxDate);
            dateDialog.build();
        } else if (id == R.id.ll_submit) {
            submitRecord();
        } else if (id == R.id.ll_sync) {
            // Toggles between 0 and 1 and swaps the icon to match. The value goes into the
            // submitted param as is.
            if (isSyn == 0) {
                isSyn = 1;
                syncIcon.setImageResource(R.mipmap.gl_icon_yes);
            } else {
                isSyn = 0;
                syncIcon.setImageResource(R.mipmap.gl_icon_no);
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Checks run in this order: type chosen, remark not empty, date picked (renewal only), then
     * remark length. The first failing check shows its toast and stops. For example, a 9-character
     * trimmed remark is rejected and a 10-character one passes.
     */
    private void submitRecord() {
        if (agreementState == -1) {
            ToastUtil.showToast("请选择续约意向！");
            return;
        }
        if (TextUtils.isEmpty(remark)) {
            ToastUtil.showToast("请输入备注信息！");
            return;
        }

        if (TextUtils.isEmpty(operationTime) && agreementState == 3) {
            ToastUtil.showToast("请选择时间！");
            return;
        }

        if (remark.length() < 10) {
            ToastUtil.showToast("备注必须超过10个字！");
            return;
        }

        ZraRecordFollowParam param = new ZraRecordFollowParam();
        param.setAgreementState(agreementState);
        param.setContractFid(contractFid);
        param.setIsSyn(isSyn);
        param.setOperationTime(agreementState == 3 ? operationTime : null);
        // Operator name and account come from the stored user preferences, not from the screen.
        param.setOperatorName(UserPreferences.getAgentName());
        param.setOperatorCode(UserPreferences.getUser_account());
        param.setRemark(remark);
        // On success the presenter's callback is getRecordFollowConditionSuccess, which opens the
        // result page.
        mPresenter.getRecordFollowCondition(param);

    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            remarkEdit.requestFocus();
            remarkEdit.setCursorVisible(true);
        }
        return false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 10086 is the request code used to start the result page. Its RESULT_OK is passed on, so
        // the caller also sees success and this screen closes.
        if (resultCode == RESULT_OK && requestCode == 10086) {  // 返回参数
            setResult(RESULT_OK, new Intent());
            finish();
        }
    }

    @Override
    public boolean getStatusLightMode() {
        return true;
    }

    @Override
    public void getRecordFollowConditionSuccess() {
        // Passes the four identifiers on to the result page. subjectType is not passed.
        Intent intent = new Intent(this, ZraRecordFollowSuccessActivity.class);
        intent.putExtra("contractFid", contractFid);
        intent.putExtra("contractCode", contractCode);
        intent.putExtra("stockFid", stockFid);
        intent.putExtra("stockNumber", stockNumber);
        startActivityForResult(intent, 10086);

    }

}
