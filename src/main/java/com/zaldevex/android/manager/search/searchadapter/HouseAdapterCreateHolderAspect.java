/*
 * Returns the holder made by HouseAdapter.createViewHolder from the captured adapter, parent
 * ViewGroup, view type and join point.
 */
package com.zaldevex.android.manager.search.searchadapter;

import android.view.ViewGroup;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

// AspectJ closure that runs the original HouseAdapter view-holder creation body.
public class HouseAdapterCreateHolderAspect extends AroundClosure {

    public HouseAdapterCreateHolderAspect(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Conversions.intValue unboxes the view type kept in slot 2, and values passed through
        // run's args are not used.
        return HouseAdapter.createViewHolder((HouseAdapter) state[0], (ViewGroup) state[1],
                Conversions.intValue(state[2]), (JoinPoint) state[3]);
    }
}
