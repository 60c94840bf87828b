/*
 * Around-closure that proceeds into IMSearchPoiActivity.bindEvents with the activity and join
 * point from its state.
 */
package com.zaldevex.ziroomcustomer.im.ui.map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class IMSearchPoiActivityVoidCallAlt extends AroundClosure {

    public IMSearchPoiActivityVoidCallAlt(Object[] state) { super(state); }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        IMSearchPoiActivity.bindEvents((IMSearchPoiActivity) state[0], (JoinPoint) state[1]);
        // Null is returned after the void call to satisfy run's Object return.
        return null;
    }
}
