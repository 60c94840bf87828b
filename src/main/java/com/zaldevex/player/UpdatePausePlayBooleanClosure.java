/*
 * Around closure over three stored elements, the MediaController, a boxed boolean unwrapped by
 * Conversions.booleanValue and the JoinPoint, passed to updatePausePlay_aroundBody16. Run returns
 * null.
 */
package com.zaldevex.player;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class UpdatePausePlayBooleanClosure extends AroundClosure {
    public UpdatePausePlayBooleanClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        Object[] closureState = this.state;
        MediaController.updatePausePlay_aroundBody16(((MediaController)closureState[0]), Conversions.booleanValue(closureState[1]), ((JoinPoint)closureState[2]));
        return null;
    }
}
