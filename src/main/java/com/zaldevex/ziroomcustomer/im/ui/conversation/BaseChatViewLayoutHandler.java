/*
 * Wraps a call to BaseChatUIActivity.onLayoutChanged in an AspectJ around-closure; the state array
 * holds eleven entries, activity, View, eight boxed int bounds and the JoinPoint, which run
 * unpacks in order and forwards.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * Around-advice closure: unpacks the captured state and invokes the original method body.
 */
public class BaseChatViewLayoutHandler extends AroundClosure {

    public BaseChatViewLayoutHandler(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        BaseChatUIActivity activity = (BaseChatUIActivity) state[0];
        View view = (View) state[1];
        // Indexes 2 to 5 hold the new left, top, right and bottom, and indexes 6 to 9 the old
        // ones; each is unboxed with Conversions.intValue because the Object array can hold only
        // boxed integers.
        int left = Conversions.intValue(state[2]);
        int top = Conversions.intValue(state[3]);
        int right = Conversions.intValue(state[4]);
        int bottom = Conversions.intValue(state[5]);
        int oldLeft = Conversions.intValue(state[6]);
        int oldTop = Conversions.intValue(state[7]);
        int oldRight = Conversions.intValue(state[8]);
        int oldBottom = Conversions.intValue(state[9]);
        // The JoinPoint is last at index 10, after all eight bounds; a state array shorter than
        // eleven elements fails before the call.
        JoinPoint joinPoint = (JoinPoint) state[10];
        BaseChatUIActivity.onLayoutChanged(activity, view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom, joinPoint);
        return null;
    }
}
