/*
 * AspectJ around-advice closure that, when the advice proceeds, runs ToolBoxEntry.jumpWfqq with
 * the arguments it captured.
 */
package com.zaldevex.android.manager.utils.takerecord;

import android.app.Activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ActivityBAspect extends AroundClosure {
    public ActivityBAspect(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The captured state is read as Activity then JoinPoint; the args passed to run play no
        // part, and proceed always yields null.
        ToolBoxEntry.jumpWfqq((Activity)state[0], (JoinPoint) state[1]);
        return null;
    }
}
