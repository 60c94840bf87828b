/*
 * Wraps a call to BaseChatUIActivity.textWatcherAccessBody in an AspectJ around-closure, deferring
 * it until run is invoked and passing its return value back out.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around-advice closure: unpacks the captured state and invokes the original method body.
 */
public class BaseChatActivityQueryHandler extends AroundClosure {

    public BaseChatActivityQueryHandler(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        BaseChatUIActivity activity = (BaseChatUIActivity) state[0];
        JoinPoint joinPoint = (JoinPoint) state[1];
        // The accessor's result is returned as Object, so the advice must cast it back to the
        // expected type.
        return BaseChatUIActivity.textWatcherAccessBody(activity, joinPoint);
    }
}
