/*
 * Binds MyClueActivity's title bar field from a root view and clears it in unbind; no click
 * listeners are set. unbind nulls the target first, so calling it twice throws
 * IllegalStateException.
 */
package com.gallera.housekeeperhire.busopp.clue.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallera.commonlib.ui.ReformCommonTitles;

public class MyClueActivity_ViewBinding implements Unbinder {
    private MyClueActivity target;

    public MyClueActivity_ViewBinding(MyClueActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MyClueActivity_ViewBinding(MyClueActivity target, View source) {
        this.target = target;

        // Required lookup with cast: a missing or differently typed view throws here.
        target.mCommonTitles = Utils.findRequiredViewAsType(source, R.id.common_titles, "field 'mCommonTitles'", ReformCommonTitles.class);
    }

    @Override
    public void unbind() {
        MyClueActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mCommonTitles = null;
    }
}
