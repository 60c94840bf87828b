/*
 * Around closure that calls ProblemsActivity.runOnCreate with the captured Bundle and returns
 * null.
 */
package com.zaldevex.android.manager.quality;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ProblemsActivityABundleCall extends AroundClosure
{
    public ProblemsActivityABundleCall(Object args[])
    {
        super(args);
    }

    public Object run(Object args[])
    {
        Object values[] = state;
        Object target = values[0];
        // A null Bundle passes this cast and reaches runOnCreate unchanged.
        Bundle bundle = (Bundle)values[1];
        JoinPoint joinpoint = (JoinPoint)values[2];
        ProblemsActivity.runOnCreate((ProblemsActivity)target, bundle, joinpoint);
        return null;
    }
}
