/*
 * Around closure over three stored elements: the MediaController, an int kept boxed and unwrapped
 * by Conversions.intValue, and the JoinPoint. Run boxes _access$102_aroundBody40's int result.
 */
package com.zaldevex.player;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class Access102Closure extends AroundClosure {
    public Access102Closure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        Object[] closureState = this.state;
        return Conversions.intObject(MediaController._access$102_aroundBody40(((MediaController)closureState[0]), Conversions.intValue(closureState[1]), ((JoinPoint)closureState[2])));
    }
}
