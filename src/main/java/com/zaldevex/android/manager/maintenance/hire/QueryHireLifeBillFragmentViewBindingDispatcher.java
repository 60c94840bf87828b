/*
 * AspectJ around closure that resumes QueryHireLifeBillFragment_ViewBinding.clearFields with the
 * captured binding object and join point, then returns null.
 */
package com.zaldevex.android.manager.maintenance.hire;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class QueryHireLifeBillFragmentViewBindingDispatcher extends AroundClosure
{

    public QueryHireLifeBillFragmentViewBindingDispatcher(Object[] arguments)
    {
        super(arguments);
    }

    @Override
    public Object run(Object args[])
    {
        // Index 0 holds the view binding, not the fragment as in the other closures here.
        Object closureState[] = state;
        QueryHireLifeBillFragment_ViewBinding.clearFields((QueryHireLifeBillFragment_ViewBinding)closureState[0], (JoinPoint)closureState[1]);
        return null;
    }
}
