/*
 * Lets around advice proceed into HWTokenReciver.handleReceive, unpacking receiver, context,
 * intent and join point from the state array onReceive builds, in that order.
 */
package com.zaldevex.android.manager.push.pushmodule.reciver;

import android.content.Context;
import android.content.Intent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ReceiveClosure extends AroundClosure {
    public ReceiveClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        HWTokenReciver.handleReceive((HWTokenReciver)state[0], (Context)state[1], (Intent)state[2], (JoinPoint)state[3]);
        // Nothing to return for a void target.
        return null;
    }
}
