/*
 * Around closure over three stored elements, the MediaController, a boxed int unwrapped by
 * Conversions.intValue and the JoinPoint, passed to show_aroundBody24. Run returns null.
 */
package com.zaldevex.player;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ShowTimeoutClosure extends AroundClosure {
    public ShowTimeoutClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        Object[] closureState = this.state;
        MediaController.show_aroundBody24(((MediaController)closureState[0]), Conversions.intValue(closureState[1]), ((JoinPoint)closureState[2]));
        return null;
    }
}
