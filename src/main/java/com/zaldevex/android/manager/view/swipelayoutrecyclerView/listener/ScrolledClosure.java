/*
 * Closure built by onScrolled. Running it unboxes dx and dy and calls applyScrollHide with the
 * stored listener, RecyclerView and join point.
 */
package com.zaldevex.android.manager.view.swipelayoutrecyclerView.listener;

import androidx.recyclerview.widget.RecyclerView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ScrolledClosure extends AroundClosure {
    public ScrolledClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Indices 2 and 3 are dx then dy, in the order onScrolled boxed them.
        HidingScrollListener.applyScrollHide((HidingScrollListener) state[0], (RecyclerView) state[1], Conversions.intValue(state[2]), Conversions.intValue(state[3]), (JoinPoint) state[4]);
        // applyScrollHide is void, so null is the only result.
        return null;
    }

}
