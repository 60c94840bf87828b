/*
 * Resumes an advised WheelView text measurement: run passes the view, Paint, string and join
 * point, in that order, to measureTextAroundBody.
 */
package com.zaldevex.biz_commonsrc.widget.pickerview;

import android.graphics.Paint;

import org.aspectj.lang.JoinPoint;

public class PaintStringIntAdvice extends org.aspectj.runtime.internal.AroundClosure
{
    public PaintStringIntAdvice(Object[] args)
    {
        super(args);
    }

    @Override
    public Object run(Object[] args)
    {
        Object[] state = this.state;
        // The int result is boxed with Conversions.intObject because run must return Object.
        return org.aspectj.runtime.internal.Conversions.intObject(WheelView.measureTextAroundBody((WheelView)state[0], (Paint)state[1], (String)state[2], (JoinPoint)state[3]));
    }
}
