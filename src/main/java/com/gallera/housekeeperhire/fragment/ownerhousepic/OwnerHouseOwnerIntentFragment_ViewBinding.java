/*
 * Connects OwnerHouseOwnerIntentFragment to its layout. The constructor finds the ten intent text
 * views and the edit control, and routes the control's clicks through a debounced listener to
 * onViewClicked. unbind clears those fields and the listener, and throws if it is called a second
 * time.
 */
package com.gallera.housekeeperhire.fragment.ownerhousepic;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallera.commonlib.ui.ZOTextView;

public class OwnerHouseOwnerIntentFragment_ViewBinding implements Unbinder {
    private OwnerHouseOwnerIntentFragment target;

    /**
     * Kept only so that unbind can detach the click listener it set on this view.
     */
    private View editView;

    public OwnerHouseOwnerIntentFragment_ViewBinding(final OwnerHouseOwnerIntentFragment target, View source) {
        this.target = target;

        View view;
        // Each lookup throws when its id is missing or the view is of another type, and the
        // message names the quoted field. The fragment is never left with a partly null set of
        // views.
        target.mTvOwnerTypeValue = Utils.findRequiredViewAsType(source, R.id.tv_owner_type_value, "field 'mTvOwnerTypeValue'", ZOTextView.class);
        target.mTvYidiValue = Utils.findRequiredViewAsType(source, R.id.tv_yidi_value, "field 'mTvYidiValue'", ZOTextView.class);
        target.mTvIntentPriceValue = Utils.findRequiredViewAsType(source, R.id.tv_intent_price_value, "field 'mTvIntentPriceValue'", ZOTextView.class);
        target.mTvIntentOwnerValue = Utils.findRequiredViewAsType(source, R.id.tv_intent_owner_value, "field 'mTvIntentOwnerValue'", ZOTextView.class);
        target.mTvChanquanValue = Utils.findRequiredViewAsType(source, R.id.tv_chanquan_value, "field 'mTvChanquanValue'", ZOTextView.class);
        target.mTvRentYearValue = Utils.findRequiredViewAsType(source, R.id.tv_rent_year_value, "field 'mTvRentYearValue'", ZOTextView.class);
        target.mTvFirstChannelValue = Utils.findRequiredViewAsType(source, R.id.tv_first_channel_value, "field 'mTvFirstChannelValue'", ZOTextView.class);
        target.mTvWtproxyJieshouValue = Utils.findRequiredViewAsType(source, R.id.tv_wtproxy_jieshou_value, "field 'mTvWtproxyJieshouValue'", ZOTextView.class);
        target.mTvYhroomJieshouValue = Utils.findRequiredViewAsType(source, R.id.tv_yhroom_jieshou_value, "field 'mTvYhroomJieshouValue'", ZOTextView.class);
        target.mTvJingpinPriceValue = Utils.findRequiredViewAsType(source, R.id.tv_jingpin_price_value, "field 'mTvJingpinPriceValue'", ZOTextView.class);
        // The view is found without a type check, since only a click listener is attached to it.
        view = Utils.findRequiredView(source, R.id.on_view_clicked_22, "method 'onViewClicked'");
        editView= view;
        // The debouncing listener drops clicks that arrive before it re-enables itself on the main
        // thread. The rest are forwarded with the clicked view, whose id onViewClicked switches
        // on.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        OwnerHouseOwnerIntentFragment target = this.target;
        // Clearing target right after this check turns any later call into an exception.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, setOwnerIntent would throw, since every view field it writes to is null.
        target.mTvOwnerTypeValue = null;
        target.mTvYidiValue = null;
        target.mTvIntentPriceValue = null;
        target.mTvIntentOwnerValue = null;
        target.mTvChanquanValue = null;
        target.mTvRentYearValue = null;
        target.mTvFirstChannelValue = null;
        target.mTvWtproxyJieshouValue = null;
        target.mTvYhroomJieshouValue = null;
        target.mTvJingpinPriceValue = null;

        // Detaching the listener drops the anonymous class, which holds the fragment as target.
        editView.setOnClickListener(null);
        editView = null;
    }
}
