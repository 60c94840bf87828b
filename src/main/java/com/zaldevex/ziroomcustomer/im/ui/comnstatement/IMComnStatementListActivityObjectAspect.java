/*
 * Calls IMComnStatementListActivity.handleEditNext for around advice, passing slot 0 through
 * uncast along with the join point.
 */
package com.zaldevex.ziroomcustomer.im.ui.comnstatement;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** Around-advice closure that runs the original woven method body. */
public class IMComnStatementListActivityObjectAspect extends AroundClosure {
    public IMComnStatementListActivityObjectAspect(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slot 0 is handed on as a plain Object, so no cast here can fail on it. Slot 1 must be
        // the JoinPoint.
        IMComnStatementListActivity.handleEditNext(state[0], (JoinPoint) state[1]);
        return null;
    }
}
