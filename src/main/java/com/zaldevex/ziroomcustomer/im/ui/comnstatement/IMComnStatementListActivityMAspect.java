/*
 * Calls IMComnStatementListActivity.handleSaveSortNoNeed when around advice proceeds, with the
 * activity and the join point taken from captured state.
 */
package com.zaldevex.ziroomcustomer.im.ui.comnstatement;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** Around-advice closure that runs the original woven method body. */
public class IMComnStatementListActivityMAspect extends AroundClosure {
    public IMComnStatementListActivityMAspect(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slot 0 is the activity and slot 1 the JoinPoint. args is never read and run returns
        // null.
        IMComnStatementListActivity.handleSaveSortNoNeed((IMComnStatementListActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
