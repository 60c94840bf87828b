/*
 * Around closure that passes the stored MediaController and JoinPoint to
 * _access$1000_aroundBody56, then returns null, so proceeding through it yields no value.
 */
package com.zaldevex.player;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class Access1000Closure extends AroundClosure {
    public Access1000Closure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        Object[] closureState = this.state;
        MediaController._access$1000_aroundBody56(((MediaController)closureState[0]), ((JoinPoint)closureState[1]));
        return null;
    }
}
