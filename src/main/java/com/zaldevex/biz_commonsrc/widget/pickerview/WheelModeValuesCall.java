/*
 * Proceeds into WheelView.ScrollState.values_aroundBody0. The only stored state is the join point
 * in slot 0, with no target object.
 */
package com.zaldevex.biz_commonsrc.widget.pickerview;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WheelModeValuesCall extends AroundClosure {
    public WheelModeValuesCall(Object[] argsToSet) {
        super(argsToSet);
    }

    @Override
    public Object run(Object[] args) {
        return WheelView.ScrollState.values_aroundBody0((JoinPoint) this.state[0]);
    }
}
