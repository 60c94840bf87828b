/*
 * Around-closure that proceeds by calling IMLocationActivity.createPoiInfoFromLocation with the
 * receiver, Baidu location and join point saved in its state.
 */
package com.zaldevex.ziroomcustomer.im.ui.map;

import com.baidu.location.BDLocation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class IMLocationActivityBDLocationObjectCall extends AroundClosure {

    public IMLocationActivityBDLocationObjectCall(Object[] state) { super(state); }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The call's result is returned unchanged, so the advice gets whatever object the call
        // produced.
        return IMLocationActivity.createPoiInfoFromLocation((IMLocationActivity) state[0], (BDLocation) state[1], (JoinPoint) state[2]);
    }
}
