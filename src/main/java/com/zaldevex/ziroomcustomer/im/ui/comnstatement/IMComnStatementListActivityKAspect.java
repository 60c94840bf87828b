/*
 * Runs IMComnStatementListActivity.handleSaveSortSuccess for around advice, using the activity and
 * the join point from its state array.
 */
package com.zaldevex.ziroomcustomer.im.ui.comnstatement;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** Around-advice closure that runs the original woven method body. */
public class IMComnStatementListActivityKAspect extends AroundClosure {
    public IMComnStatementListActivityKAspect(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The body is void, so null is returned. Passing new args to run changes nothing, because
        // only state is read.
        IMComnStatementListActivity.handleSaveSortSuccess((IMComnStatementListActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
