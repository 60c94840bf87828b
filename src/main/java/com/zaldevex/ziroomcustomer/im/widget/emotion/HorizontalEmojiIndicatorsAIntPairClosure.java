/*
 * Replays an intercepted onMeasure call on HorizontalEmojiIndicators from captured state, unboxing
 * its two int arguments before calling the body.
 */
package com.zaldevex.ziroomcustomer.im.widget.emotion;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/* Around-advice closure that unboxes two int arguments and runs the original body. */
public class HorizontalEmojiIndicatorsAIntPairClosure extends AroundClosure {
    public HorizontalEmojiIndicatorsAIntPairClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slots 1 and 2 keep the order in which the caller boxed them; swapping them would swap
        // the body's arguments.
        HorizontalEmojiIndicators.onMeasureBody((HorizontalEmojiIndicators) state[0], Conversions.intValue(state[1]), Conversions.intValue(state[2]), (JoinPoint) state[3]);
        return null;
    }
}
