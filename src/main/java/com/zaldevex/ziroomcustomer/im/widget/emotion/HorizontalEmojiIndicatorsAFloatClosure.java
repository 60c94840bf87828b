/*
 * Replays an intercepted onPageScrolled call on HorizontalEmojiIndicators from captured state; the
 * around advice receives null because the body returns nothing.
 */
package com.zaldevex.ziroomcustomer.im.widget.emotion;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/* Around-advice closure that unboxes int, float and int arguments and runs the original body. */
public class HorizontalEmojiIndicatorsAFloatClosure extends AroundClosure {
    public HorizontalEmojiIndicatorsAFloatClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The boxed values sit in slots 1 to 3 in int, float, int order and are unboxed to match
        // the body's signature.
        HorizontalEmojiIndicators.onPageScrolledBody((HorizontalEmojiIndicators) state[0], Conversions.intValue(state[1]), Conversions.floatValue(state[2]), Conversions.intValue(state[3]), (JoinPoint) state[4]);
        return null;
    }
}
