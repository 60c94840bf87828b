/*
 * Around-closure that proceeds into IMLocationPreViewActivity.initAddressInfo for the captured
 * activity.
 */
package com.zaldevex.ziroomcustomer.im.ui.map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class IMLocationPreViewActivityVoidCallAltFour extends AroundClosure {

    public IMLocationPreViewActivityVoidCallAltFour(Object[] state) { super(state); }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // state[0] must be an IMLocationPreViewActivity, otherwise the cast throws
        // ClassCastException.
        IMLocationPreViewActivity.initAddressInfo((IMLocationPreViewActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
