/*
 * Around-closure that replays IMLocationPreViewActivity.pauseMapView for the captured activity.
 */
package com.zaldevex.ziroomcustomer.im.ui.map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class IMLocationPreViewActivityVoidCall extends AroundClosure {

    public IMLocationPreViewActivityVoidCall(Object[] state) { super(state); }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Null is returned after this call because pauseMapView has no result.
        IMLocationPreViewActivity.pauseMapView((IMLocationPreViewActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
