/*
 * Calls IMComnStatementListActivity.updateAddButton when around advice proceeds, with the activity
 * and the join point taken from the captured state array.
 */
package com.zaldevex.ziroomcustomer.im.ui.comnstatement;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** Around-advice closure that runs the original woven method body. */
public class IMComnStatementListActivityJAspect extends AroundClosure {
    public IMComnStatementListActivityJAspect(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slot 0 holds the activity and slot 1 the JoinPoint. args is ignored and null is
        // returned.
        IMComnStatementListActivity.updateAddButton((IMComnStatementListActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
