/*
 * Runs the wrapped map-move step: state holds the activity, the target LatLng and the JoinPoint,
 * in that order, and run passes them to IMLocationActivity.locationInMapBody before returning
 * null.
 */
package com.zaldevex.ziroomcustomer.im.ui.map;

import com.baidu.mapapi.model.LatLng;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LatLngMoveClosure extends AroundClosure {
    public LatLngMoveClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        IMLocationActivity.locationInMapBody((IMLocationActivity) state[0], (LatLng) state[1], (JoinPoint) state[2]);
        return null;
    }
}
