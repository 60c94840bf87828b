/*
 * Resumes an advised WheelView clear call: run passes the captured view and join point to
 * clearAroundBody, then returns null.
 */
package com.zaldevex.biz_commonsrc.widget.pickerview;

import org.aspectj.lang.JoinPoint;

public class ClearAdvice extends org.aspectj.runtime.internal.AroundClosure
{
    public ClearAdvice(Object[] args)
    {
        super(args);
    }

    @Override
    public Object run(Object[] args)
    {
        Object[] state = this.state;
        WheelView.clearAroundBody((WheelView)state[0], (JoinPoint)state[1]);
        return null;
    }
}
