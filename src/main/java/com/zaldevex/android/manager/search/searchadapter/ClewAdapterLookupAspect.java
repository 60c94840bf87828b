/*
 * Calls ClewAdapter.getStateIconResource with the captured adapter, String and join point, and
 * returns its int result boxed.
 */
package com.zaldevex.android.manager.search.searchadapter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

// AspectJ closure that runs the original ClewAdapter.getStateIconResource body and boxes its result.
public class ClewAdapterLookupAspect extends AroundClosure {

    public ClewAdapterLookupAspect(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Conversions.intObject boxes the int because run must return an Object, so a result of 7
        // comes back as Integer 7.
        return Conversions.intObject(ClewAdapter.getStateIconResource((ClewAdapter) state[0], (String) state[1],
                (JoinPoint) state[2]));
    }
}
