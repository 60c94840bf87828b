/*
 * Defers PositionInfo's describe-contents body for AspectJ around advice, boxing the int result
 * because run must return an Object.
 */
package com.zaldevex.ziroomcustomer.im.bean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * <p>AspectJ 环绕闭包：位置信息返回 int 的原方法体</p>
 * <p/>
 */
public class PositionIntAdvice extends AroundClosure {
    public PositionIntAdvice(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Takes the target from slot 0 and the join point from slot 1; run's args are not read.
        return Conversions.intObject(PositionInfo.describeContentsBody((PositionInfo) state[0], (JoinPoint) state[1]));
    }
}
