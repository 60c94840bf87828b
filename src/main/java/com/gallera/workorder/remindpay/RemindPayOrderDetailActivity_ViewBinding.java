/*
 * Connects RemindPayOrderDetailActivity's view fields to the views under a root view and routes
 * clicks on two of those views to the activity's onViewClicked. The constructor looks up each id,
 * casts it to the field's type and assigns it on the target. ButterKnife's Utils throws, quoting
 * the field description, when an id is missing or has the wrong type. The two clickable views are
 * also kept here so that unbind can detach their listeners. unbind may run only once; afterwards
 * every bound field on the activity is null.
 */
package com.gallera.workorder.remindpay;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallera.commonlib.ui.ReformCommonTitles;

/**
 * target is set only between construction and unbind; a null target marks the bindings as already
 * cleared.
 */
public class RemindPayOrderDetailActivity_ViewBinding implements Unbinder {
    private RemindPayOrderDetailActivity target;
    /**
     * Kept so that unbind can remove the click listener. The activity's own tvRemindFollow field
     * is cleared separately.
     */
    private View remindFollowView;
    private View contractCustomerView;

    /**
     * Binds against the window's decor view, so the activity's content must already be in place.
     * Otherwise the first required lookup fails and binding throws.
     */
    public RemindPayOrderDetailActivity_ViewBinding(RemindPayOrderDetailActivity remindPayOrderDetailActivity) {
        this(remindPayOrderDetailActivity, remindPayOrderDetailActivity.getWindow().getDecorView());
    }

