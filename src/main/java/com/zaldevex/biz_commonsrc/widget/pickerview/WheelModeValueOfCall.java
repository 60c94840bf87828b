/*
 * Lets around advice proceed into WheelView.ScrollState.valueOf_aroundBody2, passing the saved
 * String and join point, and returns the resulting value.
 */
package com.zaldevex.biz_commonsrc.widget.pickerview;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WheelModeValueOfCall extends AroundClosure {
    public WheelModeValueOfCall(Object[] argsToSet) {
        super(argsToSet);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return WheelView.ScrollState.valueOf_aroundBody2((String) state[0], (JoinPoint) state[1]);
    }
}
