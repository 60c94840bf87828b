/*
 * Defers reading a Question's type for AspectJ around advice. The value is returned unboxed and
 * unchanged, from the bean in slot 0, with the join point in slot 1.
 */
package com.zaldevex.ziroomcustomer.im.bean.aspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * <p>AspectJ 环绕闭包：无参数且有返回值的原方法体</p>
 * <p/>
 */
public class NodeGetAdvice extends AroundClosure {
    public NodeGetAdvice(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return EvaluateBean2.Question.readType((EvaluateBean2.Question) state[0], (JoinPoint) state[1]);
    }
}
