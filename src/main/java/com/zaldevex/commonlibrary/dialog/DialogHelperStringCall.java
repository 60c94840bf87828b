/*
 * Replays a message update by passing the captured dialog, String and join point to
 * BaseDialog.setMessage, and run always returns null.
 */
package com.zaldevex.commonlibrary.dialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** AspectJ around closure for the woven BaseDialog message setter. */
public class DialogHelperStringCall extends AroundClosure {
    public DialogHelperStringCall(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // Reads the array fixed at construction, not run's args.
        Object[] state = this.state;
        BaseDialog.setMessage((BaseDialog) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
