/*
 * AspectJ around-advice closure that, when the advice proceeds, runs TouchImageView.setUpBody with
 * the captured view and Context.
 */
package com.zaldevex.android.manager.utils.takerecord;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TouchImageContextAspect extends AroundClosure {
    public TouchImageContextAspect(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // State holds the view, then the Context, then the JoinPoint, in the same order as
        // setUpBody's parameters; run always returns null.
        TouchImageView.setUpBody((TouchImageView)state[0], (Context)state[1], (JoinPoint) state[2]);
        return null;
    }
}
