/*
 * AspectJ around closure for an int-returning call: it unboxes the captured position, runs
 * QueryHireLifeBillFragment.countForPositionAroundBody, and boxes the int result for the advice.
 */
package com.zaldevex.android.manager.maintenance.hire;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class QueryHireLifeBillFragmentBIntDispatcher extends AroundClosure
{

    public QueryHireLifeBillFragmentBIntDispatcher(Object[] arguments)
    {
        super(arguments);
    }

    @Override
    public Object run(Object args[])
    {
        Object closureState[] = state;
        // State order is fragment, boxed int, then join point; args passed to run are ignored.
        return Conversions.intObject(QueryHireLifeBillFragment.countForPositionAroundBody((QueryHireLifeBillFragment)closureState[0], Conversions.intValue(closureState[1]), (JoinPoint)closureState[2]));
    }
}
