/*
 * Closure built by onScrollStateChanged. Running it unboxes the new state at index 2, calls
 * handleScrollState with the stored listener, RecyclerView and join point, and returns null
 * because that body is void.
 */
package com.zaldevex.android.manager.view.swipelayoutrecyclerView.listener;

import androidx.recyclerview.widget.RecyclerView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ScrollStateClosure extends AroundClosure {
    public ScrollStateClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        HidingScrollListener.handleScrollState((HidingScrollListener) state[0], (RecyclerView) state[1], Conversions.intValue(state[2]), (JoinPoint) state[3]);
        return null;
    }

}
