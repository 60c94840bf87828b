/*
 * Defers removing a tag from an EvaluateBean2 for AspectJ around advice.
 */
package com.zaldevex.ziroomcustomer.im.bean.aspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * <p>AspectJ 环绕闭包：带三个字符串参数的原方法体</p>
 * <p/>
 */
public class StringTripleUpdateAdvice extends AroundClosure {
    public StringTripleUpdateAdvice(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slot 0 is the bean, slots 1 to 3 the three strings in call order, and slot 4 the join
        // point; the call returns nothing, so run yields null.
        EvaluateBean2.applyRemoveTag((EvaluateBean2) state[0], (String) state[1], (String) state[2], (String) state[3], (JoinPoint) state[4]);
        return null;
    }
}
