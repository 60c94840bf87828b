/*
 * Shows one fee application that has no bill yet and lets the user generate its bill. onCreate
 * reads the id and bill number from the Intent, builds a shared date picker and posts them to
 * "liveBill/apply/detail", and setDetailInfo fills the views from the response. Tapping generate
 * goes straight to "liveBill/duration_bill/create" when the server already supplied both dates
 * (hasDates). Otherwise the user's picked range is checked and saved through
 * "liveBill/apply/modify" first, and creation follows on success. The fields detailBean, hasDates
 * and type carry state between the response and the later clicks.
 */
package com.zaldevex.android.manager.maintenance.fareapply;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaltero.baselibrary.bean.BaseJson;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.utils.NetRequest;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.zaldevex.android.manager.bean.UnGenerateBillFareApplyDetailBean;
import com.zaldevex.android.manager.main.BaseActivity;
import com.gallera.commonlib.ui.pickerview.TimePickerView;
import com.zaldevex.android.manager.utils.CommonUtils;
import com.zaldevex.android.manager.utils.TimeUtils2;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class UnGenerateBillDetailActivity extends BaseActivity {

    @BindView(R.id.middle_title)
    TextView mMiddleTitle;
    @BindView(R.id.right_img)
    ImageView mRightImg;
    @BindView(R.id.un_generate_detail_tv_house_num)
    TextView mUnGenerateDetailTvHouseNum;
    @BindView(R.id.un_generate_detail_tv_address)
    TextView mUnGenerateDetailTvAddress;
    @BindView(R.id.un_generate_detail_tv_apply_num)
    TextView mUnGenerateDetailTvApplyNum;
    @BindView(R.id.un_generate_detail_tv_meter_name)
    TextView mUnGenerateDetailTvMeterName;
    @BindView(R.id.un_generate_detail_tv_house_contract_code)
    TextView mUnGenerateDetailTvHouseContractCode;
    @BindView(R.id.un_generate_detail_tv_person)
    TextView mUnGenerateDetailTvPerson;
    @BindView(R.id.un_generate_detail_tv_apply_type)
    TextView mUnGenerateDetailTvApplyType;
    @BindView(R.id.un_generate_detail_tv_apply_money)
    TextView mUnGenerateDetailTvApplyMoney;
    @BindView(R.id.un_generate_detail_tv_apply_date)
    TextView mUnGenerateDetailTvApplyDate;
    @BindView(R.id.un_generate_detail_tv_bill_month)
    TextView mUnGenerateDetailTvBillMonth;
    @BindView(R.id.un_generate_detail_tv_lack_start_date)
    TextView mUnGenerateDetailTvLackStartDate;
    @BindView(R.id.un_generate_detail_tv_lack_end_date)
    TextView mUnGenerateDetailTvLackEndDate;
    @BindView(R.id.un_generate_detail_tv_lack_sum)
    TextView mUnGenerateDetailTvLackSum;
    @BindView(R.id.un_generate_detail_lack_start_date)
    LinearLayout mUnGenerateDetailLackStartDate;
    @BindView(R.id.un_generate_detail_lack_end_date)
    LinearLayout mUnGenerateDetailLackEndDate;
    @BindView(R.id.un_generate_detail_generate_bill)
    TextView mUnGenerateDetailGenerateBill;
    @BindView(R.id.un_generate_detail_ll_lack_start_date)
    LinearLayout mUnGenerateDetailLlLackStartDate;
    @BindView(R.id.un_generate_detail_ll_lack_end_date)
    LinearLayout mUnGenerateDetailLlLackEndDate;

    private String id;
    private String billNum;
    /**
     * Stays null until the detail response arrives, so both request methods check it before using
     * it.
     */
    private UnGenerateBillFareApplyDetailBean detailBean;

    /**
     * One picker is shared by the start and end date rows; type records which row opened it.
     */
    private TimePickerView popupWindow;

    private boolean hasDates;// 详情数据是否已经包含了起止日期

    private int type;//开始时间和结束时间选择类型标记，1:开始时间，2:结束时间

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.un_generate_bill_detail_activity);
        ButterKnife.bind(this);
        mMiddleTitle.setText("生成账单");
        mMiddleTitle.setVisibility(View.VISIBLE);
        mRightImg.setVisibility(View.GONE);

        // 传递过来的请求id和账单编号
        id = getIntent().getStringExtra("id");
        billNum = getIntent().getStringExtra("billNum");

        // The picker is built before the detail request, so popupWindow is never null when a date
        // row is tapped.
        initTimePicker();
        requestUnGenerateDetail();
    }

    // 请求详情
    public void requestUnGenerateDetail() {
        HashMap<String, String> reqParams = new HashMap<>();
        reqParams.put("applyCode", UserPreferences.getUser_account());
        reqParams.put("id", id);
        reqParams.put("billNum", billNum);
        new NetRequest<UnGenerateBillFareApplyDetailBean>(this, ApiUrls.propUrl, "liveBill/apply/detail", reqParams, UnGenerateBillFareApplyDetailBean.class, UserPreferences.postMethod, 1) {
            @Override
            public void onSuccess(UnGenerateBillFareApplyDetailBean result) {
                detailBean = result;
                setDetailInfo();
            }
        }.commonRequest();
    }

    private void setDetailInfo() {
        // Any missing level leaves the views blank and hasDates false, so a later generate tap
        // goes to the modify path.
        if (detailBean != null && detailBean.data != null && detailBean.data.bill != null) {
            final UnGenerateBillFareApplyDetailBean.Data bill = detailBean.data.bill;
            mUnGenerateDetailTvHouseNum.setText(bill.houseCode);
            mUnGenerateDetailTvAddress.setText(bill.address);
            mUnGenerateDetailTvApplyNum.setText(bill.billNum);
            mUnGenerateDetailTvApplyDate.setText(bill.createTime);
            mUnGenerateDetailTvApplyType.setText(bill.billTypeView);
            mUnGenerateDetailTvMeterName.setText(bill.meterName);
            mUnGenerateDetailTvHouseContractCode.setText(bill.hireContractCode);
            mUnGenerateDetailTvPerson.setText(bill.markCollectName);
            // Only the first entry of details is shown and used, both here and when the bill is
            // created.
            if (detailBean.data.details != null && detailBean.data.details.size() > 0) {
                UnGenerateBillFareApplyDetailBean.Details details = detailBean.data.details.get(0);
                mUnGenerateDetailTvBillMonth.setText(details.billMonth);
                String startDate = details.startDate;
                if (startDate != null) {
                    // The server date carries a midnight time, which is cut off to leave the
                    // yyyy-MM-dd form the picker and validation use.
                    mUnGenerateDetailTvLackStartDate.setText(startDate.replace(" 00:00:00", ""));
                    // Removes the listener ButterKnife bound, so a server-supplied date can no
                    // longer be changed through the picker.
                    mUnGenerateDetailLackStartDate.setOnClickListener(null);
                }
                String endDate = details.endDate;
                if (endDate != null) {
                    mUnGenerateDetailTvLackEndDate.setText(endDate.replace(" 00:00:00", ""));
                    mUnGenerateDetailLackEndDate.setOnClickListener(null);
                }
                // 金额以分为单位，插入小数点
                String oweAmount = details.oweAmount;
                StringBuilder sb = new StringBuilder(oweAmount);
                // The point goes before the last two digits, so "12345" becomes "123.45".
                sb.insert(oweAmount.length() - 2, '.');
                mUnGenerateDetailTvLackSum.setText(sb);
                String detailMoney = bill.totalAmount;
                // The same builder is cleared and reused for the total, which gets the same
                // two-digit split, so "500" shows as "5.00".
                mUnGenerateDetailTvApplyMoney.setText(sb.delete(0, sb.length()).append(detailMoney).insert(detailMoney.length() - 2, '.'));

                // The direct-create path is chosen only when both dates came from the server; one
                // date alone is not enough.
                if (startDate != null && endDate != null)
                    hasDates = true;
            }
        }
    }

    /**
     * 初始化pickerview
     */
    private void initTimePicker() {
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Date nowDate = new Date();
        // Calendar months count from zero, so one is subtracted from the TimeUtils2 month before
        // the picker starts on today.
        selectedDate.set(TimeUtils2.getYear(nowDate), TimeUtils2.getMonth(nowDate) - 1, TimeUtils2.getDay(nowDate));
        Calendar startDate = Calendar.getInstance();
        // With zero-based months this range runs from 18 November 2011 to 18 November 2127.
        startDate.set(2011, 10, 18);
        Calendar endDate = Calendar.getInstance();
        endDate.set(2127, 10, 18);

        popupWindow = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                String time = f.format(date);
                // Any type other than 1 writes the end date, including the initial 0, although
                // only the two row clicks open the picker.
                if (type == 1) {
                    mUnGenerateDetailTvLackStartDate.setText(time);
                } else {
                    mUnGenerateDetailTvLackEndDate.setText(time);
                }
            }
        }).setType(TimePickerView.Type2.YEAR_MONTH_DAY)
                .setLabel("", "", "", "", "", "")
                .setDividerColor(Color.DKGRAY)
                .setContentSize(20)
                .setDate(selectedDate)
                .isCyclic(true)
                .setRangDate(startDate, endDate)
                .build();
    }

    @OnClick({R.id.iv_back_2, R.id.un_generate_detail_generate_bill, R.id.un_generate_detail_lack_start_date, R.id.un_generate_detail_lack_end_date})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back_2:
                finish();
                break;
            case R.id.un_generate_detail_generate_bill:
                // hasDates is false until the detail arrives, so an early tap goes to the modify
                // path, whose null check shows a toast and stops.
                if (hasDates)
                    requestGenerateBill();
                else
                    requestModifyBillFareApply();
                break;
            case R.id.un_generate_detail_lack_start_date:
                type = 1;
                // The picker is shared, so it is first moved to the date already in this row;
                // otherwise it would show whatever the other row last selected.
                String tempStart = mUnGenerateDetailTvLackStartDate.getText().toString();
                if (!CommonUtils.isEmpty(tempStart)) {
                    SimpleDateFormat dd = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                    try {
                        Date date = dd.parse(tempStart);
                        long timeStamp = date.getTime();
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTimeInMillis(timeStamp);
                        popupWindow.setDate(calendar);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
                popupWindow.show();
                break;
            case R.id.un_generate_detail_lack_end_date:
                type = 2;
                // Same preloading as the start row, for the end date.
                String tempEnd = mUnGenerateDetailTvLackEndDate.getText().toString();
                if (!CommonUtils.isEmpty(tempEnd)) {
                    SimpleDateFormat dd = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                    try {
                        Date date = dd.parse(tempEnd);
                        long timeStamp = date.getTime();
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTimeInMillis(timeStamp);
                        popupWindow.setDate(calendar);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
                popupWindow.show();
                break;
        }
    }

    private void requestModifyBillFareApply() {
        if (detailBean == null || detailBean.data == null || detailBean.data.bill == null) {
            ToastUtils2.showToast("数据错误，请稍后再试");
            return;
        }
        // The dates are read from the text views, so they are either server values or picker
        // choices in yyyy-MM-dd form, or empty.
        final String dateStart = mUnGenerateDetailTvLackStartDate.getText().toString().trim();
        final String dateEnd = mUnGenerateDetailTvLackEndDate.getText().toString().trim();
        // With strict false the end must be later than the start; equal dates or an empty field
        // fail.
        boolean flag = isValidDateRange(dateStart, dateEnd, false);
        String applyDate = detailBean.data.bill.createTime;
        boolean flagApply = false;
        if (applyDate != null) {
            // Takes the first date-shaped part of createTime, so "yyyy-MM-dd hh:mm:ss" yields
            // "yyyy-MM-dd" and the time is ignored.
            Pattern pattern = Pattern.compile("\\d{4}-\\d{1,2}-\\d{1,2}");
            Matcher matcher = pattern.matcher(applyDate);
            if (matcher.find()) {
                // Here the end date is the earlier argument and, with strict true, it may equal
                // the application date but not come after it.
                flagApply = isValidDateRange(dateEnd, matcher.group(), true);
            }
        }
        // A createTime with no date in it leaves flagApply false, so the range is rejected and one
        // toast covers all of these cases.
        if (!flag || !flagApply) {
            ToastUtils2.showToast("截止日期需大于开始日期，小于申请日期");
            return;
        }

        HashMap<String, String> reqParams = new HashMap<>();
        reqParams.put("applyCode", UserPreferences.getUser_account());
        reqParams.put("id", id);
        reqParams.put("billNum", billNum);
        reqParams.put("startDate", dateStart);
        reqParams.put("endDate", dateEnd);
        // The modify call stores the chosen period first, and only its success leads to creating
        // the bill.
        new NetRequest<UnGenerateBillFareApplyDetailBean>(this, ApiUrls.propUrl, "liveBill/apply/modify", reqParams, UnGenerateBillFareApplyDetailBean.class, UserPreferences.postMethod, 1) {
            @Override
            public void onSuccess(UnGenerateBillFareApplyDetailBean result) {
                ToastUtils2.showToast("修改缴费申请账单周期成功");
                // requestGenerateBill reads the same text views again, so it sends the range that
                // was just validated.
                requestGenerateBill();
            }
        }.commonRequest();
    }

    // 校验时间段选择
    private boolean isValidDateRange(String selectedEarly, String selectedLater, boolean strict) {
        // Compares two yyyy-MM-dd strings as integers; strict true allows equal dates, false
        // requires the later one to be greater.
        if (selectedEarly == null || selectedLater == null)
            return false;
        try {
            // Each dash becomes a space, then all spaces are removed, so "yyyy-MM-dd" turns into
            // the eight-digit number yyyyMMdd and whole dates compare numerically.
            selectedEarly = selectedEarly.replace("-", " ");
            selectedEarly = selectedEarly.replace(" ", "");
            selectedLater = selectedLater.replace("-", " ");
            selectedLater = selectedLater.replace(" ", "");
            int startDate = Integer.valueOf(selectedEarly);
            int endDate = Integer.valueOf(selectedLater);
            if (strict) {
                return endDate >= startDate;
            }
            return endDate > startDate;
        } catch (Exception ee) {
            ee.printStackTrace();
            return false;
        }
    }

    private void requestGenerateBill() {
        // Returns without a message when there is no detail entry, unlike the modify path, which
        // shows a toast.
        if (detailBean == null || detailBean.data == null || detailBean.data.bill == null || detailBean.data.details == null || detailBean.data.details.size() <= 0) {
            return;
        }
        final UnGenerateBillFareApplyDetailBean.Data bill = detailBean.data.bill;
        UnGenerateBillFareApplyDetailBean.Details details = detailBean.data.details.get(0);
        String contractNum = bill.houseCode;
        HashMap<String, String> reqParams = new HashMap<>();
        reqParams.put("createId", UserPreferences.getUser_account());
        reqParams.put("createName", UserPreferences.getAgentName());
        reqParams.put("houseSourceCode", contractNum);
        // oweAmount goes out as the raw string without the point that setDetailInfo added for
        // display.
        reqParams.put("shouldPayAmount", String.valueOf(details.oweAmount));
        reqParams.put("financeBillCode", bill.billNum);
        reqParams.put("expensesCategory", details.costCode);
        reqParams.put("meterCode", bill.doorType);
        // Dates are taken from the views rather than the bean, so picker choices saved through the
        // modify call are the ones sent.
        String dateStart = mUnGenerateDetailTvLackStartDate.getText().toString().trim();
        String dateEnd = mUnGenerateDetailTvLackEndDate.getText().toString().trim();
        reqParams.put("overChargeBeginDate", dateStart);
        reqParams.put("overChargeEndDate", dateEnd);
        new NetRequest<BaseJson>(this, ApiUrls.propUrl, "liveBill/duration_bill/create", reqParams, BaseJson.class, UserPreferences.postMethod, 1) {
            @Override
            public void onSuccess(BaseJson result) {
                ToastUtils2.showToast("生成账单成功");
                // RESULT_OK tells the launching screen that a bill was created before this one
                // closes.
                setResult(RESULT_OK);
                finish();
            }
        }.commonRequest();
    }
}
