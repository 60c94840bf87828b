/*
 * Runs IMComnStatementListActivity.returnResultList for around advice, reading the activity and
 * the join point from the closure's state array.
 */
package com.zaldevex.ziroomcustomer.im.ui.comnstatement;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** Around-advice closure that runs the original woven method body. */
public class IMComnStatementListActivityNAspect extends AroundClosure {
    public IMComnStatementListActivityNAspect(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Only state is consulted, so arguments passed to proceed are dropped. null stands for the
        // void result.
        IMComnStatementListActivity.returnResultList((IMComnStatementListActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
