/*
 * An AspectJ around-closure that calls DialogConfigBuilder.getContentGravity for the builder in
 * state[0] and boxes the int result with Conversions.intObject, since run must return an Object.
 */
package com.zaldevex.ziroomcustomer.im.widget;

import org.aspectj.lang.JoinPoint;

public class GetContentGravityClosure extends org.aspectj.runtime.internal.AroundClosure {
    public GetContentGravityClosure(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        return org.aspectj.runtime.internal.Conversions.intObject(CommonExplainDialog.DialogConfigBuilder.getContentGravity((CommonExplainDialog.DialogConfigBuilder) state[0], (JoinPoint) state[1]));
    }
}
