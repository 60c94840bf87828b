/*
 * Invokes IMComnStatementListActivity.retryLoad for around advice, taking the activity and the
 * join point from captured state.
 */
package com.zaldevex.ziroomcustomer.im.ui.comnstatement;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** Around-advice closure that runs the original woven method body. */
public class IMComnStatementListActivityQAspect extends AroundClosure {
    public IMComnStatementListActivityQAspect(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The body is void, so run returns null. Arguments given to proceed are not used.
        IMComnStatementListActivity.retryLoad((IMComnStatementListActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
