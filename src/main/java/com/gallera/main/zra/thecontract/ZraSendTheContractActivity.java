/*
 * Lets the user send a renewal invitation. Contract identifiers arrive as intent extras, initDatas
 * asks the presenter for prefill data, and initSendSignInfoSuccess stores that data and fills the
 * header views. The user then picks a lease type, which decides whether the end date is fixed or
 * chosen in a date picker bounded by the day limits. A chosen date triggers a risk-remind lookup
 * whose result colours a warning line. Submit checks both choices, builds a ZraSendSignParam and,
 * on success, finishes with RESULT_OK.
 */
package com.gallera.main.zra.thecontract;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.jaltero.baselibrary.prefs.UserPreferences;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.ui.TimeWeekPickerDialog;
import com.gallera.commonlib.ui.dialog.BottomListDialog;
import com.gallera.commonlib.utils.DateUtils2;
import com.gallera.main.R;
import com.gallera.main.model.ZraInitSendSignInviteBean;
import com.gallera.main.model.ZraSendSignParam;
import com.gallera.main.model.ZraTermRiskWarmBean;
import com.gallera.main.utils.CountTimeUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.ziroomcustomer.im.util.ToastUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/*
续签-点击发送续签邀约
 */
public class ZraSendTheContractActivity extends GodActivity<SignInvitePresenter> implements View.OnClickListener, SignInviteContract.View2 {

    private LinearLayout layoutLeaseType;//租住方式
    private LinearLayout layoutEndDate;//结束时间
    private LinearLayout layoutSubmit;//提交按钮
    private TextView tvProjectName;//项目名称
    private TextView tvRoomNum;//房间号
    private TextView tvSignPhone;//签约人手机号
    private TextView tvLeaseType;//租住方式内容
    private TextView tvSignStartDate;//签约开始时间
    private TextView tvEndDate;//签约结束时间
    private TextView tvRiskWarning;//风险提醒

    /**
     * The builder is kept and reused, and a new dialog is built from it every time the dialog
     * opens.
     */
    private BottomListDialog leaseTypeDialog;
    private BottomListDialog.Builder leaseTypeDialogBuilder;
    /**
     * Created on first use and then reused; initTimePicker re-applies the title, bounds and format
     * each time the picker opens.
     */
    private TimeWeekPickerDialog datePicker;

    /**
     * Day counts from the init response; for lease types "0" and "2" they bound the end-date
     * picker, counted from the start date.
     */
    private int limitStartDay;//最小天数
    private int limitEndDay;//最大天数
    private int limitYearStartDay;//年租最小租期
    private int limitYearEndDay;//年租最大租期
    /**
     * Used as the end date as-is when lease type "1" is chosen.
     */
    private String yearEndDate;//年租截止日期

    /**
     * Set either from yearEndDate or from the picker, and cleared when any lease type other than
     * "1" is chosen; submit requires it to be non-empty.
     */
    private String signEndDate;//结束时间
    private String leaseType;//租住方式
    private String signStartDate;//签约开始时间

