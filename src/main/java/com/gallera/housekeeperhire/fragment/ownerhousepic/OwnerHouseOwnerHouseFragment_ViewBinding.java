package com.gallera.housekeeperhire.fragment.ownerhousepic;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallera.commonlib.ui.ZOTextView;

/**
 * Fills the fragment's view fields from its inflated layout and clears them again in unbind.
 */
public class OwnerHouseOwnerHouseFragment_ViewBinding implements Unbinder {
    private OwnerHouseOwnerHouseFragment target;

    private View editView;

    public OwnerHouseOwnerHouseFragment_ViewBinding(final OwnerHouseOwnerHouseFragment target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is missing or the view is not a ZOTextView, so the layout
        // and these fields must change together.
        target.mTvRoominfoValue = Utils.findRequiredViewAsType(source, 2131377893, "field 'mTvRoominfoValue'", ZOTextView.class);
        target.mTvBuildareaValue = Utils.findRequiredViewAsType(source, 2131373046, "field 'mTvBuildareaValue'", ZOTextView.class);
        target.mTvTowardValue = Utils.findRequiredViewAsType(source, 2131379141, "field 'mTvTowardValue'", ZOTextView.class);
        target.mTvDesigndegreeValue = Utils.findRequiredViewAsType(source, 2131374196, "field 'mTvDesigndegreeValue'", ZOTextView.class);
        target.mTvCqtypeValue = Utils.findRequiredViewAsType(source, 2131373818, "field 'mTvCqtypeValue'", ZOTextView.class);
        target.mTvKzTimeValue = Utils.findRequiredViewAsType(source, 2131375682, "field 'mTvKzTimeValue'", ZOTextView.class);
        target.mTvCzStyleValue = Utils.findRequiredViewAsType(source, 2131373953, "field 'mTvCzStyleValue'", ZOTextView.class);
        target.mTvCzPriceValue = Utils.findRequiredViewAsType(source, 2131373951, "field 'mTvCzPriceValue'", ZOTextView.class);
        target.mTvCzTimeValue = Utils.findRequiredViewAsType(source, 2131373955, "field 'mTvCzTimeValue'", ZOTextView.class);
        target.mTvEmptyDurationValue = Utils.findRequiredViewAsType(source, 2131374343, "field 'mTvEmptyDurationValue'", ZOTextView.class);
        view = Utils.findRequiredView(source, 2131374316, "method 'onViewClicked'");
        // Kept so unbind can detach the click listener.
        editView= view;
        // The debouncing listener ignores a click that arrives before it re-enables itself, so a
        // double tap opens the editor only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        OwnerHouseOwnerHouseFragment target = this.target;
        // A second unbind is rejected instead of being ignored.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields lets the destroyed views be collected; setHouseInfo must not run
        // after this.
        target.mTvRoominfoValue = null;
        target.mTvBuildareaValue = null;
        target.mTvTowardValue = null;
        target.mTvDesigndegreeValue = null;
        target.mTvCqtypeValue = null;
        target.mTvKzTimeValue = null;
        target.mTvCzStyleValue = null;
        target.mTvCzPriceValue = null;
        target.mTvCzTimeValue = null;
        target.mTvEmptyDurationValue = null;

        editView.setOnClickListener(null);
        editView = null;
    }
}
