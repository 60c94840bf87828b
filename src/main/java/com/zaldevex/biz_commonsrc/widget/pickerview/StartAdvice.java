/*
 * Resumes an advised WheelView start call: run passes the captured view and join point to
 * startAroundBody, then returns null.
 */
package com.zaldevex.biz_commonsrc.widget.pickerview;

import org.aspectj.lang.JoinPoint;

public class StartAdvice extends org.aspectj.runtime.internal.AroundClosure
{
    public StartAdvice(Object[] args)
    {
        super(args);
    }

    @Override
    public Object run(Object[] args)
    {
        Object[] state = this.state;
        WheelView.startAroundBody((WheelView)state[0], (JoinPoint)state[1]);
        return null;
    }
}
