/*
 * Carries openFreeCopy's two-slot state, adapter then join point; run ignores its argument array,
 * calls openFreeCopyAdvice and boxes the boolean as the Object that run must return.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation.impl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class OpenFreeCopyClosure extends AroundClosure {
    public OpenFreeCopyClosure(Object[] arguments) {
        super(arguments);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        return Conversions.booleanObject(DefaultExtMessageAdapter.openFreeCopyAdvice((DefaultExtMessageAdapter) this.state[0], (JoinPoint) this.state[1]));
    }
}
