/*
 * Calls IMComnStatementListActivity.setupRecyclerView when around advice proceeds, taking the
 * activity and the join point from the captured state array.
 */
package com.zaldevex.ziroomcustomer.im.ui.comnstatement;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** Around-advice closure that runs the original woven method body. */
public class IMComnStatementListActivityCAspect extends AroundClosure {
    public IMComnStatementListActivityCAspect(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // args is ignored. Slot 0 is the activity and slot 1 the JoinPoint, and null stands for
        // the void result.
        IMComnStatementListActivity.setupRecyclerView((IMComnStatementListActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
