/*
 * Calls BusOppAdapter.onBindViewHolderBody with the values captured in state, and ignores the args
 * handed to run.
 */
package com.zaldevex.android.manager.search.searchadapter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

// AspectJ closure that runs the original BusOppAdapter view-holder binding body.
public class BusOppAdapterBindHolderAspect extends AroundClosure {

    public BusOppAdapterBindHolderAspect(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slots 0 to 3 hold the adapter, the holder, the boxed position and the JoinPoint, and
        // Conversions.intValue turns the boxed position back into an int.
        BusOppAdapter.onBindViewHolderBody((BusOppAdapter) state[0], (BusOppAdapter.MyViewHolder) state[1],
                Conversions.intValue(state[2]), (JoinPoint) state[3]);
        return null;
    }
}
