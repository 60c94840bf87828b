/*
 * Runs CommonHintDialog's view setup when the aspect proceeds, passing the dialog, Context and
 * JoinPoint from its state array to initBody, and returns null.
 */
package com.zaldevex.android.manager.view;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class InitClosure extends AroundClosure {
    public InitClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        CommonHintDialog.initBody((CommonHintDialog) state[0], (Context) state[1], (JoinPoint) state[2]);
        return null;
    }
}
