/*
 * Runs IMComnStatementListActivity.applyNoSortState when around advice proceeds, reading the
 * activity and the join point from its state array.
 */
package com.zaldevex.ziroomcustomer.im.ui.comnstatement;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** Around-advice closure that runs the original woven method body. */
public class IMComnStatementListActivityHAspect extends AroundClosure {
    public IMComnStatementListActivityHAspect(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The slot order is activity, then JoinPoint. Any other layout makes the casts throw
        // ClassCastException.
        IMComnStatementListActivity.applyNoSortState((IMComnStatementListActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
