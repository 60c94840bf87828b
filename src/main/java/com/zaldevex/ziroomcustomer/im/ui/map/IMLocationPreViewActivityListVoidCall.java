/*
 * Around-closure that replays IMLocationPreViewActivity$1.startLocationAfterGrant with the
 * captured receiver and list.
 */
package com.zaldevex.ziroomcustomer.im.ui.map;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class IMLocationPreViewActivityListVoidCall extends AroundClosure {

    public IMLocationPreViewActivityListVoidCall(Object[] state) { super(state); }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The raw List cast checks only the container type, not its elements.
        IMLocationPreViewActivity$1.startLocationAfterGrant((IMLocationPreViewActivity$1) state[0], (List) state[1], (JoinPoint) state[2]);
        return null;
    }
}
