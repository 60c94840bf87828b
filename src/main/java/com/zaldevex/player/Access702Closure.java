/*
 * Around closure over three stored elements: the MediaController, a boxed boolean unwrapped by
 * Conversions.booleanValue, and the JoinPoint. Run boxes the boolean that _access$702_aroundBody60
 * returns.
 */
package com.zaldevex.player;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class Access702Closure extends AroundClosure {
    public Access702Closure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        Object[] closureState = this.state;
        return Conversions.booleanObject(MediaController._access$702_aroundBody60(((MediaController)closureState[0]), Conversions.booleanValue(closureState[1]), ((JoinPoint)closureState[2])));
    }
}
