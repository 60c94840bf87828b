/*
 * Drives the screen for generating, regenerating or viewing a lease renewal contract, choosing its
 * mode from the "payState" intent extra. Mode "0" loads the old contract's customer data, and
 * every other mode loads an existing renewal contract by its code; modes "2" and "3" are
 * read-only. Editing runs in a fixed order: picking a renewal type requests payment types, picking
 * a payment type requests pay info, and the pay info is shown and finally sent on submit.
 * Presenter callbacks and popup handlers share the fields renewType, paymentType, renewStartDate,
 * renewStopDate, isShort and the cached lists, so each step reads what the step before it stored.
 */
package com.zaldevex.renew.deal;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.retrofitnet.exception.ApiException;
import com.gallera.commonlib.ui.ReformCommonTitles;
import com.gallera.commonlib.ui.dialog.CommonEditDialog;
import com.gallera.commonlib.ui.dialog.ConfirmDialog;
import com.gallera.commonlib.ui.dialog.DateInputDialog;
import com.gallera.commonlib.utils.DateUtils;
import com.gallera.commonlib.utils.LogUtil2;
import com.zaldevex.R;
import com.zaldevex.util.ContractUtils;
import com.zaldevex.util.CommonUtils;
import com.zaldevex.bean.ContractType;
import com.zaldevex.bean.CreateReNewCustInfo;
import com.zaldevex.bean.CreateRenew;
import com.zaldevex.bean.CreateRenewAgain;
import com.zaldevex.bean.PaymentTypeModel;
import com.zaldevex.bean.RenewPayInfo;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 生成续约页
 */

public class CreateRenewActivity extends GodActivity<RenewContract.Presenter> implements View.OnClickListener, RenewContract.View2 {

    private TextView                    addressView, startDateView, remainDaysView, nameView, phoneView,
            certTypeView, certNumView, priceFormulaView, depositRemarksView, depositView,
            commissionView, countMoneyView, renewRemindView, commissionTextView;
    private LinearLayout                loanLayout, renewTypeAnchor;
    private TextView                    loanMoneyView, interestView, shouldPayView, loanLenderView;
    private Button                      submitButton, closeButton;
    private TextView                    renewTypeView, paymentTypeView, periodView;
    private RelativeLayout              renewTypeLayout, paymentTypeLayout;
    private TextView                    priceExplainView;
    private LinearLayout                priceExplainLayout;
    private ImageView                   imageLeft, imageRight;
    private LinearLayout                hiddenLayout;
    private ReformCommonTitles          titleBar;
    private View                        popupView;
    private ListView                    popupListView;
    private PopupWindow                 popupWindow;
    /**
     * Codes of the chosen renewal type and payment type. An empty paymentType means no payment is
     * chosen, and onSubmitClick refuses to submit until both codes are non-empty.
     */
    private String                      renewType, paymentType;
    private List<ContractType>          contractTypes;
    private List<PaymentTypeModel>      renewPayments;
    /**
     * submitType is "1" for a new renewal and "2" for a confirmation. minStopDate and maxStopDate
     * bound a custom stop date. isShort is sent with the payment-type, pay-info and create
     * requests. oldContractCode is replaced by renewContractCode when confirming.
     */
    private String                      submitType, minStopDate, maxStopDate,
            isShort, oldContractCode, renewContractCode, renewStartDate, renewStopDate, oldStopDate, hireStopDate;
    //付款方式名称列表
    private List<String>                paymentNames = new ArrayList<>();
    //租金计算结果
    private RenewPayInfo.Data           payInfo;
    //获取上个界面传递的状态信息，以区分是生成续约还是确认续约
    private String                      payState;
    /**
     * Floor price taken from the latest pay-info result; requestCreateRenew adds it only when it
     * is non-empty.
     */
    private String                      basePrice;
    /**
     * Kept as a field so applyCustomDate can read the typed year, month and day and dismiss the
     * dialog afterwards.
     */
    private DateInputDialog             datePickerDialog;


    @Override
    public void initViews() {
        // bindViews has to run first, because both loading paths below write into the bound views.
        super.initViews();
        //绑定视图
        bindViews();
        payState = getIntent().getStringExtra("payState");
        // A missing payState is treated as "0", which generates a new renewal from the old
        // contract.
        if (CommonUtils.isEmpty(payState)) {
            payState = "0";
        }
        // Mode "0" loads customer data by the old contract code; "1", "2", "3" or any other value
        // loads the existing renewal contract instead.
        if (CommonUtils.isEmpty(payState) || "0".equals(payState)) {
            loadOldContract(getIntent());
        } else {
            initRenewContractView(getIntent());
        }

        // Runs after payState is final, because the title text and the back behaviour depend on
        // it.
        initTitleBar();
    }

    @Override
    public RenewContract.Presenter getPresenter() {
        return new RenewPresenter(this);
    }

