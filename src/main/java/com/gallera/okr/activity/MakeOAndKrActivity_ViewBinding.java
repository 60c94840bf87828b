/*
 * Binds the two annotated view fields of MakeOAndKrActivity from a view tree and clears them again
 * on unbind. The one-argument constructor uses the activity's decor view as the root, and
 * findRequiredViewAsType looks up each id and casts it to the field's type.
 */
package com.gallera.okr.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallera.okr.R;

public class MakeOAndKrActivity_ViewBinding implements Unbinder {
    private MakeOAndKrActivity target;

    public MakeOAndKrActivity_ViewBinding(MakeOAndKrActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MakeOAndKrActivity_ViewBinding(MakeOAndKrActivity target, View source) {
        this.target = target;

        target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        MakeOAndKrActivity target = this.target;
        // Bindings can be cleared only once, because target is nulled here and a second call
        // throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnBack = null;
        target.tvTitle = null;
    }
}
