/*
 * AspectJ around closure that resumes QueryHireLifeBillFragment.bundleAroundBody with the captured
 * fragment, Bundle and join point, then returns null.
 */
package com.zaldevex.android.manager.maintenance.hire;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class QueryHireLifeBillFragmentBundleDispatcher extends AroundClosure
{

    public QueryHireLifeBillFragmentBundleDispatcher(Object arguments[])
    {
        super(arguments);
    }

    @Override
    public Object run(Object args[])
    {
        Object closureState[] = state;
        // State order must be fragment, Bundle, join point; a non-null value of the wrong type at
        // any index throws ClassCastException here.
        QueryHireLifeBillFragment.bundleAroundBody((QueryHireLifeBillFragment)closureState[0], (Bundle)closureState[1], (JoinPoint)closureState[2]);
        return null;
    }
}
