/*
 * AspectJ around closure whose run ignores its argument, casts the stored array to MediaController
 * and JoinPoint, and returns _access$000_aroundBody34's result.
 */
package com.zaldevex.player;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class Access0Closure extends AroundClosure {
    public Access0Closure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        Object[] closureState = this.state;
        return MediaController._access$000_aroundBody34(((MediaController)closureState[0]), ((JoinPoint)closureState[1]));
    }
}
