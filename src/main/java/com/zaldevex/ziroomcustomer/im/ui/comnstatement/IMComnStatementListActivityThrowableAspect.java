/*
 * Calls IMComnStatementListActivity.handleEditError for around advice. Its state holds no
 * activity, only the Throwable and the join point.
 */
package com.zaldevex.ziroomcustomer.im.ui.comnstatement;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** Around-advice closure that runs the original woven method body. */
public class IMComnStatementListActivityThrowableAspect extends AroundClosure {
    public IMComnStatementListActivityThrowableAspect(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slot 0 is cast to Throwable and slot 1 to JoinPoint. args is ignored and null is
        // returned.
        IMComnStatementListActivity.handleEditError((Throwable) state[0], (JoinPoint) state[1]);
        return null;
    }
}
