package com.zaldevex.biz_commonsrc.widget.recyclerview;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

// Around-advice closure that runs BaseRecyclerView.smoothScrollToPosition's body.
public class SmoothScrollClosure extends AroundClosure {

    public SmoothScrollClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slot zero is the view, slot one the boxed position, slot two the join point.
        BaseRecyclerView.scrollToPositionSmooth((BaseRecyclerView) state[0], Conversions.intValue(state[1]), (JoinPoint) state[2]);
        return null;
    }
}
