/*
 * Calls IMComnStatementListActivity.applyEditState for around advice, taking the activity and the
 * join point from the captured state array.
 */
package com.zaldevex.ziroomcustomer.im.ui.comnstatement;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** Around-advice closure that runs the original woven method body. */
public class IMComnStatementListActivityGAspect extends AroundClosure {
    public IMComnStatementListActivityGAspect(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // args is ignored, so arguments passed to proceed cannot change which activity is acted
        // on.
        IMComnStatementListActivity.applyEditState((IMComnStatementListActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
