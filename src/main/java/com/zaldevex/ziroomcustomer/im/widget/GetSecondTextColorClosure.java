/*
 * An AspectJ around-closure that calls DialogConfigBuilder.getSecondTextColor for the builder in
 * state[0] and boxes the returned int as an Integer so run can return an Object.
 */
package com.zaldevex.ziroomcustomer.im.widget;

import org.aspectj.lang.JoinPoint;

public class GetSecondTextColorClosure extends org.aspectj.runtime.internal.AroundClosure {
    public GetSecondTextColorClosure(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        return org.aspectj.runtime.internal.Conversions.intObject(CommonExplainDialog.DialogConfigBuilder.getSecondTextColor((CommonExplainDialog.DialogConfigBuilder) state[0], (JoinPoint) state[1]));
    }
}
