/*
 * Closure for FinalCheckSignCommonTipsDialog.onCreate: run ignores its args, takes the dialog,
 * saved-state bundle and join point from state slots 0, 1 and 2, calls applyTipsOnCreate, and
 * returns null.
 */
package com.zaldevex.android.manager.ui.base.dialog;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FinalCheckSignCommonTipsDialogOnCreateClosure extends AroundClosure {
    public FinalCheckSignCommonTipsDialogOnCreateClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        FinalCheckSignCommonTipsDialog.applyTipsOnCreate((FinalCheckSignCommonTipsDialog) this.state[0], (Bundle) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
