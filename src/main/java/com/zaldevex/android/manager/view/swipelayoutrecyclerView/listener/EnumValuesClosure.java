/*
 * Holds a join point, and when run returns what SwipeAnimationListener.values_aroundBody0 gives
 * for it. The arguments passed to run are not read.
 */
package com.zaldevex.android.manager.view.swipelayoutrecyclerView.listener;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class EnumValuesClosure extends AroundClosure {
    public EnumValuesClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return RecyclerTouchListener.SwipeAnimationListener.values_aroundBody0((JoinPoint) state[0]);
    }

}
