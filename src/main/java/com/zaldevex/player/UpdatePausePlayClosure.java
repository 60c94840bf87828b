/*
 * Around closure that passes the stored MediaController and JoinPoint to
 * updatePausePlay_aroundBody14, the overload without a boolean, then returns null.
 */
package com.zaldevex.player;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class UpdatePausePlayClosure extends AroundClosure {
    public UpdatePausePlayClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        Object[] closureState = this.state;
        MediaController.updatePausePlay_aroundBody14(((MediaController)closureState[0]), ((JoinPoint)closureState[1]));
        return null;
    }
}
