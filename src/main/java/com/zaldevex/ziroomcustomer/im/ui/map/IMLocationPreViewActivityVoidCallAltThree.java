/*
 * Around-closure that replays IMLocationPreViewActivity.requestLocationPermission with the
 * activity and join point stored at construction.
 */
package com.zaldevex.ziroomcustomer.im.ui.map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class IMLocationPreViewActivityVoidCallAltThree extends AroundClosure {

    public IMLocationPreViewActivityVoidCallAltThree(Object[] state) { super(state); }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The join point in state[1] travels with the call; run's own args are unused.
        IMLocationPreViewActivity.requestLocationPermission((IMLocationPreViewActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
