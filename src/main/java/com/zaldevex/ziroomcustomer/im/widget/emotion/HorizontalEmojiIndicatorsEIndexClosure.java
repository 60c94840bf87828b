/*
 * Replays an intercepted onPageSelected call on HorizontalEmojiIndicators from captured state; the
 * boxed index in slot 1 is unboxed before the body runs.
 */
package com.zaldevex.ziroomcustomer.im.widget.emotion;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/* Around-advice closure that unboxes an int argument and runs the original body. */
public class HorizontalEmojiIndicatorsEIndexClosure extends AroundClosure {
    public HorizontalEmojiIndicatorsEIndexClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        HorizontalEmojiIndicators.onPageSelectedBody((HorizontalEmojiIndicators) state[0], Conversions.intValue(state[1]), (JoinPoint) state[2]);
        // The body is void, so the advice gets null back.
        return null;
    }
}
