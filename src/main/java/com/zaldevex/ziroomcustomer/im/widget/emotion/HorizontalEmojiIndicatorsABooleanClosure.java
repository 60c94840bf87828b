/*
 * Replays an intercepted setSmoothScroll call on HorizontalEmojiIndicators from captured state,
 * and returns the body's result to the around advice.
 */
package com.zaldevex.ziroomcustomer.im.widget.emotion;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/* Around-advice closure that unboxes a boolean argument and returns the original body's result. */
public class HorizontalEmojiIndicatorsABooleanClosure extends AroundClosure {
    public HorizontalEmojiIndicatorsABooleanClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The flag is stored boxed in the Object array; Conversions.booleanValue restores the
        // primitive the body expects.
        return HorizontalEmojiIndicators.setSmoothScrollBody((HorizontalEmojiIndicators) state[0], Conversions.booleanValue(state[1]), (JoinPoint) state[2]);
    }
}
