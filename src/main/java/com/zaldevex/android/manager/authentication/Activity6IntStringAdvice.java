/*
 * Around closure whose run reads a callback, a boxed int, a message string and a join point that
 * may be null from state slots 0 to 3 and calls AuthenticationActivity$6.onResponseBody with them,
 * returning null.
 */
package com.zaldevex.android.manager.authentication;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class Activity6IntStringAdvice extends AroundClosure {
    public Activity6IntStringAdvice(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        AuthenticationActivity$6 callback = (AuthenticationActivity$6)this.state[0];
        // Slot 1 holds a boxed int, which Conversions unboxes into the code argument.
        int code = Conversions.intValue(this.state[1]);
        String message = (String)this.state[2];
        JoinPoint joinPoint = this.state[3] == null?null:(JoinPoint)this.state[3];
        AuthenticationActivity$6.onResponseBody(callback, code, message, joinPoint);
        return null;
    }
}
