/*
 * AspectJ around-advice closure that, when the advice proceeds, runs
 * TouchImageView.setScaleModeBody with the captured view and ScaleMode.
 */
package com.zaldevex.android.manager.utils.takerecord;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TouchImageHandlerBAspect extends AroundClosure {
    public TouchImageHandlerBAspect(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The TouchImageView.ScaleMode value sits at index 1, between the view and the JoinPoint;
        // the call is made for its effect, and run returns null.
        TouchImageView.setScaleModeBody((TouchImageView)state[0], (TouchImageView.ScaleMode)state[1], (JoinPoint) state[2]);
        return null;
    }
}
