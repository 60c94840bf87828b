/*
 * Around-closure that replays IMLocationActivity.saveLastLatLng with the activity, LatLng and join
 * point held in its state array.
 */
package com.zaldevex.ziroomcustomer.im.ui.map;

import com.baidu.mapapi.model.LatLng;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class IMLocationActivityLatLngObjectCall extends AroundClosure {

    public IMLocationActivityLatLngObjectCall(Object[] state) { super(state); }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The args parameter is never read; only the values fixed at construction reach the call.
        return IMLocationActivity.saveLastLatLng((IMLocationActivity) state[0], (LatLng) state[1], (JoinPoint) state[2]);
    }
}
