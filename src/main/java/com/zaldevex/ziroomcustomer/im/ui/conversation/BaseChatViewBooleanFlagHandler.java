/*
 * Wraps a call to BaseChatUIActivity.onPanelSwitch in an AspectJ around-closure; run unpacks the
 * activity, a View, a boxed boolean and the JoinPoint from four state slots before making the
 * call.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * Around-advice closure: unpacks the captured state and invokes the original method body.
 */
public class BaseChatViewBooleanFlagHandler extends AroundClosure {

    public BaseChatViewBooleanFlagHandler(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        BaseChatUIActivity activity = (BaseChatUIActivity) state[0];
        View view = (View) state[1];
        // Conversions.booleanValue converts the Boolean stored at index 2 back to a primitive, so
        // a stored Boolean.FALSE arrives as false.
        boolean flag = Conversions.booleanValue(state[2]);
        JoinPoint joinPoint = (JoinPoint) state[3];
        BaseChatUIActivity.onPanelSwitch(activity, view, flag, joinPoint);
        return null;
    }
}
