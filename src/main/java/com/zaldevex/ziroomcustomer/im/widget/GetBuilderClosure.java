/*
 * An AspectJ around-closure that calls CommonExplainDialog.getBuilder on the dialog in state[0]
 * and returns its result as the closure's Object value.
 */
package com.zaldevex.ziroomcustomer.im.widget;

import org.aspectj.lang.JoinPoint;

public class GetBuilderClosure extends org.aspectj.runtime.internal.AroundClosure {
    public GetBuilderClosure(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        return CommonExplainDialog.getBuilder((CommonExplainDialog) state[0], (JoinPoint) state[1]);
    }
}
