/*
 * Wraps a call to BaseChatUIActivity.handleDispatchKey in an AspectJ around-closure; run unpacks
 * the activity, KeyEvent and JoinPoint from state and returns the key handling decision to the
 * advice.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation;

import android.view.KeyEvent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * Around-advice closure: unpacks the captured state and invokes the original method body.
 */
public class BaseChatKeyEventHandler extends AroundClosure {

    public BaseChatKeyEventHandler(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        BaseChatUIActivity activity = (BaseChatUIActivity) state[0];
        KeyEvent keyEvent = (KeyEvent) state[1];
        JoinPoint joinPoint = (JoinPoint) state[2];
        // The wrapped method returns a primitive boolean, but run must return Object, so
        // Conversions.booleanObject boxes it; false comes back as Boolean.FALSE.
        return Conversions.booleanObject(BaseChatUIActivity.handleDispatchKey(activity, keyEvent, joinPoint));
    }
}
