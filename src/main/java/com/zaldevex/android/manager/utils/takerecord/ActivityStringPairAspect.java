/*
 * AspectJ around-advice closure that, when the advice proceeds, runs ToolBoxEntry.dispatchEntry
 * with an Activity, two Strings and a JoinPoint.
 */
package com.zaldevex.android.manager.utils.takerecord;

import android.app.Activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ActivityStringPairAspect extends AroundClosure {
    public ActivityStringPairAspect(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Index 1 and index 2 are both Strings, so only their position decides which parameter
        // each one fills; swapping them gives no cast error, just a wrong call.
        ToolBoxEntry.dispatchEntry((Activity)state[0], (String)state[1], (String)state[2], (JoinPoint) state[3]);
        return null;
    }
}
