/*
 * Around-closure that proceeds into IMSearchPoiActivity.doPoiSearch using the captured activity
 * and join point.
 */
package com.zaldevex.ziroomcustomer.im.ui.map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class IMSearchPoiActivityVoidCallAltTwo extends AroundClosure {

    public IMSearchPoiActivityVoidCallAltTwo(Object[] state) { super(state); }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // run's args never reach the call; only the stored state does.
        IMSearchPoiActivity.doPoiSearch((IMSearchPoiActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
