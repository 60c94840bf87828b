/*
 * Lets AspectJ around advice proceed into the activity's updateRecordingBtns body, carrying the
 * activity, a boolean flag and the join point in state.
 */
package com.zaldevex.shortvideo;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.lang.JoinPoint;

public class ClickVideoRecordActivity$UpdateRecordingBtnsClosure extends AroundClosure {
    public ClickVideoRecordActivity$UpdateRecordingBtnsClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The flag is unboxed from state[1] with Conversions.booleanValue; null is returned
        // because the body is void.
        ClickVideoRecordActivity.updateRecordingBtns_aroundBody8((ClickVideoRecordActivity) state[0], Conversions.booleanValue(state[1]), (JoinPoint) state[2]);
        return null;
    }
}
