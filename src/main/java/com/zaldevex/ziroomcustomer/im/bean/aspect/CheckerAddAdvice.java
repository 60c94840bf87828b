/*
 * Defers matching an Answer against a string option for AspectJ around advice, boxing the boolean
 * result so run can return it as an Object.
 */
package com.zaldevex.ziroomcustomer.im.bean.aspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * <p>AspectJ 环绕闭包：返回 boolean 的原方法体</p>
 * <p/>
 */
public class CheckerAddAdvice extends AroundClosure {
    public CheckerAddAdvice(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slot 0 is the Answer, slot 1 the option string, slot 2 the join point; run's args go
        // unused.
        return Conversions.booleanObject(EvaluateBean2.Answer.matchesAnswerOption((EvaluateBean2.Answer) state[0], (String) state[1], (JoinPoint) state[2]));
    }
}
