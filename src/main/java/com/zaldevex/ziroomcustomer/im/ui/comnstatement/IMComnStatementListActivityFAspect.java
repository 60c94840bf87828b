/*
 * Invokes IMComnStatementListActivity.applyNoEditState when around advice proceeds, with the
 * activity and the join point read from the captured state.
 */
package com.zaldevex.ziroomcustomer.im.ui.comnstatement;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** Around-advice closure that runs the original woven method body. */
public class IMComnStatementListActivityFAspect extends AroundClosure {
    public IMComnStatementListActivityFAspect(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slot 0 must be the activity and slot 1 the JoinPoint. run returns null because the body
        // is void.
        IMComnStatementListActivity.applyNoEditState((IMComnStatementListActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
