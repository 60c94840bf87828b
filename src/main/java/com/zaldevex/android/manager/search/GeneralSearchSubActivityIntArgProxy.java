/*
 * Around-advice closure that proceeds into setInitPosition on a GeneralSearchSubActivity and hands
 * back its int result boxed.
 */
package com.zaldevex.android.manager.search;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class GeneralSearchSubActivityIntArgProxy extends AroundClosure {

    public GeneralSearchSubActivityIntArgProxy(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // state[1] is unboxed with Conversions.intValue before the call, and the int result is
        // boxed again with Conversions.intObject because run must return an Object; the JoinPoint
        // sits in state[2].
        return Conversions.intObject(GeneralSearchSubActivity.setInitPosition_aroundBody1((GeneralSearchSubActivity) state[0], Conversions.intValue(state[1]), (JoinPoint) state[2]));
    }
}
