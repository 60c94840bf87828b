/*
 * Connects OwnerHouseOwnerHouseFragment to its inflated layout. The constructor looks up the ten
 * value text views and the edit control, then attaches a debounced listener that forwards clicks
 * to onViewClicked. unbind undoes all of this and may run only once per instance.
 */
package com.gallera.housekeeperhire.fragment.ownerhousepic;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallera.commonlib.ui.ZOTextView;

public class OwnerHouseOwnerHouseFragment_ViewBinding implements Unbinder {
    private OwnerHouseOwnerHouseFragment target;

    /**
     * Kept so that unbind can detach the listener set in the constructor. It is the same view that
     * is later passed to onViewClicked.
     */
    private View editView;

    public OwnerHouseOwnerHouseFragment_ViewBinding(final OwnerHouseOwnerHouseFragment target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is missing from the layout or the view is not of the
        // expected type, and the message names the quoted field. A layout change therefore fails
        // here, not later in setHouseInfo.
        target.mTvRoominfoValue = Utils.findRequiredViewAsType(source, R.id.tv_roominfo_value, "field 'mTvRoominfoValue'", ZOTextView.class);
        target.mTvBuildareaValue = Utils.findRequiredViewAsType(source, R.id.tv_buildarea_value, "field 'mTvBuildareaValue'", ZOTextView.class);
        target.mTvTowardValue = Utils.findRequiredViewAsType(source, R.id.tv_toward_value, "field 'mTvTowardValue'", ZOTextView.class);
        target.mTvDesigndegreeValue = Utils.findRequiredViewAsType(source, R.id.tv_designdegree_value, "field 'mTvDesigndegreeValue'", ZOTextView.class);
        target.mTvCqtypeValue = Utils.findRequiredViewAsType(source, R.id.tv_cqtype_value, "field 'mTvCqtypeValue'", ZOTextView.class);
        target.mTvKzTimeValue = Utils.findRequiredViewAsType(source, R.id.tv_kz_time_value, "field 'mTvKzTimeValue'", ZOTextView.class);
        target.mTvCzStyleValue = Utils.findRequiredViewAsType(source, R.id.tv_cz_style_value, "field 'mTvCzStyleValue'", ZOTextView.class);
        target.mTvCzPriceValue = Utils.findRequiredViewAsType(source, R.id.tv_cz_price_value, "field 'mTvCzPriceValue'", ZOTextView.class);
        target.mTvCzTimeValue = Utils.findRequiredViewAsType(source, R.id.tv_cz_time_value, "field 'mTvCzTimeValue'", ZOTextView.class);
        target.mTvEmptyDurationValue = Utils.findRequiredViewAsType(source, R.id.tv_empty_duration_value, "field 'mTvEmptyDurationValue'", ZOTextView.class);
        // This lookup is untyped because only setOnClickListener is called on the view. It still
        // throws if the id is absent.
        view = Utils.findRequiredView(source, R.id.on_view_clicked_20, "method 'onViewClicked'");
        editView= view;
        // The debouncing listener ignores clicks that arrive before it re-enables itself on the
        // main thread, which limits rapid repeated taps on the edit control.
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
        // A second call throws instead of passing silently. Clearing target right after the check
        // is what makes the check work.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields stops the fragment from holding views of a discarded layout. After
        // this, setHouseInfo would throw.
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

        // Removing the listener releases the anonymous class, which holds a reference to the
        // fragment.
        editView.setOnClickListener(null);
        editView = null;
    }
}
