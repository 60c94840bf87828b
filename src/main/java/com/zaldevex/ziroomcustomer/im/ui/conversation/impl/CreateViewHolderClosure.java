/*
 * Unpacks an adapter, parent ViewGroup, boxed int and join point, unboxing the int with
 * Conversions.intValue. It returns what PhoneExtMessageAdapter.createDelegateViewHolder returns,
 * so the advice gets a real result rather than null.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation.impl;

import android.view.ViewGroup;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class CreateViewHolderClosure extends AroundClosure {
    public CreateViewHolderClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return PhoneExtMessageAdapter.createDelegateViewHolder((PhoneExtMessageAdapter) state[0], (ViewGroup) state[1], Conversions.intValue(state[2]), (JoinPoint) state[3]);
    }
}
