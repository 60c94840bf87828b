/*
 * Unboxes the int in slot 1 and passes it to PhoneExtMessageAdapter.canHoldMediaOrDelegate. It
 * boxes the boolean answer with Conversions.booleanObject, because run can return only an Object
 * to the advice.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation.impl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class PositionCheckClosure extends AroundClosure {
    public PositionCheckClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return Conversions.booleanObject(PhoneExtMessageAdapter.canHoldMediaOrDelegate((PhoneExtMessageAdapter) state[0], Conversions.intValue(state[1]), (JoinPoint) state[2]));
    }
}
