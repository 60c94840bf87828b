/*
 * An AspectJ around-closure that calls the static CommonExplainDialog.readScreenHeight with the
 * Context in state[0] and returns the int result boxed as an Integer.
 */
package com.zaldevex.ziroomcustomer.im.widget;

import android.content.Context;

import org.aspectj.lang.JoinPoint;

public class ReadScreenHeightClosure extends org.aspectj.runtime.internal.AroundClosure {
    public ReadScreenHeightClosure(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        return org.aspectj.runtime.internal.Conversions.intObject(CommonExplainDialog.readScreenHeight((Context) state[0], (JoinPoint) state[1]));
    }
}
