/*
 * Around-closure that replays IMLocationPreViewActivity.resumeMapView using the activity and join
 * point held in state.
 */
package com.zaldevex.ziroomcustomer.im.ui.map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class IMLocationPreViewActivityVoidCallAltSeven extends AroundClosure {

    public IMLocationPreViewActivityVoidCallAltSeven(Object[] state) { super(state); }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        IMLocationPreViewActivity.resumeMapView((IMLocationPreViewActivity) state[0], (JoinPoint) state[1]);
        // No value flows back from resumeMapView, so run's Object result is null.
        return null;
    }
}
