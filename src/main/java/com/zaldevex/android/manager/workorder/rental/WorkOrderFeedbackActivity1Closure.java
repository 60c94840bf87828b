/*
 * Packages WorkOrderFeedbackActivity$1.onItemClickBody as an AspectJ AroundClosure. The click
 * position is stored boxed, so run unboxes index 1 with Conversions.intValue before passing it
 * with the listener, list and join point.
 */
package com.zaldevex.android.manager.workorder.rental;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class WorkOrderFeedbackActivity1Closure extends AroundClosure
{

    public WorkOrderFeedbackActivity1Closure(Object[] args)
    {
        super(args);
    }

    @Override
    public Object run(Object[] args)
    {
        Object[] state = this.state;
        WorkOrderFeedbackActivity$1.onItemClickBody((WorkOrderFeedbackActivity$1)state[0], Conversions.intValue(state[1]), (List)state[2], (JoinPoint)state[3]);
        return null;
    }
}
