/*
 * Around closure returning AcceptanceSiteAdapter.getItemPositionImpl for the adapter, an untyped
 * item in slot 1 and the join point.
 */
package com.zaldevex.android.manager.quality;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class AcceptanceSiteAdapterPositionAdvice extends AroundClosure {

    public AcceptanceSiteAdapterPositionAdvice(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        // Slot 1 is passed as a plain Object, and the int result is boxed with
        // Conversions.intObject because run must return an Object.
        return Conversions.intObject(AcceptanceSiteAdapter.getItemPositionImpl((AcceptanceSiteAdapter) state[0], state[1],
                (JoinPoint) state[2]));
    }
}
