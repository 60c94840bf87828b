/*
 * Lets AspectJ around advice proceed into the activity's getScreenRotation body, carrying the
 * activity, its int argument and the join point in state.
 */
package com.zaldevex.shortvideo;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.lang.JoinPoint;

public class ClickVideoRecordActivity$GetScreenRotationClosure extends AroundClosure {
    public ClickVideoRecordActivity$GetScreenRotationClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The int argument is unboxed from state[1] before the call, and the int result is boxed
        // again, because closures exchange only Objects.
        return Conversions.intObject(ClickVideoRecordActivity.getScreenRotation_aroundBody6((ClickVideoRecordActivity) state[0], Conversions.intValue(state[1]), (JoinPoint) state[2]));
    }
}
