/*
 * Defers reading an AnswerOption's answer code for AspectJ around advice. The result is passed
 * back unchanged.
 */
package com.zaldevex.ziroomcustomer.im.bean.aspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * <p>AspectJ 环绕闭包：获取答案码的原方法体</p>
 * <p/>
 */
public class FlagGetAdvice extends AroundClosure {
    public FlagGetAdvice(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slot 0 holds the option and slot 1 the join point.
        return EvaluateBean2.AnswerOption.readAnswerCode((EvaluateBean2.AnswerOption) state[0], (JoinPoint) state[1]);
    }
}
