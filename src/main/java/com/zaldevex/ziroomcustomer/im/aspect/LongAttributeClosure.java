/*
 * An around-advice closure for the static lookup MessageServerImpl.getLongAttributeBody, taking
 * two strings, a boxed long and the join point.
 */
package com.zaldevex.ziroomcustomer.im.aspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class LongAttributeClosure extends AroundClosure {
    public LongAttributeClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Conversions unboxes the long argument and boxes the long result, since state and run's
        // return type are both Objects.
        return Conversions.longObject(MessageServerImpl.getLongAttributeBody((String) state[0], (String) state[1], Conversions.longValue(state[2]), (JoinPoint) state[3]));
    }
}
