package com.zaldevex.android.manager.handover.inhandover;

import com.zaldevex.android.manager.bean.MyEvent;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Proceeds to HandoverInActivity.onMessageEventAdvice with the state's slots in order: activity, MyEvent, join point.
 */
public class HandoverInOnMessageEventClosure extends AroundClosure {
    public HandoverInOnMessageEventClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        HandoverInActivity.onMessageEventAdvice((HandoverInActivity) state[0], (MyEvent) state[1], (JoinPoint) state[2]);
        return null;
    }
}
