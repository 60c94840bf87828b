/*
 * Around-closure that replays IMSearchPoiActivity.clearAdapter for the activity held in state.
 */
package com.zaldevex.ziroomcustomer.im.ui.map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class IMSearchPoiActivityVoidCallAltThree extends AroundClosure {

    public IMSearchPoiActivityVoidCallAltThree(Object[] state) { super(state); }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // state[0] must be an IMSearchPoiActivity, else ClassCastException is thrown.
        IMSearchPoiActivity.clearAdapter((IMSearchPoiActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
