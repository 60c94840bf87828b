/*
 * An around-closure that calls AcceptanceSiteActivity2.handleActivityResult from its captured
 * state in the order activity, two boxed ints, an Intent, then the JoinPoint. Conversions.intValue
 * unboxes the two ints, a slot of the wrong type throws ClassCastException, and run returns null.
 */
package com.zaldevex.android.manager.quality;

import android.content.Intent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class AcceptanceSiteActivity2IntentCall extends AroundClosure {

    public AcceptanceSiteActivity2IntentCall(Object[] arguments) {
        super(arguments);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        AcceptanceSiteActivity2.handleActivityResult((AcceptanceSiteActivity2) state[0], Conversions.intValue(state[1]), Conversions.intValue(state[2]), (Intent) state[3], (JoinPoint) state[4]);
        return null;
    }
}
