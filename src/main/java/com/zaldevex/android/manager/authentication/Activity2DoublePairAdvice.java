/*
 * Around closure whose run reads a callback, two boxed doubles and a join point that may be null
 * from its captured state array, then forwards them to AuthenticationActivity$2.onLocationBody and
 * returns null.
 */
package com.zaldevex.android.manager.authentication;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class Activity2DoublePairAdvice extends AroundClosure {
    public Activity2DoublePairAdvice(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        AuthenticationActivity$2 callback = (AuthenticationActivity$2)this.state[0];
        // Slots 1 and 2 are unboxed in order, so swapping the slots swaps the two arguments passed
        // on.
        double first = Conversions.doubleValue(this.state[1]);
        double second = Conversions.doubleValue(this.state[2]);
        JoinPoint joinPoint = this.state[3] == null?null:(JoinPoint)this.state[3];
        AuthenticationActivity$2.onLocationBody(callback, first, second, joinPoint);
        return null;
    }
}
