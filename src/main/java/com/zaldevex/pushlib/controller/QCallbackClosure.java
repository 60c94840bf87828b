/*
 * Around closure carrying three state slots, a PushController, a PushChannel and a JoinPoint in
 * that order; run casts each one and passes them to PushController.scheduleAliasReset.
 */
package com.zaldevex.pushlib.controller;

import com.zaldevex.pushlib.core.PushChannel;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class QCallbackClosure extends AroundClosure {
    public QCallbackClosure(Object[] state) {
        super(state);
    }
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        PushController.scheduleAliasReset((PushController) state[0],(PushChannel) state[1],(JoinPoint) state[2] );
        return null;
    }
}
