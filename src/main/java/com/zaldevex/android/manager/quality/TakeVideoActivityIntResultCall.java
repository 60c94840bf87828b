/*
 * An around-closure that calls TakeVideoActivity.getRecordedCount with the activity and JoinPoint
 * from state[0] and state[1], then boxes the primitive int result with Conversions.intObject so
 * run can return it.
 */
package com.zaldevex.android.manager.quality;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class TakeVideoActivityIntResultCall extends AroundClosure {

    public TakeVideoActivityIntResultCall(Object[] arguments) {
        super(arguments);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return Conversions.intObject(TakeVideoActivity.getRecordedCount((TakeVideoActivity) state[0], (JoinPoint) state[1]));
    }
}
