/*
 * Calls IMComnStatementListActivity.removeItem for around advice, unboxing the stored position
 * before passing it on with the activity and the join point.
 */
package com.zaldevex.ziroomcustomer.im.ui.comnstatement;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/** Around-advice closure that runs the original woven method body. */
public class IMComnStatementListActivityIntAspect extends AroundClosure {
    public IMComnStatementListActivityIntAspect(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Conversions.intValue turns the boxed slot 1 back into an int. Slot 0 is the activity and
        // slot 2 the JoinPoint.
        IMComnStatementListActivity.removeItem((IMComnStatementListActivity) state[0], Conversions.intValue(state[1]),
                (JoinPoint) state[2]);
        return null;
    }
}
