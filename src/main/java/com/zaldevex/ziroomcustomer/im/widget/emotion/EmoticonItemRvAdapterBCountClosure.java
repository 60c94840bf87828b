package com.zaldevex.ziroomcustomer.im.widget.emotion;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/* Around-advice closure that runs the original body and returns its result. */
public class EmoticonItemRvAdapterBCountClosure extends AroundClosure {
    public EmoticonItemRvAdapterBCountClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Adapter at index 0, join point at index 1; the result is returned uncast for the caller
        // to cast.
        return EmoticonItemRvAdapter.readItems((EmoticonItemRvAdapter) state[0], (JoinPoint) state[1]);
    }
}
