/*
 * Around-closure that proceeds into IMLocationPreViewActivity.ensureLocationServiceEnabled for the
 * captured activity and boxes its boolean answer.
 */
package com.zaldevex.ziroomcustomer.im.ui.map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class IMLocationPreViewActivityBooleanObjectCall extends AroundClosure {

    public IMLocationPreViewActivityBooleanObjectCall(Object[] state) { super(state); }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Boxing through Conversions.booleanObject lets the primitive result travel through run's
        // Object return.
        return Conversions.booleanObject(IMLocationPreViewActivity.ensureLocationServiceEnabled((IMLocationPreViewActivity) state[0], (JoinPoint) state[1]));
    }
}
