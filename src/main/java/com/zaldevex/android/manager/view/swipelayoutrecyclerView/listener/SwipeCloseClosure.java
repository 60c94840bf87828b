/*
 * When run, passes the stored RecyclerTouchListener and join point to swipeCloseBody and returns
 * its result. The arguments passed to run are unused.
 */
package com.zaldevex.android.manager.view.swipelayoutrecyclerView.listener;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SwipeCloseClosure extends AroundClosure {

    public SwipeCloseClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return RecyclerTouchListener.swipeCloseBody((RecyclerTouchListener) state[0], (JoinPoint) state[1]);
    }

}
