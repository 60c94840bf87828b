/*
 * Around closure whose run reads the MediaController and JoinPoint from the array given at
 * construction, not from its argument, and returns _access$1100_aroundBody58's result.
 */
package com.zaldevex.player;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class Access1100Closure extends AroundClosure {
    public Access1100Closure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        Object[] closureState = this.state;
        return MediaController._access$1100_aroundBody58(((MediaController)closureState[0]), ((JoinPoint)closureState[1]));
    }
}
