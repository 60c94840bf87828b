/*
 * Replays an intercepted scrollToChild call on HorizontalEmojiIndicators from captured state, with
 * the indicators view in slot 0 and the join point last.
 */
package com.zaldevex.ziroomcustomer.im.widget.emotion;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/* Around-advice closure that unboxes three int arguments and runs the original body. */
public class HorizontalEmojiIndicatorsAIntsClosure extends AroundClosure {
    public HorizontalEmojiIndicatorsAIntsClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The three boxed ints in slots 1 to 3 are unboxed in order.
        HorizontalEmojiIndicators.scrollToChildBody((HorizontalEmojiIndicators) state[0], Conversions.intValue(state[1]), Conversions.intValue(state[2]), Conversions.intValue(state[3]), (JoinPoint) state[4]);
        return null;
    }
}
