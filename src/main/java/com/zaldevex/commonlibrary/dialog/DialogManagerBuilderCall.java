/*
 * Forwards a builder lookup to CommonExplainDialog.getBuilder with the captured dialog and join
 * point, and returns the result unchanged.
 */
package com.zaldevex.commonlibrary.dialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** AspectJ around closure for the woven CommonExplainDialog builder getter. */
public class DialogManagerBuilderCall extends AroundClosure {
    public DialogManagerBuilderCall(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // Index 0 must hold the dialog and index 1 the join point.
        Object[] state = this.state;
        return CommonExplainDialog.getBuilder((CommonExplainDialog) state[0], (JoinPoint) state[1]);
    }
}
