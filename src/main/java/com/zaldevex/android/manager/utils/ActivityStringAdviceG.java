package com.zaldevex.android.manager.utils;

import android.app.Activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure: forwards the captured join point state to the woven method body.
public class ActivityStringAdviceG extends AroundClosure
{
    public ActivityStringAdviceG(Object[] array)
    {
        super(array);
    }

    /**
     * Ignores args and reads state in the order Activity, String, JoinPoint; any other packing
     * order throws ClassCastException.
     */
    @Override
    public Object run(Object[] args)
    {
        Object[] state = this.state;
        ActivityNavigator.activityStringAdviceGBody(((Activity)state[0]), ((String)state[1]), ((JoinPoint)state[2]));
        return null;
    }
}
