/*
 * AspectJ around closure that resumes QueryHireLifeBillFragment.valueAroundBody on the captured
 * fragment and join point and hands its result back unchanged.
 */
package com.zaldevex.android.manager.maintenance.hire;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class QueryHireLifeBillFragmentLDispatcher extends AroundClosure
{

    public QueryHireLifeBillFragmentLDispatcher(Object[] arguments)
    {
        super(arguments);
    }

    @Override
    public Object run(Object args[])
    {
        // Only state is read; the args given to run are ignored.
        Object closureState[] = state;
        return QueryHireLifeBillFragment.valueAroundBody((QueryHireLifeBillFragment)closureState[0], (JoinPoint)closureState[1]);
    }
}
