/*
 * An AspectJ around closure for the argument-free currentDate body; its state holds only the join
 * point, at index 0.
 */
package com.zaldevex.android.manager.utils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class InvokeCurrentDate extends AroundClosure {

    public InvokeCurrentDate(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return DateFormatUtils.currentDate_aroundBody((JoinPoint) state[0]);
    }
}
