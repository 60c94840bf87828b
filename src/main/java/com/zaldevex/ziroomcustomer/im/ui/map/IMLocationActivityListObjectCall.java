/*
 * Around-closure that replays IMLocationActivity.adapterToListDataBody on the captured activity
 * and list, returning its result.
 */
package com.zaldevex.ziroomcustomer.im.ui.map;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class IMLocationActivityListObjectCall extends AroundClosure {

    public IMLocationActivityListObjectCall(Object[] state) { super(state); }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The List is cast raw, so element types are not checked at this point.
        return IMLocationActivity.adapterToListDataBody((IMLocationActivity) state[0], (List) state[1], (JoinPoint) state[2]);
    }
}
