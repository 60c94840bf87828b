/*
 * Fills RuleDetailActivity's commonTitles field from its layout and clears it again. The
 * one-argument constructor searches the window's decor view. A missing or wrongly typed view makes
 * findRequiredViewAsType throw.
 */
package com.zaldevex.housekeeperazeroth.pk;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallera.commonlib.ui.ReformCommonTitles;
import com.zaldevex.housekeeperazeroth.R;

public class RuleDetailActivity_ViewBinding implements Unbinder {
    private RuleDetailActivity target;

    public RuleDetailActivity_ViewBinding(RuleDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public RuleDetailActivity_ViewBinding(RuleDetailActivity target, View source) {
        this.target = target;

        target.commonTitles = Utils.findRequiredViewAsType(source, R.id.commonTitles, "field 'commonTitles'", ReformCommonTitles.class);
    }

    @Override
    public void unbind() {
        RuleDetailActivity target = this.target;
        // target is nulled on the first unbind, so a second call fails here.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.commonTitles = null;
    }
}
