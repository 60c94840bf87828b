/*
 * AspectJ around-advice closure that, when the advice proceeds, runs ToolBoxEntry.showRolePop with
 * the arguments it captured.
 */
package com.zaldevex.android.manager.utils.takerecord;

import android.app.Activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ActivityDAspect extends AroundClosure {
    public ActivityDAspect(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Index 0 of state is cast to Activity and index 1 to JoinPoint; run's args are unused, so
        // proceed always gets null back.
        ToolBoxEntry.showRolePop((Activity)state[0], (JoinPoint) state[1]);
        return null;
    }
}
