package com.zaldevex.ziroomcustomer.im.widget.emotion;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/* Around-advice closure that runs the original body with the indicators view and its join point. */
public class HorizontalEmojiIndicatorsDClosure extends AroundClosure {
    public HorizontalEmojiIndicatorsDClosure(Object[] args) {
        super(args);
    }

    /**
     * The args parameter is ignored; state holds the view at index 0 and the join point at index
     * 1.
     */
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        HorizontalEmojiIndicators.notifyDataSetChangedBody((HorizontalEmojiIndicators) state[0], (JoinPoint) state[1]);
        return null;
    }
}
