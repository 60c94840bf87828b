/*
 * AspectJ around closure that resumes QueryHireLifeBillFragment.actionAroundBody with the fragment
 * and join point held in its state, and always returns null.
 */
package com.zaldevex.android.manager.maintenance.hire;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class QueryHireLifeBillFragmentADispatcher extends AroundClosure
{

    public QueryHireLifeBillFragmentADispatcher(Object arguments[])
    {
        super(arguments);
    }

    @Override
    public Object run(Object args[])
    {
        // Only the captured state is read; the args passed to run are unused.
        Object closureState[] = state;
        QueryHireLifeBillFragment.actionAroundBody((QueryHireLifeBillFragment)closureState[0], (JoinPoint)closureState[1]);
        return null;
    }
}
