/*
 * Around-closure that proceeds into NewsPagerAdapter.getPage with the adapter and JoinPoint from
 * state slots 0 and 1. The int result is boxed via Conversions.intObject.
 */
package com.zaldevex.android.manager.message;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class NewsPagerAdapterIntAdviceG extends AroundClosure {
    public NewsPagerAdapterIntAdviceG(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        return Conversions.intObject(NewsPagerAdapter.getPage((NewsPagerAdapter) state[0], (JoinPoint) state[1]));
    }
}
