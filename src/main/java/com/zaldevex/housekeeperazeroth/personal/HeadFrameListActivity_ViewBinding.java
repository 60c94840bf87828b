/*
 * Looks up HeadFrameListActivity's three bound views under a root view, which is the activity's
 * decor view when the one-argument constructor is used, and clears them in unbind. No click
 * listeners are attached here, because the activity wires the title bar itself. A second unbind
 * throws IllegalStateException, since target is set to null the first time.
 */
package com.zaldevex.housekeeperazeroth.personal;

import android.view.View;
import android.widget.GridView;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallera.commonlib.ui.ReformCommonTitles;
import com.zaldevex.housekeeperazeroth.R;

public class HeadFrameListActivity_ViewBinding implements Unbinder {
    private HeadFrameListActivity target;

    public HeadFrameListActivity_ViewBinding(HeadFrameListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public HeadFrameListActivity_ViewBinding(HeadFrameListActivity target, View source) {
        this.target = target;

        // Each lookup is required and checks the view's type, so a missing or mismatched view
        // fails while binding rather than later.
        target.commonTitles = Utils.findRequiredViewAsType(source, R.id.common_titles, "field 'commonTitles'", ReformCommonTitles.class);
        target.headFrameGrid = Utils.findRequiredViewAsType(source, R.id.head_frame_grid, "field 'headFrameGrid'", GridView.class);
        target.headFrameGroup = Utils.findRequiredViewAsType(source, R.id.head_frame_group, "field 'headFrameGroup'", RadioGroup.class);
    }

    @Override
    public void unbind() {
        HeadFrameListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.commonTitles = null;
        target.headFrameGrid = null;
        target.headFrameGroup = null;
    }
}
