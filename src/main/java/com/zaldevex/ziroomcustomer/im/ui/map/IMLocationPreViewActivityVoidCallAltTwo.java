/*
 * Around-closure that proceeds into IMLocationPreViewActivity.bindClickListeners for the captured
 * activity.
 */
package com.zaldevex.ziroomcustomer.im.ui.map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class IMLocationPreViewActivityVoidCallAltTwo extends AroundClosure {

    public IMLocationPreViewActivityVoidCallAltTwo(Object[] state) { super(state); }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        IMLocationPreViewActivity.bindClickListeners((IMLocationPreViewActivity) state[0], (JoinPoint) state[1]);
        // Null is returned since bindClickListeners is void.
        return null;
    }
}
