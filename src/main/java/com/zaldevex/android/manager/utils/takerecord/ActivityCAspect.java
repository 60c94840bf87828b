/*
 * AspectJ around-advice closure that, when the advice proceeds, runs ToolBoxEntry.openJsgdWebView
 * with the arguments it captured.
 */
package com.zaldevex.android.manager.utils.takerecord;

import android.app.Activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ActivityCAspect extends AroundClosure {
    public ActivityCAspect(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The captured state must hold the Activity first and the JoinPoint second, or the casts
        // throw; the result is always null.
        ToolBoxEntry.openJsgdWebView((Activity)state[0], (JoinPoint) state[1]);
        return null;
    }
}
