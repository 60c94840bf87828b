/*
 * Wraps a call to BaseChatUIActivity.inputFocusChangedBody in an AspectJ around-closure; run
 * unpacks the activity, a View, a boolean flag and the JoinPoint, in that order, from the captured
 * state.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * Around-advice closure: unpacks the captured state and invokes the original method body.
 */
public class BaseChatViewBooleanHandler extends AroundClosure {

    public BaseChatViewBooleanHandler(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        BaseChatUIActivity activity = (BaseChatUIActivity) state[0];
        View view = (View) state[1];
        // The flag is stored boxed because state is an Object array; Conversions.booleanValue
        // unboxes it before the call, and the JoinPoint follows at index 3.
        boolean flag = Conversions.booleanValue(state[2]);
        JoinPoint joinPoint = (JoinPoint) state[3];
        BaseChatUIActivity.inputFocusChangedBody(activity, view, flag, joinPoint);
        return null;
    }
}
