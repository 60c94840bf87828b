/*
 * Wraps a call to BaseChatUIActivity.onHanlerBack in an AspectJ around-closure; run unpacks the
 * activity, a View, a MotionEvent and the JoinPoint from four state slots and returns the boxed
 * boolean result.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation;

import android.view.MotionEvent;
import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * Around-advice closure: unpacks the captured state and invokes the original method body.
 */
public class BaseChatTouchViewHandler extends AroundClosure {

    public BaseChatTouchViewHandler(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        BaseChatUIActivity activity = (BaseChatUIActivity) state[0];
        View view = (View) state[1];
        MotionEvent event = (MotionEvent) state[2];
        // The JoinPoint at index 3 is cast inline, and the primitive boolean result is boxed with
        // Conversions.booleanObject because run must return Object.
        return Conversions.booleanObject(BaseChatUIActivity.onHanlerBack(activity, view, event, (JoinPoint) state[3]));
    }
}
