/*
 * Attaches the fragment's drop-down menu and level RecyclerView fields to views found by id in the
 * given root, throwing if either view is missing or of the wrong type; unbind sets both fields
 * back to null.
 */
package com.gallera.housekeeperhire.fragment.measuredata;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.view.NewDropDownMenu;

public class MeasureDataFragment_ViewBinding implements Unbinder {
    private MeasureDataFragment target;

    public MeasureDataFragment_ViewBinding(MeasureDataFragment target, View source) {
        this.target = target;

        target.mDpHomeMenu = Utils.findRequiredViewAsType(source, R.id.dp_home_menu, "field 'mDpHomeMenu'", NewDropDownMenu.class);
        target.mRvLevel = Utils.findRequiredViewAsType(source, R.id.rc_level, "field 'mRvLevel'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        MeasureDataFragment target = this.target;
        // A second unbind fails because the target has already been released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mDpHomeMenu = null;
        target.mRvLevel = null;
    }
}
