/*
 * Defers reading an EvaluateResult's submit time for AspectJ around advice, boxing the long so run
 * can return it as an Object.
 */
package com.zaldevex.ziroomcustomer.im.bean.aspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * <p>AspectJ 环绕闭包：返回 long 的原方法体</p>
 * <p/>
 */
public class LongGetAdvice extends AroundClosure {
    public LongGetAdvice(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slot 0 is the result and slot 1 the join point; run's args are ignored.
        return Conversions.longObject(EvaluateBean2.EvaluateResult.readSubmitTime((EvaluateBean2.EvaluateResult) state[0], (JoinPoint) state[1]));
    }
}
