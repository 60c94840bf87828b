package com.zaldevex.android.manager.search;

import android.view.MotionEvent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/** AspectJ closure: runs the original method body with the arguments captured in {@code state}. */
public class SubActivityTouchAdvice extends AroundClosure {

    public SubActivityTouchAdvice(final Object[] array) {
        super(array);
    }

    @Override
    public Object run(final Object[] array) {
        // run must return an Object, so the boolean result is boxed with
        // Conversions.booleanObject; the caller unboxes it again.
        return Conversions.booleanObject(GeneralSearchSubActivity.handleTouchEvent((GeneralSearchSubActivity) this.state[0], (MotionEvent) this.state[1], (JoinPoint) this.state[2]));
    }
}
