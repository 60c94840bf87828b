/*
 * Returns the holder made by NewSignAdapter.createViewHolder from the captured adapter, parent
 * ViewGroup, view type and join point.
 */
package com.zaldevex.android.manager.search.searchadapter;

import android.view.ViewGroup;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

// AspectJ closure that runs the original NewSignAdapter view-holder creation body.
public class NewSignAdapterCreateHolderAspect extends AroundClosure {

    public NewSignAdapterCreateHolderAspect(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The view type sits boxed in slot 2, and Conversions.intValue unboxes it before the call.
        return NewSignAdapter.createViewHolder((NewSignAdapter) state[0], (ViewGroup) state[1],
                Conversions.intValue(state[2]), (JoinPoint) state[3]);
    }
}
