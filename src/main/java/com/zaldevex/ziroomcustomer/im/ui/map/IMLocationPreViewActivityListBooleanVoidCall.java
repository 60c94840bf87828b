/*
 * Around-closure that proceeds into IMLocationPreViewActivity$1.handleLocationDenied, with an
 * IMLocationPreViewActivity$1 instance as receiver.
 */
package com.zaldevex.ziroomcustomer.im.ui.map;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class IMLocationPreViewActivityListBooleanVoidCall extends AroundClosure {

    public IMLocationPreViewActivityListBooleanVoidCall(Object[] state) { super(state); }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slots are receiver, list, boxed boolean and join point; the boolean is unboxed before
        // the call and null returned after it.
        IMLocationPreViewActivity$1.handleLocationDenied((IMLocationPreViewActivity$1) state[0], (List) state[1], Conversions.booleanValue(state[2]), (JoinPoint) state[3]);
        return null;
    }
}
