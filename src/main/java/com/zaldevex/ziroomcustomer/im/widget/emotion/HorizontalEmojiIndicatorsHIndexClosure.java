/*
 * Replays an intercepted setCurrentItem call on HorizontalEmojiIndicators from captured state,
 * unboxing the int in slot 1.
 */
package com.zaldevex.ziroomcustomer.im.widget.emotion;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/* Around-advice closure that unboxes an int argument and runs the original body. */
public class HorizontalEmojiIndicatorsHIndexClosure extends AroundClosure {
    public HorizontalEmojiIndicatorsHIndexClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slot 0 is the indicators view and slot 2 the join point; because the body is void, run
        // returns null.
        HorizontalEmojiIndicators.setCurrentItemBody((HorizontalEmojiIndicators) state[0], Conversions.intValue(state[1]), (JoinPoint) state[2]);
        return null;
    }
}
