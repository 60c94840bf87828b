/*
 * Calls DialogConfigBuilder.createDialog with the captured builder and join point, and returns the
 * result unchanged.
 */
package com.zaldevex.commonlibrary.dialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** AspectJ around closure for the woven DialogConfigBuilder dialog creation. */
public class ViewStateCreateDialogCall extends AroundClosure {
    public ViewStateCreateDialogCall(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The builder must sit at index 0 and the join point at index 1.
        return CommonExplainDialog.DialogConfigBuilder.createDialog((CommonExplainDialog.DialogConfigBuilder) state[0], (JoinPoint) state[1]);
    }
}
