/*
 * Replays back-press handling for a CommonExplainDialog by calling
 * CommonExplainDialog.applyBackPressed with the captured dialog and join point, then returns null.
 */
package com.zaldevex.commonlibrary.dialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** AspectJ around closure for the woven CommonExplainDialog back-press handling. */
public class DialogManagerBackPressedCall extends AroundClosure {
    public DialogManagerBackPressedCall(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // Only indices 0 and 1 are read, and run's own args are ignored.
        Object[] state = this.state;
        CommonExplainDialog.applyBackPressed((CommonExplainDialog) state[0], (JoinPoint) state[1]);
        return null;
    }
}
