/*
 * Defers the EvaluateBean2 submit step for AspectJ around advice. It needs only the bean and the
 * join point, and returns null because the step yields nothing.
 */
package com.zaldevex.ziroomcustomer.im.bean.aspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * <p>AspectJ 环绕闭包：无参数的原方法体</p>
 * <p/>
 */
public class NodeClearAdvice extends AroundClosure {
    public NodeClearAdvice(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        EvaluateBean2.applySubmit((EvaluateBean2) state[0], (JoinPoint) state[1]);
        return null;
    }
}
