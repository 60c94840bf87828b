/*
 * Around closure that hands the stored MediaController and JoinPoint to _access$100_aroundBody36
 * and boxes the int it returns with Conversions.intObject, because run must return an Object.
 */
package com.zaldevex.player;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class Access100Closure extends AroundClosure {
    public Access100Closure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        Object[] closureState = this.state;
        return Conversions.intObject(MediaController._access$100_aroundBody36(((MediaController)closureState[0]), ((JoinPoint)closureState[1])));
    }
}
