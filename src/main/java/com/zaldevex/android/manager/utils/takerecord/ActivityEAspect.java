/*
 * AspectJ around-advice closure that, when the advice proceeds, runs ToolBoxEntry.getKcfkRouters
 * with the arguments it captured.
 */
package com.zaldevex.android.manager.utils.takerecord;

import android.app.Activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ActivityEAspect extends AroundClosure {
    public ActivityEAspect(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The target is called only for its effect: any value it gives is dropped, and run always
        // returns null; state is Activity then JoinPoint.
        ToolBoxEntry.getKcfkRouters((Activity)state[0], (JoinPoint) state[1]);
        return null;
    }
}
