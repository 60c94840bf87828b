/*
 * Calls IMComnStatementListActivity.handleSaveSortFail when around advice proceeds, reading the
 * activity and the join point from captured state.
 */
package com.zaldevex.ziroomcustomer.im.ui.comnstatement;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** Around-advice closure that runs the original woven method body. */
public class IMComnStatementListActivityLAspect extends AroundClosure {
    public IMComnStatementListActivityLAspect(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slot 0 must be the activity and slot 1 the JoinPoint. null stands for the void result.
        IMComnStatementListActivity.handleSaveSortFail((IMComnStatementListActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
