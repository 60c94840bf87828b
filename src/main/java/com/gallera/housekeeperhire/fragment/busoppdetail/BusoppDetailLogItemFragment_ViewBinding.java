/*
 * Binds the log item fragment's views to its fields by looking each one up by id in the source
 * view, and sends taps on one extra view to the fragment's onViewClicked. The constructor fills
 * every field and attaches the listener. unbind reverses this only once: it nulls the fields,
 * removes the listener and clears the target, and a second call throws IllegalStateException.
 */
package com.gallera.housekeeperhire.fragment.busoppdetail;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class BusoppDetailLogItemFragment_ViewBinding implements Unbinder {
    private BusoppDetailLogItemFragment target;
    /**
     * Kept so unbind can remove the click listener from the same view it was attached to.
     */
    private View clickView;

    public BusoppDetailLogItemFragment_ViewBinding(final BusoppDetailLogItemFragment target, View source) {
        this.target = target;
        // findRequiredViewAsType fails if the id is missing from the layout or the view has
        // another type, so the inflated layout must contain each of these ids with the matching
        // widget class.
        target.mTvNode1 = Utils.findRequiredViewAsType(source, R.id.tv_node1, "field 'mTvNode1'", TextView.class);
        target.mTvManagerKey = Utils.findRequiredViewAsType(source, R.id.tv_manager_key, "field 'mTvManagerKey'", TextView.class);
        target.mTvManager = Utils.findRequiredViewAsType(source, R.id.tv_manager, "field 'mTvManager'", TextView.class);
        target.mTvManagerDate = Utils.findRequiredViewAsType(source, R.id.tv_manager_date, "field 'mTvManagerDate'", TextView.class);
        target.mTvNode2 = Utils.findRequiredViewAsType(source, R.id.tv_node2, "field 'mTvNode2'", TextView.class);
        target.mLlInfo = Utils.findRequiredViewAsType(source, R.id.ll_info, "field 'mLlInfo'", LinearLayout.class);
        target.mGNode1 = Utils.findRequiredViewAsType(source, R.id.g_node1, "field 'mGNode1'", Group.class);
        target.mGNode2 = Utils.findRequiredViewAsType(source, R.id.g_node2, "field 'mGNode2'", Group.class);
        View view = Utils.findRequiredView(source, R.id.on_view_clicked_42, "method 'onViewClicked'");
        this.clickView = view;
        // DebouncingOnClickListener drops a click that follows another too quickly, so a fast
        // double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        // Copied to a local so the fragment's fields can still be cleared after this.target is
        // reset to null.
        BusoppDetailLogItemFragment target = this.target;
        if (target != null) {
            this.target = null;
            target.mTvNode1 = null;
            target.mTvManagerKey = null;
            target.mTvManager = null;
            target.mTvManagerDate = null;
            target.mTvNode2 = null;
            target.mLlInfo = null;
            target.mGNode1 = null;
            target.mGNode2 = null;
            this.clickView.setOnClickListener(null);
            this.clickView = null;
            return;
        }
        // Reached only when target is already null, which means unbind was called before.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
