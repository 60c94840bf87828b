/*
 * Adapts ComnStateParamsInfo's describeContents body to TraceAspect's around advice: run ignores
 * its args, reads the object and JoinPoint from the captured state and returns the boxed int.
 */
package com.zaldevex.ziroomcustomer.im.bean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ComnStateParamsInfoDescribeContentsClosure extends AroundClosure {
    public ComnStateParamsInfoDescribeContentsClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return Conversions.intObject(
                ComnStateParamsInfo.describeContentsBody((ComnStateParamsInfo) state[0], (JoinPoint) state[1]));
    }
}
