/*
 * Around closure that stores no MediaController: element 0 is a boxed long, unwrapped by
 * Conversions.longValue, and generateTime_aroundBody12's result is returned as is.
 */
package com.zaldevex.player;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class GenerateTimeClosure extends AroundClosure {
    public GenerateTimeClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        Object[] closureState = this.state;
        return MediaController.generateTime_aroundBody12(Conversions.longValue(closureState[0]), ((JoinPoint)closureState[1]));
    }
}
