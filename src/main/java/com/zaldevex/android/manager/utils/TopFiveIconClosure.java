package com.zaldevex.android.manager.utils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * Calls topFiveIconId with the captured url and JoinPoint, boxing the int so around() can return
 * it.
 */
public class TopFiveIconClosure extends AroundClosure {

    public TopFiveIconClosure(Object[] ajc$args) {
        super(ajc$args);
    }

    @Override
    public Object run(Object[] ajc$args) {
        Object[] ajc$state = this.state;
        return Conversions.intObject(IconSetUtil.topFiveIconId((String) ajc$state[0], (JoinPoint) ajc$state[1]));
    }
}
