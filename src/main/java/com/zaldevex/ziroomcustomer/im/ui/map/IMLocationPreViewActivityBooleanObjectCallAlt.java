/*
 * Around-closure that replays IMLocationPreViewActivity.isLocateRequested from captured state and
 * returns the flag boxed.
 */
package com.zaldevex.ziroomcustomer.im.ui.map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class IMLocationPreViewActivityBooleanObjectCallAlt extends AroundClosure {

    public IMLocationPreViewActivityBooleanObjectCallAlt(Object[] state) { super(state); }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Only the activity and join point are needed, so the state array is read at indexes zero
        // and one.
        return Conversions.booleanObject(IMLocationPreViewActivity.isLocateRequested((IMLocationPreViewActivity) state[0], (JoinPoint) state[1]));
    }
}