    @Override
    public boolean getStatusLightMode() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_create_renew;
    }

    /**
     * The title reads "生成续约" for mode "0", "重新生成续约" for "1" and the detail title for any other
     * mode. Back asks for confirmation only in the two editable modes.
     */
    private void initTitleBar() {
        titleBar = (ReformCommonTitles) findViewById(R.id.create_renew_title);
        titleBar.showLeftButton(true, 0);
        titleBar.showRightButton(false);
        if ("0".equals(payState)) {
            titleBar.setMiddleTitle("生成续约");
        } else if ("1".equals(payState)) {
            titleBar.setMiddleTitle("重新生成续约");
        } else {
            titleBar.setMiddleTitle("续约合同详情");
        }
        titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                if ("0".equals(payState) || "1".equals(payState)) {
                    showExitConfirm();
                } else {
                    finish();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    /**
     * Sends two independent requests for the same old contract code. Renewal types come back in
     * refreshRenewTenancy and customer data in setCustomerInfo.
     */
    private void loadOldContract(Intent intent) {
        oldContractCode = intent.getStringExtra("oldContractCode");
        readRenewType(oldContractCode);
        mPresenter.getRenewalCustomerInfo(oldContractCode);
    }

    @Override
    public void setCustomerInfo(CreateReNewCustInfo customerInfo) {
        if (customerInfo == null) {
            return;
        }
        oldStopDate = customerInfo.getOldStopDate();
        hireStopDate = customerInfo.getHireStopDate();
        renewStartDate = customerInfo.getRenewStartDate();
        addressView.setText(customerInfo.getAddress());
        startDateView.setText(customerInfo.getRenewStartDate());
        if (CommonUtils.isEmpty(customerInfo.getRemainDays())) {
            try {
                remainDaysView.setText("距离截止日" + CommonUtils.getGapDays(customerInfo.getRenewStartDate()) + "天");
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            remainDaysView.setText("距离截止日" + customerInfo.getRemainDays() + "天");
        }
        nameView.setText(customerInfo.getName());
        phoneView.setText(customerInfo.getPhone());
        if (CommonUtils.isEmpty(customerInfo.getCertType())) {
            certTypeView.setText("");
        } else {
            certTypeView.setText(customerInfo.getCertType());
        }
        certNumView.setText(customerInfo.getCertNum());
    }

    /**
     * Binds every view and registers this activity for four click targets. The popup's background
     * area is registered later, in showPopupList. hiddenLayout always starts hidden.
     */
    private void bindViews() {
        addressView = (TextView) findViewById(R.id.tv_create_renew_address);
        startDateView = (TextView) findViewById(R.id.tv_create_renew_start_date);
        remainDaysView = (TextView) findViewById(R.id.tv_create_renew_remain_days);
        nameView = (TextView) findViewById(R.id.tv_create_renew_name);
        phoneView = (TextView) findViewById(R.id.tv_create_renew_phone);
        certTypeView = (TextView) findViewById(R.id.tv_create_renew_cert_type);
        certNumView = (TextView) findViewById(R.id.tv_create_renew_cert_num);
        priceFormulaView = (TextView) findViewById(R.id.tv_create_renew_total_rent_calc);
        depositRemarksView = (TextView) findViewById(R.id.tv_create_renew_deposit_info);
        depositView = (TextView) findViewById(R.id.tv_create_renew_deposit);
        commissionView = (TextView) findViewById(R.id.tv_create_renew_commission);
        countMoneyView = (TextView) findViewById(R.id.tv_create_renew_final_total);
        renewRemindView = (TextView) findViewById(R.id.tv_create_renew_remind);
        commissionTextView = (TextView) findViewById(R.id.create_renew_commission_text);
        loanLayout = (LinearLayout) findViewById(R.id.loan_layout);
        loanMoneyView = (TextView) findViewById(R.id.tv_create_renew_loan_money);
        interestView = (TextView) findViewById(R.id.tv_create_renew_loan_interest);
        shouldPayView = (TextView) findViewById(R.id.tv_create_renew_should_pay);
        loanLenderView = (TextView) findViewById(R.id.tv_create_renew_private_lender);
        renewTypeAnchor = (LinearLayout) findViewById(R.id.renew_type_anchor_view);
        submitButton = (Button) findViewById(R.id.btn_create_renew_submit);
        closeButton = (Button) findViewById(R.id.btn_create_renew_close);
        renewTypeView = (TextView) findViewById(R.id.tv_create_renew_renew_type);
        paymentTypeView = (TextView) findViewById(R.id.tv_create_renew_payment_type);
        periodView = (TextView) findViewById(R.id.tv_create_renew_period);
        renewTypeLayout = (RelativeLayout) findViewById(R.id.rl_create_renew_renew_type);
        paymentTypeLayout = (RelativeLayout) findViewById(R.id.rl_create_renew_payment_type);

        priceExplainView = (TextView) findViewById(R.id.tv_create_renew_price_explain);
        priceExplainLayout = (LinearLayout) findViewById(R.id.layout_create_renew_price_explain);
        imageLeft = (ImageView) findViewById(R.id.iv_create_renew_up);
        imageRight = (ImageView) findViewById(R.id.iv_create_renew_down);

        hiddenLayout = ((LinearLayout) findViewById(R.id.ll_hidden));
        hiddenLayout.setVisibility(View.GONE);

        submitButton.setOnClickListener(this);
        closeButton.setOnClickListener(this);
        renewTypeLayout.setOnClickListener(this);
        paymentTypeLayout.setOnClickListener(this);
    }

    /**
     * Modes "2" and "3" hide the buttons and arrows and make both picker rows unclickable. Other
     * modes relabel the submit button, which makes onSubmitClick choose submitType "2". Either way
     * the contract is then fetched by its renewal code, with the result arriving in
     * refreshRenewalContractInfo.
     */
    private void initRenewContractView(Intent intent) {
        renewContractCode = intent.getStringExtra("renewContractCode");
        if ("2".equals(payState) || "3".equals(payState)) {
            submitButton.setVisibility(View.GONE);
            closeButton.setVisibility(View.GONE);
            imageLeft.setVisibility(View.GONE);
            imageRight.setVisibility(View.GONE);
            renewTypeLayout.setClickable(false);
            paymentTypeLayout.setClickable(false);
        } else {
            submitButton.setText(R.string.confirm_renewal_contract);
            submitButton.setVisibility(View.VISIBLE);
            closeButton.setVisibility(View.VISIBLE);
        }
        mPresenter.getRenewalContractInfo(renewContractCode);   //根据续约合同号查
    }

    @Override
    public void onClick(View view) {
        // Single dispatcher for the registered views. rl_renew_type_anchor is the background of
        // the popup, so tapping it closes the open list and restores the page title.
        int id = view.getId();
        if (id == R.id.rl_title_bar_back) {
            if ("0".equals(payState) || "1".equals(payState)) {
                showExitConfirm();
            } else {
                finish();
            }
        } else if (id == R.id.btn_create_renew_submit) {
            onSubmitClick();
        } else if (id == R.id.rl_create_renew_renew_type) {
            onRenewTypeClick();
        } else if (id == R.id.rl_create_renew_payment_type) {
            onPaymentTypeClick();
        } else if (id == R.id.rl_renew_type_anchor) {
            if (popupWindow != null && popupWindow.isShowing()) {
                popupWindow.dismiss();
                popupWindow = null;
                titleBar.setMiddleTitle(R.string.create_renew_title);
            }
        } else if (id == R.id.btn_create_renew_close) {
            showCloseContractDialog();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * A payment type can only be chosen after a renewal type has been chosen. If the payment list
     * is not cached yet, it is only requested here; refreshRenewPaymentType caches it but does not
     * open the popup, so the list appears on the next tap.
     */
    private void onPaymentTypeClick() {
        if (CommonUtils.isEmpty(renewTypeView.getText().toString())) {
            ToastUtils2.showToast(R.string.please_select_renew_type);
            return;
        }
        titleBar.setMiddleTitle(R.string.payment_type_title);
        if (getRenew_payment() == null) {
            requestRenewPaymentType(oldContractCode, renewType, renewStartDate, renewStopDate);
        } else {
            if (getRenew_payment() != null) {
                // getPaymentNames appends to this same list. Without the clear, every tap would
                // add a duplicate set of names.
                if (paymentNames.size() != 0) {
                    paymentNames.clear();
                }
                paymentNames = getPaymentNames();
                showPopupList(renewTypeAnchor, paymentNames, 1);
            }
        }
    }

    @Override
    public void refreshCloseRenewalContract() {
        ToastUtils2.showToast("该合同已关闭");
        finish();
    }

    private void showCloseContractDialog() {
        // The dialog cannot be dismissed by an outside tap. Its confirm button routes to
        // onCloseConfirmed.
        CommonEditDialog.newBuilder(this).setTitle("提示").setContent("您确认要关闭该续约合同吗")
                .setCancelText("取消").setConfirmText("确定").setConfirmTextColor(ContextCompat.getColor(this, R.color.orange))
                .setCanceledOnTouchOutside(false).setOnConfirmClickListener((view, confirm) -> onCloseConfirmed(view, confirm)).build().show();
    }

    private void onCloseConfirmed(View v, boolean confirm) {
        // Closing happens only on confirm and uses renewContractCode, which is set only in the
        // modes that load an existing renewal contract.
        if (confirm) {
            mPresenter.closeRenewalContract(renewContractCode);    //关闭续约合同
        }
    }

    private void onRenewTypeClick() {
        // If the types have not arrived yet, the user is told so and the request is sent again;
        // the popup opens on a later tap. Popup rows follow the order of the cached list, so a
        // row's position indexes that list.
        if (getContract_type() == null) {
            ToastUtils2.showToast(R.string.tips_renew_type);
            readRenewType(oldContractCode);
        } else {
            titleBar.setMiddleTitle(R.string.renew_type_title);
            List<String> renewTypeNames = new ArrayList<>();
            for (int i = 0; i < getContract_type().size(); i++) {
                renewTypeNames.add(getContract_type().get(i).renewTypeName);
            }
            showPopupList(renewTypeAnchor, renewTypeNames, 0);
        }
    }

    private void onSubmitClick() {
        // Checks run in this order: renewal type, then payment type, then pay info. The first one
        // that fails shows its toast and stops the submit.
        if (CommonUtils.isEmpty(renewType)) {
            ToastUtils2.showToast("请选择续约类型");
            return;
        }
        if (CommonUtils.isEmpty(paymentType)) {
            ToastUtils2.showToast("请选择付款方式");
            return;
        }
        if (getPay_info() == null) {
            ToastUtils2.showToast("未获取到支付信息");
            return;
        }

        // The submit type is decided by the button label. The unchanged label gives "1". The label
        // set in initRenewContractView gives "2", and the request is then keyed by the renewal
        // contract code instead of the old one.
        if ("生成续约".equals(submitButton.getText().toString())) {
            submitType = "1";
        } else {
            submitType = "2";
            oldContractCode = renewContractCode;
        }
        // Every pay figure comes from payInfo. That object is either the last pay-info result or
        // the one rebuilt by setPayInfo from a loaded renewal contract.
        requestCreateRenew(oldContractCode, renewType, paymentType, renewStartDate, renewStopDate, submitType,
                String.valueOf(getPay_info().monthPrice), String.valueOf(getPay_info().deposit), String.valueOf(getPay_info().commission),
                String.valueOf(getPay_info().countMoney), String.valueOf(getPay_info().oldIsDeposit), String.valueOf(getPay_info().zWhiteTotalCommission),
                String.valueOf(getPay_info().loanType), String.valueOf(getPay_info().loanCode));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The confirm dialog is shown, and the event is consumed here.
        if (keyCode == KeyEvent.KEYCODE_BACK && ("0".equals(payState) || "1".equals(payState))) {
            showExitConfirm();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 续约类型和付款方式选择弹出列表
     */
    private void showPopupList(View anchor, List<String> names, int method) {
        // Inflates a fresh popup on every call. method 0 wires renewal-type rows and method 1
        // wires payment rows, and the given names must be in the same order as the matching cached
        // list.
        popupView = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.pop_renew_type_list, null);
        popupListView = (ListView) popupView.findViewById(R.id.lv_renew_type);
        RelativeLayout rl_anchor = (RelativeLayout) popupView.findViewById(R.id.rl_renew_type_anchor);
        rl_anchor.setOnClickListener(this);
        StringListAdapter adapter = new StringListAdapter(this, names);
        popupListView.setAdapter(adapter);
        if (method == 0) {
            setContractTypeItemClickListener(names);
        } else if (method == 1) {
            setPaymentItemClickListener();
        }
        // Returning true for ACTION_MOVE consumes drag events, so the list does not scroll with a
        // finger drag; taps still reach the item listener.
        popupListView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                return motionEvent.getAction() == MotionEvent.ACTION_MOVE;
            }
        });
        // Full width and wrapped height. It is made focusable so that popupView can receive the
        // back key handled below.
        popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        int location[] = new int[2];
        anchor.getLocationOnScreen(location);
        popupWindow.showAsDropDown(anchor);
        //设置list的返回键监听
        popupView.setFocusableInTouchMode(true);     //设置popwindow弹出后获取焦点
        // Back closes the popup and restores the title. Setting popupWindow to null tells
        // showExitConfirm and the anchor handler that no popup is open.
        popupView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK && popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                    titleBar.setMiddleTitle(R.string.create_renew_title);
                    popupWindow = null;
                    return true;
                }
                return false;
            }
        });
    }

    private void setPaymentItemClickListener() {
        // The position indexes getRenew_payment() directly, which works because getPaymentNames
        // built the rows in that list's order. Choosing a payment immediately requests the pay
        // info for the current dates and the old contract's end date.
        popupListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                VdsAgent.onItemClick(this, parent, view, position, id);
                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                    popupWindow = null;
                }
                titleBar.setMiddleTitle(R.string.create_renew_title);
                paymentTypeView.setText(getRenew_payment().get(position).paymentName);
                paymentType = getRenew_payment().get(position).paymentType;
                requestRenewPayInfo(oldContractCode, renewType, paymentType, renewStartDate, renewStopDate, hireStopDate);
                SensorsDataAutoTrackHelper.trackListView(parent, view, position);
            }
        });

    }

    private void setContractTypeItemClickListener(final List<String> names) {
        // Stores the chosen type's date bounds, start date and isShort before any branch, so the
        // custom-date path can read them later.
        popupListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                VdsAgent.onItemClick(this, parent, view, position, id);
                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                    popupWindow = null;
                }
                titleBar.setMiddleTitle(R.string.create_renew_title);
                minStopDate = getContract_type().get(position).minStopDate;
                maxStopDate = getContract_type().get(position).maxStopDate;
                renewStartDate = getContract_type().get(position).startDate;
                isShort = String.valueOf(getContract_type().get(position).isShort);

                // With no minStopDate the term is fixed: the stop date is maxStopDate, the payment
                // choice is reset and payment types are requested right away. Otherwise renewType
                // only changes once the user confirms a date in the dialog.
                if (CommonUtils.isEmpty(getContract_type().get(position).minStopDate)) {
                    renewStopDate = getContract_type().get(position).maxStopDate;
                    renewType = getContract_type().get(position).renewType;
                    paymentType = "";
                    renewTypeView.setText(names.get(position));
                    periodView.setText(getContract_type().get(position).startDate + "-" + getContract_type().get(position).maxStopDate);
                    requestRenewPaymentType(oldContractCode, renewType, getContract_type().get(position).startDate, getContract_type().get(position).maxStopDate);
                } else {
                    datePickerDialog = new DateInputDialog(CreateRenewActivity.this, minStopDate, maxStopDate, new RenewTypeClickListener(getContract_type().get(position).renewType,
                            getContract_type().get(position).renewTypeName, String.valueOf(getContract_type().get(position).isShort)), "1");
                    datePickerDialog.show();
                }
                SensorsDataAutoTrackHelper.trackListView(parent, view, position);
            }
        });
    }

    @Override
    public void refreshRenewalContractInfo(CreateRenewAgain.Data data) {
        if (data == null) {
            return;
        }
        nameView.setText(data.userName);
        phoneView.setText(data.userPhone);
        oldContractCode = data.oldContractCode;
        renewStartDate = data.startDate;           //续约开始时间
        oldStopDate = data.hireContract;           //旧合同截止时间
        addressView.setText(data.address);
        startDateView.setText(DateUtils.dateConvert(oldStopDate, 1));
        if (CommonUtils.isEmpty(data.remainDays)) {
            try {
                remainDaysView.setText("距离截止日" + CommonUtils.getGapDays(oldStopDate) + "天");
            } catch (ParseException e) {
                LogUtil2.e("CreateRenewActivity", Log.getStackTraceString(e));
            }
        } else {
            remainDaysView.setText("距离截止日" + data.remainDays + "天");
        }

        if ("1".equals(data.confirmed)) {//提交或确认
            submitButton.setVisibility(View.GONE);
        } else {
            submitButton.setVisibility(View.VISIBLE);
        }

        if (!CommonUtils.isEmpty(data.certTypeStr)) {
            certTypeView.setText(data.certTypeStr);
        }
        certNumView.setText(data.certNum);
        renewTypeView.setText(data.renewTypeName);
        paymentType = String.valueOf(data.payment);
        paymentTypeView.setText(data.paymentName);
        renewStartDate = data.startDate;
        renewStopDate = data.stopDate;
        renewType = data.renewType;
        periodView.setText(DateUtils.dateConvert(renewStartDate, 2) + "-" + DateUtils.dateConvert(renewStopDate, 2));
        priceFormulaView.setText(data.monthPrice + "×" + data.period + "=" + data.countPrice);
        depositView.setText(data.deposit);
        depositRemarksView.setText(data.depositRemarks);
        commissionView.setText(data.commission);
        countMoneyView.setText(data.countMoney);
        if (CommonUtils.isEmpty(data.priceExplainMsg)) {
            priceExplainLayout.setVisibility(View.GONE);
        } else {
            priceExplainLayout.setVisibility(View.VISIBLE);
            priceExplainView.setText(data.priceExplainMsg);
        }
        // String.valueOf makes the comparison with "1" work whatever type isZWhite has.
        if ("1".equals(String.valueOf(data.isZWhite))) {
            loanLayout.setVisibility(View.VISIBLE);
            loanMoneyView.setText(data.loanMoney);
            interestView.setText(data.interest);
            shouldPayView.setText(data.shouldPay);
            loanLenderView.setText(data.loanMoneyLender);
        } else {
            loanLayout.setVisibility(View.GONE);
        }
        setPayInfo(data.commission, data.countPrice, data.countMoney, data.deposit, data.depositRemarks, data.monthPrice, data.oldIsDeposit, data.period, data.loanMoney,
                data.interest, data.shouldPay, String.valueOf(data.zWhiteTotalCommission), String.valueOf(data.loanType), String.valueOf(data.loanCode));
        hireStopDate = data.hireContract;
        isShort = data.isShort;
        if ("1".equals(payState)) {  //重新生成续约
            readRenewType(oldContractCode);
        }
    }


    /**
     * 续约类型
     */
    @Override
    public void refreshRenewTenancy(String contractCode, List<ContractType> contract_type) {
        // In mode "1" the chain continues with the renewal type and dates restored from the loaded
        // contract. In mode "0" the list is only cached until the user opens the picker.
        setContract_type(contract_type);   //设置续约类型
        if ("1".equals(payState)) { //重新生成续约
            requestRenewPaymentType(contractCode, renewType, renewStartDate, renewStopDate);
        }
    }

    @Override
    public void refreshRenewTenancyError(ApiException e) {
        // A message containing "失效" is shown as a request to log in again, any other message is
        // shown as it is, and an empty message shows nothing.
        if (!CommonUtils.isEmpty(e.getMessage()) && e.getMessage().contains("失效")) {
            ToastUtils2.showToast("登录失效 请退出重新登录");
        } else if (!CommonUtils.isEmpty(e.getMessage())) {
            ToastUtils2.showToast(e.getMessage());
        }
    }

    /**
     * 付款方式
     */
    @Override
    public void refreshRenewPaymentType(String contractNum, String startDate, List<PaymentTypeModel> payment_type) {
        // A payment code still set (restored in mode "1") goes straight on to pay info. After a
        // new renewal type the code is empty, so the old figures are cleared from the screen
        // instead.
        setRenew_payment(payment_type);
        if (!CommonUtils.isEmpty(paymentType)) {
            requestRenewPayInfo(contractNum, renewType, paymentType, startDate, renewStopDate, hireStopDate);
        } else {
            clearPayInfo();
        }
    }

    @Override
    public void refreshRenewPaymentTypeError(ApiException e) {
        // Same message handling as refreshRenewTenancyError.
        if (!CommonUtils.isEmpty(e.getMessage()) && e.getMessage().contains("失效")) {
            ToastUtils2.showToast("登录失效 请退出重新登录");
        } else if (!CommonUtils.isEmpty(e.getMessage())) {
            ToastUtils2.showToast(e.getMessage());
        }
    }

    /**
     * 付款信息
     */
    @Override
    public void refreshRenewPayInfo(RenewPayInfo.Data data) {
        // Binds using the current paymentType, which selects the formula layout and whether the
        // loan block is shown.
        setPay_info(data);
        bindPayInfo(paymentType);
    }

    /**
     * 提交
     */
    @Override
    public void refreshCreateRenew(CreateRenew.Data data) {
        // Passes result code 1023 to the calling screen before finishing. The toast shows the new
        // renewal contract number.
        setResult(1023);
        finish();
        ToastUtils2.showToast("发起续约成功，\n您的续约合同号为：" + data.renewContract);
    }


    /**
     * Date-dialog listener that holds the renewal type chosen in the popup. Only the dialog's
     * confirm view acts. It passes the activity's isShort, which was set from the same list item
     * just before the dialog opened.
     */
    public class RenewTypeClickListener implements View.OnClickListener {
        String renewType, renewTypeName, isShort;

        public RenewTypeClickListener(String renewType, String renewTypeName, String isShort) {
            this.renewType = renewType;
            this.renewTypeName = renewTypeName;
            this.isShort = isShort;
        }

        @Override
        public void onClick(View view) {
            VdsAgent.onClick(this, view);
            int id = view.getId();
            if (id == R.id.tv_renew_date_confirm) {  //确定
                applyCustomDate(renewType, renewTypeName, CreateRenewActivity.this.isShort);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }

    /**
     * Adapter for the plain name lists of both popups. It reuses row views through a holder stored
     * as the view tag, and holder is overwritten on every getView call.
     */
    public class StringListAdapter extends BaseAdapter {
        ItemViewHolder2 holder;
        private Context context;
        private List<String> items;

        public StringListAdapter(Context context, List<String> items) {
            this.context = context;
            this.items = items;
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                holder = new ItemViewHolder2();
                convertView = LayoutInflater.from(context).inflate(R.layout.pop_renew_type_list_item, null);
                holder.nameView = (TextView) convertView.findViewById(R.id.tv_renew_type_item);
                convertView.setTag(holder);
            } else {
                holder = (ItemViewHolder2) convertView.getTag();
            }
            holder.nameView.setText(items.get(position));
            return convertView;
        }

        class ItemViewHolder2 {
            TextView nameView;
        }
    }


    protected void showExitConfirm() {//退出确认
        // While a popup is open, back only closes the popup. With no popup, a dialog warns that
        // the page's data will not be kept.
        if (popupWindow == null) {
            new ConfirmDialog(CreateRenewActivity.this, "当前页面信息将不保存").show();
        } else if (popupWindow.isShowing()) {
            popupWindow.dismiss();
            popupWindow = null;
        }
    }

    public void readRenewType(String oldContractCode) {
        // The result arrives in refreshRenewTenancy, or in refreshRenewTenancyError on failure.
        mPresenter.getRenewTenancy(oldContractCode);
    }

    private void requestRenewPaymentType(String contractNum, String renewType, String startDate, String endDate) {
        // Stores the converted dates back into the fields, so every later request and the submit
        // use the converted form. The account from UserPreferences goes along with the request.
        renewStartDate = DateUtils.dateConvert(startDate, 0);
        renewStopDate = DateUtils.dateConvert(endDate, 0);
        String erpAccount = UserPreferences.getUser_account();
        mPresenter.getRenewPaymentType(contractNum, renewType, isShort, renewStartDate, renewStopDate, erpAccount);
    }

    private void requestRenewPayInfo(String contractNum, String renewType, String paymentType, String startDate, String endDate, String oldEndDate) {
        // Converts all three dates into locals without touching the fields. paymentType fills two
        // parameters of the presenter call, and isShort is read from the field.
        String signDate = DateUtils.dateConvert(startDate, 0);
        String stopDate = DateUtils.dateConvert(endDate, 0);
        String hire_Stop_Date = DateUtils.dateConvert(oldEndDate, 0);
        mPresenter.getRenewPayinfo(contractNum, paymentType, renewType, isShort, paymentType, signDate, stopDate, hire_Stop_Date);
    }

    private void requestCreateRenew(String contractCode, String renew_type, String paymentType, String startDate, String endDate, String creatType,
                                    String monthPrice, String deposit, String commission, String countMoney, String oldIsDeposit, String zWhiteTotalCommission, String loanType, String loanCode) {
        // Builds the create request's form map. The loan fields are added only for payment code
        // "101", and isShort is read from the field rather than passed in as a parameter.
        HashMap<String, String> map = new HashMap<>();
        map.put("keeperCode", UserPreferences.getUser_account());
        map.put("contractCode", contractCode);
        map.put("creatType", creatType);
        map.put("renewType", renew_type);
        map.put("paymentNew", paymentType);  //付款方式
        if ("101".equals(paymentType)) {
            map.put("zWhiteTotalCommission", zWhiteTotalCommission);  //Z白重新生成续约的佣金
            map.put("loanType", loanType);
            map.put("loanCode", loanCode);                            //借款编号
        }
        map.put("signDate", startDate);             //续约开始时间
        map.put("endDate", endDate);                //续约结束时间
        map.put("monthPrice", monthPrice);          //每月租金
        map.put("deposit", deposit);                //押金
        map.put("commission", commission);          //佣金
        map.put("countMoney", countMoney);          //总费用
        map.put("oldIsDeposit", oldIsDeposit);      //旧合同的押金
        map.put("isShort", isShort);                //是否是短期合同
        if (!CommonUtils.isEmpty(basePrice)) {
            map.put("basePrice", basePrice);        //底价
        }
        mPresenter.createRenew(map);
    }

    /**
     * 填充支付方式信息
     */
    private void bindPayInfo(String paymentType) {
        // Expects getPay_info() to be set; refreshRenewPayInfo stores it right before calling
        // here.
        RenewPayInfo.Data data = getPay_info();
        // "99" and "101" show monthly price × period and "102" always shows ×12. Any other code is
        // used as the multiplier itself: code "3" with monthPrice 2000 and countPrice 6000 shows
        // "2000×3=6000".
        if ("99".equals(paymentType)) {
            priceFormulaView.setText(data.monthPrice + "×" + data.period + "=" + data.countPrice);
            loanLayout.setVisibility(View.GONE);
        } else if ("102".equals(paymentType)) {
            priceFormulaView.setText(data.monthPrice + "×12=" + data.countPrice);
            loanLayout.setVisibility(View.GONE);
        } else if ("101".equals(paymentType)) {
            priceFormulaView.setText(data.monthPrice + "×" + data.period + "=" + data.countPrice);
            loanLayout.setVisibility(View.VISIBLE);
        } else {
            loanLayout.setVisibility(View.GONE);
            priceFormulaView.setText(data.monthPrice + "×" + paymentType + "=" + data.countPrice);
        }
        // Only "101" fills and shows the loan block; every other code hides it.
        if ("101".equals(paymentType)) {
            loanMoneyView.setText(data.loanMoney);
            interestView.setText(data.interest);
            shouldPayView.setText(data.shouldPay);
            loanLenderView.setText(data.loanMoneyLender);
        }
        depositRemarksView.setText(data.depositRemarks);
        depositView.setText(data.deposit);
        commissionView.setText(String.valueOf(data.commission));
        countMoneyView.setText(data.countMoney);

        if (!CommonUtils.isEmpty(data.renewRemind)) {
            renewRemindView.setText(data.renewRemind);
            renewRemindView.setVisibility(View.VISIBLE);
        } else {
            renewRemindView.setVisibility(View.GONE);
        }
        if (!CommonUtils.isEmpty(data.commissionText)) {
            commissionTextView.setText("  " + data.commissionText);
            commissionTextView.setVisibility(View.VISIBLE);
        } else {
            commissionTextView.setVisibility(View.GONE);
        }
        if (CommonUtils.isEmpty(data.priceExplainMsg)) {
            priceExplainLayout.setVisibility(View.GONE);
        } else {
            priceExplainLayout.setVisibility(View.VISIBLE);
            priceExplainView.setText(data.priceExplainMsg);
        }

        // Kept so that requestCreateRenew can send the floor price from this result.
        basePrice = data.basePrice;
    }

    private void clearPayInfo() {
        // Clears only the visible figures. payInfo, basePrice and the remind and commission texts
        // keep their values, and submit stays blocked because paymentType is empty.
        paymentTypeView.setText("");
        priceFormulaView.setText("");
        depositRemarksView.setText("");
        depositView.setText("");
        commissionView.setText("");
        countMoneyView.setText("");
        priceExplainView.setText("");
    }

    /**
     * 获取付款方式
     *
     * @return 付款方式
     */
    private List<String> getPaymentNames() {
        // Appends to the shared paymentNames field and returns that same list, so callers must
        // clear it first.
        if (getRenew_payment() != null) {
            for (int i = 0; i < getRenew_payment().size(); i++) {
                paymentNames.add(getRenew_payment().get(i).paymentName);
            }
        }
        return paymentNames;
    }

    /**
     * 自定义日期选择
     */
    private void applyCustomDate(String renewType, String renewTypeName, String is_short) {

        // Reads the three typed parts, and an empty part stops with a toast. A single-digit month
        // or day gets a leading zero: "3" becomes "03", while "03" is left as it is.
        String year = datePickerDialog.getEt_date_year();
        String month = datePickerDialog.getEt_date_mouth();
        String day = datePickerDialog.getEt_date_day();
        if (CommonUtils.isEmpty(year) || CommonUtils.isEmpty(month) || CommonUtils.isEmpty(day)) {
            ToastUtils2.showToast(R.string.dialog_small_tips);
            return;
        }
        if (Integer.valueOf(month) < 10 && month.length() == 1) {
            month = "0" + month;
        }
        if (Integer.valueOf(day) < 10 && day.length() == 1) {
            day = "0" + day;
        }
        String date = year + "-" + month + "-" + day;
        // The date must pass validate and both bound checks: minStopDate against the date, and the
        // date against maxStopDate. Only then is the choice applied and payment types requested
        // with the new stop date.
        if (ContractUtils.validate(date)) {
            boolean alertStartDate = ContractUtils.moreThanStartDate(minStopDate, date);
            LogUtil2.e("===========alertStartDate===========", minStopDate);
            boolean alertStopDate = ContractUtils.moreThanStartDate(date, maxStopDate);
            LogUtil2.e("===========alertStopDate===========", maxStopDate);
            if (!alertStartDate || !alertStopDate) {
                ToastUtils2.showToast(R.string.start_maxstop);
                return;
            }
            datePickerDialog.dismiss();
            isShort = is_short;
            renewTypeView.setText(renewTypeName);
            paymentType = "";
            renewStopDate = date;
            periodView.setText(DateUtils.dateConvert(renewStartDate, 2) + "-" + DateUtils.dateConvert(renewStopDate, 2));
            this.renewType = renewType;
            requestRenewPaymentType(oldContractCode, renewType, renewStartDate, renewStopDate);
        } else {
            ToastUtils2.showToast(R.string.date_error);
        }
    }

    /**
     * Accessors for the cached renewal types, payment types and pay info. Each stays null until
     * its presenter callback or setPayInfo has run.
     */
    public List<ContractType> getContract_type() {
        return contractTypes;
    }

    public void setContract_type(List<ContractType> contract_type) {
        contractTypes = contract_type;
    }

    public List<PaymentTypeModel> getRenew_payment() {
        return renewPayments;
    }

    public void setRenew_payment(List<PaymentTypeModel> renew_payment) {
        renewPayments = renew_payment;
    }

    public RenewPayInfo.Data getPay_info() {
        return payInfo;
    }

    public void setPay_info(RenewPayInfo.Data pay_info) {
        payInfo = pay_info;
    }

    /**
     * Rebuilds payInfo from a loaded renewal contract. Data is an inner class, so it needs an
     * outer RenewPayInfo instance. Fields not set here, such as basePrice or renewRemind, keep
     * their defaults.
     */
    public void setPayInfo(String commission, String countPrice, String countMoney, String deposit,
                           String deposit_remarks, String monthPrice, String oldIsDeposit, String period,
                           String loanMoney, String interest, String shouldPay, String zWhiteTotalCommission, String loanType, String loanCode) {
        RenewPayInfo rpi = new RenewPayInfo();
        payInfo = rpi.new Data();
        payInfo.commission = commission;
        payInfo.countMoney = countMoney;
        payInfo.countPrice = countPrice;
        payInfo.deposit = deposit;
        payInfo.depositRemarks = deposit_remarks;
        payInfo.monthPrice = monthPrice;
        payInfo.oldIsDeposit = oldIsDeposit;
        payInfo.period = period;
        payInfo.loanMoney = loanMoney;
        payInfo.interest = interest;
        payInfo.shouldPay = shouldPay;
        payInfo.zWhiteTotalCommission = zWhiteTotalCommission;
        payInfo.loanType = loanType;
        payInfo.loanCode = loanCode;
    }


}
