/*
 * Calls IMComnStatementListActivity.showBigLoadState when around advice proceeds, with the
 * activity and the join point from the captured state array.
 */
package com.zaldevex.ziroomcustomer.im.ui.comnstatement;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** Around-advice closure that runs the original woven method body. */
public class IMComnStatementListActivityAspect extends AroundClosure {
    public IMComnStatementListActivityAspect(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // args is ignored. The casts need slot 0 to be the activity and slot 1 the JoinPoint.
        IMComnStatementListActivity.showBigLoadState((IMComnStatementListActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
