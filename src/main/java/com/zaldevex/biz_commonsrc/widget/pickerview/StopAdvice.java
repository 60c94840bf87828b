/*
 * Resumes an advised WheelView stop call: run passes the captured view and join point to
 * stopAroundBody, then returns null.
 */
package com.zaldevex.biz_commonsrc.widget.pickerview;

import org.aspectj.lang.JoinPoint;

public class StopAdvice extends org.aspectj.runtime.internal.AroundClosure
{
    public StopAdvice(Object[] args)
    {
        super(args);
    }

    @Override
    public Object run(Object[] args)
    {
        Object[] state = this.state;
        WheelView.stopAroundBody((WheelView)state[0], (JoinPoint)state[1]);
        return null;
    }
}
