/*
 * AspectJ around-advice closure that, when the advice proceeds, returns
 * TouchImageView.getStateBody's int result boxed.
 */
package com.zaldevex.android.manager.utils.takerecord;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class TouchImageNAspect extends AroundClosure {
    public TouchImageNAspect(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // The int from getStateBody is boxed with Conversions.intObject, because run's result must
        // be an Object; state is view, then JoinPoint.
        return Conversions.intObject(TouchImageView.getStateBody((TouchImageView)this.state[0], (JoinPoint) this.state[1]));
    }
}
