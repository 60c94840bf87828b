/*
 * Connects the owner card fragment to its layout. Seven fields are looked up by id, and two views,
 * the see-more link and the copy button, get debounced listeners that both call onViewClicked with
 * the clicked view. unbind later clears those fields and listeners so the fragment drops its
 * references to the view hierarchy. It must run once per binding, since a second call throws.
 */
package com.gallera.housekeeperhire.busopp.renew.fragment.renewbusoppdetail;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallera.commonlib.ui.FlowLayout;
import com.gallera.commonlib.ui.ZOTextView;

public class RenewBusoppDetailUserItemFragment_ViewBinding implements Unbinder {
    private RenewBusoppDetailUserItemFragment target;
    /**
     * Kept only so unbind can remove the listener.
     */
    private View seeMoreOwnerView;
    /**
     * Kept only so unbind can remove the listener; this view has no matching fragment field.
     */
    private View copyView;

    public RenewBusoppDetailUserItemFragment_ViewBinding(final RenewBusoppDetailUserItemFragment renewBusoppDetailUserItemFragment, View view) {
        this.target = renewBusoppDetailUserItemFragment;
        // findRequiredViewAsType throws, naming the quoted field, if the id is missing or the view
        // has the wrong type. A layout change therefore surfaces at bind time rather than as a
        // later null.
        renewBusoppDetailUserItemFragment.mTvOwnerName = (TextView) Utils.findRequiredViewAsType(view, R.id.tv_name_3, "field 'mTvOwnerName'", TextView.class);
        renewBusoppDetailUserItemFragment.mLinearLayout = (FlowLayout) Utils.findRequiredViewAsType(view, R.id.linear_layout_3, "field 'mLinearLayout'", FlowLayout.class);
        renewBusoppDetailUserItemFragment.mTvBusoppNumValue = (TextView) Utils.findRequiredViewAsType(view, R.id.tv_number, "field 'mTvBusoppNumValue'", TextView.class);
        renewBusoppDetailUserItemFragment.mTvBusStateValue = (TextView) Utils.findRequiredViewAsType(view, R.id.tv_bus_state, "field 'mTvBusStateValue'", TextView.class);
        renewBusoppDetailUserItemFragment.mTvAddressValue = (TextView) Utils.findRequiredViewAsType(view, R.id.tv_address_value, "field 'mTvAddressValue'", TextView.class);
        // This view is both the mTvSeeMoreOwner field and a click target, so it is looked up once
        // and then cast.
        View findRequiredView = Utils.findRequiredView(view, R.id.tv_see_more_owner, "field 'mTvSeeMoreOwner' and method 'onViewClicked'");
        renewBusoppDetailUserItemFragment.mTvSeeMoreOwner = (TextView) Utils.castView(findRequiredView, R.id.tv_see_more_owner, "field 'mTvSeeMoreOwner'", TextView.class);
        this.seeMoreOwnerView = findRequiredView;
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                // Passing the clicked view lets onViewClicked tell this link from the copy button
                // by id.
                renewBusoppDetailUserItemFragment.onViewClicked(view2);
            }
        });
        renewBusoppDetailUserItemFragment.mTvKxProductValue = (ZOTextView) Utils.findRequiredViewAsType(view, R.id.tv_kx_product_value, "field 'mTvKxProductValue'", ZOTextView.class);
        // Bound only for its click; onViewClicked identifies it by the tv_house_copy id.
        View findRequiredView2 = Utils.findRequiredView(view, R.id.tv_house_copy, "method 'onViewClicked'");
        this.copyView = findRequiredView2;
        findRequiredView2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                renewBusoppDetailUserItemFragment.onViewClicked(view2);
            }
        });
    }

    @Override
    public void unbind() {
        RenewBusoppDetailUserItemFragment renewBusoppDetailUserItemFragment = this.target;
        if (renewBusoppDetailUserItemFragment != null) {
            // Clearing target first makes any later unbind call reach the exception below.
            this.target = null;
            renewBusoppDetailUserItemFragment.mTvOwnerName = null;
            renewBusoppDetailUserItemFragment.mLinearLayout = null;
            renewBusoppDetailUserItemFragment.mTvBusoppNumValue = null;
            renewBusoppDetailUserItemFragment.mTvBusStateValue = null;
            renewBusoppDetailUserItemFragment.mTvAddressValue = null;
            renewBusoppDetailUserItemFragment.mTvSeeMoreOwner = null;
            renewBusoppDetailUserItemFragment.mTvKxProductValue = null;
            // Detaching the listeners stops a late click from calling into a fragment whose fields
            // are now null.
            this.seeMoreOwnerView.setOnClickListener(null);
            this.seeMoreOwnerView = null;
            this.copyView.setOnClickListener(null);
            this.copyView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
