/*
 * Carries a HidingScrollListener, a layout manager and a join point. Running it calls
 * findFirstVisiblePosition and boxes the int, which getFirstVisiblePosition unboxes again.
 */
package com.zaldevex.android.manager.view.swipelayoutrecyclerView.listener;

import androidx.recyclerview.widget.RecyclerView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class FirstVisiblePositionClosure extends AroundClosure {
    public FirstVisiblePositionClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Indices 0 to 2 must match the array built in getFirstVisiblePosition.
        return Conversions.intObject(HidingScrollListener.findFirstVisiblePosition((HidingScrollListener) state[0], (RecyclerView.LayoutManager) state[1], (JoinPoint) state[2]));
    }

}