    private String contractFid;
    private String contractCode;
    private String stockFid;
    private String stockNumber;
    private String projectName;
    private String projectFid;
    private String signRoomNum;
    private String signPhone;
    private List<ZraInitSendSignInviteBean.LeaseTypeListBean> leaseTypeList;//租住方式列表
    /**
     * Mirrors leaseTypeList index for index, so a dialog position can look up the matching value
     * in that list.
     */
    private List<String> leaseTypeTexts = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_zra_send_the_contract;
    }

    @Override
    public boolean getStatusLightMode() {
        return true;
    }

    @Override
    public void initViews() {
        super.initViews();
        Intent intent = getIntent();
        // Each extra is read only when present; absent ones stay null and are passed that way to
        // initSendSignInfo.
        if (intent.hasExtra("contractFid")) {
            contractFid = intent.getStringExtra("contractFid");
        }
        if (intent.hasExtra("stockFid")) {
            stockFid = intent.getStringExtra("stockFid");
        }
        if (intent.hasExtra("contractCode")) {
            contractCode = intent.getStringExtra("contractCode");
        }
        if (intent.hasExtra("stockNumber")) {
            stockNumber = intent.getStringExtra("stockNumber");
        }

        tvProjectName = findViewById(R.id.tv_project_name);
        tvRoomNum = findViewById(R.id.tv_room);
        tvSignPhone = findViewById(R.id.tv_phone);
        layoutLeaseType = findViewById(R.id.layout_lease_type);
        tvLeaseType = findViewById(R.id.tv_lease_type);
        tvSignStartDate = findViewById(R.id.tv_sign_start_date);
        layoutEndDate = findViewById(R.id.layout_end_date);
        tvEndDate = findViewById(R.id.tv_end_date);
        layoutSubmit = findViewById(R.id.layout_submit);
        tvRiskWarning = findViewById(R.id.tv_risk_warming);

        layoutLeaseType.setOnClickListener(this);
        layoutEndDate.setOnClickListener(this);
        layoutSubmit.setOnClickListener(this);
    }

    @Override
    public SignInvitePresenter getPresenter() {
        return new SignInvitePresenter(this);
    }

    @Override
    public void initDatas() {
        super.initDatas();
        mPresenter.initSendSignInfo(contractFid, contractCode, stockFid, stockNumber);
    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        int id = v.getId();
        if (id == R.id.layout_lease_type) { //租住方式
            showLeaseTypeDialog();
        } else if (id == R.id.layout_end_date) { //结束时间
            showDatePicker();
        } else if (id == R.id.layout_submit) { //提交
            submitContract();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void initSendSignInfoSuccess(ZraInitSendSignInviteBean result) {
        // A null result leaves every field unset, so the lease-type row later disables itself and
        // the end-date row returns silently because signStartDate is empty.
        if (result == null) {
            return;
        }
        projectName = result.getProjectName();
        projectFid = result.getProjectFid();
        signRoomNum = result.getSignRoomNum();
        signPhone = result.getSignPhone();
        // contractFid and stockFid from the response replace the intent values, and these are the
        // values later submitted.
        contractCode = result.getContractCode();
        contractFid = result.getContractFid();
        stockFid = result.getStockFid();
        limitStartDay = result.getLimitStartDay();
        limitEndDay = result.getLimitEndDay();
        signStartDate = result.getSignStartDate();
        leaseTypeList = result.getLeaseTypeList();
        limitYearStartDay = result.getLimitYearStartDay();
        limitYearEndDay = result.getLimitYearEndDay();
        yearEndDate = result.getYearEndDate();

        //填充内容
        tvProjectName.setText(projectName);
        tvRoomNum.setText(signRoomNum);
        tvSignPhone.setText(signPhone);
        //填充签约开始时间
        tvSignStartDate.setText(signStartDate);
    }

    /**
     * 是否有风险预警
     */
    @Override
    public void getCalculateRemindSuccess(ZraTermRiskWarmBean result) {
        // An empty flag leaves the warning line as it was. Flags "0" and "1" pick two different
        // colours, and any other flag shows the message in the current colour.
        if (TextUtils.isEmpty(result.getFlag())) {
            return;
        }
        tvRiskWarning.setText(result.getMsg());
        if (result.getFlag().equals("0")) {
            tvRiskWarning.setTextColor(ContextCompat.getColor(this, R.color.zra_color_0ba40f));
        } else if (result.getFlag().equals("1")) {
            tvRiskWarning.setTextColor(ContextCompat.getColor(this, R.color.color_A65050));
        }
    }

    /**
     * 点击确定发送成功
     */
    @Override
    public void getTheContractInfoSuccess() {
        // RESULT_OK tells the calling screen that the invitation was sent; the returned intent
        // carries no extras.
        setResult(Activity.RESULT_OK, new Intent());
        finish();
    }

    private void showLeaseTypeDialog() {
        // With no lease types the row is disabled; the only place that enables it again is further
        // down in this method.
        if (leaseTypeList == null || leaseTypeList.size() == 0) {
            layoutLeaseType.setEnabled(false);
            return;
        }
        if (leaseTypeTexts == null) {
            layoutLeaseType.setEnabled(false);
            return;
        } else {
            layoutLeaseType.setEnabled(true);
        }
        // The texts are rebuilt on every opening so their order matches leaseTypeList, which
        // onItemClick indexes with the same position.
        if (leaseTypeTexts.size() != 0) {
            leaseTypeTexts.clear();
        }
        for (ZraInitSendSignInviteBean.LeaseTypeListBean leaseTypeListBean : leaseTypeList) {
            leaseTypeTexts.add(leaseTypeListBean.getText());
        }
        if (leaseTypeDialogBuilder == null) {
            leaseTypeDialogBuilder = new BottomListDialog.Builder(this);
        }
        leaseTypeDialogBuilder
                .setData(leaseTypeTexts)
                .setOnItemClickListener(new BottomListDialog.ItemClickListener() {
                    @Override
                    public void onItemClick(int which) {
                        tvLeaseType.setText(leaseTypeTexts.get(which));
                        leaseType = leaseTypeList.get(which).getValue();
                        // Lease type "1" fixes the end date to yearEndDate and locks the end-date
                        // row. Any other type clears the end date and unlocks the row, so a date
                        // picked for an earlier type is never kept.
                        if ("1".equals(leaseType)) {
                            signEndDate = yearEndDate;
                            tvEndDate.setText(yearEndDate);
                            layoutEndDate.setEnabled(false);
                        } else {
                            signEndDate = "";
                            tvEndDate.setText("");
                            layoutEndDate.setEnabled(true);
                        }
                    }
                });
        leaseTypeDialog = leaseTypeDialogBuilder.build();
        leaseTypeDialog.show();
    }


    /**
     * 显示时间选择器
     */
    private void showDatePicker() {
        // Without a start date there is nothing to count from, so the method returns with no
        // message.
        if (TextUtils.isEmpty(signStartDate)) {
            return;
        }
        if (TextUtils.isEmpty(leaseType)) {
            ToastUtil.showToast("请选择租住方式");
            return;
        }
        if (datePicker == null) {
            datePicker = new TimeWeekPickerDialog();
        }

        try {
            // Parsing expects yyyy-MM-dd; a ParseException skips initTimePicker, but the selection
            // listener below is still set.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
            Date startDate = simpleDateFormat.parse(signStartDate);
            String minDate = "";
            String maxDate = "";

            //租期
            if (leaseType.equals("2") || leaseType.equals("0")) {
                minDate = DateUtils2.getFormatDate(CountTimeUtils.rollDay(startDate, limitStartDay - 1), "yyyy-MM-dd");
                maxDate = DateUtils2.getFormatDate(CountTimeUtils.rollDay(startDate, limitEndDay - 1), "yyyy-MM-dd");
            }
            datePicker.initTimePicker(this, "请选择", minDate, maxDate, "yyyy-MM-dd");
        } catch (ParseException e) {
            e.printStackTrace();
        }
        datePicker.setOnSelectTimeListener(new TimeWeekPickerDialog.TimeSelectListener() {
            @Override
            public void onSelectTime(String time, String week) {
                tvEndDate.setText(time);
                signEndDate = time;
                // Each picked date starts a risk-remind lookup for this project, and the warning
                // line changes when getCalculateRemindSuccess is called.
                mPresenter.getCalculateRemind(time, projectFid);
            }
        });
    }

    /**
     * 发送邀约
     */
    private void submitContract() {
        // Lease type is checked before end date, so only one toast shows per tap, and nothing is
        // sent until both are set.
        if (TextUtils.isEmpty(leaseType)) {
            ToastUtil.showToast("请选择租住方式");
            return;
        }
        if (TextUtils.isEmpty(signEndDate)) {
            ToastUtil.showToast("请选择结束时间");
            return;
        }
        ZraSendSignParam request = new ZraSendSignParam();
        request.setContractFid(contractFid);
        request.setStockFid(stockFid);
        request.setProjectFid(projectFid);
        request.setSignRoomNum(signRoomNum);
        request.setLeaseType(leaseType);
        request.setSignPhone(signPhone);
        request.setSignStartDate(signStartDate);
        request.setSignEndDate(signEndDate);
        // The handler code and name are read from UserPreferences at submit time, not taken from
        // this screen.
        request.setHandleZoCode(UserPreferences.getUser_account());
        request.setHandleZoName(UserPreferences.getAgentName());
        mPresenter.getTheContractInfo(request);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses any dialog still on screen and drops the references when the activity is
        // destroyed.
        if (leaseTypeDialog != null) {
            leaseTypeDialog.dismiss();
            leaseTypeDialog = null;
        }
        if (datePicker != null) {
            datePicker.dismiss();
            datePicker = null;
        }
    }
}
