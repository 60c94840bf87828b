/*
 * AspectJ around-advice closure that, when the advice proceeds, runs TouchImageView.scaleBody with
 * a double, two floats and a boolean from the captured state.
 */
package com.zaldevex.android.manager.utils.takerecord;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class TouchImageDoubleAspect extends AroundClosure {
    public TouchImageDoubleAspect(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Mixed types force a separate unboxing call per slot: index 1 is a double, 2 and 3 are
        // floats, and 4 is a boolean. A wrong slot type fails the conversion, and run always
        // returns null.
        TouchImageView.scaleBody((TouchImageView)state[0], Conversions.doubleValue(state[1]), Conversions.floatValue(state[2]), Conversions.floatValue(state[3]), Conversions.booleanValue(state[4]), (JoinPoint) state[5]);
        return null;
    }
}
