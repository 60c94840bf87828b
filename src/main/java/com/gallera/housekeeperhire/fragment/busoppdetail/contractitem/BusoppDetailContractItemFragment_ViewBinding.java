/*
 * Binds the contract-item fragment's views by id and sends clicks on three copy labels to the
 * fragment's onViewClicked; unbind undoes all of it. The constructor writes straight into the
 * fragment's fields, so those fields must not be private. Every listed id must exist in the
 * inflated layout, because the required lookups fail otherwise. The three stored click views are
 * kept only so unbind can detach their listeners. unbind may run once; a second call throws.
 */
package com.gallera.housekeeperhire.fragment.busoppdetail.contractitem;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class BusoppDetailContractItemFragment_ViewBinding implements Unbinder {
    /**
     * Held until unbind; a null value here marks the bindings as already cleared.
     */
    private BusoppDetailContractItemFragment target;
    /**
     * Kept so unbind can remove this view's click listener; after casting, the fragment field
     * holds the same view.
     */
    private View viewHireContractCodeCopy;
    private View viewHireOfferCodeCopy;
    private View viewDesignContractNoCopy;

    /**
     * Each lookup names the field in its description string, and also the method for clickable
     * views, so a missing or wrongly typed view gives an error that points at this binding.
     */
    public BusoppDetailContractItemFragment_ViewBinding(final BusoppDetailContractItemFragment target, View source) {
        this.target = target;
        target.mTvHireContractCode = Utils.findRequiredViewAsType(source, R.id.tv_hire_contract_code, "field 'mTvHireContractCode'", TextView.class);
        target.mTvHireContractCodeValue = Utils.findRequiredViewAsType(source, R.id.tv_hire_contract_code_value, "field 'mTvHireContractCodeValue'", TextView.class);
        // Found as a plain View first because it has two roles: it is cast into the fragment's
        // field and it also gets a click listener.
        View view = Utils.findRequiredView(source, R.id.tv_hire_contract_code_copy, "field 'mTvHireContractCodeCopy' and method 'onViewClicked'");
        target.mTvHireContractCodeCopy = Utils.castView(view, R.id.tv_hire_contract_code_copy, "field 'mTvHireContractCodeCopy'", TextView.class);
        this.viewHireContractCodeCopy = view;
        // Butter Knife's debouncing listener ignores further clicks until its internal reset has
        // run, so a rapid double tap reaches onViewClicked once. onViewClicked must tell the three
        // copy views apart by their ids.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p_Click) {
                target.onViewClicked(p_Click);
            }
        });
        target.mTvContractStatus = Utils.findRequiredViewAsType(source, R.id.tv_contract_status, "field 'mTvContractStatus'", TextView.class);
        target.mTvContractSh = Utils.findRequiredViewAsType(source, R.id.tv_contract_sh, "field 'mTvContractSh'", TextView.class);
        target.mTvContractShStatus = Utils.findRequiredViewAsType(source, R.id.tv_contract_sh_status, "field 'mTvContractShStatus'", TextView.class);
        target.mTvOfferInfo = Utils.findRequiredViewAsType(source, R.id.tv_offer_info, "field 'mTvOfferInfo'", TextView.class);
        target.mTvOfferInfoValue = Utils.findRequiredViewAsType(source, R.id.tv_offer_info_value, "field 'mTvOfferInfoValue'", TextView.class);
        // Uses the same two-role pattern as the hire contract copy view, with the
        // on_view_clicked_24 id feeding the offer code copy field.
        View view2 = Utils.findRequiredView(source, R.id.on_view_clicked_24, "field 'mTvHireOfferCodeCopy' and method 'onViewClicked'");
        target.mTvHireOfferCodeCopy = Utils.castView(view2, R.id.on_view_clicked_24, "field 'mTvHireOfferCodeCopy'", TextView.class);
        this.viewHireOfferCodeCopy = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p_Click) {
                target.onViewClicked(p_Click);
            }
        });
        target.mTvBhReason = Utils.findRequiredViewAsType(source, R.id.tv_bh_reason, "field 'mTvBhReason'", TextView.class);
        target.mTvBhReasonValue = Utils.findRequiredViewAsType(source, R.id.tv_bh_reason_value, "field 'mTvBhReasonValue'", TextView.class);
        target.mTvBhBeizhu = Utils.findRequiredViewAsType(source, R.id.tv_bh_beizhu, "field 'mTvBhBeizhu'", TextView.class);
        target.mTvBhBeizhuValue = Utils.findRequiredViewAsType(source, R.id.tv_bh_beizhu_value, "field 'mTvBhBeizhuValue'", TextView.class);
        target.mTvShbhTime = Utils.findRequiredViewAsType(source, R.id.tv_shbh_time, "field 'mTvShbhTime'", TextView.class);
        target.mTvShbhTimeValue = Utils.findRequiredViewAsType(source, R.id.tv_shbh_time_value, "field 'mTvShbhTimeValue'", TextView.class);
        target.mTvYzOkTime = Utils.findRequiredViewAsType(source, R.id.tv_yz_ok_time, "field 'mTvYzOkTime'", TextView.class);
        target.mTvYzOkTimeValue = Utils.findRequiredViewAsType(source, R.id.tv_yz_ok_time_value, "field 'mTvYzOkTimeValue'", TextView.class);
        target.mTvCreateTimeValue = Utils.findRequiredViewAsType(source, R.id.tv_create_time_value, "field 'mTvCreateTimeValue'", TextView.class);
        target.mTvTipInfo = Utils.findRequiredViewAsType(source, R.id.tv_tip_info, "field 'mTvTipInfo'", TextView.class);
        // Looked up without a type because the field is a plain View.
        target.mViewDiver = Utils.findRequiredView(source, R.id.view_diver, "field 'mViewDiver'");
        target.mRvButton = Utils.findRequiredViewAsType(source, R.id.rv_button, "field 'mRvButton'", RecyclerView.class);
        target.mTvDesignContractNoValue = Utils.findRequiredViewAsType(source, R.id.tv_design_contract_no_value, "field 'mTvDesignContractNoValue'", TextView.class);
        target.mTvDesignContractNo = Utils.findRequiredViewAsType(source, R.id.tv_design_contract_no, "field 'mTvDesignContractNo'", TextView.class);
        // This is the third clickable view, and all three share onViewClicked. Adding another copy
        // button means another stored view plus its own cleanup in unbind.
        View view3 = Utils.findRequiredView(source, R.id.tv_design_contract_no_copy, "field 'mTvDesignContractNoCopy' and method 'onViewClicked'");
        target.mTvDesignContractNoCopy = Utils.castView(view3, R.id.tv_design_contract_no_copy, "field 'mTvDesignContractNoCopy'", TextView.class);
        this.viewDesignContractNoCopy = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p_Click) {
                target.onViewClicked(p_Click);
            }
        });
        target.mTvShTgTime = Utils.findRequiredViewAsType(source, R.id.tv_sh_tg_time, "field 'mTvShTgTime'", TextView.class);
        target.mTvShTgTimeValue = Utils.findRequiredViewAsType(source, R.id.tv_sh_tg_time_value, "field 'mTvShTgTimeValue'", TextView.class);
        target.mTvDesigncontract = Utils.findRequiredViewAsType(source, R.id.tv_designcontract, "field 'mTvDesigncontract'", TextView.class);
        target.mTvDesigncontractValue = Utils.findRequiredViewAsType(source, R.id.tv_designcontract_value, "field 'mTvDesigncontractValue'", TextView.class);
        target.mTvYzPayTime = Utils.findRequiredViewAsType(source, R.id.tv_yz_pay_time, "field 'mTvYzPayTime'", TextView.class);
        target.mTvYzPayTimeValue = Utils.findRequiredViewAsType(source, R.id.tv_yz_pay_time_value, "field 'mTvYzPayTimeValue'", TextView.class);
        // Last binding; any new field bound here needs a matching null assignment in unbind.
        target.mClShenheShuoming = Utils.findRequiredViewAsType(source, R.id.cl_shenhe_shuoming, "field 'mClShenheShuoming'", ConstraintLayout.class);
    }

    @Override
    public void unbind() {
        // Copied to a local so the guard and the clearing work on one reference after this.target
        // is nulled.
        BusoppDetailContractItemFragment target = this.target;
        // After the first call target is null, so a second unbind throws instead of passing
        // silently.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared first so the binding no longer keeps the fragment reachable.
        this.target = null;
        target.mTvHireContractCode = null;
        target.mTvHireContractCodeValue = null;
        target.mTvHireContractCodeCopy = null;
        target.mTvContractStatus = null;
        target.mTvContractSh = null;
        target.mTvContractShStatus = null;
        target.mTvOfferInfo = null;
        target.mTvOfferInfoValue = null;
        target.mTvHireOfferCodeCopy = null;
        target.mTvBhReason = null;
        target.mTvBhReasonValue = null;
        target.mTvBhBeizhu = null;
        target.mTvBhBeizhuValue = null;
        target.mTvShbhTime = null;
        target.mTvShbhTimeValue = null;
        target.mTvYzOkTime = null;
        target.mTvYzOkTimeValue = null;
        target.mTvCreateTimeValue = null;
        target.mTvTipInfo = null;
        target.mViewDiver = null;
        target.mRvButton = null;
        target.mTvDesignContractNoValue = null;
        target.mTvDesignContractNo = null;
        target.mTvDesignContractNoCopy = null;
        target.mTvShTgTime = null;
        target.mTvShTgTimeValue = null;
        target.mTvDesigncontract = null;
        target.mTvDesigncontractValue = null;
        target.mTvYzPayTime = null;
        target.mTvYzPayTimeValue = null;
        target.mClShenheShuoming = null;
        // Listeners are removed before the stored views are dropped, so the views stop holding the
        // anonymous listeners that capture the fragment.
        this.viewHireContractCodeCopy.setOnClickListener(null);
        this.viewHireContractCodeCopy = null;
        this.viewHireOfferCodeCopy.setOnClickListener(null);
        this.viewHireOfferCodeCopy = null;
        this.viewDesignContractNoCopy.setOnClickListener(null);
        this.viewDesignContractNoCopy = null;
    }
}