    /**
     * Fields are assigned one at a time. If any id is missing, binding stops at that lookup, and
     * the fields assigned before it stay set on the activity.
     */
    public RemindPayOrderDetailActivity_ViewBinding(final RemindPayOrderDetailActivity remindPayOrderDetailActivity, View view) {
        this.target = remindPayOrderDetailActivity;
        remindPayOrderDetailActivity.mCommonTitle = Utils.findRequiredViewAsType(view, R.id.common_titles, "field 'mCommonTitle'", ReformCommonTitles.class);
        remindPayOrderDetailActivity.tvCustomerName = Utils.findRequiredViewAsType(view, R.id.tv_customer_name, "field 'tvCustomerName'", TextView.class);
        remindPayOrderDetailActivity.tvOrderState = Utils.findRequiredViewAsType(view, R.id.tv_order_state, "field 'tvOrderState'", TextView.class);
        remindPayOrderDetailActivity.tvContractCodeTitle = Utils.findRequiredViewAsType(view, R.id.tv_contract_code_title, "field 'tvContractCodeTitle'", TextView.class);
        remindPayOrderDetailActivity.tvContractCode = Utils.findRequiredViewAsType(view, R.id.tv_contract_code, "field 'tvContractCode'", TextView.class);
        remindPayOrderDetailActivity.tvHouseAddressTitle = Utils.findRequiredViewAsType(view, R.id.tv_house_address_title, "field 'tvHouseAddressTitle'", TextView.class);
        remindPayOrderDetailActivity.tvHouseAddress = Utils.findRequiredViewAsType(view, R.id.tv_house_address, "field 'tvHouseAddress'", TextView.class);
        remindPayOrderDetailActivity.tvHouseNumTitle = Utils.findRequiredViewAsType(view, R.id.tv_house_num_title, "field 'tvHouseNumTitle'", TextView.class);
        remindPayOrderDetailActivity.tvHouseNum = Utils.findRequiredViewAsType(view, R.id.tv_house_num, "field 'tvHouseNum'", TextView.class);
        remindPayOrderDetailActivity.tvServiceKeeperTitle = Utils.findRequiredViewAsType(view, R.id.tv_service_keeper_title, "field 'tvServiceKeeperTitle'", TextView.class);
        remindPayOrderDetailActivity.tvServiceKeeper = Utils.findRequiredViewAsType(view, R.id.tv_service_keeper, "field 'tvServiceKeeper'", TextView.class);
        remindPayOrderDetailActivity.llServiceKeeper = Utils.findRequiredViewAsType(view, R.id.ll_service_keeper, "field 'llServiceKeeper'", LinearLayout.class);
        remindPayOrderDetailActivity.tvServiceManagerTitle = Utils.findRequiredViewAsType(view, R.id.tv_service_manager_title, "field 'tvServiceManagerTitle'", TextView.class);
        remindPayOrderDetailActivity.tvServiceManager = Utils.findRequiredViewAsType(view, R.id.tv_service_manager, "field 'tvServiceManager'", TextView.class);
        remindPayOrderDetailActivity.llServiceManager = Utils.findRequiredViewAsType(view, R.id.ll_service_manager, "field 'llServiceManager'", LinearLayout.class);
        // Looked up once as a plain View so the same instance can be cast into the field, stored
        // for unbind and given the listener. The description names both uses for the error
        // message.
        View findRequiredView = Utils.findRequiredView(view, R.id.tv_contract_customer, "field 'tvContractCustomer' and method 'onViewClicked'");
        remindPayOrderDetailActivity.tvContractCustomer = Utils.castView(findRequiredView, R.id.tv_contract_customer, "field 'tvContractCustomer'", TextView.class);
        this.contractCustomerView = findRequiredView;
        // Both clickable views forward to the same onViewClicked, so the view passed in is the
        // only thing that tells the two apart. ButterKnife's debouncing listener drops a click
        // that arrives while an earlier one is still being handled.
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                remindPayOrderDetailActivity.onViewClicked(view2);
            }
        });
        remindPayOrderDetailActivity.tvCheckDetail = Utils.findRequiredViewAsType(view, R.id.tv_check_detail, "field 'tvCheckDetail'", TextView.class);
        remindPayOrderDetailActivity.tvPayDateTitle = Utils.findRequiredViewAsType(view, R.id.tv_pay_date_title, "field 'tvPayDateTitle'", TextView.class);
        remindPayOrderDetailActivity.tvPayDate = Utils.findRequiredViewAsType(view, R.id.tv_pay_date, "field 'tvPayDate'", TextView.class);
        remindPayOrderDetailActivity.tvOutDate = Utils.findRequiredViewAsType(view, R.id.tv_out_date, "field 'tvOutDate'", TextView.class);
        remindPayOrderDetailActivity.tvPaySumTitle = Utils.findRequiredViewAsType(view, R.id.tv_pay_sum_title, "field 'tvPaySumTitle'", TextView.class);
        remindPayOrderDetailActivity.tvPaySum = Utils.findRequiredViewAsType(view, R.id.tv_pay_sum, "field 'tvPaySum'", TextView.class);
        remindPayOrderDetailActivity.tvPaidSumTitle = Utils.findRequiredViewAsType(view, R.id.tv_paid_sum_title, "field 'tvPaidSumTitle'", TextView.class);
        remindPayOrderDetailActivity.tvPaidSum = Utils.findRequiredViewAsType(view, R.id.tv_paid_sum, "field 'tvPaidSum'", TextView.class);
        remindPayOrderDetailActivity.tvPayPenaltyTitle = Utils.findRequiredViewAsType(view, R.id.tv_pay_penalty_title, "field 'tvPayPenaltyTitle'", TextView.class);
        remindPayOrderDetailActivity.tvPayPenalty = Utils.findRequiredViewAsType(view, R.id.tv_pay_penalty, "field 'tvPayPenalty'", TextView.class);
        remindPayOrderDetailActivity.tvPaidPenaltyTitle = Utils.findRequiredViewAsType(view, R.id.tv_paid_penalty_title, "field 'tvPaidPenaltyTitle'", TextView.class);
        remindPayOrderDetailActivity.tvPaidPenalty = Utils.findRequiredViewAsType(view, R.id.tv_paid_penalty, "field 'tvPaidPenalty'", TextView.class);
        // Same pattern as the contract-customer view: one lookup feeds the field, the stored
        // reference and the listener.
        View findRequiredView2 = Utils.findRequiredView(view, R.id.tv_remind_follow, "field 'tvRemindFollow' and method 'onViewClicked'");
        remindPayOrderDetailActivity.tvRemindFollow = Utils.castView(findRequiredView2, R.id.tv_remind_follow, "field 'tvRemindFollow'", TextView.class);
        this.remindFollowView = findRequiredView2;
        findRequiredView2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                remindPayOrderDetailActivity.onViewClicked(view2);
            }
        });
    }

    @Override
    public void unbind() {
        RemindPayOrderDetailActivity remindPayOrderDetailActivity = this.target;
        // A second unbind finds target null and fails loudly instead of passing silently.
        if (remindPayOrderDetailActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        remindPayOrderDetailActivity.mCommonTitle = null;
        remindPayOrderDetailActivity.tvCustomerName = null;
        remindPayOrderDetailActivity.tvOrderState = null;
        remindPayOrderDetailActivity.tvContractCodeTitle = null;
        remindPayOrderDetailActivity.tvContractCode = null;
        remindPayOrderDetailActivity.tvHouseAddressTitle = null;
        remindPayOrderDetailActivity.tvHouseAddress = null;
        remindPayOrderDetailActivity.tvHouseNumTitle = null;
        remindPayOrderDetailActivity.tvHouseNum = null;
        remindPayOrderDetailActivity.tvServiceKeeperTitle = null;
        remindPayOrderDetailActivity.tvServiceKeeper = null;
        remindPayOrderDetailActivity.llServiceKeeper = null;
        remindPayOrderDetailActivity.tvServiceManagerTitle = null;
        remindPayOrderDetailActivity.tvServiceManager = null;
        remindPayOrderDetailActivity.llServiceManager = null;
        remindPayOrderDetailActivity.tvContractCustomer = null;
        remindPayOrderDetailActivity.tvCheckDetail = null;
        remindPayOrderDetailActivity.tvPayDateTitle = null;
        remindPayOrderDetailActivity.tvPayDate = null;
        remindPayOrderDetailActivity.tvOutDate = null;
        remindPayOrderDetailActivity.tvPaySumTitle = null;
        remindPayOrderDetailActivity.tvPaySum = null;
        remindPayOrderDetailActivity.tvPaidSumTitle = null;
        remindPayOrderDetailActivity.tvPaidSum = null;
        remindPayOrderDetailActivity.tvPayPenaltyTitle = null;
        remindPayOrderDetailActivity.tvPayPenalty = null;
        remindPayOrderDetailActivity.tvPaidPenaltyTitle = null;
        remindPayOrderDetailActivity.tvPaidPenalty = null;
        remindPayOrderDetailActivity.tvRemindFollow = null;
        // Listeners are removed through the references stored in this object, because the
        // activity's fields were nulled just above. This releases the anonymous listeners that
        // hold the activity.
        this.contractCustomerView.setOnClickListener(null);
        this.contractCustomerView = null;
        this.remindFollowView.setOnClickListener(null);
        this.remindFollowView = null;
    }
}
