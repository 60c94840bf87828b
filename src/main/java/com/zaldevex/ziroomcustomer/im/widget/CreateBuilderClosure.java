/*
 * An AspectJ around-closure that calls the static CommonExplainDialog.createBuilder with the
 * Context in state[0] and the JoinPoint in state[1], returning its result.
 */
package com.zaldevex.ziroomcustomer.im.widget;

import android.content.Context;

import org.aspectj.lang.JoinPoint;

public class CreateBuilderClosure extends org.aspectj.runtime.internal.AroundClosure {
    public CreateBuilderClosure(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        return CommonExplainDialog.createBuilder((Context) state[0], (JoinPoint) state[1]);
    }
}
