/*
 * Binds ContractDesignInfoFragment's three text views to the layout and wires clicks on the sign
 * date view to onViewClicked through a debounced listener. The constructor finds each view or
 * throws, and keeps the clickable view so that unbind can remove its listener. unbind may run only
 * once: it clears the fragment's fields and then detaches that listener.
 */
package com.gallera.housekeeperhire.busopp.renew.fragment.contractrecord;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingClickListener;
import butterknife.internal.Utils;

import com.gallera.commonlib.ui.ZOTextView;

public class ContractDesignInfoFragment_ViewBinding implements Unbinder {
    private ContractDesignInfoFragment target;
    private View viewSignDateValue;

    public ContractDesignInfoFragment_ViewBinding(final ContractDesignInfoFragment target, View source) {
        this.target = target;
        target.mTvPaytypeValue = Utils.findRequiredViewAsType(source, R.id.tv_paytype_value, "field 'mTvPaytypeValue'", ZOTextView.class);
        // The sign date view is looked up untyped, so the same object serves as the cast field and
        // as the stored view for later listener removal.
        View view = Utils.findRequiredView(source, R.id.tv_sign_date_value, "field 'mTvSignDateValue' and method 'onViewClicked'");
        target.mTvSignDateValue = Utils.castView(view, R.id.tv_sign_date_value, "field 'mTvSignDateValue'", ZOTextView.class);
        this.viewSignDateValue = view;
        view.setOnClickListener(new DebouncingClickListener() {
            @Override
            public void doClick(View source2) {
                target.onViewClicked(source2);
            }
        });
        target.mTvGongqiValue = Utils.findRequiredViewAsType(source, R.id.tv_gongqi_value, "field 'mTvGongqiValue'", ZOTextView.class);
    }

    @Override
    public void unbind() {
        ContractDesignInfoFragment target = this.target;
        // A repeated unbind throws instead of clearing the fields again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.mTvPaytypeValue = null;
        target.mTvSignDateValue = null;
        target.mTvGongqiValue = null;
        this.viewSignDateValue.setOnClickListener(null);
        this.viewSignDateValue = null;
    }
}
