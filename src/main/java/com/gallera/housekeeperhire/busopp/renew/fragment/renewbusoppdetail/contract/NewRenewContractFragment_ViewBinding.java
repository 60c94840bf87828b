/*
 * Connects the fragment's fields to views in its inflated layout and routes clicks on three copy
 * views to onViewClicked. The constructor looks up each required view by resource id and casts it
 * to the field's type. unbind nulls every field and detaches the three listeners, and it may run
 * only once per instance.
 */
package com.gallera.housekeeperhire.busopp.renew.fragment.renewbusoppdetail.contract;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallera.commonlib.ui.ZOTextView;

/**
 * 续签合同
 */
public class NewRenewContractFragment_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null value marks the bindings as already released.
     */
    private NewRenewContractFragment target;

    /**
     * The three click views are kept so that unbind can remove their listeners.
     */
    private View hireContractCodeCopyView;

    private View designNumValueCopyView;

    private View quoteOrderCopyView;

    public NewRenewContractFragment_ViewBinding(final NewRenewContractFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing from the layout or the view has
        // another type; the quoted string only feeds that error message.
        target.mTvHireContractCode = Utils.findRequiredViewAsType(source, R.id.tv_hire_contract_code, "field 'mTvHireContractCode'", TextView.class);
        target.mTvHireContractCodeValue = Utils.findRequiredViewAsType(source, R.id.tv_hire_contract_code_value, "field 'mTvHireContractCodeValue'", TextView.class);
        // Views that are both a field and a click target are first found as a plain View and then
        // cast, so one lookup serves both uses.
        view = Utils.findRequiredView(source, R.id.tv_hire_contract_code_copy, "field 'mTvHireContractCodeCopy' and method 'onViewClicked'");
        target.mTvHireContractCodeCopy = Utils.castView(view, R.id.tv_hire_contract_code_copy, "field 'mTvHireContractCodeCopy'", TextView.class);
        hireContractCodeCopyView = view;
        // DebouncingOnClickListener drops a click that follows another too closely, so a rapid
        // double tap triggers one copy.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.mTvContractStatus = Utils.findRequiredViewAsType(source, R.id.tv_contract_status, "field 'mTvContractStatus'", TextView.class);
        target.mTvContractSh = Utils.findRequiredViewAsType(source, R.id.tv_contract_sh, "field 'mTvContractSh'", TextView.class);
        target.mTvContractShStatus = Utils.findRequiredViewAsType(source, R.id.tv_contract_sh_status, "field 'mTvContractShStatus'", TextView.class);
        target.mTvDesignNum = Utils.findRequiredViewAsType(source, R.id.tv_design_num, "field 'mTvDesignNum'", ZOTextView.class);
        target.mTvDesignNumValue = Utils.findRequiredViewAsType(source, R.id.tv_design_num_value, "field 'mTvDesignNumValue'", ZOTextView.class);
        view = Utils.findRequiredView(source, R.id.tv_design_num_value_copy, "field 'mTvDesignNumValueCopy' and method 'onViewClicked'");
        target.mTvDesignNumValueCopy = Utils.castView(view, R.id.tv_design_num_value_copy, "field 'mTvDesignNumValueCopy'", ZOTextView.class);
        designNumValueCopyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.mTvDesignStatus = Utils.findRequiredViewAsType(source, R.id.tv_design_status, "field 'mTvDesignStatus'", ZOTextView.class);
        target.mTvDesignStatusValue = Utils.findRequiredViewAsType(source, R.id.tv_design_status_value, "field 'mTvDesignStatusValue'", ZOTextView.class);
        target.mTvOfferInfoValue = Utils.findRequiredViewAsType(source, R.id.tv_offer_info_value, "field 'mTvOfferInfoValue'", TextView.class);
        target.mTvBhReason = Utils.findRequiredViewAsType(source, R.id.tv_bh_reason, "field 'mTvBhReason'", TextView.class);
        target.mTvBhReasonValue = Utils.findRequiredViewAsType(source, R.id.tv_bh_reason_value, "field 'mTvBhReasonValue'", TextView.class);
        target.mTvShbhTime = Utils.findRequiredViewAsType(source, R.id.tv_shbh_time, "field 'mTvShbhTime'", TextView.class);
        target.mTvShbhTimeValue = Utils.findRequiredViewAsType(source, R.id.tv_shbh_time_value, "field 'mTvShbhTimeValue'", TextView.class);
        target.mTvYzOkTime = Utils.findRequiredViewAsType(source, R.id.tv_yz_ok_time, "field 'mTvYzOkTime'", TextView.class);
        target.mTvYzOkTimeValue = Utils.findRequiredViewAsType(source, R.id.tv_yz_ok_time_value, "field 'mTvYzOkTimeValue'", TextView.class);
        target.mTvShTgTime = Utils.findRequiredViewAsType(source, R.id.tv_sh_tg_time, "field 'mTvShTgTime'", TextView.class);
        target.mTvShTgTimeValue = Utils.findRequiredViewAsType(source, R.id.tv_sh_tg_time_value, "field 'mTvShTgTimeValue'", TextView.class);
        target.mTvCreateTimeValue = Utils.findRequiredViewAsType(source, R.id.tv_create_time_value, "field 'mTvCreateTimeValue'", TextView.class);
        target.mTvTipInfo = Utils.findRequiredViewAsType(source, R.id.tv_tip_info, "field 'mTvTipInfo'", TextView.class);
        // The divider is bound as a plain View, so no cast is needed.
        target.mViewDiver = Utils.findRequiredView(source, R.id.view_diver, "field 'mViewDiver'");
        target.mRvButton = Utils.findRequiredViewAsType(source, R.id.rv_button, "field 'mRvButton'", RecyclerView.class);
        // This view has a click handler but no field, so the fragment only sees it through the id
        // compared in onViewClicked.
        view = Utils.findRequiredView(source, R.id.on_view_clicked_24, "method 'onViewClicked'");
        quoteOrderCopyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        NewRenewContractFragment target = this.target;
        // A second unbind fails here instead of nulling the fields of an already released
        // fragment.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields, so from this point the binding reads as
        // released.
        this.target = null;

        target.mTvHireContractCode = null;
        target.mTvHireContractCodeValue = null;
        target.mTvHireContractCodeCopy = null;
        target.mTvContractStatus = null;
        target.mTvContractSh = null;
        target.mTvContractShStatus = null;
        target.mTvDesignNum = null;
        target.mTvDesignNumValue = null;
        target.mTvDesignNumValueCopy = null;
        target.mTvDesignStatus = null;
        target.mTvDesignStatusValue = null;
        target.mTvOfferInfoValue = null;
        target.mTvBhReason = null;
        target.mTvBhReasonValue = null;
        target.mTvShbhTime = null;
        target.mTvShbhTimeValue = null;
        target.mTvYzOkTime = null;
        target.mTvYzOkTimeValue = null;
        target.mTvShTgTime = null;
        target.mTvShTgTimeValue = null;
        target.mTvCreateTimeValue = null;
        target.mTvTipInfo = null;
        target.mViewDiver = null;
        target.mRvButton = null;

        // Detaching the listeners stops the anonymous classes, which capture the fragment, from
        // keeping it reachable through the views.
        hireContractCodeCopyView.setOnClickListener(null);
        hireContractCodeCopyView = null;
        designNumValueCopyView.setOnClickListener(null);
        designNumValueCopyView = null;
        quoteOrderCopyView.setOnClickListener(null);
        quoteOrderCopyView = null;
    }
}
