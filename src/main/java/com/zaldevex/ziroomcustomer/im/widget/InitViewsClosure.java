/*
 * An AspectJ around-closure that calls CommonExplainDialog.initViews with the dialog in state[0],
 * the Context in state[1] and the JoinPoint in state[2].
 */
package com.zaldevex.ziroomcustomer.im.widget;

import android.content.Context;

import org.aspectj.lang.JoinPoint;

public class InitViewsClosure extends org.aspectj.runtime.internal.AroundClosure {
    public InitViewsClosure(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        CommonExplainDialog.initViews((CommonExplainDialog) state[0], (Context) state[1], (JoinPoint) state[2]);
        return null;
    }
}
