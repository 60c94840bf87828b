package com.zaldevex.ziroomcustomer.im.widget.emotion;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/* Around-advice closure that runs the original body with an int argument and returns its result. */
public class HorizontalEmojiIndicatorsDIndexClosure extends AroundClosure {
    public HorizontalEmojiIndicatorsDIndexClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The boxed index at state[1] is unboxed with Conversions; a reordered state array would
        // break these casts.
        return HorizontalEmojiIndicators.createTabBody((HorizontalEmojiIndicators) state[0], Conversions.intValue(state[1]), (JoinPoint) state[2]);
    }
}
