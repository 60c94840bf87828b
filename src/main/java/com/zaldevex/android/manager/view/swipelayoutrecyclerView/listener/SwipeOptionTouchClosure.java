/*
 * Holds a RecyclerTouchListener, two boxed ints, a SwipeOptionClickListener and a join point at
 * indices 0 to 4. Running it unboxes both ints and returns what swipeOptionTouchBody gives.
 */
package com.zaldevex.android.manager.view.swipelayoutrecyclerView.listener;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SwipeOptionTouchClosure extends AroundClosure {
    public SwipeOptionTouchClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return RecyclerTouchListener.swipeOptionTouchBody((RecyclerTouchListener) state[0], Conversions.intValue(state[1]), Conversions.intValue(state[2]), (RecyclerTouchListener.SwipeOptionClickListener) state[3], (JoinPoint) state[4]);
    }

}
