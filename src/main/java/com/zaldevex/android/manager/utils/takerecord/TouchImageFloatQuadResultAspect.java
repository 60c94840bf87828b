/*
 * AspectJ around-advice closure that, when the advice proceeds, runs
 * TouchImageView.clampOffsetBody and returns its float result boxed.
 */
package com.zaldevex.android.manager.utils.takerecord;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class TouchImageFloatQuadResultAspect extends AroundClosure {
    public TouchImageFloatQuadResultAspect(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The three floats come from indexes 1, 2 and 3 in that order; the primitive float the
        // method returns is boxed by Conversions.floatObject so it can travel back through
        // proceed.
        return Conversions.floatObject(TouchImageView.clampOffsetBody((TouchImageView)state[0], Conversions.floatValue(state[1]), Conversions.floatValue(state[2]), Conversions.floatValue(state[3]), (JoinPoint) state[4]));
    }
}
