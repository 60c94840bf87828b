/*
 * Closure for BaseDialog.show: run ignores its args, passes state slots 0 and 1 (dialog, join
 * point) to applyShow, and returns null.
 */
package com.zaldevex.android.manager.ui.base.dialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BaseDialogShowClosure extends AroundClosure {
    public BaseDialogShowClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        BaseDialog.applyShow((BaseDialog) state[0], (JoinPoint) state[1]);
        return null;
    }
}
