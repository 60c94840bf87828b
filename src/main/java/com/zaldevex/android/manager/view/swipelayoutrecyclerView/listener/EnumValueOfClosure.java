/*
 * Holds a name and a join point, and when run returns what
 * SwipeAnimationListener.valueOf_aroundBody2 gives for them. The arguments passed to run are
 * ignored.
 */
package com.zaldevex.android.manager.view.swipelayoutrecyclerView.listener;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class EnumValueOfClosure extends AroundClosure {
    public EnumValueOfClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return RecyclerTouchListener.SwipeAnimationListener.valueOf_aroundBody2((String) state[0], (JoinPoint) state[1]);
    }

}
