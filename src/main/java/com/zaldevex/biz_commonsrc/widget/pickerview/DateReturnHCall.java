/*
 * Runs DateAspect.readValue on the saved target and join point and returns its result to the
 * advice.
 */
package com.zaldevex.biz_commonsrc.widget.pickerview;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DateReturnHCall extends AroundClosure {
    public DateReturnHCall(Object[] argsToSet) {
        super(argsToSet);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // No conversion is applied here, so the result passes back to the advice as it is.
        return DateAspect.readValue((DateAspect) state[0], (JoinPoint) state[1]);
    }
}
