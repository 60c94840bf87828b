/*
 * Around closure whose run unboxes the double in state slot 1, passes it with the activity and a
 * join point that may be null to AuthenticationActivity.setLatitude, and returns the result.
 */
package com.zaldevex.android.manager.authentication;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class AuthActivityLatitudeAdvice extends AroundClosure {
    public AuthActivityLatitudeAdvice(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        AuthenticationActivity activity = (AuthenticationActivity)this.state[0];
        double value = Conversions.doubleValue(this.state[1]);
        JoinPoint joinPoint = this.state[2] == null?null:(JoinPoint)this.state[2];
        // run must return an Object, so the primitive double from setLatitude is boxed again
        // before it is returned.
        return Conversions.doubleObject(AuthenticationActivity.setLatitude(activity, value, joinPoint));
    }
}
