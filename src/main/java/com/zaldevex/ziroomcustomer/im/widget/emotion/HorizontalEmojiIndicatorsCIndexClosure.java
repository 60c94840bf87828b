package com.zaldevex.ziroomcustomer.im.widget.emotion;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/* Around-advice closure that runs the original body with an int argument and returns its result. */
public class HorizontalEmojiIndicatorsCIndexClosure extends AroundClosure {
    public HorizontalEmojiIndicatorsCIndexClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // State order is view, boxed int, join point; the caller must build the array in exactly
        // that order.
        return HorizontalEmojiIndicators.getTabAtBody((HorizontalEmojiIndicators) state[0], Conversions.intValue(state[1]), (JoinPoint) state[2]);
    }
}
