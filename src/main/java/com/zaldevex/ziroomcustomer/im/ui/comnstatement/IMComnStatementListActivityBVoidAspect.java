/*
 * Runs IMComnStatementListActivity.runOnDestroy for around advice, reading the activity and the
 * join point from the state array given to the constructor.
 */
package com.zaldevex.ziroomcustomer.im.ui.comnstatement;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** Around-advice closure that runs the original woven method body. */
public class IMComnStatementListActivityBVoidAspect extends AroundClosure {
    public IMComnStatementListActivityBVoidAspect(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The body is void, so run returns null. args is never consulted.
        IMComnStatementListActivity.runOnDestroy((IMComnStatementListActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
