/*
 * Invokes IMAddOrEditComnStatementActivity.setTitleBody when around advice proceeds, using the
 * activity and the join point from its captured state array.
 */
package com.zaldevex.ziroomcustomer.im.ui.comnstatement;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** Around-advice closure that runs the original woven method body. */
public class IMAddOrEditComnStatementActivityVoidAspect extends AroundClosure {
    public IMAddOrEditComnStatementActivityVoidAspect(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slot 0 holds the activity and slot 1 the JoinPoint. The args passed to run play no part.
        IMAddOrEditComnStatementActivity.setTitleBody((IMAddOrEditComnStatementActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
