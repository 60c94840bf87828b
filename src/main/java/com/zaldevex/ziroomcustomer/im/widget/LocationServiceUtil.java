/*
 * Replays RecordButton.getHandler for around advice and returns its reference result unchanged.
 */
package com.zaldevex.ziroomcustomer.im.widget;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LocationServiceUtil extends AroundClosure {
    public LocationServiceUtil(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // state is the button then the join point.
        return RecordButton.getHandler((RecordButton) state[0], (JoinPoint) state[1]);
    }
}
