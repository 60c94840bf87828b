/*
 * Forwards a host lookup to BaseDialog.getHost with the dialog and join point held in the state
 * array, and returns its result unchanged.
 */
package com.zaldevex.commonlibrary.dialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** AspectJ around closure for the woven BaseDialog host getter. */
public class DialogHelperHostCall extends AroundClosure {
    public DialogHelperHostCall(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // state[0] must be a BaseDialog and state[1] a JoinPoint.
        return BaseDialog.getHost((BaseDialog) state[0], (JoinPoint) state[1]);
    }
}
