/*
 * Closure for the listener-binding step: run ignores its args, passes state slot 0 (dialog) and
 * slot 1 (join point) to bindListeners, and returns null.
 */
package com.zaldevex.android.manager.ui.base.dialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FinalCheckSignCommonTipsAddListenersClosure extends AroundClosure {
    public FinalCheckSignCommonTipsAddListenersClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        FinalCheckSignCommonTipsDialog.bindListeners((FinalCheckSignCommonTipsDialog) this.state[0], (JoinPoint) this.state[1]);
        return null;
    }
}
