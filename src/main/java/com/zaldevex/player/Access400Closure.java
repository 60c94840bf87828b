/*
 * Around closure whose state holds just the JoinPoint at index 0, with no MediaController; run
 * boxes the int from _access$400_aroundBody44 with Conversions.intObject.
 */
package com.zaldevex.player;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class Access400Closure extends AroundClosure {
    public Access400Closure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        Object[] closureState = this.state;
        return Conversions.intObject(MediaController._access$400_aroundBody44(((JoinPoint)closureState[0])));
    }
}
