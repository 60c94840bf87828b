package com.zaldevex.android.manager.utils;

import android.app.Activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure: forwards the captured join point state to the woven method body.
public class ActivityStringStringAdviceA extends AroundClosure
{
    public ActivityStringStringAdviceA(Object[] array)
    {
        super(array);
    }

    /**
     * State holds four slots: Activity, two Strings, then JoinPoint; swapping the Strings passes
     * them in reversed order without any error.
     */
    @Override
    public Object run(Object[] args)
    {
        Object[] state = this.state;
        ActivityNavigator.activityStringStringAdviceABody(((Activity)state[0]), ((String)state[1]), ((String)state[2]), ((JoinPoint)state[3]));
        return null;
    }
}
