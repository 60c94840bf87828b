/*
 * Runs SingleSelectDialog.onHiddenChangedBody from captured state when around advice proceeds:
 * state[0] is the dialog, state[1] a boxed boolean unboxed by Conversions.booleanValue, and
 * state[2] the join point. It returns null.
 */
package com.zaldevex.android.manager.workorder.widget;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SingleSelectDialogBooleanClosure extends AroundClosure {
    public SingleSelectDialogBooleanClosure(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        SingleSelectDialog.onHiddenChangedBody((SingleSelectDialog)state[0], Conversions.booleanValue(state[1]), (JoinPoint)state[2]);
        return null;
    }
}
