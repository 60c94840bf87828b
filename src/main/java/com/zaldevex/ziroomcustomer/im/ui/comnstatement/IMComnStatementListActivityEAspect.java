/*
 * Runs IMComnStatementListActivity.bindListeners for around advice, using the activity and the
 * join point stored in the closure's state array.
 */
package com.zaldevex.ziroomcustomer.im.ui.comnstatement;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** Around-advice closure that runs the original woven method body. */
public class IMComnStatementListActivityEAspect extends AroundClosure {
    public IMComnStatementListActivityEAspect(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Values come from state, not from args, so proceeding with altered arguments has no
        // effect here.
        IMComnStatementListActivity.bindListeners((IMComnStatementListActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
