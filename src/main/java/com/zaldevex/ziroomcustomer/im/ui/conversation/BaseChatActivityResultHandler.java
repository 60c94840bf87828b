/*
 * Wraps a call to BaseChatUIActivity.sendObservableAccessBody in an AspectJ around-closure; run
 * restores the stored activity and JoinPoint and returns the accessor's value unchanged.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around-advice closure: unpacks the captured state and invokes the original method body.
 */
public class BaseChatActivityResultHandler extends AroundClosure {

    public BaseChatActivityResultHandler(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        BaseChatUIActivity activity = (BaseChatUIActivity) state[0];
        JoinPoint joinPoint = (JoinPoint) state[1];
        // The returned object goes back to the advice as the closure result; no boxing is needed
        // because it is already a reference.
        return BaseChatUIActivity.sendObservableAccessBody(activity, joinPoint);
    }
}
