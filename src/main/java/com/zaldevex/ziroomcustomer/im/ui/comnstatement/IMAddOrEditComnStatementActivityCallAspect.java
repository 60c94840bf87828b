/*
 * Invokes IMAddOrEditComnStatementActivity.setEventBody when around advice proceeds, reading the
 * activity and the join point from the captured state array.
 */
package com.zaldevex.ziroomcustomer.im.ui.comnstatement;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** Around-advice closure that runs the original woven method body. */
public class IMAddOrEditComnStatementActivityCallAspect extends AroundClosure {
    public IMAddOrEditComnStatementActivityCallAspect(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // args is ignored. State slot 0 must hold the activity and slot 1 the JoinPoint, or the
        // casts throw ClassCastException.
        IMAddOrEditComnStatementActivity.setEventBody((IMAddOrEditComnStatementActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
