/*
 * Around-closure that replays IMLocationPreViewActivity.handleActivityResult with two boxed ints
 * and an Intent taken from its state.
 */
package com.zaldevex.ziroomcustomer.im.ui.map;

import android.content.Intent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class IMLocationPreViewActivityIntentVoidCall extends AroundClosure {

    public IMLocationPreViewActivityIntentVoidCall(Object[] state) { super(state); }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Both int slots are unboxed by Conversions.intValue; for example stored Integers 7 and -1
        // arrive as primitives 7 and -1, in that order.
        IMLocationPreViewActivity.handleActivityResult((IMLocationPreViewActivity) state[0], Conversions.intValue(state[1]), Conversions.intValue(state[2]), (Intent) state[3], (JoinPoint) state[4]);
        return null;
    }
}
