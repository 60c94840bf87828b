/*
 * Around-closure that replays IMLocationActivity.saveCity with the activity and String saved in
 * its state.
 */
package com.zaldevex.ziroomcustomer.im.ui.map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class IMLocationActivityStringObjectCall extends AroundClosure {

    public IMLocationActivityStringObjectCall(Object[] state) { super(state); }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The string slot is cast, not converted, so a non-String value throws ClassCastException.
        return IMLocationActivity.saveCity((IMLocationActivity) state[0], (String) state[1], (JoinPoint) state[2]);
    }
}
