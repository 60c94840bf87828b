/*
 * Around-closure that proceeds into IMLocationPreViewActivity.initMarker for the captured
 * activity.
 */
package com.zaldevex.ziroomcustomer.im.ui.map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class IMLocationPreViewActivityVoidCallAltSix extends AroundClosure {

    public IMLocationPreViewActivityVoidCallAltSix(Object[] state) { super(state); }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Only state is read, so repeated runs repeat the same call on the same activity.
        IMLocationPreViewActivity.initMarker((IMLocationPreViewActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
