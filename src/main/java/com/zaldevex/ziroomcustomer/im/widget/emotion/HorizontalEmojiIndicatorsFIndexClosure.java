/*
 * Replays an intercepted onPageScrollStateChanged call on HorizontalEmojiIndicators from captured
 * state, unboxing the int in slot 1.
 */
package com.zaldevex.ziroomcustomer.im.widget.emotion;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/* Around-advice closure that unboxes an int argument and runs the original body. */
public class HorizontalEmojiIndicatorsFIndexClosure extends AroundClosure {
    public HorizontalEmojiIndicatorsFIndexClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // The state was captured when the closure was built; the args passed to run are not used.
        Object[] state = this.state;
        HorizontalEmojiIndicators.onPageScrollStateChangedBody((HorizontalEmojiIndicators) state[0], Conversions.intValue(state[1]), (JoinPoint) state[2]);
        return null;
    }
}
