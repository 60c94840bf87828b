/*
 * Connects the contract fragment to its layout. Each annotated field is looked up as a required
 * view of the expected type. The three tappable views get debouncing click listeners, and all of
 * them call the fragment's single onViewClicked, which tells them apart by view id. Those views
 * are kept in fields so unbind can detach their listeners, and unbind also nulls every bound field
 * on the fragment.
 */
package com.gallera.housekeeperhire.busopp.renew.fragment.renewbusoppdetail.yuancontract;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallera.commonlib.ui.ZOTextView;
import com.gallera.housekeeperhire.R;

public class RenewContractInfoFragment_ViewBinding implements Unbinder {
    private RenewContractInfoFragment target;

    /**
     * Held only so unbind can remove the click listeners set in the constructor.
     */
    private View viewFreeTimeAll;
    private View viewHireContractCode;
    private View viewPaymentList;

    public RenewContractInfoFragment_ViewBinding(final RenewContractInfoFragment target, View source) {
        this.target = target;

        target.mTvHireContractCodeValue = Utils.findRequiredViewAsType(source, R.id.tv_hire_contract_code_value, "field 'mTvHireContractCodeValue'", ZOTextView.class);
        target.mTvReceivePriceValue = Utils.findRequiredViewAsType(source, R.id.tv_receive_price_value, "field 'mTvReceivePriceValue'", ZOTextView.class);
        target.mTvSignTimeValue = Utils.findRequiredViewAsType(source, R.id.tv_sign_time_value, "field 'mTvSignTimeValue'", ZOTextView.class);
        target.mTvStartendTimeValue = Utils.findRequiredViewAsType(source, R.id.tv_startend_time_value, "field 'mTvStartendTimeValue'", ZOTextView.class);
        target.mTvPayTypeValue = Utils.findRequiredViewAsType(source, R.id.tv_pay_type_value, "field 'mTvPayTypeValue'", ZOTextView.class);
        target.mTvFreeTimeValue = Utils.findRequiredViewAsType(source, R.id.tv_free_time_value, "field 'mTvFreeTimeValue'", ZOTextView.class);
        // The vacancy-period link is both a bound field and a click source, so a single lookup
        // serves both and castView checks its type.
        viewFreeTimeAll = Utils.findRequiredView(source, R.id.tv_free_time_all, "field 'mTvFreeTimeAll' and method 'onViewClicked'");
        target.mTvFreeTimeAll = Utils.castView(viewFreeTimeAll, R.id.tv_free_time_all, "field 'mTvFreeTimeAll'", ZOTextView.class);
        // The debouncing listener lets only one click through in a short window, so a quick double
        // tap does not open two dialogs or two screens.
        viewFreeTimeAll.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mTvLastpayTimeValue = Utils.findRequiredViewAsType(source, R.id.tv_lastpay_time_value, "field 'mTvLastpayTimeValue'", ZOTextView.class);
        target.mTvLastpayPriceValue = Utils.findRequiredViewAsType(source, R.id.tv_lastpay_price_value, "field 'mTvLastpayPriceValue'", ZOTextView.class);
        target.mTvLastpayTimeZhifu = Utils.findRequiredViewAsType(source, R.id.tv_lastpay_time_zhifu, "field 'mTvLastpayTimeZhifu'", ZOTextView.class);
        // The contract-code and payment-list views have no field on the fragment; they are looked
        // up only to attach the click handler.
        viewHireContractCode = Utils.findRequiredView(source, R.id.tv_hire_contract_code, "method 'onViewClicked'");
        viewHireContractCode.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        viewPaymentList = Utils.findRequiredView(source, R.id.tv_payment_list, "method 'onViewClicked'");
        viewPaymentList.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        RenewContractInfoFragment target = this.target;
        // A second unbind throws, because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvHireContractCodeValue = null;
        target.mTvReceivePriceValue = null;
        target.mTvSignTimeValue = null;
        target.mTvStartendTimeValue = null;
        target.mTvPayTypeValue = null;
        target.mTvFreeTimeValue = null;
        target.mTvFreeTimeAll = null;
        target.mTvLastpayTimeValue = null;
        target.mTvLastpayPriceValue = null;
        target.mTvLastpayTimeZhifu = null;

        // Removing the listeners drops their captured references to the fragment, so the views no
        // longer hold it after unbinding.
        viewFreeTimeAll.setOnClickListener(null);
        viewFreeTimeAll = null;
        viewHireContractCode.setOnClickListener(null);
        viewHireContractCode = null;
        viewPaymentList.setOnClickListener(null);
        viewPaymentList = null;
    }
}
