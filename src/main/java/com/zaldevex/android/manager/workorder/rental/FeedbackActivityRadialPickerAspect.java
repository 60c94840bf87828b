/*
 * Lets an around advice proceed into WorkOrderFeedbackActivity.appendTime, rebuilding the
 * activity, a RadialPickerLayout, two ints and the JoinPoint from the closure state.
 */
package com.zaldevex.android.manager.workorder.rental;

import com.sleepbot.datetimepicker.time.RadialPickerLayout;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FeedbackActivityRadialPickerAspect extends AroundClosure {
    public FeedbackActivityRadialPickerAspect(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // state[2] and state[3] are unboxed in that order. The stored objects are read again on
        // every run, so later runs see any change made to the array.
        WorkOrderFeedbackActivity.appendTime((WorkOrderFeedbackActivity) state[0], (RadialPickerLayout) state[1], org.aspectj.runtime.internal.Conversions.intValue(state[2]), org.aspectj.runtime.internal.Conversions.intValue(state[3]), (JoinPoint) state[4]);
        return null;
    }
}
