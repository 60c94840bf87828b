package com.zaldevex.ziroomcustomer.im.widget.emotion;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/* Around-advice closure that unboxes an int argument and runs the original body with a view. */
public class HorizontalEmojiIndicatorsAViewClosure extends AroundClosure {
    public HorizontalEmojiIndicatorsAViewClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // State holds view, boxed int, child View, join point; the View is cast and the int
        // unboxed through Conversions.
        HorizontalEmojiIndicators.addTabBody((HorizontalEmojiIndicators) state[0], Conversions.intValue(state[1]), (View) state[2], (JoinPoint) state[3]);
        return null;
    }
}
