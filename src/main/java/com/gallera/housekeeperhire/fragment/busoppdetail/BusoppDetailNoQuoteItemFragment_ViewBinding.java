/*
 * Binds the no-quote item fragment's rate rows, divider, perfect-offer text and quote-tools
 * container to its fields, and forwards taps on the perfect-offer text to onViewClicked along with
 * the tapped view. unbind reverses this only once: it nulls each field, removes the listener and
 * clears the target, and a second call throws IllegalStateException.
 */
package com.gallera.housekeeperhire.fragment.busoppdetail;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class BusoppDetailNoQuoteItemFragment_ViewBinding implements Unbinder {
    private BusoppDetailNoQuoteItemFragment target;
    private View perfectOfferInfoView;

    public BusoppDetailNoQuoteItemFragment_ViewBinding(final BusoppDetailNoQuoteItemFragment target, View source) {
        this.target = target;
        // Each lookup fails if the id is absent from the layout or the widget type differs, so the
        // layout must define all of them.
        target.mTvQuantityRoom = Utils.findRequiredViewAsType(source, R.id.tv_quantity_room, "field 'mTvQuantityRoom'", TextView.class);
        target.mTvQuantityRoomValue = Utils.findRequiredViewAsType(source, R.id.tv_quantity_room_value, "field 'mTvQuantityRoomValue'", TextView.class);
        target.mTvConfigRoom = Utils.findRequiredViewAsType(source, R.id.tv_config_room, "field 'mTvConfigRoom'", TextView.class);
        target.mTvConfigRoomValue = Utils.findRequiredViewAsType(source, R.id.tv_config_room_value, "field 'mTvConfigRoomValue'", TextView.class);
        target.mViewDiver = Utils.findRequiredView(source, R.id.view_diver, "field 'mViewDiver'");
        // The perfect-offer view is looked up once and serves both as the field, after castView
        // checks it is a TextView, and as the click source kept for unbind.
        View view = Utils.findRequiredView(source, R.id.tv_perfect_offer_info, "field 'mTvPerfectOfferInfo' and method 'onViewClicked'");
        target.mTvPerfectOfferInfo = Utils.castView(view, R.id.tv_perfect_offer_info, "field 'mTvPerfectOfferInfo'", TextView.class);
        this.perfectOfferInfoView = view;
        // Debounced so rapid taps open the survey once; v is passed so onViewClicked can check its
        // id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mFlQuoteTools = Utils.findRequiredViewAsType(source, R.id.fl_quote_tools, "field 'mFlQuoteTools'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        BusoppDetailNoQuoteItemFragment target = this.target;
        if (target != null) {
            this.target = null;
            target.mTvQuantityRoom = null;
            target.mTvQuantityRoomValue = null;
            target.mTvConfigRoom = null;
            target.mTvConfigRoomValue = null;
            target.mViewDiver = null;
            target.mTvPerfectOfferInfo = null;
            target.mFlQuoteTools = null;
            // The listener is removed before the reference is dropped, so the view no longer holds
            // a route back to the fragment.
            this.perfectOfferInfoView.setOnClickListener(null);
            this.perfectOfferInfoView = null;
            return;
        }
        // Reached only on a second unbind, when target has already been cleared.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
