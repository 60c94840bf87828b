/*
 * Defers the list-based Answer match for AspectJ around advice and returns its boolean boxed,
 * because run must produce an Object.
 */
package com.zaldevex.ziroomcustomer.im.bean.aspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * <p>AspectJ 环绕闭包：返回 boolean 的原方法体</p>
 * <p/>
 */
public class CheckerRemoveAdvice extends AroundClosure {
    public CheckerRemoveAdvice(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Reads the Answer, string and join point from slots 0 to 2 in that order; an array in any
        // other order fails the casts.
        return Conversions.booleanObject(EvaluateBean2.Answer.matchesAnswerOptionList((EvaluateBean2.Answer) state[0], (String) state[1], (JoinPoint) state[2]));
    }
}
