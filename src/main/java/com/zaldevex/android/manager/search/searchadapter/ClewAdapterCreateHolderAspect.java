/*
 * Returns the holder made by ClewAdapter.createViewHolder from the captured adapter, parent
 * ViewGroup, view type and join point.
 */
package com.zaldevex.android.manager.search.searchadapter;

import android.view.ViewGroup;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

// AspectJ closure that runs the original ClewAdapter view-holder creation body.
public class ClewAdapterCreateHolderAspect extends AroundClosure {

    public ClewAdapterCreateHolderAspect(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The view type is stored boxed in slot 2 and is unboxed here, while run's own args are
        // ignored.
        return ClewAdapter.createViewHolder((ClewAdapter) state[0], (ViewGroup) state[1],
                Conversions.intValue(state[2]), (JoinPoint) state[3]);
    }
}
