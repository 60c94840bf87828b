/*
 * Wraps a call to BaseChatUIActivity.handlePanelShowingChanged in an AspectJ around-closure; run
 * unpacks the activity, a boxed boolean flag and the JoinPoint from state before calling.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * Around-advice closure: unpacks the captured state and invokes the original method body.
 */
public class BaseChatBooleanHandler extends AroundClosure {

    public BaseChatBooleanHandler(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        BaseChatUIActivity activity = (BaseChatUIActivity) state[0];
        // An Object array can hold the flag only as a boxed Boolean, so Conversions.booleanValue
        // unboxes it; a stored Boolean.TRUE becomes true here.
        boolean flag = Conversions.booleanValue(state[1]);
        JoinPoint joinPoint = (JoinPoint) state[2];
        BaseChatUIActivity.handlePanelShowingChanged(activity, flag, joinPoint);
        return null;
    }
}
