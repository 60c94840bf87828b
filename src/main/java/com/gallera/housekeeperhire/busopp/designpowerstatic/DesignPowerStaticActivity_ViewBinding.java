/*
 * Binds DesignPowerStaticActivity's three RecyclerView fields to views found by id, and clears
 * them again on unbind.
 */
package com.gallera.housekeeperhire.busopp.designpowerstatic;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallera.housekeeperhire.R;

public class DesignPowerStaticActivity_ViewBinding implements Unbinder {
    private DesignPowerStaticActivity target;

    public DesignPowerStaticActivity_ViewBinding(DesignPowerStaticActivity target) {
        // Uses the window's decor view as the search root, so ids are looked up across the whole
        // activity content.
        this(target, target.getWindow().getDecorView());
    }

    public DesignPowerStaticActivity_ViewBinding(DesignPowerStaticActivity target, View source) {
        this.target = target;

        // Throws when a view with this id is missing or is not a RecyclerView; the quoted field
        // name appears in that error.
        target.mRvTitle = Utils.findRequiredViewAsType(source, R.id.rv_title, "field 'mRvTitle'", RecyclerView.class);
        target.mRvDesignnum = Utils.findRequiredViewAsType(source, R.id.rv_designnum, "field 'mRvDesignnum'", RecyclerView.class);
        target.mRvDesign = Utils.findRequiredViewAsType(source, R.id.rv_design, "field 'mRvDesign'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        DesignPowerStaticActivity target = this.target;
        // A binding can be cleared only once; a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to its views.
        target.mRvTitle = null;
        target.mRvDesignnum = null;
        target.mRvDesign = null;
    }
}
