/*
 * Resumes an advised WheelView reset: run passes the captured view and join point to
 * resetAroundBody, then returns null.
 */
package com.zaldevex.biz_commonsrc.widget.pickerview;

import org.aspectj.lang.JoinPoint;

public class ResetAdvice extends org.aspectj.runtime.internal.AroundClosure
{
    public ResetAdvice(Object[] args)
    {
        super(args);
    }

    @Override
    public Object run(Object[] args)
    {
        Object[] state = this.state;
        WheelView.resetAroundBody((WheelView)state[0], (JoinPoint)state[1]);
        return null;
    }
}
