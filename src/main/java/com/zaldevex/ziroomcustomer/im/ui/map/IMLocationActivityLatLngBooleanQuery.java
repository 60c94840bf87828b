/*
 * Around-closure that proceeds into IMLocationActivity.isSameLastLocationBody, passing the
 * captured LatLng, and returns the answer boxed.
 */
package com.zaldevex.ziroomcustomer.im.ui.map;

import com.baidu.mapapi.model.LatLng;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class IMLocationActivityLatLngBooleanQuery extends AroundClosure {

    public IMLocationActivityLatLngBooleanQuery(Object[] state) { super(state); }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // state[1] must be a Baidu LatLng; the boolean comes back wrapped by
        // Conversions.booleanObject so it fits run's Object return.
        return Conversions.booleanObject(IMLocationActivity.isSameLastLocationBody((IMLocationActivity) state[0], (LatLng) state[1], (JoinPoint) state[2]));
    }
}
