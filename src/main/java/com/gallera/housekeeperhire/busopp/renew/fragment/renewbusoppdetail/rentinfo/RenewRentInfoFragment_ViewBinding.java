/*
 * Binds the fragment's two views from its inflated layout and clears them on unbind; both lookups
 * are required, so a layout missing either id fails at bind time.
 */
package com.gallera.housekeeperhire.busopp.renew.fragment.renewbusoppdetail.rentinfo;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallera.housekeeperhire.R;

public class RenewRentInfoFragment_ViewBinding implements Unbinder {
    private RenewRentInfoFragment target;

    public RenewRentInfoFragment_ViewBinding(RenewRentInfoFragment target, View source) {
        this.target = target;

        target.mRvRent = Utils.findRequiredViewAsType(source, R.id.rv_rent, "field 'mRvRent'", RecyclerView.class);
        target.mLlRentbody = Utils.findRequiredViewAsType(source, R.id.ll_rentbody, "field 'mLlRentbody'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        RenewRentInfoFragment target = this.target;
        // A second unbind throws, because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRvRent = null;
        target.mLlRentbody = null;
    }
}
