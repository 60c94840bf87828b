/*
 * Replays a secondary text update, forwarding the captured dialog, String and join point to
 * BaseDialog.setSecondary and returning null.
 */
package com.zaldevex.commonlibrary.dialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** AspectJ around closure for the woven BaseDialog secondary text setter. */
public class DialogHelperSecondaryCall extends AroundClosure {
    public DialogHelperSecondaryCall(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The state order is dialog, text, join point, the same as in the primary text closure.
        BaseDialog.setSecondary((BaseDialog) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
