/*
 * Returns the holder built by CustomerAdapter.createViewHolder from the captured adapter, parent
 * ViewGroup, view type and join point.
 */
package com.zaldevex.android.manager.search.searchadapter;

import android.view.ViewGroup;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

// AspectJ closure that runs the original CustomerAdapter view-holder creation body.
public class CustomerAdapterCreateHolderAspect extends AroundClosure {

    public CustomerAdapterCreateHolderAspect(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slot 2 holds the view type boxed, Conversions.intValue unboxes it before the call, and
        // run's args are ignored.
        return CustomerAdapter.createViewHolder((CustomerAdapter) state[0], (ViewGroup) state[1],
                Conversions.intValue(state[2]), (JoinPoint) state[3]);
    }
}
