/*
 * Forwards an owner lookup to BaseDialog.getOwner with the dialog and join point from the captured
 * state, and returns whatever it yields.
 */
package com.zaldevex.commonlibrary.dialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** AspectJ around closure for the woven BaseDialog owner getter. */
public class DialogHelperOwnerCall extends AroundClosure {
    public DialogHelperOwnerCall(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Only indices 0 and 1 are read, and the dialog must sit first.
        return BaseDialog.getOwner((BaseDialog) state[0], (JoinPoint) state[1]);
    }
}
