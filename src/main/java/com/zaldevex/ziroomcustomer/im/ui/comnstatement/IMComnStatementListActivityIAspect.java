/*
 * Invokes IMComnStatementListActivity.applySortState for around advice, with the activity and the
 * join point kept in the captured state.
 */
package com.zaldevex.ziroomcustomer.im.ui.comnstatement;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** Around-advice closure that runs the original woven method body. */
public class IMComnStatementListActivityIAspect extends AroundClosure {
    public IMComnStatementListActivityIAspect(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The body is void, so run returns null. The args parameter is never read.
        IMComnStatementListActivity.applySortState((IMComnStatementListActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
