package com.zaldevex.android.manager.utils;

import android.app.Activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure: forwards the captured join point state to the woven method body.
public class ActivityAdviceA extends AroundClosure
{
    public ActivityAdviceA(Object[] array)
    {
        super(array);
    }

    /**
     * Uses only the captured state, Activity then JoinPoint; the args passed to run are never
     * read.
     */
    @Override
    public Object run(Object[] args)
    {
        Object[] state = this.state;
        ActivityNavigator.activityAdviceABody(((Activity)state[0]), ((JoinPoint)state[1]));
        return null;
    }
}
