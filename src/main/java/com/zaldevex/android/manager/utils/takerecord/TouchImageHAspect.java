/*
 * AspectJ around-advice closure that, when the advice proceeds, returns
 * TouchImageView.getImageMatrixBody's result for the captured view.
 */
package com.zaldevex.android.manager.utils.takerecord;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TouchImageHAspect extends AroundClosure {
    public TouchImageHAspect(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // State holds exactly the view, then the JoinPoint; whatever the method returns is passed
        // back to the advice as is.
        return TouchImageView.getImageMatrixBody((TouchImageView)this.state[0], (JoinPoint) this.state[1]);
    }
}
