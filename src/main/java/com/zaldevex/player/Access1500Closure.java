/*
 * Around closure that stores no MediaController: element 0 is a boxed long, unwrapped by
 * Conversions.longValue, and element 1 is the JoinPoint passed to _access$1500_aroundBody68.
 */
package com.zaldevex.player;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class Access1500Closure extends AroundClosure {
    public Access1500Closure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        Object[] closureState = this.state;
        return MediaController._access$1500_aroundBody68(Conversions.longValue(closureState[0]), ((JoinPoint)closureState[1]));
    }
}
