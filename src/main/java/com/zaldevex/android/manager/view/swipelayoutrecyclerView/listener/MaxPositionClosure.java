/*
 * Closure that getMaxPosition passes to the aspect. Running it calls findMaxPosition with the
 * stored listener, int array and join point, then boxes the int result.
 */
package com.zaldevex.android.manager.view.swipelayoutrecyclerView.listener;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class MaxPositionClosure extends AroundClosure {
    public MaxPositionClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return Conversions.intObject(HidingScrollListener.findMaxPosition((HidingScrollListener) state[0], (int[]) state[1], (JoinPoint) state[2]));
    }

}
