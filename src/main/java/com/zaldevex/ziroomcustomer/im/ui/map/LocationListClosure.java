/*
 * Runs the wrapped location-list step: state holds the IMLocationActivity$1 instance, the result
 * List and the JoinPoint, in that order, and run forwards them to locationListBody, returning
 * null.
 */
package com.zaldevex.ziroomcustomer.im.ui.map;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LocationListClosure extends AroundClosure {
    public LocationListClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        IMLocationActivity$1.locationListBody((IMLocationActivity$1) state[0], (List) state[1], (JoinPoint) state[2]);
        return null;
    }
}
