/*
 * Around-closure whose run replays a stored IMLocationActivity.freshRecyclerViewBody call from its
 * state array, ignoring the args passed in.
 */
package com.zaldevex.ziroomcustomer.im.ui.map;

import java.util.ArrayList;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class IMLocationActivityArrayListIntVoidCall extends AroundClosure {

    public IMLocationActivityArrayListIntVoidCall(Object[] state) { super(state); }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slots hold activity, list, boxed int and join point, in that order; a value of the wrong
        // type in any slot throws ClassCastException.
        IMLocationActivity.freshRecyclerViewBody((IMLocationActivity) state[0], (ArrayList) state[1], Conversions.intValue(state[2]), (JoinPoint) state[3]);
        return null;
    }
}
