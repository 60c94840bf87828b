/*
 * AspectJ around closure that resumes QueryHireLifeBillFragment.followUpAroundBody for the
 * fragment and join point in its state, and always returns null.
 */
package com.zaldevex.android.manager.maintenance.hire;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class QueryHireLifeBillFragmentBVoidDispatcher extends AroundClosure
{

    public QueryHireLifeBillFragmentBVoidDispatcher(Object arguments[])
    {
        super(arguments);
    }

    @Override
    public Object run(Object args[])
    {
        // The args handed to run are ignored; index 0 is the fragment.
        Object closureState[] = state;
        QueryHireLifeBillFragment.followUpAroundBody((QueryHireLifeBillFragment)closureState[0], (JoinPoint)closureState[1]);
        return null;
    }
}
