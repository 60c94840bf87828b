/*
 * Defers clearing an EvaluateBean2's tags for AspectJ around advice. The bean sits in slot 0 and
 * the join point in slot 1, and run returns null.
 */
package com.zaldevex.ziroomcustomer.im.bean.aspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * <p>AspectJ 环绕闭包：无参数的原方法体</p>
 * <p/>
 */
public class NodeSingleAdvice extends AroundClosure {
    public NodeSingleAdvice(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        EvaluateBean2.applyClearTag((EvaluateBean2) state[0], (JoinPoint) state[1]);
        return null;
    }
}
