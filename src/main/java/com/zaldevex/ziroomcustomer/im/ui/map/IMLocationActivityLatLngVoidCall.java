/*
 * Around-closure that proceeds into IMLocationActivity.startReverseGeoCoderBody using the activity
 * and LatLng it captured.
 */
package com.zaldevex.ziroomcustomer.im.ui.map;

import com.baidu.mapapi.model.LatLng;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class IMLocationActivityLatLngVoidCall extends AroundClosure {

    public IMLocationActivityLatLngVoidCall(Object[] state) { super(state); }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        IMLocationActivity.startReverseGeoCoderBody((IMLocationActivity) state[0], (LatLng) state[1], (JoinPoint) state[2]);
        // The call has no result, so null satisfies run's Object return type.
        return null;
    }
}
