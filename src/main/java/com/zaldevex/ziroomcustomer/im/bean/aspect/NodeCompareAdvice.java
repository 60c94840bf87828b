/*
 * Defers an index-based comparison of two Option2 values for AspectJ around advice, boxing the int
 * result into an Object.
 */
package com.zaldevex.ziroomcustomer.im.bean.aspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * <p>AspectJ 环绕闭包：比较两个选项的原方法体</p>
 * <p/>
 */
public class NodeCompareAdvice extends AroundClosure {
    public NodeCompareAdvice(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slots 0 and 1 are the two options, passed in array order, and slot 2 is the join point.
        return Conversions.intObject(EvaluateBean2.Question.compareOptionsByIndex((EvaluateBean2.Option2) state[0], (EvaluateBean2.Option2) state[1], (JoinPoint) state[2]));
    }
}
