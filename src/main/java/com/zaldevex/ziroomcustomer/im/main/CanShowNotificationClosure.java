/*
 * Runs shouldShowNotification on behalf of canShowNotification under TraceAspect's advice, with
 * the callbacks instance, the conversation id and the join point as state.
 */
package com.zaldevex.ziroomcustomer.im.main;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class CanShowNotificationClosure extends AroundClosure {
    public CanShowNotificationClosure(Object[] state) {

        super(state);
    }

    /**
     * run must return an Object, so the boolean result is boxed here with
     * Conversions.booleanObject and unboxed again in canShowNotification.
     */
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ZrImActivityLifecycleCallbacks this_ = (ZrImActivityLifecycleCallbacks) state[0];
        String conversationId = (String) state[1];
        JoinPoint thisJoinPoint_ = (JoinPoint) state[2];
        return Conversions.booleanObject(
                ZrImActivityLifecycleCallbacks.shouldShowNotification(this_, conversationId, thisJoinPoint_));
    }
}
