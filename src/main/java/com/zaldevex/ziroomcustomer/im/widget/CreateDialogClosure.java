/*
 * An AspectJ around-closure that calls DialogConfigBuilder.createDialog on the builder in state[0]
 * with the JoinPoint in state[1] and returns its result unchanged.
 */
package com.zaldevex.ziroomcustomer.im.widget;

import org.aspectj.lang.JoinPoint;

public class CreateDialogClosure extends org.aspectj.runtime.internal.AroundClosure {
    public CreateDialogClosure(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        return CommonExplainDialog.DialogConfigBuilder.createDialog((CommonExplainDialog.DialogConfigBuilder) state[0], (JoinPoint) state[1]);
    }
}
