/*
 * Resumes an advised WheelView call that takes and returns an int, passing the captured view and
 * join point through intResultAroundBody.
 */
package com.zaldevex.biz_commonsrc.widget.pickerview;

import org.aspectj.lang.JoinPoint;

public class IntResultAdvice extends org.aspectj.runtime.internal.AroundClosure
{
    public IntResultAdvice(Object[] args)
    {
        super(args);
    }

    @Override
    public Object run(Object[] args)
    {
        Object[] state = this.state;
        // state[1] is a boxed int that Conversions.intValue unboxes; the int result is boxed again
        // by intObject because run must return Object.
        return org.aspectj.runtime.internal.Conversions.intObject(WheelView.intResultAroundBody((WheelView)state[0], org.aspectj.runtime.internal.Conversions.intValue(state[1]), (JoinPoint)state[2]));
    }
}
