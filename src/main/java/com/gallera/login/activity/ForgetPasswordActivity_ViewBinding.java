/*
 * Connects ForgetPasswordActivity's title field to its view: the constructor finds the view by id
 * and casts it to ReformCommonTitles, and unbind clears that field again.
 */
package com.gallera.login.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallera.commonlib.ui.ReformCommonTitles;
import com.gallera.login.R;

public class ForgetPasswordActivity_ViewBinding implements Unbinder {
    private ForgetPasswordActivity target;

    public ForgetPasswordActivity_ViewBinding(ForgetPasswordActivity target) {
        // With no explicit source view, the lookup runs against the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public ForgetPasswordActivity_ViewBinding(ForgetPasswordActivity target, View source) {
        this.target = target;

            target.mCommonTitle = Utils.findRequiredViewAsType(source, R.id.title_forget_password, "field 'mCommonTitle'", ReformCommonTitles.class);

    }

    @Override
    public void unbind() {
        ForgetPasswordActivity target = this.target;
        // A second unbind call throws, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mCommonTitle = null;
    }
}
