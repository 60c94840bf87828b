/*
 * Around-closure that proceeds into IMLocationPreViewActivity.setLocationClient, passing a
 * captured Baidu LocationClient, and returns its result.
 */
package com.zaldevex.ziroomcustomer.im.ui.map;

import com.baidu.location.LocationClient;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class IMLocationPreViewActivityLocationClientObjectCall extends AroundClosure {

    public IMLocationPreViewActivityLocationClientObjectCall(Object[] state) { super(state); }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // state[1] must be a LocationClient or null, else the cast throws ClassCastException.
        return IMLocationPreViewActivity.setLocationClient((IMLocationPreViewActivity) state[0], (LocationClient) state[1], (JoinPoint) state[2]);
    }
}
