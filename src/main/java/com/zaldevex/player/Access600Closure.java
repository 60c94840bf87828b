/*
 * Around closure that passes the stored MediaController and JoinPoint to _access$600_aroundBody48
 * and boxes its long result with Conversions.longObject, because run must return an Object.
 */
package com.zaldevex.player;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class Access600Closure extends AroundClosure {
    public Access600Closure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        Object[] closureState = this.state;
        return Conversions.longObject(MediaController._access$600_aroundBody48(((MediaController)closureState[0]), ((JoinPoint)closureState[1])));
    }
}
