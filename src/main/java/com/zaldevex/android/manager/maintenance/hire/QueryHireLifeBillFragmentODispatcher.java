/*
 * AspectJ around closure that runs QueryHireLifeBillFragment.countAroundBody on the captured
 * fragment and join point, boxing its int result with Conversions.intObject because run must
 * return an Object.
 */
package com.zaldevex.android.manager.maintenance.hire;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class QueryHireLifeBillFragmentODispatcher extends AroundClosure
{

    public QueryHireLifeBillFragmentODispatcher(Object[] arguments)
    {
        super(arguments);
    }

    @Override
    public Object run(Object args[])
    {
        Object closureState[] = state;
        // The args given to run are ignored.
        return Conversions.intObject(QueryHireLifeBillFragment.countAroundBody((QueryHireLifeBillFragment)closureState[0], (JoinPoint)closureState[1]));
    }
}
