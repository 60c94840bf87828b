/*
 * Wraps a call to BaseChatUIActivity.voiceToggleClickBody in an AspectJ around-closure; run
 * unpacks the activity, the View and the JoinPoint from state and makes the call when the advice
 * proceeds.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around-advice closure: unpacks the captured state and invokes the original method body.
 */
public class BaseChatViewLongClickHandler extends AroundClosure {

    public BaseChatViewLongClickHandler(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        BaseChatUIActivity activity = (BaseChatUIActivity) state[0];
        // Slot order is activity, view, JoinPoint; the cast fails with ClassCastException if a
        // non-View object is stored at index 1.
        View view = (View) state[1];
        JoinPoint joinPoint = (JoinPoint) state[2];
        BaseChatUIActivity.voiceToggleClickBody(activity, view, joinPoint);
        return null;
    }
}
