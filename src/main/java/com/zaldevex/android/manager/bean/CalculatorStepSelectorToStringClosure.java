/*
 * AspectJ around closure for CalculatorStepSelector.toString: run ignores its args and calls
 * toStringImpl with state[0], the selector, and state[1], its join point.
 */
package com.zaldevex.android.manager.bean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CalculatorStepSelectorToStringClosure extends AroundClosure {
    public CalculatorStepSelectorToStringClosure(Object[] bindings) {
        super(bindings);
    }

    @Override
    public Object run(Object[] args) {
        return CalculatorStepSelector.toStringImpl((CalculatorStepSelector) this.state[0], (JoinPoint) this.state[1]);
    }
}
