package com.zaldevex.android.manager.utils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * Runs zraIconId on state[0] and state[1], returning the int boxed because run must return Object.
 */
public class ZraIconClosure extends AroundClosure {

    public ZraIconClosure(Object[] ajc$args) {
        super(ajc$args);
    }

    @Override
    public Object run(Object[] ajc$args) {
        Object[] ajc$state = this.state;
        return Conversions.intObject(IconSetUtil.zraIconId((String) ajc$state[0], (JoinPoint) ajc$state[1]));
    }
}
