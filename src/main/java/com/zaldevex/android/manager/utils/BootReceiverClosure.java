/*
 * Carries a BootReceiver, Context, Intent and JoinPoint in its state array. When the advice
 * proceeds, it passes them to BootReceiver.onReceiveBody and returns null because that body
 * returns nothing.
 */
package com.zaldevex.android.manager.utils;

import android.content.Context;
import android.content.Intent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BootReceiverClosure extends AroundClosure {

    public BootReceiverClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        BootReceiver.onReceiveBody((BootReceiver) state[0], (Context) state[1], (Intent) state[2], (JoinPoint) state[3]);
        return null;
    }
}
