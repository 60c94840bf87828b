/*
 * Replays listener setup by calling CommonExplainDialog.applyListeners with the captured dialog
 * and join point, then returns null.
 */
package com.zaldevex.commonlibrary.dialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** AspectJ around closure for the woven CommonExplainDialog listener setup. */
public class DialogManagerListenersCall extends AroundClosure {
    public DialogManagerListenersCall(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Only the state array is read, and any args passed to run are ignored.
        CommonExplainDialog.applyListeners((CommonExplainDialog) state[0], (JoinPoint) state[1]);
        return null;
    }
}
