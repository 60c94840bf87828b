/*
 * When run, passes the stored RecyclerTouchListener and join point to touchStateBody and returns
 * its result. The arguments passed to run are not read.
 */
package com.zaldevex.android.manager.view.swipelayoutrecyclerView.listener;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TouchStateClosure extends AroundClosure {
    public TouchStateClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return RecyclerTouchListener.touchStateBody((RecyclerTouchListener) state[0], (JoinPoint) state[1]);
    }

}
