/*
 * Defers setting text on an EvaluateBean2 for AspectJ around advice.
 */
package com.zaldevex.ziroomcustomer.im.bean.aspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * <p>AspectJ 环绕闭包：带两个字符串参数的原方法体</p>
 * <p/>
 */
public class StringPairAdvice extends AroundClosure {
    public StringPairAdvice(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slots hold the bean, two strings in call order, then the join point; nothing is
        // returned, so run yields null.
        EvaluateBean2.applyText((EvaluateBean2) state[0], (String) state[1], (String) state[2], (JoinPoint) state[3]);
        return null;
    }
}
