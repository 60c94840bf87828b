/*
 * Wraps a call to BaseChatUIActivity.runInitAitManager in an AspectJ around-closure; run unpacks
 * the activity, a String and the JoinPoint from state and makes the deferred call.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around-advice closure: unpacks the captured state and invokes the original method body.
 */
public class BaseChatStringHandler extends AroundClosure {

    public BaseChatStringHandler(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        BaseChatUIActivity activity = (BaseChatUIActivity) state[0];
        // The text is passed on exactly as stored; an empty or null string reaches the wrapped
        // method unchanged.
        String text = (String) state[1];
        JoinPoint joinPoint = (JoinPoint) state[2];
        BaseChatUIActivity.runInitAitManager(activity, text, joinPoint);
        return null;
    }
}
