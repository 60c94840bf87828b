/*
 * Around-closure that replays IMSearchPoiActivity.setupRecyclerView for the captured activity.
 */
package com.zaldevex.ziroomcustomer.im.ui.map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class IMSearchPoiActivityVoidCall extends AroundClosure {

    public IMSearchPoiActivityVoidCall(Object[] state) { super(state); }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Two slots are read, activity then join point, and args is ignored.
        IMSearchPoiActivity.setupRecyclerView((IMSearchPoiActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
