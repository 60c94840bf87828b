/*
 * Holds the state array that canHold packs (adapter, boxed viewType, join point); run ignores its
 * own argument array, unboxes the slots, calls canHoldAdvice and boxes the boolean as the Object
 * it must return.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation.impl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class CanHoldClosure extends AroundClosure {
    public CanHoldClosure(Object[] arguments) {
        super(arguments);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        return Conversions.booleanObject(DefaultExtMessageAdapter.canHoldAdvice((DefaultExtMessageAdapter) this.state[0], Conversions.intValue(this.state[1]), (JoinPoint) this.state[2]));
    }
}
