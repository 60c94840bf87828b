package com.zaldevex.biz_commonsrc.widget.recyclerview;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure that runs BaseRecyclerView.initSelf's body.
public class InitSelfClosure extends AroundClosure {

    public InitSelfClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slot zero is the view, slot one the join point.
        BaseRecyclerView.configureView((BaseRecyclerView) state[0], (JoinPoint) state[1]);
        return null;
    }
}
