/*
 * An around-advice closure whose run unboxes the ints in slots 2 and 3 and passes them, in that
 * order, with the captured indicator view, LinearLayout and join point to
 * HorizontalEmojiIndicators.removeAdvice; it returns null.
 */
package com.zaldevex.ziroomcustomer.im.widget.emotion;

import android.widget.LinearLayout;

import org.aspectj.lang.JoinPoint;

public class HorizontalIndicatorsRemoveClosure extends org.aspectj.runtime.internal.AroundClosure {
    public HorizontalIndicatorsRemoveClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        HorizontalEmojiIndicators.removeAdvice((HorizontalEmojiIndicators) state[0], (LinearLayout) state[1], org.aspectj.runtime.internal.Conversions.intValue(state[2]), org.aspectj.runtime.internal.Conversions.intValue(state[3]), (JoinPoint) state[4]);
        return null;
    }
}
