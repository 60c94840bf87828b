/*
 * Around closure whose run casts the stored elements to MediaController and JoinPoint and returns
 * _access$200_aroundBody38's result unchanged.
 */
package com.zaldevex.player;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class Access200Closure extends AroundClosure {
    public Access200Closure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        Object[] closureState = this.state;
        return MediaController._access$200_aroundBody38(((MediaController)closureState[0]), ((JoinPoint)closureState[1]));
    }
}
