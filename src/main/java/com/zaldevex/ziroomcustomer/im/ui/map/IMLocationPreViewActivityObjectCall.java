/*
 * Around-closure that replays IMLocationPreViewActivity.getLocationListener for the captured
 * activity and returns its result unchanged.
 */
package com.zaldevex.ziroomcustomer.im.ui.map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class IMLocationPreViewActivityObjectCall extends AroundClosure {

    public IMLocationPreViewActivityObjectCall(Object[] state) { super(state); }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Nothing from run's args is used.
        return IMLocationPreViewActivity.getLocationListener((IMLocationPreViewActivity) state[0], (JoinPoint) state[1]);
    }
}
