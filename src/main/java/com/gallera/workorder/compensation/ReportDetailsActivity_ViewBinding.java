/*
 * Binds the title bar and the list view of ReportDetailsActivity from its layout, failing at bind
 * time if either one is missing. unbind nulls both fields.
 */
package com.gallera.workorder.compensation;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.gallera.commonlib.ui.ReformCommonTitles;

public class ReportDetailsActivity_ViewBinding implements Unbinder {
    private ReportDetailsActivity target;

    public ReportDetailsActivity_ViewBinding(ReportDetailsActivity target) {
        // The decor view of the activity's window serves as the lookup root, so the layout must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    public ReportDetailsActivity_ViewBinding(ReportDetailsActivity target, View source) {
        this.target = target;

        target.commonTitles = Utils.findRequiredViewAsType(source, R.id.common_titles, "field 'commonTitles'", ReformCommonTitles.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_9, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ReportDetailsActivity target = this.target;
        // target is cleared on the first call, so a repeated unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.commonTitles = null;
        target.recyclerView = null;
    }
}
