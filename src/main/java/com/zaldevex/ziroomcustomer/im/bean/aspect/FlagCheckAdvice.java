/*
 * Defers reading an AnswerOption's value for AspectJ around advice. The value comes back as
 * produced, with no boxing.
 */
package com.zaldevex.ziroomcustomer.im.bean.aspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * <p>AspectJ 环绕闭包：获取选项值的原方法体</p>
 * <p/>
 */
public class FlagCheckAdvice extends AroundClosure {
    public FlagCheckAdvice(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slot 0 holds the option and slot 1 the join point.
        return EvaluateBean2.AnswerOption.readValue((EvaluateBean2.AnswerOption) state[0], (JoinPoint) state[1]);
    }
}
