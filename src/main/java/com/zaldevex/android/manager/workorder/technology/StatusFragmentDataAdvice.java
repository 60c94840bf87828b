package com.zaldevex.android.manager.workorder.technology;

import java.util.ArrayList;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StatusFragmentDataAdvice extends AroundClosure {
    public StatusFragmentDataAdvice(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Fragment, the feedback list, the follow-up list, then the join point.
        TechnicalOrderStatusFragment.applyData((TechnicalOrderStatusFragment) state[0], (ArrayList) state[1], (ArrayList) state[2], (JoinPoint) state[3]);
        return null;
    }
}
