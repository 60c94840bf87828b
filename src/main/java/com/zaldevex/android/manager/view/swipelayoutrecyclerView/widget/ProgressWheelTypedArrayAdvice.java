/*
 * Replays ProgressWheel.typedArrayAroundBody from three slots: target, a TypedArray and the
 * JoinPoint.
 */
package com.zaldevex.android.manager.view.swipelayoutrecyclerView.widget;

import android.content.res.TypedArray;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** AspectJ around-closure that runs a woven ProgressWheel method body. */
public class ProgressWheelTypedArrayAdvice extends AroundClosure {
    public ProgressWheelTypedArrayAdvice(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] obj) {
        Object[] state = this.state;
        // Slot 1 is cast to TypedArray, so any other object there throws ClassCastException before
        // the body runs.
        ProgressWheel.typedArrayAroundBody((ProgressWheel)state[0], (TypedArray)state[1], (JoinPoint)state[2]);
        return null;
    }
}
