package com.gallera.housekeeperhire.fragment.busoppdetail.contractitem;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds the fragment's views and the three copy-button click handlers. unbind() must reverse every
 * assignment made here.
 */
public class BusoppDetailContractItemFragment_ViewBinding implements Unbinder {
    private BusoppDetailContractItemFragment target;
    private View viewHireContractCodeCopy;
    private View viewHireOfferCodeCopy;
    private View viewDesignContractNoCopy;

    /**
     * Every lookup is required, so a view missing from source throws at once rather than leaving a
     * null field. All three copy buttons call the same target.onViewClicked, so that method has to
     * tell them apart by the view it receives.
     */
    public BusoppDetailContractItemFragment_ViewBinding(final BusoppDetailContractItemFragment target, View source) {
        this.target = target;
        target.mTvHireContractCode = Utils.findRequiredViewAsType(source, 2131375011, "field 'mTvHireContractCode'", TextView.class);
        target.mTvHireContractCodeValue = Utils.findRequiredViewAsType(source, 2131375013, "field 'mTvHireContractCodeValue'", TextView.class);
        // The raw view is kept in a field so unbind() can detach its listener later. The same id
        // is used for both the lookup and the cast.
        View view = Utils.findRequiredView(source, 2131375012, "field 'mTvHireContractCodeCopy' and method 'onViewClicked'");
        target.mTvHireContractCodeCopy = Utils.castView(view, 2131375012, "field 'mTvHireContractCodeCopy'", TextView.class);
        this.viewHireContractCodeCopy = view;
        // The debouncing listener ignores further clicks until this one has been dispatched, so a
        // fast double tap reaches onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p_Click) {
                target.onViewClicked(p_Click);
            }
        });
        target.mTvContractStatus = Utils.findRequiredViewAsType(source, 2131373701, "field 'mTvContractStatus'", TextView.class);
        target.mTvContractSh = Utils.findRequiredViewAsType(source, 2131373697, "field 'mTvContractSh'", TextView.class);
        target.mTvContractShStatus = Utils.findRequiredViewAsType(source, 2131373698, "field 'mTvContractShStatus'", TextView.class);
        target.mTvOfferInfo = Utils.findRequiredViewAsType(source, 2131376489, "field 'mTvOfferInfo'", TextView.class);
        target.mTvOfferInfoValue = Utils.findRequiredViewAsType(source, 2131376490, "field 'mTvOfferInfoValue'", TextView.class);
        // Same pattern as the first copy button: keep the view, cast it, and attach the shared
        // handler.
        View view2 = Utils.findRequiredView(source, 2131375033, "field 'mTvHireOfferCodeCopy' and method 'onViewClicked'");
        target.mTvHireOfferCodeCopy = Utils.castView(view2, 2131375033, "field 'mTvHireOfferCodeCopy'", TextView.class);
        this.viewHireOfferCodeCopy = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p_Click) {
                target.onViewClicked(p_Click);
            }
        });
        target.mTvBhReason = Utils.findRequiredViewAsType(source, 2131372949, "field 'mTvBhReason'", TextView.class);
        target.mTvBhReasonValue = Utils.findRequiredViewAsType(source, 2131372950, "field 'mTvBhReasonValue'", TextView.class);
        target.mTvBhBeizhu = Utils.findRequiredViewAsType(source, 2131372947, "field 'mTvBhBeizhu'", TextView.class);
        target.mTvBhBeizhuValue = Utils.findRequiredViewAsType(source, 2131372948, "field 'mTvBhBeizhuValue'", TextView.class);
        target.mTvShbhTime = Utils.findRequiredViewAsType(source, 2131378179, "field 'mTvShbhTime'", TextView.class);
        target.mTvShbhTimeValue = Utils.findRequiredViewAsType(source, 2131378180, "field 'mTvShbhTimeValue'", TextView.class);
        target.mTvYzOkTime = Utils.findRequiredViewAsType(source, 2131379631, "field 'mTvYzOkTime'", TextView.class);
        target.mTvYzOkTimeValue = Utils.findRequiredViewAsType(source, 2131379632, "field 'mTvYzOkTimeValue'", TextView.class);
        target.mTvCreateTimeValue = Utils.findRequiredViewAsType(source, 2131373834, "field 'mTvCreateTimeValue'", TextView.class);
        target.mTvTipInfo = Utils.findRequiredViewAsType(source, 2131378918, "field 'mTvTipInfo'", TextView.class);
        // mViewDiver is bound as a plain View with no cast, so any view type at this id is
        // accepted.
        target.mViewDiver = Utils.findRequiredView(source, 2131380257, "field 'mViewDiver'");
        target.mRvButton = Utils.findRequiredViewAsType(source, 2131370382, "field 'mRvButton'", RecyclerView.class);
        target.mTvDesignContractNoValue = Utils.findRequiredViewAsType(source, 2131374175, "field 'mTvDesignContractNoValue'", TextView.class);
        target.mTvDesignContractNo = Utils.findRequiredViewAsType(source, 2131374173, "field 'mTvDesignContractNo'", TextView.class);
        // Same pattern again: the view is kept in viewDesignContractNoCopy so unbind() can clear
        // its listener.
        View view3 = Utils.findRequiredView(source, 2131374174, "field 'mTvDesignContractNoCopy' and method 'onViewClicked'");
        target.mTvDesignContractNoCopy = Utils.castView(view3, 2131374174, "field 'mTvDesignContractNoCopy'", TextView.class);
        this.viewDesignContractNoCopy = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p_Click) {
                target.onViewClicked(p_Click);
            }
        });
        target.mTvShTgTime = Utils.findRequiredViewAsType(source, 2131378154, "field 'mTvShTgTime'", TextView.class);
        target.mTvShTgTimeValue = Utils.findRequiredViewAsType(source, 2131378155, "field 'mTvShTgTimeValue'", TextView.class);
        target.mTvDesigncontract = Utils.findRequiredViewAsType(source, 2131374193, "field 'mTvDesigncontract'", TextView.class);
        target.mTvDesigncontractValue = Utils.findRequiredViewAsType(source, 2131374194, "field 'mTvDesigncontractValue'", TextView.class);
        target.mTvYzPayTime = Utils.findRequiredViewAsType(source, 2131379633, "field 'mTvYzPayTime'", TextView.class);
        target.mTvYzPayTimeValue = Utils.findRequiredViewAsType(source, 2131379634, "field 'mTvYzPayTimeValue'", TextView.class);
        target.mClShenheShuoming = Utils.findRequiredViewAsType(source, 2131363255, "field 'mClShenheShuoming'", ConstraintLayout.class);
    }

    @Override
    public void unbind() {
        // A second call to unbind() throws, because the first call clears this.target.
        BusoppDetailContractItemFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing the field before nulling the fragment's views means a repeated unbind() fails
        // at the check above instead of running twice.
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
        // Listeners are removed before the stored views are dropped, so the views no longer hold
        // callbacks into the fragment.
        this.viewHireContractCodeCopy.setOnClickListener(null);
        this.viewHireContractCodeCopy = null;
        this.viewHireOfferCodeCopy.setOnClickListener(null);
        this.viewHireOfferCodeCopy = null;
        this.viewDesignContractNoCopy.setOnClickListener(null);
        this.viewDesignContractNoCopy = null;
    }
}
