/*
 * Around closure that passes the stored MediaController and JoinPoint to _access$800_aroundBody52
 * and boxes its boolean result with Conversions.booleanObject, because run must return an Object.
 */
package com.zaldevex.player;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class Access800Closure extends AroundClosure {
    public Access800Closure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        Object[] closureState = this.state;
        return Conversions.booleanObject(MediaController._access$800_aroundBody52(((MediaController)closureState[0]), ((JoinPoint)closureState[1])));
    }
}
