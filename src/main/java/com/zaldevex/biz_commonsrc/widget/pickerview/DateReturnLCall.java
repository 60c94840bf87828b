/*
 * Proceeds into DateAspect.readEnd with the stored target and join point when the around advice
 * continues.
 */
package com.zaldevex.biz_commonsrc.widget.pickerview;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class DateReturnLCall extends AroundClosure {
    public DateReturnLCall(Object[] argsToSet) {
        super(argsToSet);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The int result is boxed via Conversions.intObject so it can be returned as an Object.
        return Conversions.intObject(DateAspect.readEnd((DateAspect) state[0], (JoinPoint) state[1]));
    }
}
