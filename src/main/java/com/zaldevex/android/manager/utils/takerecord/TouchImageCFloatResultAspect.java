/*
 * AspectJ around-advice closure that, when the advice proceeds, runs
 * TouchImageView.clampDragOffsetBody and hands back its float result boxed.
 */
package com.zaldevex.android.manager.utils.takerecord;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class TouchImageCFloatResultAspect extends AroundClosure {
    public TouchImageCFloatResultAspect(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The three floats sit boxed at indexes 1 to 3 and are unboxed in that order;
        // Conversions.floatObject then boxes the primitive float result, because run must return
        // an Object.
        return Conversions.floatObject(TouchImageView.clampDragOffsetBody((TouchImageView)state[0], Conversions.floatValue(state[1]), Conversions.floatValue(state[2]), Conversions.floatValue(state[3]), (JoinPoint) state[4]));
    }
}
