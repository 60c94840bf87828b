/*
 * Binds QuoteHeadFragment's scheme list and body layout by resource id, throwing if either is
 * missing or of the wrong type, and nulls both in unbind. No click handler is bound, so unbind
 * only clears fields, and calling it twice throws.
 */
package com.gallera.housekeeperhire.fragment.quotedetail;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class QuoteHeadFragment_ViewBinding implements Unbinder {
    private QuoteHeadFragment target;

    public QuoteHeadFragment_ViewBinding(QuoteHeadFragment target, View source) {
        this.target = target;

        target.mRvScheme = Utils.findRequiredViewAsType(source, R.id.rv_scheme, "field 'mRvScheme'", RecyclerView.class);
        target.mConstraintBody = Utils.findRequiredViewAsType(source, R.id.constraint_body, "field 'mConstraintBody'", ConstraintLayout.class);
    }

    @Override
    public void unbind() {
        QuoteHeadFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRvScheme = null;
        target.mConstraintBody = null;

    }
}
