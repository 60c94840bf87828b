/*
 * Around closure over three stored elements, the MediaController, a Context and the JoinPoint,
 * passed to initController_aroundBody2. Run boxes its boolean result with
 * Conversions.booleanObject.
 */
package com.zaldevex.player;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class InitControllerClosure extends AroundClosure {
    public InitControllerClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        Object[] closureState = this.state;
        return Conversions.booleanObject(MediaController.initController_aroundBody2(((MediaController)closureState[0]), ((Context)closureState[1]), ((JoinPoint)closureState[2])));
    }
}
