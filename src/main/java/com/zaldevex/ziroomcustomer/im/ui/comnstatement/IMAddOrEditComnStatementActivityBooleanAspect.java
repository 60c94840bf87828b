/*
 * Runs IMAddOrEditComnStatementActivity.isContentChangedBody for around advice and hands back its
 * boolean as an object, since run must return Object.
 */
package com.zaldevex.ziroomcustomer.im.ui.comnstatement;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/** Around-advice closure that runs the original woven method body. */
public class IMAddOrEditComnStatementActivityBooleanAspect extends AroundClosure {
    public IMAddOrEditComnStatementActivityBooleanAspect(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Conversions.booleanObject boxes the primitive result so the advice can return it. The
        // activity sits in slot 0 and the JoinPoint in slot 1.
        return Conversions.booleanObject(IMAddOrEditComnStatementActivity.isContentChangedBody(
                (IMAddOrEditComnStatementActivity) state[0], (JoinPoint) state[1]));
    }
}
