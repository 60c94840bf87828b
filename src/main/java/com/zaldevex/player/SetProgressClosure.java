/*
 * Around closure that passes the stored MediaController and JoinPoint to setProgress_aroundBody10
 * and boxes its long result with Conversions.longObject, because run must return an Object.
 */
package com.zaldevex.player;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SetProgressClosure extends AroundClosure {
    public SetProgressClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        Object[] closureState = this.state;
        return Conversions.longObject(MediaController.setProgress_aroundBody10(((MediaController)closureState[0]), ((JoinPoint)closureState[1])));
    }
}
