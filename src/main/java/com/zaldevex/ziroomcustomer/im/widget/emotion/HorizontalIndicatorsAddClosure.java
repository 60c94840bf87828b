/*
 * An around-advice closure that forwards the captured indicator view, LinearLayout, the unboxed
 * int from slot 2 and the join point to HorizontalEmojiIndicators.addAdvice, and returns null.
 */
package com.zaldevex.ziroomcustomer.im.widget.emotion;

import android.widget.LinearLayout;

import org.aspectj.lang.JoinPoint;

public class HorizontalIndicatorsAddClosure extends org.aspectj.runtime.internal.AroundClosure {
    public HorizontalIndicatorsAddClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        HorizontalEmojiIndicators.addAdvice((HorizontalEmojiIndicators) state[0], (LinearLayout) state[1], org.aspectj.runtime.internal.Conversions.intValue(state[2]), (JoinPoint) state[3]);
        return null;
    }
}
