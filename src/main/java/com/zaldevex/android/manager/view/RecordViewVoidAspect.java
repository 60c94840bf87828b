package com.zaldevex.android.manager.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** Around-advice closure that runs the woven body of a RecordView method. */
public class RecordViewVoidAspect extends AroundClosure {
    public RecordViewVoidAspect(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Two slots, RecordView then join point. The body is void, so run returns null afterwards.
        RecordView.voidAroundBody((RecordView) state[0], (JoinPoint) state[1]);
        return null;
    }
}
