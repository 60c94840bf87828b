package com.zaldevex.ziroomcustomer.im.widget.emotion;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/* Around-advice closure that runs the original body with the indicators view and its join point. */
public class HorizontalEmojiIndicatorsCClosure extends AroundClosure {
    public HorizontalEmojiIndicatorsCClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Only the view and join point are passed; null is returned because around advice needs an
        // Object result.
        HorizontalEmojiIndicators.initViewsBody((HorizontalEmojiIndicators) state[0], (JoinPoint) state[1]);
        return null;
    }
}
