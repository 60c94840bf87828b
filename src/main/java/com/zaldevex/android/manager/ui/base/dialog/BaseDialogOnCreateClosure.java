/*
 * Closure for BaseDialog.onCreate: run ignores its args, passes state slots 0 to 2 (dialog,
 * bundle, join point) to applyOnCreate, and returns null.
 */
package com.zaldevex.android.manager.ui.base.dialog;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BaseDialogOnCreateClosure extends AroundClosure {
    public BaseDialogOnCreateClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        BaseDialog.applyOnCreate((BaseDialog) state[0], (Bundle) state[1], (JoinPoint) state[2]);
        return null;
    }
}
