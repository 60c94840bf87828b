/*
 * Invokes IMComnStatementListActivity.moveItem for around advice, unboxing two int positions and
 * boxing the boolean that the call returns.
 */
package com.zaldevex.ziroomcustomer.im.ui.comnstatement;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/** Around-advice closure that runs the original woven method body. */
public class IMComnStatementListActivityIntRangeBooleanAspect extends AroundClosure {
    public IMComnStatementListActivityIntRangeBooleanAspect(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slots 1 and 2 are unboxed with Conversions.intValue, and slot 3 is the JoinPoint.
        // Conversions.booleanObject boxes the boolean result, since run returns Object.
        return Conversions.booleanObject(IMComnStatementListActivity.moveItem((IMComnStatementListActivity) state[0],
                Conversions.intValue(state[1]), Conversions.intValue(state[2]), (JoinPoint) state[3]));
    }
}
