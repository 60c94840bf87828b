/*
 * Drives a screen that creates a contract renewal, re-submits one, or shows one read-only, and
 * onCreate picks the mode from the pay_state extra. In mode "0" the form is filled from a row bean
 * passed in the intent. In mode "1" an existing renewal record is fetched so it can be
 * re-submitted, and in any other mode that record is shown with the choosers and submit button
 * disabled. Choosing a renewal type fixes the end date, either directly or through a date dialog,
 * and starts a chained fetch: payment options first, then fee details, which fill the fee views.
 * These steps share their state through fields (dates, isShort, isBlank, and the fetched type,
 * payment and fee data), and submitting needs non-empty type and payment labels plus fee data.
 */
package com.zaldevex.android.manager.renewal;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnKeyListener;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.jaltero.baselibrary.bean.BaseJson;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.utils.NetRequest;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.bean.CreateRenew;
import com.zaldevex.android.manager.bean.CreateRenewAgain;
import com.zaldevex.android.manager.bean.CreateRenewPayment;
import com.zaldevex.android.manager.bean.CreateRenewType;
import com.zaldevex.android.manager.bean.GetRenewList;
import com.zaldevex.android.manager.bean.RenewPayInfo;
import com.zaldevex.android.manager.main.BaseActivity;
import com.gallera.commonlib.ui.dialog.DateInputDialog;
import com.zaldevex.android.manager.ui.base.dialog.BackDialog;
import com.zaldevex.util.ContractUtils;
import com.zaldevex.android.manager.utils.TimeUtils2;
import com.zaldevex.android.manager.utils.LogUtils;
import com.zaldevex.android.manager.utils.StringUtils;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CreateRenewActivity extends BaseActivity implements OnClickListener {
    /**
     * Renewal type codes returned by keeperRenew/getRenewType. The list stays null until that
     * request succeeds, and showTypeChoices treats null as not yet loaded.
     */
    private List<String> contract_type;
    /**
     * Payment-cycle data from keeperRenew/getRenewPaymentList, replaced on each fetch. While it is
     * null, showPaymentChoices starts a fetch instead of showing the list.
     */
    private CreateRenewPayment.Data renew_payment;
    /**
     * Fee data that submitRenewal sends. It is set from getRenewPayInfo, or seeded by setPayInfo
     * from the loaded contract record, so a re-submit can proceed without a fresh fee fetch.
     */
    private RenewPayInfo.Data pay_info;
    private ImageView backicon;
    private TextView middleTitleTv, renewTypeTv, renewPaymentTv, startEndDateTv;
    private RelativeLayout layout_type_choose;
    private RelativeLayout layout_payment_choose;
    private ImageView iv_arrow1, iv_arrow2;
    private PopupWindow popupWindow;
    private View popupView;
    private ListView listView;
    private Button btn_submit_renew;
    private RelativeLayout titleBarView;
    /**
     * Reused list of payment labels. buildPaymentOptions appends to it, so every caller clears it
     * first; otherwise labels would appear twice.
     */
    private List<String> paymentList1 = new ArrayList<String>();
    private String contract_code, renew_startDate,
            renew_endDate;
    /**
     * String flag, "1" or "0". It is written from server responses and recomputed from the payment
     * label right before submitting.
     */
    private String isBlank;
    private String old_stopDate, hire_stopDate;
    /**
     * Lower and upper bounds that a hand-entered end date must satisfy in confirmCustomDate. Both
     * are derived from old_stopDate or hire_stopDate once the contract data is known.
     */
    private String signDateAlert, stopDateAlert;
    /**
     * payState is the mode flag from the intent and is compared as "0", "1" or anything else
     * throughout.
     */
    private String creatType, payState;
    private String oldContractCode;
    /**
     * isShort starts from the isShort extra and is sent with every type, payment and submit
     * request. The type handlers set it to "1" for monthly renewal and "0" for the other types.
     */
    private String isShort, isLess30day;

    private TextView tv_renew_address;
    private TextView tv_rest_tmie;
    private TextView tv_renew_time;
    private TextView tv_customer_name;
    private TextView tv_customer_phone;
    private TextView tv_customer_idtype;
    private TextView tv_customer_id;

    private TextView tv_first_rent;
    private TextView tv_deposit_rent;
    private TextView tv_service_rent;
    private TextView tv_total_rent;
    private TextView tv_deposit_remarks;
    private DateInputDialog dateInputDialog;
    /**
     * Row bean from the intent. It is only used in mode "0".
     */
    private GetRenewList.DataDGJ dgjBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_renew);
        // initView must run before either loader, because both write straight into the bound
        // views.
        initView();

        payState = getIntent().getStringExtra("pay_state");
        isShort = getIntent().getStringExtra("isShort");
        // In mode "0", isLess30day comes from the intent; in the other modes it is filled later
        // from the contract record.
        if ("0".equals(payState)) {
            isLess30day = getIntent().getStringExtra("isLess30day");
            fillFromIntent(getIntent());
            middleTitleTv.setText(R.string.scxy);
        } else if ("1".equals(payState)) {
            // Mode "1" keeps the layout's own title and only relabels the submit button inside
            // loadContractFromIntent.
            loadContractFromIntent(getIntent());
        } else {
            middleTitleTv.setText(R.string.renew_msg);
            loadContractFromIntent(getIntent());
        }
    }

    /**
     * Mode "0" setup: it reads the dates and the row bean, derives the custom-date bounds, fills
     * the address, time and customer views, then requests the allowed renewal types. The intent
     * must carry a dgjBean extra, because its fields are read without a null check.
     */
    private void fillFromIntent(Intent intent) {
        old_stopDate = intent.getStringExtra("old_stop_date");
        hire_stopDate = intent.getStringExtra("hire_stop_date");

        renew_startDate = intent.getStringExtra("renewStartDate");
        signDateAlert = ContractUtils.dateSignAlert(old_stopDate);// 续约预警签约期最小值
        String isOneYear = intent.getStringExtra("isOneYear");
        // An original contract of twelve months or more takes its upper bound from the
        // long-renewal stop date computed off old_stopDate. A shorter one takes it straight from
        // hire_stopDate.
        if ("1".equals(isOneYear)) {// 原合同12个月及以上
            stopDateAlert = ContractUtils.dateStopAlert(ContractUtils.longStopDate(old_stopDate));
        } else {// 原合同12个月以下
            stopDateAlert = ContractUtils.dateStopAlert(hire_stopDate);
        }
        dgjBean = (GetRenewList.DataDGJ) intent.getSerializableExtra("dgjBean");
        oldContractCode = dgjBean.oldContractCode;
        tv_renew_address.setText(dgjBean.houseAddress);
        tv_renew_time.setText(TimeUtils2.dateConvert(dgjBean.stopDate, 1));
        try {
            // getGapDays throws ParseException for a stop date it cannot parse. The remaining-days
            // text then keeps its previous content and only a log line is written.
            tv_rest_tmie.setText("距离截止日" + StringUtils.getGapDays(dgjBean.stopDate) + "天");
        } catch (ParseException e) {
            LogUtils.e("CreateRenewActivity", Log.getStackTraceString(e));
        }
        tv_customer_name.setText(dgjBean.customerName);
        tv_customer_phone.setText(dgjBean.customerPhone);
        if (StringUtils.isEmpty(dgjBean.certType)) {
            tv_customer_idtype.setText("");
        } else {
            // A non-empty certType must be numeric, or Integer.valueOf throws
            // NumberFormatException. The parsed int is mapped to a display label by
            // ContractUtils.certType.
            tv_customer_idtype.setText(ContractUtils
                    .certType(Integer.valueOf(dgjBean.certType).intValue()));
        }
        tv_customer_id.setText(dgjBean.certNum);
        // In this mode the success handler of loadRenewType only stores the types; no payment
        // fetch follows until the user picks a type.
        loadRenewType(oldContractCode);
    }

    /**
     * Binds the view fields and routes clicks on the back icon, the submit button and both chooser
     * rows to onClick.
     */
    private void initView() {
        tv_renew_address = (TextView) findViewById(R.id.tv_renew_address);
        tv_renew_time = (TextView) findViewById(R.id.tv_renew_time);
        tv_rest_tmie = (TextView) findViewById(R.id.tv_rest_tmie);
        tv_customer_name = (TextView) findViewById(R.id.tv_customer_name);
        tv_customer_phone = (TextView) findViewById(R.id.tv_customer_phone);
        tv_customer_idtype = (TextView) findViewById(R.id.tv_customer_idtype);
        tv_customer_id = (TextView) findViewById(R.id.tv_customer_id);

        tv_first_rent = (TextView) findViewById(R.id.tv_first_rent);
        tv_deposit_remarks = (TextView) findViewById(R.id.tv_deposit_remarks);
        tv_deposit_rent = (TextView) findViewById(R.id.tv_deposit_rent);
        tv_service_rent = (TextView) findViewById(R.id.tv_service_fee);
        tv_total_rent = (TextView) findViewById(R.id.tv_total_rent);

        middleTitleTv = (TextView) findViewById(R.id.middle_title);
        titleBarView = (RelativeLayout) findViewById(R.id.rl_title_bar);
        backicon = (ImageView) findViewById(R.id.ic_back);
        btn_submit_renew = (Button) findViewById(R.id.btn_submit_renew);

        renewTypeTv = (TextView) findViewById(R.id.tv_renew_type);
        renewPaymentTv = (TextView) findViewById(R.id.tv_renew_payment);
        startEndDateTv = (TextView) findViewById(R.id.tv_startend_date);
        layout_type_choose = (RelativeLayout) findViewById(R.id.rl_type_choose);
        layout_payment_choose = (RelativeLayout) findViewById(R.id.rl_payment_choose);

        iv_arrow1 = (ImageView) findViewById(R.id.iv_arrow1);
        iv_arrow2 = (ImageView) findViewById(R.id.iv_arrow2);

        backicon.setOnClickListener(this);
        btn_submit_renew.setOnClickListener(this);
        layout_type_choose.setOnClickListener(this);
        layout_payment_choose.setOnClickListener(this);

    }

    /**
     * Setup for mode "1" and read-only mode. It takes the contract code, address and stop date
     * from the intent, adjusts the button and choosers for the mode, then fetches the full renewal
     * record from keeperRenew/getRenewContractInfo and fills every view from it.
     */
    private void loadContractFromIntent(Intent intent) {
        contract_code = intent.getStringExtra("contract_code");
        String address = intent.getStringExtra("address");
        renew_endDate = intent.getStringExtra("stop_date");
        // old_stopDate is not the raw stop_date extra. It is passed through
        // ContractUtils.dateStopAlert and reformatted with dateConvert format 3, and then serves
        // as the base for the time line, the countdown and both alert bounds.
        old_stopDate = TimeUtils2.dateConvert(ContractUtils.dateStopAlert(renew_endDate), 3);
        if ("1".equals(payState)) {
            btn_submit_renew.setText(R.string.reset_renew);
        } else {
            // Read-only mode hides the submit button and arrows and makes both chooser rows
            // unclickable, so no popup or request can start from them.
            btn_submit_renew.setVisibility(View.GONE);
            iv_arrow1.setVisibility(View.GONE);
            iv_arrow2.setVisibility(View.GONE);
            layout_type_choose.setClickable(false);
            layout_payment_choose.setClickable(false);
        }
        tv_renew_address.setText(address);

        // 2.时间
        tv_renew_time.setText(TimeUtils2.dateConvert(old_stopDate, 1));
        try {
            tv_rest_tmie.setText("距离截止日" + StringUtils.getGapDays(old_stopDate) + "天");
        } catch (ParseException e) {
            LogUtils.e("CreateRenewActivity", Log.getStackTraceString(e));
        }

        // 3.客户信息
        Map<String, String> params = new HashMap<String, String>();
        params.put("renewContractCode", contract_code);
        params.put("keeperCode", UserPreferences.getUser_account());
        // Each request method in this activity calls NetRequest.stopRequestQueue() before building
        // its own request.
        NetRequest.stopRequestQueue();
        new NetRequest<CreateRenewAgain>(this, "keeperRenew/getRenewContractInfo", params,
                CreateRenewAgain.class, true) {

            @Override
            public void onSuccess(CreateRenewAgain response) {
                // 4.1客户信息
                tv_customer_name.setText(response.data.userName);
                tv_customer_phone.setText(response.data.userPhone);
                // oldContractCode and isLess30day come from this response rather than the intent.
                // Type, payment and fee fetches all send oldContractCode, so they depend on this
                // call having returned.
                oldContractCode = response.data.oldContractCode;
                isLess30day = response.data.isLess30day;

                if (!StringUtils.isEmpty(response.data.certTypeStr)) {
                    tv_customer_idtype.setText(response.data.certTypeStr);
                }
                tv_customer_id.setText(response.data.certNum);
                // 客户信息end

                // 4.2续约信息
                renewTypeTv.setText(ContractUtils.convertType(response.data.renewType));
                // isBlank is turned into a string and compared with "0". "0" shows the cycle label
                // converted from payment; any other value shows the blank label and sets the field
                // isBlank to "1".
                String pay = String.valueOf(response.data.isBlank);
                if ("0".equals(pay)) {
                    renewPaymentTv.setText(ContractUtils.convertPayment(String
                            .valueOf(response.data.payment)));
                } else {
                    renewPaymentTv.setText(R.string.blank);
                    isBlank = "1";
                }

                renew_startDate = response.data.startDate;
                renew_endDate = response.data.stopDate;
                String end_time = TimeUtils2.dateConvert(renew_endDate, 2);
                String start_time = TimeUtils2.dateConvert(renew_startDate, 2);
                startEndDateTv.setText(start_time + "-" + end_time);
                // 4.3租金信息
                tv_first_rent.setText(response.data.monthPrice + "×" + response.data.period + "="
                        + response.data.countPrice);
                tv_deposit_rent.setText(response.data.deposit);
                tv_deposit_remarks.setText(response.data.depositRemarks);
                tv_service_rent.setText(response.data.commission);
                tv_total_rent.setText(response.data.countMoney);
                // This seeds pay_info with the loaded figures, so submitRenewal has fee data even
                // if the user changes nothing before re-submitting.
                setPayInfo(response.data.commission, response.data.countPrice,
                        response.data.countMoney, response.data.deposit, response.data.depositRemarks,
                        response.data.monthPrice, response.data.oldIsDeposit, response.data.period);

                hire_stopDate = response.data.hireContract;
                signDateAlert = ContractUtils.dateSignAlert(old_stopDate);// 续约预警签约期最小值
                String surplusYear = response.data.surplusYear;
                // surplusYear "<1年" selects the hire stop date as the upper bound, and any other
                // value uses the long-renewal stop date. This mirrors the isOneYear test in
                // fillFromIntent.
                if ("<1年".equals(surplusYear)) {// 原合同12个月以下
                    stopDateAlert = ContractUtils.dateStopAlert(hire_stopDate);
                } else {// 原合同12个月及以上
                    stopDateAlert = ContractUtils.dateStopAlert(ContractUtils
                            .longStopDate(old_stopDate));
                }
                // Only mode "1" continues the chain to renewal types, which then refetches payment
                // options. Read-only mode stops here.
                if ("1".equals(payState)) {
                    loadRenewType(oldContractCode);
                }
            }

            @Override
            public void onError(BaseJson response, VolleyError volleyError) {
                // A toast appears only when a parsed error body exists. A failure with a null
                // response shows nothing to the user.
                if (response != null) {
                    ToastUtils2.showToast(response.error_message);
                }
            }
        }.crmrequest();
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.ic_back:
                // The editable modes go through confirmExit, which either closes an open popup or
                // asks before leaving. Read-only mode finishes at once.
                if ("0".equals(payState) || "1".equals(payState)) {
                    confirmExit();
                } else {
                    finish();
                }
                break;
            case R.id.rl_type_choose:
                showTypeChoices();
                break;
            case R.id.rl_payment_choose:
                showPaymentChoices();
                break;
            case R.id.btn_submit_renew:
                submitRenewal();
                break;
            // rl_top_dialog is the popup's root layout, wired to this listener in showPopupList,
            // so tapping it closes the popup and restores the title. The view only exists while a
            // popup has been built.
            case R.id.rl_top_dialog:
                if (popupWindow.isShowing()) {
                    popupWindow.dismiss();
                    popupWindow = null;
                    middleTitleTv.setText(R.string.scxy);
                }
                break;
            default:
                break;
        }
    }

    /**
     * A renewal type label must already be shown. With no fetched payment data, the first tap only
     * starts loadRenewPayment and no list appears; a later tap builds the labels and shows them.
     */
    private void showPaymentChoices() {// 展示付款方式选择
        if (StringUtils.isEmpty(renewTypeTv.getText().toString())) {
            ToastUtils2.showToast(R.string.toast_please_choose);
        } else {
            middleTitleTv.setText(R.string.payment);
            if (getRenew_payment() == null) {
                String renewType = renewTypeTv.getText().toString();
                renewType = ContractUtils.typeConvert(renewType);
                loadRenewPayment(oldContractCode, renewType, renew_startDate, renew_endDate);
            } else if (getRenew_payment() != null) {
                if (paymentList1.size() != 0) {
                    paymentList1.clear();
                }
                paymentList1 = buildPaymentOptions();
                // The blank label is appended after the cycle labels, and only when the fetched
                // data has isBlank equal to 1.
                if (getRenew_payment().isBlank == 1) {
                    paymentList1.add("京东白条");
                }
                // Type 1 makes showPopupList attach the payment click handler.
                showPopupList(titleBarView, paymentList1, 1);
            }
        }
    }

    private void showTypeChoices() {// 展示续约类型选择
        // If the types have not loaded yet, the user is warned and they are requested again
        // instead of showing an empty list.
        if (getContract_type() == null) {
            ToastUtils2.showToast(R.string.toast_read_again);
            loadRenewType(oldContractCode);
        } else {
            middleTitleTv.setText(R.string.renew_type);
            List<String> item = new ArrayList<String>();
            // Codes cx, dx, wf and yzxy are mapped to their labels, and any other code is dropped.
            // The shown list can therefore be shorter than contract_type, or even empty.
            for (int i = 0; i < getContract_type().size(); i++) {
                if (getContract_type().get(i).equals("cx")) {
                    item.add("12个月");
                } else if (getContract_type().get(i).equals("dx")) {
                    item.add("短续");
                } else if (getContract_type().get(i).equals("wf")) {
                    item.add("尾房");
                } else if (getContract_type().get(i).equals("yzxy")) {
                    item.add("月租续约");
                }
            }
            showPopupList(titleBarView, item, 0);
        }
    }

    private void submitRenewal() {
        String renewType = renewTypeTv.getText().toString();
        String paymentType = renewPaymentTv.getText().toString();
        // Both labels are converted back to codes through ContractUtils. If either converts to an
        // empty string, or no fee data exists, only the toast_null message is shown.
        renewType = ContractUtils.typeConvert(renewType);
        paymentType = ContractUtils.paymentConvert(paymentType);

        if (!StringUtils.isEmpty(renewType) && !StringUtils.isEmpty(paymentType)
                && getPay_info() != null) {
            isBlank = "0";
            // isBlank is recomputed from the current label here, overriding whatever the last
            // server response set.
            if (renewPaymentTv.getText().toString().equals("京东白条")) {
                isBlank = "1";
            }
            String contractCode = oldContractCode;
            // While the button still reads 发起续约, creatType is "1" and the request is keyed on
            // oldContractCode. Any other label, such as the reset_renew text set in mode "1",
            // gives "2" and sends contract_code instead.
            if (btn_submit_renew.getText().equals("发起续约")) {
                creatType = "1";
            } else {
                creatType = "2";
                contractCode = contract_code;
            }
            // The fee values come from pay_info, which holds either the seeded contract figures or
            // the latest getRenewPayInfo result.
            submitRenew(contractCode, renewType, paymentType, isBlank, renew_startDate,
                    renew_endDate, creatType, String.valueOf(getPay_info().monthPrice),
                    String.valueOf(getPay_info().deposit),
                    String.valueOf(getPay_info().commission),
                    String.valueOf(getPay_info().countMoney),
                    String.valueOf(getPay_info().oldIsDeposit));
        } else {
            ToastUtils2.showToast(R.string.toast_null);
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // In the editable modes the confirm dialog is shown, and the default back handling is
        // skipped.
        if (keyCode == KeyEvent.KEYCODE_BACK && ("0".equals(payState) || "1".equals(payState))) {
            confirmExit();
            return true;
        }
        // Read-only mode and all other keys fall through to the default handling.
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Builds a fresh drop-down on each call: it inflates top_dialog, fills its list through
     * OptionAdapter, attaches the type (0) or payment (1) item handler and shows it below
     * paramView. popupWindow holds the only reference, and the handlers null it on dismissal so
     * onClick and confirmExit can tell whether a popup is open.
     */
    private void showPopupList(View paramView, List<String> datalist, int type) {
        LayoutInflater mLayoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        popupView = mLayoutInflater.inflate(R.layout.top_dialog, null);
        listView = (ListView) popupView.findViewById(R.id.my_list);
        RelativeLayout top_dialog_layout = (RelativeLayout) popupView
                .findViewById(R.id.rl_top_dialog);
        top_dialog_layout.setOnClickListener(this);
        OptionAdapter adapter = new OptionAdapter(this, datalist);
        listView.setAdapter(adapter);
        if (type == 0) {
            bindTypeItemClick(datalist);
        } else if (type == 1) {
            bindPaymentItemClick(datalist);
        }

        // Returning true for ACTION_MOVE consumes drag events, so the list does not scroll. Down
        // and up events still reach it, so taps select items.
        listView.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                boolean isConsumed = false;
                switch (event.getAction()) {

                    case MotionEvent.ACTION_MOVE:
                        isConsumed = true;
                        break;
                }
                return isConsumed;
            }
        });

        popupWindow = new PopupWindow(popupView, LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT);
        // Making the popup focusable lets its view receive key events, which the key listener
        // below uses to close it on back.
        popupWindow.setFocusable(true);
        int[] location = new int[2];
        paramView.getLocationOnScreen(location);
        // The popup is shown through VdsAgent.showAsDropDown, anchored at paramView; both callers
        // pass titleBarView.
        VdsAgent.showAsDropDown(popupWindow, paramView);
        popupView.setFocusableInTouchMode(true);
        popupView.setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Back while the popup is showing closes it and restores the title. Returning true
                // keeps the event from reaching the activity's onKeyDown, which would otherwise
                // also run confirmExit.
                if (popupWindow.isShowing() && keyCode == KeyEvent.KEYCODE_BACK) {
                    popupWindow.dismiss();
                    middleTitleTv.setText(R.string.scxy);
                    popupWindow = null;
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Picking a payment label closes the popup, writes the label, then fetches fee details for the
     * current type, payment, dates and hire stop date.
     */
    private void bindPaymentItemClick(final List<String> typelist) {
        listView.setOnItemClickListener(new OnItemClickListener() {

            @Override
            @Instrumented
            public void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3) {
                VdsAgent.onItemClick(this, arg0, arg1, position, arg3);
                if (popupWindow != null) {
                    popupWindow.dismiss();
                    popupWindow = null;
                }
                middleTitleTv.setText(R.string.scxy);
                renewPaymentTv.setText(typelist.get(position));

                String renewType = renewTypeTv.getText().toString();
                renewType = ContractUtils.typeConvert(renewType);
                String renewPayment = renewPaymentTv.getText().toString();
                renewPayment = ContractUtils.paymentConvert(renewPayment);
                // This local isBlank shadows the field, so only the request sees it and the field
                // keeps its last value.
                String isBlank = "0";
                if (renewPaymentTv.getText().toString().equals("京东白条")) {
                    isBlank = "1";
                }// 拿到付款方式和续约开始结束日期去请求续约费用
                loadRenewPayInfo(oldContractCode, renewType, renewPayment, isBlank, renew_startDate,
                        renew_endDate, hire_stopDate);

            }
        });
    }

    /**
     * Picking a type closes the popup, then sets the end date in one of three ways. A short
     * renewal asks for a date, monthly renewal fixes it or asks depending on isLess30day, and the
     * remaining types derive it directly; each path ends in loadRenewPayment.
     */
    private void bindTypeItemClick(final List<String> typelist) {
        listView.setOnItemClickListener(new OnItemClickListener() {
            @Override
            @Instrumented
            public void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3) {
                VdsAgent.onItemClick(this, arg0, arg1, position, arg3);
                popupWindow.dismiss();
                popupWindow = null;
                middleTitleTv.setText(R.string.scxy);
                // For a short renewal the end date is typed into DateInputDialog with tag "0". The
                // type label only changes once confirmCustomDate accepts a date against
                // signDateAlert and stopDateAlert.
                if (typelist.get(position).equals("短续")) {
                    dateInputDialog = new DateInputDialog(CreateRenewActivity.this, signDateAlert,
                            stopDateAlert, dialogOkListener, "0");
                    dateInputDialog.show();
                } else if (typelist.get(position).equals("月租续约")) {
                    // When isLess30day is "1", no date is asked. The end date is fixed at the hire
                    // stop date, isShort becomes "1" and payment options are fetched at once.
                    if ("1".equals(isLess30day)) {
                        isShort = "1";
                        renew_endDate = TimeUtils2.dateConvert(hire_stopDate, 2);
                        renewTypeTv.setText("月租续约");
                        String end_time = TimeUtils2.dateConvert(renew_endDate, 2);
                        String start_time = TimeUtils2.dateConvert(renew_startDate, 2);
                        startEndDateTv.setText(start_time + "-" + end_time);

                        String renewType = renewTypeTv.getText().toString();
                        renewType = ContractUtils.typeConvert(renewType);
                        loadRenewPayment(oldContractCode, renewType, renew_startDate, renew_endDate);

                    } else {
                        // Otherwise the dialog opens with tag "1", and the hire stop date in
                        // format 1 is passed as its upper bound.
                        dateInputDialog = new DateInputDialog(
                                CreateRenewActivity.this,
                                signDateAlert,
                                TimeUtils2.dateConvert(hire_stopDate, 1),
                                dialogOkListener, "1");
                        dateInputDialog.show();
                    }
                } else {
                    // The remaining labels: the tail-house type ends at the hire stop date, and
                    // the twelve-month type ends at longStopDate(old_stopDate). Any other label
                    // keeps the previous renew_endDate.
                    isShort = "0";
                    if (typelist.get(position).equals("尾房")) {
                        renew_endDate = TimeUtils2.dateConvert(hire_stopDate, 2);
                    } else if (typelist.get(position).equals("12个月")) {
                        renew_endDate = ContractUtils.longStopDate(old_stopDate);
                    }
                    renewTypeTv.setText(typelist.get(position));
                    String end_time = TimeUtils2.dateConvert(renew_endDate, 2);
                    String start_time = TimeUtils2.dateConvert(renew_startDate, 2);
                    startEndDateTv.setText(start_time + "-" + end_time);
                    String renewType = renewTypeTv.getText().toString();
                    renewType = ContractUtils.typeConvert(renewType);
                    loadRenewPayment(oldContractCode, renewType, renew_startDate, renew_endDate);
                }
            }
        });
    }

    /**
     * Fetches and stores the renewal type codes. In mode "1" it continues to loadRenewPayment with
     * the type label already filled from the contract record, which in turn can refetch fees.
     */
    private void loadRenewType(final String oldContractCode) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("oldContractCode", oldContractCode);
        NetRequest.stopRequestQueue();
        new NetRequest<CreateRenewType>(this, "keeperRenew/getRenewType", params,
                CreateRenewType.class, true) {

            @Override
            public void onSuccess(CreateRenewType response) {
                setContract_type(response.data);
                if ("1".equals(payState)) {
                    String renewType = renewTypeTv.getText().toString();
                    renewType = ContractUtils.typeConvert(renewType);
                    loadRenewPayment(oldContractCode, renewType, renew_startDate, renew_endDate);
                }
            }

            @Override
            public void onError(BaseJson response, VolleyError volleyError) {
                if (response != null) {
                    ToastUtils2.showToast(response.error_message);
                }
            }
        }.crmrequest();
    }

    private void loadRenewPayment(final String oldContractCode, final String renewType, final String startDate,
                                  String endDate) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("oldContractCode", oldContractCode);
        params.put("renewType", renewType);
        params.put("isShort", isShort);
        // Both dates are sent in dateConvert format 0, and isShort is read from the field at call
        // time.
        params.put("signDate", TimeUtils2.dateConvert(startDate, 0));
        endDate = TimeUtils2.dateConvert(endDate, 0);
        params.put("endDate", endDate);

        NetRequest.stopRequestQueue();
        new NetRequest<CreateRenewPayment>(this, "keeperRenew/getRenewPaymentList", params,
                CreateRenewPayment.class, true) {

            @Override
            public void onSuccess(CreateRenewPayment response) {
                setRenew_payment(response.data);
                String renewPayment = renewPaymentTv.getText().toString();
                // The field isBlank is overwritten with the server flag before the checks below
                // read it.
                isBlank = response.data.isBlank + "";
                // Fees are refetched only if the current payment label is still offered for the
                // new type and dates: either it is among the cycle labels, or it is the blank
                // label and isBlank is "1". For example, a 年付 label with no 12 in the new
                // paymentList makes isPaymentOption false.
                if ((!StringUtils.isEmpty(renewPayment) && isPaymentOption(renewPayment))
                        || (renewPayment.equals("京东白条") && isBlank.equals("1"))) {
                    String paymentType = ContractUtils.paymentConvert(renewPayment);
                    if (renewPayment.equals("京东白条")) {
                        isBlank = "1";
                    } else {
                        isBlank = "0";
                    }
                    // The field renew_endDate is passed, not endDate, because endDate was already
                    // converted above and loadRenewPayInfo converts its date argument itself.
                    loadRenewPayInfo(oldContractCode, renewType, paymentType, isBlank, startDate,
                            renew_endDate, hire_stopDate);
                } else if (!((renewPayment.equals("京东白条")) && (isBlank.equals("1")))) {
                    clearPayInfoViews();
                }
            }

            @Override
            public void onError(BaseJson response, VolleyError volleyError) {
                if (response != null) {
                    ToastUtils2.showToast(response.error_message);
                }
            }
        }.crmrequest();

    }

    /**
     * Sends the type, payment code, blank flag, isShort and three dates to getRenewPayInfo, each
     * date formatted with dateConvert format 0. The hire stop date is read from the field
     * hire_stopDate.
     */
    private void loadRenewPayInfo(String oldContractCode, String renewType, String renewPayment,
                                  String isBlank, String startDate, String endDate, String hire_endDate) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("oldContractCode", oldContractCode);
        params.put("renewType", renewType);
        params.put("isShort", isShort);
        params.put("paymentType", renewPayment);
        params.put("isBlank", isBlank);
        startDate = TimeUtils2.dateConvert(startDate, 0);
        params.put("signDate", startDate);
        endDate = TimeUtils2.dateConvert(endDate, 0);
        params.put("endDate", endDate);
        params.put("hireStopDate", TimeUtils2.dateConvert(hire_stopDate, 0));
        NetRequest.stopRequestQueue();
        new NetRequest<RenewPayInfo>(this, "keeperRenew/getRenewPayInfo", params,
                RenewPayInfo.class, true) {

            @Override
            public void onSuccess(RenewPayInfo response) {
                // pay_info must be stored first, because fillPayInfoViews reads it through the
                // getter.
                setPay_info(response.data);
                fillPayInfoViews();
            }

            @Override
            public void onError(BaseJson response, VolleyError volleyError) {
                if (response != null) {
                    ToastUtils2.showToast(response.error_message);
                }
            }
        }.crmrequest();
    }

    /**
     * Sends the renewal to keeperRenew/renewContract with the keeper code from UserPreferences and
     * dates converted to format 0.
     */
    private void submitRenew(String oldContractCode, String renewType, String paymentType,
                             String isBlank, String startDate, String endDate, String creatType, String monthPrice,
                             String deposit, String commission, String countMoney, String oldIsDeposit) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("keeperCode", UserPreferences.getUser_account());
        params.put("contractCode", oldContractCode);
        params.put("creatType", creatType);
        params.put("renewType", renewType);
        params.put("paymentType", paymentType);
        params.put("isBlank", isBlank);
        startDate = TimeUtils2.dateConvert(startDate, 0);
        params.put("signDate", startDate);
        endDate = TimeUtils2.dateConvert(endDate, 0);
        params.put("endDate", endDate);
        params.put("monthPrice", monthPrice);
        params.put("deposit", deposit);
        params.put("commission", commission);
        params.put("countMoney", countMoney);
        params.put("oldIsDeposit", oldIsDeposit);
        params.put("isShort", isShort);
        NetRequest.stopRequestQueue();
        new NetRequest<CreateRenew>(this, "keeperRenew/renewContract", params, CreateRenew.class,
                true) {
            @Override
            public void onSuccess(CreateRenew response) {

                // On success it sets result code 1023 for the launching activity, finishes, then
                // toasts the new renewal contract number from the response.
                setResult(1023);
                finish();
                ToastUtils2.showToast("发起续约成功，\n您的续约合同号为：" + response.data.renewContract);
            }

            @Override
            public void onError(BaseJson response, VolleyError volleyError) {
                if (response != null) {
                    ToastUtils2.showToast(response.error_message);
                }
            }

        }.crmrequest();
    }

    /**
     * With no popup reference, this shows a BackDialog warning that the page will not be saved.
     * When a popup is showing, back only closes that popup.
     */
    protected void confirmExit() {
        if (popupWindow == null) {
            BackDialog dialog = new BackDialog(CreateRenewActivity.this, "当前页面信息将不保存");
            dialog.show();
        } else if (popupWindow.isShowing()) {
            popupWindow.dismiss();
            popupWindow = null;
        }
    }

    /**
     * Requires pay_info to be non-null. The first-rent multiplier depends on the label: the
     * lump-sum option uses period, the blank label uses a fixed 12 (2000 monthly gives "2000×12="
     * followed by countPrice), and other labels use the code paymentConvert returns.
     */
    private void fillPayInfoViews() {// 展示租金信息
        RenewPayInfo.Data renewData = getPay_info();
        String renewPayment = renewPaymentTv.getText().toString();
        if ("一次性付清".equals(renewPayment)) {
            tv_first_rent.setText(renewData.monthPrice + "×" + renewData.period + "="
                    + renewData.countPrice);
        } else if ("京东白条".equals(renewPayment)) {
            tv_first_rent.setText(renewData.monthPrice + "×" + 12 + "=" + renewData.countPrice);
        } else {
            tv_first_rent.setText(renewData.monthPrice + "×"
                    + ContractUtils.paymentConvert(renewPayment) + "=" + renewData.countPrice);
        }
        tv_deposit_remarks.setText(renewData.depositRemarks);
        tv_deposit_rent.setText(renewData.deposit);
        tv_service_rent.setText(renewData.commission);
        tv_total_rent.setText(renewData.countMoney);
    }

    /**
     * Clearing the payment label as well makes submitRenewal refuse until a payment is chosen
     * again.
     */
    private void clearPayInfoViews() {// 清空租金信息
        renewPaymentTv.setText("");
        tv_first_rent.setText("");
        tv_deposit_remarks.setText("");
        tv_deposit_rent.setText("");
        tv_service_rent.setText("");
        tv_total_rent.setText("");
    }

    /**
     * As a side effect it rebuilds paymentList1 from renew_payment, which must be non-null. The
     * blank label is never in that list, so the caller tests it separately; an empty label gives
     * false.
     */
    private boolean isPaymentOption(String renewPayment) {// 根据选择的续约类型和日期判断是否有当前付款方式可选
        boolean isHas = false;
        if (paymentList1.size() != 0) {
            paymentList1.clear();
        }
        paymentList1 = buildPaymentOptions();
        for (String current : paymentList1) {
            if (current.equals(renewPayment)) {
                isHas = true;
                break;
            }
        }
        return isHas;
    }

    // 按接口返回的付款周期（月数）向付款方式列表追加对应名称
    private List<String> buildPaymentOptions() {
        // Labels are appended to paymentList1 without clearing it, and the same list is returned,
        // so callers clear it first. A null paymentList leaves the list unchanged, and codes other
        // than 1, 3, 6, 12 and 99 add nothing.
        if (getRenew_payment().paymentList != null) {
            for (int i = 0; i < getRenew_payment().paymentList.size(); i++) {
                if (getRenew_payment().paymentList.get(i) == 1) {
                    paymentList1.add("月付");
                } else if (getRenew_payment().paymentList.get(i) == 3) {
                    paymentList1.add("季付");
                } else if (getRenew_payment().paymentList.get(i) == 6) {
                    paymentList1.add("半年付");
                } else if (getRenew_payment().paymentList.get(i) == 12) {
                    paymentList1.add("年付");
                } else if (getRenew_payment().paymentList.get(i) == 99) {
                    paymentList1.add("一次性付清");
                }
            }
        }
        return paymentList1;
    }

    /**
     * Validates the dialog's year, month and day. All three must be non-empty, and month and day
     * must be numeric, because Integer.valueOf throws otherwise.
     */
    private void confirmCustomDate() {
        String et_date_year = dateInputDialog.getEt_date_year();
        String et_date_mouth = dateInputDialog.getEt_date_mouth();
        String et_date_day = dateInputDialog.getEt_date_day();
        String tag = dateInputDialog.getTag();
        if (!StringUtils.isEmpty(et_date_year) && !StringUtils.isEmpty(et_date_mouth)
                && !StringUtils.isEmpty(et_date_day)) {
            // A single-digit month or day is zero-padded: "3" becomes "03", while "03" (length 2)
            // and "12" (not below 10) stay as they are.
            if (Integer.valueOf(et_date_mouth) < 10 && et_date_mouth.length() == 1) {
                et_date_mouth = "0" + et_date_mouth;
            }

            if (Integer.valueOf(et_date_day) < 10 && et_date_day.length() == 1) {
                et_date_day = "0" + et_date_day;
            }

            String end_date = et_date_year + "-" + et_date_mouth + "-" + et_date_day;
            // end_date must pass ContractUtils.validate, then both moreThanStartDate checks:
            // signDateAlert compared against it, and it compared against stopDateAlert. Failing
            // either check keeps the dialog open with a toast.
            boolean isMatch = ContractUtils.validate(end_date);
            if (isMatch) {
                boolean isMoreThanSignDate = ContractUtils.moreThanStartDate(signDateAlert, end_date);
                boolean isMoreThanStopDate = ContractUtils.moreThanStartDate(end_date,
                        stopDateAlert);
                if (isMoreThanSignDate && isMoreThanStopDate) {
                    dateInputDialog.dismiss();
                    // The tag records which path opened the dialog: "1" comes from monthly
                    // renewal, and anything else is treated as a short renewal.
                    if ("1".equals(tag)) {
                        isShort = "1";
                        renewTypeTv.setText(R.string.renew_type_yzxy);
                    } else {
                        isShort = "0";
                        renewTypeTv.setText(R.string.renew_type_dx);
                    }
                    // renew_endDate is kept in the padded dash form. Display and later requests
                    // reformat it through dateConvert.
                    renew_endDate = end_date;
                    String end_time = TimeUtils2.dateConvert(renew_endDate, 2);
                    String start_time = TimeUtils2.dateConvert(renew_startDate, 2);
                    startEndDateTv.setText(start_time + "-" + end_time);

                    String renewType = renewTypeTv.getText().toString();
                    renewType = ContractUtils.typeConvert((renewType));
                    loadRenewPayment(oldContractCode, renewType, renew_startDate, renew_endDate);
                } else {
                    ToastUtils2.showToast(R.string.toast_date_notin);
                }
            } else {
                ToastUtils2.showToast(R.string.toast_please_check);
            }
        } else {
            ToastUtils2.showToast(R.string.toast_please_write);
        }
    }

    /**
     * Adapter over plain string labels that inflates one item_list row per label and keeps a
     * ViewHolder in the row's tag, so recycled rows skip findViewById. The holder field is
     * overwritten on every getView call.
     */
    public class OptionAdapter extends BaseAdapter {
        private List<String> list;
        private Context context;
        ViewHolder holder;

        public OptionAdapter(Context context, List<String> list) {
            this.context = context;
            this.list = list;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int position) {
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = LayoutInflater.from(context).inflate(R.layout.item_list, null);
                holder.label = (TextView) convertView.findViewById(R.id.item_tv);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            holder.label.setText(list.get(position));
            return convertView;
        }

        class ViewHolder {
            TextView label;
        }
    }

    public List<String> getContract_type() {
        return contract_type;
    }

    public void setContract_type(List<String> contract_type) {
        this.contract_type = contract_type;
    }

    public CreateRenewPayment.Data getRenew_payment() {
        return renew_payment;
    }

    public void setRenew_payment(CreateRenewPayment.Data payment) {
        this.renew_payment = payment;
    }

    public RenewPayInfo.Data getPay_info() {
        return pay_info;
    }

    public void setPay_info(RenewPayInfo.Data pay_info) {
        this.pay_info = pay_info;
    }

    /**
     * Builds a fresh inner Data through bean.new Data(), because that inner class needs an
     * enclosing RenewPayInfo instance. first_rent maps to countPrice and total_rent to countMoney.
     */
    public void setPayInfo(String commission_rent, String first_rent, String total_rent,
                           String deposit_rent, String deposit_remarks, String monthPrice, String oldIsDeposit,
                           String period) {
        RenewPayInfo bean = new RenewPayInfo();
        this.pay_info = bean.new Data();
        pay_info.commission = commission_rent;
        pay_info.countPrice = first_rent;
        pay_info.countMoney = total_rent;
        pay_info.deposit = deposit_rent;
        pay_info.depositRemarks = deposit_remarks;
        pay_info.monthPrice = monthPrice;
        pay_info.oldIsDeposit = oldIsDeposit;
        pay_info.period = period;
    }


    /**
     * Passed to every DateInputDialog. Only a click on tv_dialog_ok runs confirmCustomDate, which
     * dismisses the dialog only when the date is accepted.
     */
    public OnClickListener dialogOkListener = new OnClickListener() {

        @Override
        @Instrumented
        public void onClick(View v) {
            VdsAgent.onClick(this, v);
            switch (v.getId()) {
                case R.id.tv_dialog_ok:
                    confirmCustomDate();
                    break;
                default:
                    break;
            }
        }
    };

}
