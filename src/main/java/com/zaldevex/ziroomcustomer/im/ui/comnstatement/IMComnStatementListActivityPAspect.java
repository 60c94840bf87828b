/*
 * Runs IMComnStatementListActivity.refreshListView when around advice proceeds, with the activity
 * and the join point from the captured state array.
 */
package com.zaldevex.ziroomcustomer.im.ui.comnstatement;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** Around-advice closure that runs the original woven method body. */
public class IMComnStatementListActivityPAspect extends AroundClosure {
    public IMComnStatementListActivityPAspect(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // args is ignored. Slot 0 must be the activity and slot 1 the JoinPoint, and null is
        // returned.
        IMComnStatementListActivity.refreshListView((IMComnStatementListActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
