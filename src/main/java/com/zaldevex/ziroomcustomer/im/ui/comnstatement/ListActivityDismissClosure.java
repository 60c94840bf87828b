/*
 * Closure run by around advice that calls IMComnStatementListActivity.loadInitialData with the
 * activity in state[0] and join point in state[1], returning null.
 */
package com.zaldevex.ziroomcustomer.im.ui.comnstatement;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ListActivityDismissClosure extends AroundClosure {
    public ListActivityDismissClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        IMComnStatementListActivity.loadInitialData((IMComnStatementListActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
