package com.zaldevex.android.manager.utils;

import android.app.Activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure: forwards the captured join point state to the woven method body.
public class ActivityAdviceB extends AroundClosure
{
    public ActivityAdviceB(Object[] array)
    {
        super(array);
    }

    /**
     * Uses only the captured state, Activity then JoinPoint; always returns null whatever the body
     * does.
     */
    @Override
    public Object run(Object[] args)
    {
        Object[] state = this.state;
        ActivityNavigator.activityAdviceBBody(((Activity)state[0]), ((JoinPoint)state[1]));
        return null;
    }
}
