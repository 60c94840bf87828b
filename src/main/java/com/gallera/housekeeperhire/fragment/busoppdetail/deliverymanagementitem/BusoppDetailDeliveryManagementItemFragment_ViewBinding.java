/*
 * Binds the delivery-management item fragment's view fields to views in an inflated layout, and
 * clears them again. The constructor looks up each view by resource id with required lookups,
 * typed as TextView or RecyclerView, and stores it in the fragment's package-visible field. unbind
 * nulls those same fields and the target reference, so the bind and unbind lists must stay in
 * step.
 */
package com.gallera.housekeeperhire.fragment.busoppdetail.deliverymanagementitem;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallera.housekeeperhire.R;

public class BusoppDetailDeliveryManagementItemFragment_ViewBinding implements Unbinder {
    /**
     * Fragment whose fields are bound; unbind sets it to null, which is how a second unbind is
     * detected.
     */
    private BusoppDetailDeliveryManagementItemFragment target;

    public BusoppDetailDeliveryManagementItemFragment_ViewBinding(BusoppDetailDeliveryManagementItemFragment busoppDetailDeliveryManagementItemFragment, View view) {
        this.target = busoppDetailDeliveryManagementItemFragment;
        // Each lookup is required: the description string names the field in the error raised when
        // the view is missing or has the wrong type.
        busoppDetailDeliveryManagementItemFragment.mTvExpectedTime = Utils.findRequiredViewAsType(view, R.id.ao8, "field 'mTvExpectedTime'", TextView.class);
        busoppDetailDeliveryManagementItemFragment.mTvExpectedTimeValue = Utils.findRequiredViewAsType(view, R.id.ao9, "field 'mTvExpectedTimeValue'", TextView.class);
        busoppDetailDeliveryManagementItemFragment.mTvExpectedStartTime = Utils.findRequiredViewAsType(view, R.id.ao6, "field 'mTvExpectedStartTime'", TextView.class);
        busoppDetailDeliveryManagementItemFragment.mTvExpectedStartTimeValue = Utils.findRequiredViewAsType(view, R.id.ao7, "field 'mTvExpectedStartTimeValue'", TextView.class);
        busoppDetailDeliveryManagementItemFragment.mTvConfirmTime = Utils.findRequiredViewAsType(view, R.id.aj_, "field 'mTvConfirmTime'", TextView.class);
        busoppDetailDeliveryManagementItemFragment.mTvConfirmTimeValue = Utils.findRequiredViewAsType(view, R.id.aja, "field 'mTvConfirmTimeValue'", TextView.class);
        // The divider is bound as a plain View, so no type is checked for it.
        busoppDetailDeliveryManagementItemFragment.mViewDiver = Utils.findRequiredView(view, R.id.e6x, "field 'mViewDiver'");
        busoppDetailDeliveryManagementItemFragment.mTvTipInfo = Utils.findRequiredViewAsType(view, R.id.d6z, "field 'mTvTipInfo'", TextView.class);
        busoppDetailDeliveryManagementItemFragment.mRvBottombutton = Utils.findRequiredViewAsType(view, R.id.a6z, "field 'mRvBottombutton'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        BusoppDetailDeliveryManagementItemFragment busoppDetailDeliveryManagementItemFragment = this.target;
        // The first call clears all nine fields; any later call finds target null and throws.
        if (busoppDetailDeliveryManagementItemFragment != null) {
            this.target = null;
            busoppDetailDeliveryManagementItemFragment.mTvExpectedTime = null;
            busoppDetailDeliveryManagementItemFragment.mTvExpectedTimeValue = null;
            busoppDetailDeliveryManagementItemFragment.mTvExpectedStartTime = null;
            busoppDetailDeliveryManagementItemFragment.mTvExpectedStartTimeValue = null;
            busoppDetailDeliveryManagementItemFragment.mTvConfirmTime = null;
            busoppDetailDeliveryManagementItemFragment.mTvConfirmTimeValue = null;
            busoppDetailDeliveryManagementItemFragment.mViewDiver = null;
            busoppDetailDeliveryManagementItemFragment.mTvTipInfo = null;
            busoppDetailDeliveryManagementItemFragment.mRvBottombutton = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
