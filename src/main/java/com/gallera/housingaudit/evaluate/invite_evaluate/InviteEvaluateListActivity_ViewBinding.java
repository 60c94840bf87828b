/*
 * Attaches the activity's tab strip and pager fields to views found in its layout, and clears them
 * again on unbind.
 */
package com.gallera.housingaudit.evaluate.invite_evaluate;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallera.housingaudit.R;

public class InviteEvaluateListActivity_ViewBinding implements Unbinder {
    private InviteEvaluateListActivity target;

    @UiThread
    public InviteEvaluateListActivity_ViewBinding(InviteEvaluateListActivity target) {
        // When no source view is given, the lookups search the activity's whole window from the
        // decor view down.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public InviteEvaluateListActivity_ViewBinding(InviteEvaluateListActivity target, View source) {
        this.target = target;

        // Each lookup fails with an error naming the field if the id is missing or the view has
        // the wrong type.
        target.mRvGuide = Utils.findRequiredViewAsType(source, R.id.mRvGuide, "field 'mRvGuide'", RecyclerView.class);
        target.mVp = Utils.findRequiredViewAsType(source, R.id.mVp, "field 'mVp'", ViewPager.class);
    }

    @Override
    public void unbind() {
        InviteEvaluateListActivity target = this.target;
        // Calling unbind a second time throws, because the first call clears the target reference.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRvGuide = null;
        target.mVp = null;

    }
}
