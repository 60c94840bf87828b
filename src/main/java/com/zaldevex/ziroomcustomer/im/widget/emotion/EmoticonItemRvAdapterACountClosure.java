package com.zaldevex.ziroomcustomer.im.widget.emotion;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/* Around-advice closure that runs the original body and returns its result. */
public class EmoticonItemRvAdapterACountClosure extends AroundClosure {
    public EmoticonItemRvAdapterACountClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // State holds the adapter and join point only; whatever the body returns goes back to the
        // advice.
        return EmoticonItemRvAdapter.readImageClickListener((EmoticonItemRvAdapter) state[0], (JoinPoint) state[1]);
    }
}
