/*
 * Around closure returning AcceptanceSiteAdapter.createViewImpl for the captured adapter, parent
 * ViewGroup, an int and the join point.
 */
package com.zaldevex.android.manager.quality;

import android.view.ViewGroup;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class AcceptanceSiteAdapterCreateViewAdvice extends AroundClosure {

    public AcceptanceSiteAdapterCreateViewAdvice(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        // Slot 2 holds the boxed int, which Conversions.intValue unboxes; the created value is
        // returned as an Object.
        return AcceptanceSiteAdapter.createViewImpl((AcceptanceSiteAdapter) state[0], (ViewGroup) state[1],
                Conversions.intValue(state[2]), (JoinPoint) state[3]);
    }
}
