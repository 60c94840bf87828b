/*
 * Resumes an advised WheelView string call for AspectJ around advice by passing the captured
 * arguments into applyStringAroundBody.
 */
package com.zaldevex.biz_commonsrc.widget.pickerview;

import org.aspectj.lang.JoinPoint;

public class ApplyStringAdvice extends org.aspectj.runtime.internal.AroundClosure
{
    public ApplyStringAdvice(Object[] args)
    {
        super(args);
    }

    @Override
    public Object run(Object[] args)
    {
        // The cast order is fixed: state[0] is the view, state[1] the string and state[2] the join
        // point.
        Object[] state = this.state;
        WheelView.applyStringAroundBody((WheelView)state[0], (String)state[1], (JoinPoint)state[2]);
        return null;
    }
}
