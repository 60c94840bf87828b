/*
 * Around-closure that replays IMLocationActivity$1.handleLocationDenied, whose receiver is an
 * IMLocationActivity$1 instance rather than the activity itself.
 */
package com.zaldevex.ziroomcustomer.im.ui.map;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class IMLocationActivityInnerListBooleanVoidCall extends AroundClosure {

    public IMLocationActivityInnerListBooleanVoidCall(Object[] state) { super(state); }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // State order is receiver, list, boxed boolean, join point; null is returned since the
        // call yields nothing.
        IMLocationActivity$1.handleLocationDenied((IMLocationActivity$1) state[0], (List) state[1], Conversions.booleanValue(state[2]), (JoinPoint) state[3]);
        return null;
    }
}
