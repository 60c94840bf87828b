/*
 * Around closure whose run casts the stored elements to MediaController and JoinPoint and returns
 * _access$500_aroundBody46's result unchanged.
 */
package com.zaldevex.player;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class Access500Closure extends AroundClosure {
    public Access500Closure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        Object[] closureState = this.state;
        return MediaController._access$500_aroundBody46(((MediaController)closureState[0]), ((JoinPoint)closureState[1]));
    }
}
