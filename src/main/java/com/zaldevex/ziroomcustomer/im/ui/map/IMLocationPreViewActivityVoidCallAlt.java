/*
 * Around-closure that proceeds into IMLocationPreViewActivity.destroyMapView for the activity in
 * its state.
 */
package com.zaldevex.ziroomcustomer.im.ui.map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class IMLocationPreViewActivityVoidCallAlt extends AroundClosure {

    public IMLocationPreViewActivityVoidCallAlt(Object[] state) { super(state); }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The run args are ignored; the target comes only from state[0].
        IMLocationPreViewActivity.destroyMapView((IMLocationPreViewActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
