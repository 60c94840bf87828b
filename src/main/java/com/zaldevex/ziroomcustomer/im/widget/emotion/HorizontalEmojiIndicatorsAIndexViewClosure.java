package com.zaldevex.ziroomcustomer.im.widget.emotion;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/* Around-advice closure that unboxes two int arguments and runs the original body with a view. */
public class HorizontalEmojiIndicatorsAIndexViewClosure extends AroundClosure {
    public HorizontalEmojiIndicatorsAIndexViewClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // State holds view, two boxed ints, the child View and the join point; only the ints need
        // unboxing.
        HorizontalEmojiIndicators.addTabAtBody((HorizontalEmojiIndicators) state[0], Conversions.intValue(state[1]), Conversions.intValue(state[2]), (View) state[3], (JoinPoint) state[4]);
        return null;
    }
}
