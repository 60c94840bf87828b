/*
 * AspectJ around-advice closure that, when the advice proceeds, runs TouchImageView.fixOffsetBody
 * on the captured view.
 */
package com.zaldevex.android.manager.utils.takerecord;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TouchImageDAspect extends AroundClosure {
    public TouchImageDAspect(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The view is at index 0 and the JoinPoint at index 1; the call is made for its effect,
        // and proceed always receives null.
        TouchImageView.fixOffsetBody((TouchImageView)state[0], (JoinPoint) state[1]);
        return null;
    }
}
